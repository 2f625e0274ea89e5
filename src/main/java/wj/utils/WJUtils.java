package wj.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RelativeLayout;

/**
 * The base of the platform utilities that the game engine drives with numeric action codes:
 * cpp_actionvoid for actions, cpp_actionstring for queries that answer with a string.
 */
public abstract class WJUtils implements Handler.Callback {
    private static WJUtils instance;
    private static Handler handler;

    protected WJUtilsInterface activityInterface;

    public void start(WJUtilsInterface i) {
        instance = this;
        activityInterface = i;
        handler = new Handler(Looper.getMainLooper(), this);
        onActivityCreate();
        registerIap();
        registerNotification();
        extractObbFile();
    }

    public Activity getActivity() {
        return activityInterface.getActivity();
    }

    public RelativeLayout getAbsLayout() {
        return activityInterface.getAbsLayout();
    }

    /**
     * Posts the action to the main thread, where handleMessage hands it to onHandleMessage.
     */
    public static void cpp_actionvoid(int actiontype, String param) {
        Message msg = handler.obtainMessage(actiontype);
        Bundle data = new Bundle();
        data.putString("param", param);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * Answers the engine's query with the code actiontype.
     */
    public static String cpp_actionstring(int actiontype, String param) {
        return instance.onHandleRetStringMessage(actiontype, param);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return onHandleMessage(msg);
    }

    protected abstract boolean onHandleMessage(Message msg);

    protected String onHandleRetStringMessage(int actiontype, String param) {
        if (actiontype == 32) {
            return onBackKeyPressed();
        }
        return null;
    }

    /**
     * "1" when the back press was taken by an ad, else "0".
     */
    public String onBackKeyPressed() {
        return "0";
    }

    public void onStart() {
        onActivityStart();
    }

    public void onStop() {
        onActivityStop();
    }

    public void onPause() {
        onActivityPause();
    }

    public void onResume() {
        onActivityResume();
    }

    public void onDestroy() {
        unRegisterIap();
    }

    public abstract void registerIap();

    public abstract void unRegisterIap();

    protected abstract void requestIap(String id);

    protected abstract String getPlatformMoreGameUrl();

    public abstract void extractObbFile();

    public abstract void registerNotification();

    public abstract String getStoreName();

    public abstract String getPlatformName();

    protected abstract void onActivityCreate();

    protected abstract void onActivityStart();

    protected abstract void onActivityStop();

    protected abstract void onActivityPause();

    protected abstract void onActivityResume();
}

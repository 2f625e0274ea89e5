/*
 * Holds one lazily created manager that starts the ad SDK and records whether it has reported
 * finishing initialization. initUUSdk builds a Cfg with a channel id and passes it to M.c, then
 * calls M.ism with the app id and key. It may also call M.itd with itself as the listener. Of the
 * four listener callbacks, only notifyInitDone and notifyPreInitDone set mUUSdkInitDone, which
 * ismUUSdkInitDone exposes. The other two only log.
 */
package com.fenvabex.myuusdk;

import android.content.Context;
import android.util.Log;

import com.selnerel.vujza.vuen.Cfg;
import com.selnerel.vujza.vuen.IStdListener;
import com.selnerel.vujza.vuen.M;

public class UUAdSdkManager implements IStdListener {
    private boolean mUUSdkInitDone;

    public boolean ismUUSdkInitDone() {
        return mUUSdkInitDone;
    }

    private UUAdSdkManager() {
    }

    private static UUAdSdkManager instance;

    /**
     * Creates the instance on the first call; the null check is repeated inside the lock on the
     * class object.
     */
    public static UUAdSdkManager getInstance() {
        if (instance == null) {
            synchronized (UUAdSdkManager.class) {
                if (instance == null) {
                    instance = new UUAdSdkManager();
                }
            }
        }
        return instance;
    }

    public void initUUSdk(Context context) {
        Cfg cfg = new Cfg();
        cfg.mChannelID="BAIDU_TENCENT";
        M.c(context, cfg);

        M.ism(context, "YOUR_UU_APP_ID", "YOUR_UU_APP_KEY");
        // Both operands are the same literal, so onlyExternalAd is false, the log prints false,
        // and the branch that passes this manager as a listener is skipped.
        boolean onlyExternalAd = "allAd".equals("allAd") ? false : true;
        Log.d("UUSDK--| ", "init sdk success: " + onlyExternalAd);

        if (onlyExternalAd) {
            M.itd(context, "YOUR_UU_EXTERNAL_APP_ID", "YOUR_UU_EXTERNAL_APP_KEY", this);
        }
    }

    @Override
    public void notifyInitDone() {
        mUUSdkInitDone = true;
        Log.d("UUSDK--| ", "notifyInitDone: ");
    }

    @Override
    public void notifyPreInitDone() {
        mUUSdkInitDone = true;
        Log.d("UUSDK--| ", "notifyPreInitDone: ");
    }

    @Override
    public void notifyFirstInit() {
        Log.d("UUSDK--| ", "notifyFirstInit: ");
    }

    @Override
    public void notifyInitFail() {
        Log.e("UUSDK--| ", "notifyInitFail: ");
    }
}

package com.fenvabex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.fenvabex.myuusdk.UUAdSdkManager;
import com.fenvabex.myuusdk.WJUtilsUUAD;

import wj.utils.WJUtilsInterface;

/**
 * The game's activity: starts the UU ad layer, which the game engine then drives through
 * WJUtils, and forwards its lifecycle to it.
 */
public class AppActivity extends Activity implements WJUtilsInterface {
    private RelativeLayout mAbsLayout;
    private WJUtilsUUAD mUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAbsLayout = new RelativeLayout(this);
        setContentView(mAbsLayout);
        UUAdSdkManager.getInstance().initUUSdk(this);
        mUtils = new WJUtilsUUAD();
        mUtils.start(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RelativeLayout getAbsLayout() {
        return mAbsLayout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUtils.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUtils.onResume();
    }

    @Override
    protected void onPause() {
        mUtils.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mUtils.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mUtils.onDestroy();
        super.onDestroy();
    }
}

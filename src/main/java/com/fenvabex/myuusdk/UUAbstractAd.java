/*
 * Base IAd that stores the activity and show mode given to adBuild; adBuild does not set
 * mPositionId.
 */
package com.fenvabex.myuusdk;

import android.app.Activity;

public abstract class UUAbstractAd implements IAd {
    protected String mPositionId;

    protected  int mAdShowMode;

    protected Activity mActivity;

    @Override
    public void adBuild(Activity act, int adShowMode) {
        mActivity = act;
        mAdShowMode = adShowMode;
    }
}

package com.fenvabex.myuusdk;

import android.app.Activity;

/**
 * An ad placement of the UU ad SDK.
 */
public interface IAd {
    /**
     * Prepares the ad for the activity; adShowMode says whether it shows at once or loads first.
     */
    void adBuild(Activity act, int adShowMode);

    void adLoad();

    void adShow();

    void adHide();

    void adDestory();
}

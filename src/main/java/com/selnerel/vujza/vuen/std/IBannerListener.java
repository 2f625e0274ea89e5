/*
 * Callbacks for a banner ad's load, show and click, with error codes on failure.
 */
package com.selnerel.vujza.vuen.std;

public interface IBannerListener {

    void onLoadSucc();
    
    void onLoadFail(int errorCode);
    
    void onShow();
    
    void onShowFail(int errorCode);
    
    void onClick();
    
}

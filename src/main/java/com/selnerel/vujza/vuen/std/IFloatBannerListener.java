/*
 * Callbacks for a floating banner: load, show, click and close, with error codes on failure.
 */
package com.selnerel.vujza.vuen.std;

public interface IFloatBannerListener {

    void onLoadSucc();
    
    void onLoadFail(int errorCode);
    
    void onShow();
    
    void onShowFail(int errorCode);
    
    void onClose();
    
    void onClick();
    
}

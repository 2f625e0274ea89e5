/*
 * Callbacks for a spot ad: load, show, click and close, with error codes on failure.
 */
package com.selnerel.vujza.vuen.std;

public interface ISpotListener {

    void onLoadSucc();
    
    void onLoadFail(int errorCode);
    
    void onShow();
    
    void onShowFail(int errorCode);
    
    void onClose();
    
    void onClick();
    
}

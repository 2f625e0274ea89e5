/*
 * Callbacks for a spread ad: load, show, show finished, click and close.
 */
package com.selnerel.vujza.vuen.std;

public interface ISpreadListener {

    void onLoadSucc();

    void onLoadFail(int errorCode);

    void onShow();

    void onShowFail(int errorCode);

    void onShowFinish();

    void onClose();

    void onClick();
}

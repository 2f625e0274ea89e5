/*
 * Callbacks for a web view's load and show, with error codes on failure.
 */
package com.selnerel.vujza.vuen.std;

public interface IWebviewListener {

    void onLoadSucc();

    void onLoadFail(int errorCode);

    void onShow();

    void onShowFail(int errorCode);

}

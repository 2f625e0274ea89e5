/*
 * Callbacks for the launch ad's load, show, click and close.
 */
package com.selnerel.vujza.vuen.std;

public interface ILaunchListener {
	void onLoadSucc();

    void onLoadFail(int errorCode);

    void onShow();

    void onShowFail(int errorCode);

    void onClick();

    void onClose();
}

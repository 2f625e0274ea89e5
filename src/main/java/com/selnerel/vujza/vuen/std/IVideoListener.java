/*
 * Callbacks for video readiness, clicks, closing and the outcome of playback.
 */
package com.selnerel.vujza.vuen.std;

public interface IVideoListener {
	
	void onReady(boolean isReady);

	void onClose();
	
	void onClick();
	
	void onPlayStart();
	
	void onPlayInterrupted();
	
	void onPlayCompleted();

	void onPlayFail(int errorCode);

}

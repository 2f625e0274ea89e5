/*
 * Runs a rewarded video ad for one slot: load() or loadTargetProvider() sends a VideoRequest,
 * requestCallback builds an ordered or concurrent provider from the response, and videoListener
 * turns provider events into flag changes and calls to the app's EvlaraVideoAdListener. Three
 * atomic flags hold the state: loading is set on request and cleared on load, failure or a
 * three-minute timeout; ready is set on load and cleared on reward, close or onDestroy; showing
 * blocks new loads while an ad is on screen. The host forwards onPause, onResume and onDestroy so
 * the current provider follows the activity.
 */
package com.evlara.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlara.android.mediation.VideoProviderAdapter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告入口类
 */
public class EvlaraVideoAd {

    /**
     * 广告相关流程回调，请参见#EvlaraVideoAdListener
     */
    private EvlaraVideoAdListener listener;
    private Context context;
    private String slotId;

    /**
     * Atomic because provider callbacks and app calls can reach these flags from different
     * threads.
     */
    private final AtomicBoolean readyFlag;
    private final AtomicBoolean loadingFlag;
    private final AtomicBoolean showingFlag;

    /**
     * Bound to the main looper, so the timeout and show() run on the main thread whatever thread
     * the caller is on.
     */
    private final Handler handler;

    /**
     * Every failure here goes through videoListener.onLoadFail, so it clears the loading flag and
     * the timeout exactly like a provider failure, and is also reported.
     */
    private VideoRequest.VideoRequestCallback requestCallback = new VideoRequest.VideoRequestCallback() {
        @Override
        public void onRequestFailed(int code, String message) {
            AdError error = new AdError(code, message);
            videoListener.onLoadFail(error);
            reportError(error);
        }

        @Override
        public void onResponse(VideoResponse response) {
            if (response != null) {
                if (response.getCode() == 0) {
                    // An order of 0 loads providers one after another; any other value loads them
                    // concurrently. Either provider reports back through videoListener.
                    if (response.getOrder() == 0) {
                        AdLog.print("video is Loading by order");
                        currentProvider = new OrderedVideoProvider(context, response, videoListener);
                        currentProvider.load();
                    } else {
                        AdLog.print("video is Loading by Concurrent");
                        currentProvider =
                                new ConcurrentVideoProvider(context, response, videoListener);
                        currentProvider.load();
                    }

                } else {
                    AdError error = new AdError(response.getCode(), response.getMessage());
                    videoListener.onLoadFail(error);
                    reportError(error);
                }
            } else {
                videoListener.onLoadFail(AdError.RESPONSE_NULL);
                reportError(AdError.RESPONSE_NULL);
            }
        }
    };

    /**
     * Single sink for provider events and for this class's own failure paths; each handler updates
     * the flags first, then forwards to the app listener, which may be null.
     */
    private VideoEventListener videoListener = new VideoEventListener() {

        @Override
        public void onRewardGranted(VideoReward reward) {
            // After a reward, isReady() returns false until the next successful load.
            readyFlag.set(false);
            if (listener != null) {
                listener.onVideoRewarded(EvlaraVideoAd.this, reward);
            }
        }

        @Override
        public void onProviderLoaded(VideoProviderAdapter adapter) {
            // Ending the load here also removes the pending timeout, so it cannot clear a later
            // load's flag.
            loadingFlag.compareAndSet(true, false);
            readyFlag.compareAndSet(false, true);
            handler.removeCallbacks(timeoutRunnable);
            if (adapter != null) {
                AdLog.printf("platform %s load success", adapter.getPlatformName());
            }
            if (listener != null) {
                listener.onVideoLoaded(EvlaraVideoAd.this);
            }
        }

        @Override
        public void onVideoShown() {
            showingFlag.compareAndSet(false, true);
            if (listener != null) {
                listener.onVideoShow(EvlaraVideoAd.this);
            }
        }

        @Override
        public void onVideoStarted() {
            if (listener != null) {
                listener.onVideoStarted(EvlaraVideoAd.this);
            }
        }

        @Override
        public void onVideoCompleted() {

        }

        @Override
        public void onClick() {
            if (listener != null) {
                listener.onVideoClick(EvlaraVideoAd.this);
            }
        }

        @Override
        public void onClose() {
            // Clearing the showing flag lets load() run again; the provider is destroyed and
            // dropped, so show() only logs until a new response creates one.
            showingFlag.compareAndSet(true, false);
            readyFlag.compareAndSet(true, false);
            if (currentProvider != null) {
                currentProvider.destroy();
                currentProvider = null;
            }
            if (listener != null) {
                listener.onVideoClosed(EvlaraVideoAd.this);
            }
        }

        @Override
        public void onLoadFail(AdError error) {
            loadingFlag.compareAndSet(true, false);
            handler.removeCallbacks(timeoutRunnable);
            if (listener != null) {
                listener.onVideoLoadFailed(EvlaraVideoAd.this, error);
            }
        }
    };

    /**
     * Replaced on each response and destroyed before each new load, on close and in onDestroy.
     */
    private VideoProvider currentProvider;

    /**
     * Sends a report with fixed type 6 plus the error's code and message for this slot.
     */
    private void reportError(AdError error) {
        new AdReport.AdReportBuilder()
                .setType(6)
                .setCode(error.getCode())
                .setMessage(error.getMessage())
                .setSlotId(slotId)
                .build()
                .send(context);
    }

    /**
     * check EvlaraVideoAd instance,if ready, EvlaraVideoAd instance can #show()
     *
     * @return true or false
     */
    public boolean isReady() {
        return readyFlag.get();
    }


    public EvlaraVideoAd(Activity activity, String slotId) {
        context = activity;
        this.slotId = slotId;
        readyFlag = new AtomicBoolean(false);
        loadingFlag = new AtomicBoolean(false);
        showingFlag = new AtomicBoolean(false);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * load Ad data
     */
    public void load() {
        // Only a running load or an ad on screen blocks this; being ready does not, so a new load
        // destroys the loaded provider below.
        if (loadingFlag.get() || showingFlag.get()) {
            AdLog.print("VideoAd is Loading or Showing");
            return;
        }
        AdLog.print("request new Video ad");
        loadingFlag.compareAndSet(false, true);
        // If no load or failure event arrives within three minutes, timeoutRunnable clears the
        // loading flag so load() is accepted again; the request itself is not cancelled.
        handler.postDelayed(timeoutRunnable, TimeUnit.MINUTES.toMillis(3));
        if (currentProvider != null) {
            currentProvider.destroy();
            currentProvider = null;
        }
        // Without a network the failure goes through videoListener, which clears the loading flag
        // and removes the timeout at once.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            videoListener.onLoadFail(AdError.NETWORK_NOT_AVAILABLE);
        } else {
            VideoRequest request = new VideoRequest(requestCallback);
            request.request(context, 0, slotId);
        }

    }

    /**
     * load Ad data from the given provider
     */
    public void loadTargetProvider(String platformName) {
        // Same steps as load(), except platformName is passed to requestProvider; any exception
        // thrown inside is caught and dropped.
        try {
            if (loadingFlag.get() || showingFlag.get()) {
                AdLog.print("Video is Loading or Showing");
                return;
            }
            AdLog.print("request new Video ad");
            loadingFlag.compareAndSet(false, true);
            handler.postDelayed(timeoutRunnable, TimeUnit.MINUTES.toMillis(3));
            if (currentProvider != null) {
                currentProvider.destroy();
                currentProvider = null;
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                videoListener.onLoadFail(AdError.NETWORK_NOT_AVAILABLE);
            } else {
                VideoRequest request = new VideoRequest(requestCallback);
                request.requestProvider(context, 0, slotId,platformName);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Cancels the timeout, destroys the provider and clears all three flags, leaving the instance
     * not ready and open to a new load.
     */
    public void onDestroy() {
        handler.removeCallbacks(timeoutRunnable);
        if (currentProvider != null) {
            currentProvider.destroy();
            currentProvider = null;
        }
        if (loadingFlag != null) {
            loadingFlag.set(false);
        }
        if (showingFlag != null) {
            showingFlag.set(false);
        }
        if (readyFlag != null) {
            readyFlag.set(false);
        }
    }

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingFlag != null) {
                loadingFlag.set(false);
            }
        }
    };

    public void onPause() {
        if (currentProvider != null) {
            currentProvider.pause();
        }
    }

    public void onResume() {
        if (currentProvider != null) {
            currentProvider.resume();
        }
    }

    /**
     * set callback for video ad events
     *
     * @param listener EvlaraVideoAdListener
     */

    public void setListener(EvlaraVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * present video ad
     */
    public void show() {
        try {
            // Posted to the main looper, so the provider used is whichever exists when the
            // runnable runs, not when show() is called.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentProvider != null) {
                        currentProvider.show();
                    } else {
                        AdLog.printDebug("no provider is ready");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}

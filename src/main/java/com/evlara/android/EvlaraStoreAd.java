package com.evlara.android;

import android.content.Context;
import android.util.Log;

import com.evlara.android.mediation.NativeProviderAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EvlaraStoreAd {

	static NativeProviderAdapter nativeAdapter;  // header ad shown by StoreActivity

	// thread pool to send track record 
	public static ExecutorService sTrackPool;

	static List adList;  

	private static boolean isRequesting = false;  

	private static boolean isShowing = false;   

	static StoreDataPresenter storeDataPresenter;	

	private Context mContext;

	private String slotId;

	private StoreAdLoadListener mAdLoadListener;

	/**
	 * create StoreAd instance 
	 * @param loadListener request callback
	 */
	public EvlaraStoreAd(Context context, String adSlot, StoreAdLoadListener loadListener) {
		mContext = context.getApplicationContext();
		this.slotId = adSlot;
		this.mAdLoadListener = loadListener;
	}

	private void init() {
		if (adList == null) {
			adList = new LinkedList();
		}
		if (sTrackPool == null) {
			sTrackPool = Executors.newCachedThreadPool();
		}
	}

	/**
	 * Called from StoreActivity.onDestroy. It shuts down the track pool and clears all shared
	 * state, so load() must run again before the next show().
	 */
	static void recycle() {
		if (storeDataPresenter != null) {
			storeDataPresenter.recycle();
		}
		if (sTrackPool != null) {
			sTrackPool.shutdownNow();
		}
		nativeAdapter = null;
		storeDataPresenter = null;
		adList = null;
		sTrackPool = null;

		isRequesting = false;
		isShowing = false;
		System.gc();
	}

	/**
	 * check EvlaraStoreAd instance,if ready, EvlaraStoreAd instance can #show()
	 * @return true or false
	 */
	public boolean isReady() {
		// Ready needs all three shared pieces: a non-empty ad list, the header adapter and the
		// presenter; recycle() clears all of them.
		return adList != null && !adList.isEmpty() && nativeAdapter != null && storeDataPresenter != null;
	}

	/**
	 * load ad data
	 */
	public void load() {
		// Only one load may run at a time; the flag clears only when the header callback reports
		// success or error, so a load that never calls back blocks every later load.
		if (isRequesting) {
			Log.e("req","requesting");
			return;
		}
		init();
		// Each load replaces the shared presenter, and StoreActivity checks this static field
		// before it shows anything.
		storeDataPresenter = new StoreDataPresenter(mContext, slotId, new StoreDataContract.StoreDataCallback() {

			@Override
			public void onAdListLoaded(List adList) {
				// init ad list
				if (EvlaraStoreAd.adList == null) {
					EvlaraStoreAd.adList = new LinkedList();
				} else {
					// The shared list is refilled in place, so StoreActivity reads the newest list
					// through EvlaraStoreAd.adList.
					EvlaraStoreAd.adList.clear();
				}
				EvlaraStoreAd.adList.addAll(adList);

				if (EvlaraStoreAd.adList != null && !EvlaraStoreAd.adList.isEmpty() ) {
					AdTracker.trackAdList(mContext, EvlaraStoreAd.adList);
				}
			}

			@Override
			public void onHeaderDataLoadedSuccess(NativeProviderAdapter storeHeader) {
				nativeAdapter = storeHeader;
				if (mAdLoadListener != null) {
					mAdLoadListener.onLoadSuccess();
				}
				isRequesting = false;
			}

			@Override
			public void onHeaderDataLoadedError() {
				if (mAdLoadListener != null) {
					mAdLoadListener.onLoadFailed();
				}
				isRequesting = false;
			}

			@Override
			public void onInitRequestStart() {

			}

			@Override
			public void onInitRequestFinished() {

			}
		});
		storeDataPresenter.loadData();
		// Set after loadData(); if the presenter calls back synchronously, the callback clears the
		// flag first and this line sets it back to true.
		isRequesting = true;
	}

	/**
	 * present StoreAd layout
	 */
	public void show() {
		// An empty title makes StoreActivity fall back to its default title.
		show("");
	}

	/**
	 * present StoreAd layout, with theme title 
	 * @param title title
	 */
	public void show(String title) {
		// only show once
		if (isShowing) {
			AdLog.print("StoreAd only show once");
			return;
		}
		if (!isReady()) {
			AdLog.print("EvlaraStore not ready");
			return;
		}
		isShowing = true;
		StoreActivity.startActivity(mContext, title);
	}
}

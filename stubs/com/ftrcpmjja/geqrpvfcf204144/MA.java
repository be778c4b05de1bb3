/*
 * Stand-in for the ad SDK's entry point: it serves no ad, and every call tells the listener
 * noAdAvailableListener.
 */
package com.ftrcpmjja.geqrpvfcf204144;

import android.app.Activity;

public class MA {
	private final AdListener listener;

	public MA(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		listener.noAdAvailableListener();
	}

	public void call360Ad(Activity activity, int position, boolean show, AdListener adListener) {
		listener.noAdAvailableListener();
	}

	public void showCachedAd(Activity activity, AdListener.AdType adType) {
		listener.noAdAvailableListener();
	}
}

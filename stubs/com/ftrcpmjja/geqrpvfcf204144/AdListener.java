/*
 * Stand-in for the ad SDK's listener types: only the callbacks that the app's screens implement.
 * The real ad service is not rebuilt here; see MA.
 */
package com.ftrcpmjja.geqrpvfcf204144;

public interface AdListener {
	enum AdType { smartwall }

	void onAdCached(AdType adType);

	void onAdError(String errorMessage);

	void noAdAvailableListener();

	void onSDKIntegrationError(String messageError);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();

	interface MraidAdListener {
		void onAdLoadingListener();

		void onAdExpandedListner();

		void onCloseListener();

		void onErrorListener(String errorMessage);

		void noAdAvailableListener();

		void onAdLoadedListener();

		void onAdClickListener();
	}
}

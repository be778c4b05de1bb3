/*
 * Stand-in for the ad SDK's banner view: an empty view that serves no ad and tells its listener so.
 */
package com.ftrcpmjja.geqrpvfcf204144;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public void setAdListener(AdListener.MraidAdListener listener) {
		listener.noAdAvailableListener();
	}
}

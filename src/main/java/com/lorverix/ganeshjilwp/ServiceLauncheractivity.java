/*
 * Opens the system's live-wallpaper preview on LiveWallpaperService, which it names through the
 * component extra, and finishes at once, so this activity shows no screen of its own.
 */
package com.lorverix.ganeshjilwp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the system's live-wallpaper chooser set on LiveWallpaperService, then closes.
 */
public class ServiceLauncheractivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(this, LiveWallpaperService.class));
		startActivity(i);
		finish();
	}
}

/*
 * Checks the wallpaper's settings: the declared wallpaper service names LiveWallpaperSettings as
 * its settings activity, each preference entry starts its picker or opens a store page, and
 * committing the changed preference flag causes a new background to be built.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {

	@Test
	public void entriesOpenThePickersAndStorePagesAndAChangeRescalesTheBackground() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The first service that answers the wallpaper interface is taken to be this app's;
		// GET_META_DATA is needed because WallpaperInfo reads the settings activity from that
		// service's meta-data.
		ResolveInfo wallpaper = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		String settings = new WallpaperInfo(context, wallpaper).getSettingsActivity();
		assertEquals(LiveWallpaperSettings.class.getName(), settings);

		LiveWallpaperSettings activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		// keys and pickers run in parallel: the preference at each index must start the activity
		// at the same index.
		String[] keys = { "background", "theme", "flower" };
		Class<?>[] pickers = { GallaryActivity.class, ThemeActivity.class, FlchooseActivity.class };
		for (int i = 0; i < keys.length; i++) {
			click(activity, keys[i]);
			assertEquals(pickers[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		click(activity, "rate");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.lorverix.ganeshjilwp"), rate.getData());
		click(activity, "more");
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"),
				shadowOf(activity).getNextStartedActivity().getData());

		// Cleared first, so only a reaction to the committed change can set it again; the check
		// right after the commit expects that reaction to have happened already.
		LiveWallpaperThread.CurBit_S = null;
		context.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean("changed", true).commit();
		assertNotNull(LiveWallpaperThread.CurBit_S);
	}

	@SuppressWarnings("deprecation")
	private static void click(LiveWallpaperSettings activity, String key) {
		Preference entry = activity.findPreference(key);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
	}
}

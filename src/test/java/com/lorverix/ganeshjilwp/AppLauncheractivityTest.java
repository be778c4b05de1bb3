/*
 * Checks the launcher screen under Robolectric: it must copy the display size into
 * LiveWallpaperService's static fields, and each entry must open its own target.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncheractivityTest {

	@Test
	public void storesScreenSizeAndEachEntryOpensItsTarget() {
		// Cleared first, so the assertion shows that the activity wrote the width itself rather
		// than keeping a value left over from an earlier test.
		LiveWallpaperService.width_s = 0;
		AppLauncheractivity activity = Robolectric.buildActivity(AppLauncheractivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, LiveWallpaperService.width_s);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, LiveWallpaperService.height_s);

		// These arrays run in parallel: the entry at each index must start the class at the same
		// index, and the started intents are read back in click order.
		int[] entries = { R.id.textViewSettings, R.id.textViewTheme, R.id.textViewFl, R.id.textViewsetlwp };
		Class<?>[] targets = { GallaryActivity.class, ThemeActivity.class, FlchooseActivity.class,
				ServiceLauncheractivity.class };
		for (int i = 0; i < entries.length; i++) {
			activity.findViewById(entries[i]).performClick();
			assertEquals(targets[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// This entry opens a store web page through ACTION_VIEW instead of one of the app's
		// activities.
		activity.findViewById(R.id.textViewotherlwp).performClick();
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"), more.getData());
	}
}

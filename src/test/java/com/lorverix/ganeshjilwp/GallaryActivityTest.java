/*
 * Tests the background picker and its scaling helper with native graphics. Pictures are identified
 * by the colour of their centre pixel, so a scaled or cropped copy can be matched to its drawable.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GallaryActivityTest {

	/**
	 * This identifies a picture only as long as the pictures differ at their centres.
	 */
	private static int colourOf(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void tapShowsThePictureAndLongPressKeepsItAsTheBackground() {
		GallaryActivity activity = Robolectric.buildActivity(GallaryActivity.class).setup().get();
		// The view's only child is the row that setAdapter fills, so each child of that row is one
		// thumbnail; six are expected.
		LinearLayout strip = (LinearLayout) ((HorizontalListView) activity.findViewById(R.id.listview)).getChildAt(0);
		assertEquals(6, strip.getChildCount());

		// Thumbnail 3 must show ps4, so positions count from 0 while the drawable names count from
		// 1.
		strip.getChildAt(3).performClick();
		ImageView preview = (ImageView) activity.findViewById(R.id.image_view);
		Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
		int picture = colourOf(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ps4));
		assertEquals(picture, colourOf(shown));
		assertEquals(3, GallaryActivity.Gallary_position);
		// A tap on its own, with no long press yet, already hands this exact bitmap object to the
		// wallpaper thread.
		assertSame(shown, LiveWallpaperThread.CurBit_S);

		// A long press confirms the choice: it shows a toast, finishes the activity, and leaves
		// the picture in CurBit_S.
		preview.performLongClick();
		assertEquals("You have selected this picture ", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		assertEquals(picture, colourOf(LiveWallpaperThread.CurBit_S));
	}

	@Test
	public void scaleandCropGivesEachSizeClassItsPicture() {
		Context context = RuntimeEnvironment.getApplication();
		Bitmap small = BitmapFactory.decodeResource(context.getResources(), R.drawable.ps2);
		// The widths fall on both sides of 480. Width 479 gets the drawable at its decoded size,
		// while 480, 550 and 551 each get a bitmap of exactly the given width and height.
		int[][] sizes = { { 479, 800 }, { 480, 800 }, { 550, 900 }, { 551, 1000 } };
		for (int[] size : sizes) {
			// scaleandCrop reads the screen size from these static fields, so setting them chooses
			// the size case without needing a device of that size.
			LiveWallpaperService.width_s = size[0];
			LiveWallpaperService.height_s = size[1];
			Bitmap picture = GallaryActivity.scaleandCrop(context, 1);
			boolean isSmall = size[0] < 480;
			assertEquals(isSmall ? small.getWidth() : size[0], picture.getWidth());
			assertEquals(isSmall ? small.getHeight() : size[1], picture.getHeight());
			assertEquals(colourOf(small), colourOf(picture));
		}
	}
}

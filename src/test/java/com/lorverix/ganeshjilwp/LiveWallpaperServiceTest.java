/*
 * Drives the live wallpaper through BitmapSurfaceHolder, which lets the drawing thread take only
 * as many frames as each test allows, and inspects the drawn bitmap. The tests cover the chosen
 * background, falling flowers, theme and flower changes, touches, and pausing, resuming and
 * stopping. The choices are static fields shared across tests, so resetChoices restores them
 * before each test and stopWallpaper ends the thread afterwards; a test has to keep its holder in
 * the field for that cleanup to find it.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {
	private WallpaperService.Engine engine;
	/**
	 * Set by startWallpaper; stopWallpaper sets it back to null, so a test that stops early is not
	 * destroyed a second time.
	 */
	private BitmapSurfaceHolder holder;

	@Before
	public void resetChoices() {
		DataCollect.themeselector = 1;
		DataCollect.isthemechange = false;
		DataCollect.isflchange = false;
		DataCollect.singlefl = false;
		// Cleared in place, keeping the same static array that the activity and the drawing thread
		// read.
		Arrays.fill(FlchooseActivity.itemChecked, false);
		GallaryActivity.Gallary_position = 0;
		// Without a bitmap here, the background follows Gallary_position; position 0 gives ps1, as
		// the later tests expect.
		LiveWallpaperThread.CurBit_S = null;
	}

	private void startWallpaper() {
		holder = BitmapSurfaceHolder.showWallpaper();
		engine = holder.engine;
	}

	@After
	public void stopWallpaper() {
		// The null check lets tests that never start the wallpaper, such as the chooser test,
		// share this cleanup; destroy returns only after the drawing thread has ended.
		if (holder != null) {
			holder.destroy();
			holder = null;
		}
	}

	private static int colourOf(int drawable) {
		Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** The colours on the surface other than the background's. */
	private Set<Integer> flowerColours(int background) {
		// Samples every second pixel in each direction, a quarter of the surface, so a flower only
		// one pixel wide could be missed. Pixels in the background colour are skipped.
		Set<Integer> colours = new HashSet<>();
		Bitmap frame = holder.bitmap;
		for (int y = 0; y < frame.getHeight(); y += 2)
			for (int x = 0; x < frame.getWidth(); x += 2)
				if (frame.getPixel(x, y) != background)
					colours.add(frame.getPixel(x, y));
		return colours;
	}

	@Test
	public void drawsChosenBackgroundWithFallingFlowers() throws Exception {
		// Position 2 selects ps3, so positions count from 0 against drawable names that count from
		// 1.
		GallaryActivity.Gallary_position = 2;
		startWallpaper();
		holder.drawFrames(1);
		int background = colourOf(R.drawable.ps3);
		Bitmap frame = holder.bitmap;
		// The bottom-right corner is expected to be free of flowers on the first frame, so it
		// shows the background alone.
		assertEquals(background, frame.getPixel(frame.getWidth() - 1, frame.getHeight() - 1));
		assertFalse(flowerColours(background).isEmpty());

		// A copy is needed because every frame is drawn into the same bitmap; a difference after
		// five more frames shows that the flowers moved.
		Bitmap first = frame.copy(Bitmap.Config.ARGB_8888, false);
		holder.drawFrames(5);
		assertFalse(first.sameAs(holder.bitmap));
	}

	@Test
	public void setLiveWallpaperOpensTheChooserOnThisService() {
		ServiceLauncheractivity activity = Robolectric.buildActivity(ServiceLauncheractivity.class).setup().get();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(new ComponentName(activity, LiveWallpaperService.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void everyThemeIsLaidOutOnTheNextFrameAtEachSizeClass() throws Exception {
		// Each qualifier sets a screen size in dp, from small to large, and the wallpaper is
		// started again for each one so the service records that size.
		for (String size : new String[] { "w320dp-h470dp", "w540dp-h960dp", "w720dp-h1280dp" }) {
			RuntimeEnvironment.setQualifiers(size);
			LiveWallpaperThread.CurBit_S = null;
			DataCollect.themeselector = 1;
			startWallpaper();
			holder.drawFrames(1);
			// Themes 0 and 1 start at the top, so the middle of the bottom row holds the
			// background after this first frame.
			int background = holder.bitmap.getPixel(holder.bitmap.getWidth() / 2, holder.bitmap.getHeight() - 1);
			for (int theme = 0; theme < 9; theme++) {
				DataCollect.themeselector = theme;
				// The very next frame must lay out the theme and clear the flag, which the check
				// after drawFrames(1) relies on.
				DataCollect.isthemechange = true;
				holder.drawFrames(1);
				assertFalse(DataCollect.isthemechange);
				assertFalse(size + " theme " + theme, flowerColours(background).isEmpty());
				// Theme 2 lines every edge; themes 0 and 1 start at the top only.
				if (theme == 2)
					assertNotEquals(background, holder.bitmap.getPixel(5, holder.bitmap.getHeight() - 20));
			}
			// Stopping inside the loop gives the next size its own service and thread, and leaves
			// holder null for the After method.
			stopWallpaper();
		}
	}

	@Test
	public void singleFillsEverySlotWhileMixedTakesUpToThreeCheckedFlowers() throws Exception {
		DataCollect.themeselector = 2;
		startWallpaper();
		holder.drawFrames(1);
		int background = colourOf(R.drawable.ps1);

		// Indexes 7 and 12 are checked, yet with single mode on the frame must show only f8 on the
		// ps1 background.
		FlchooseActivity.itemChecked[7] = true;
		FlchooseActivity.itemChecked[12] = true;
		DataCollect.singlefl = true;
		DataCollect.isflchange = true;
		holder.drawFrames(1);
		assertEquals(new HashSet<>(Arrays.asList(colourOf(R.drawable.f8))), flowerColours(background));

		Arrays.fill(FlchooseActivity.itemChecked, false);
		// Four flowers are checked, and mixed mode must show exactly three distinct flower
		// colours, all of them taken from the checked ones.
		int[] checked = { 1, 9, 16, 22 };
		Set<Integer> allowed = new HashSet<>();
		for (int i : checked) {
			FlchooseActivity.itemChecked[i] = true;
			// flarr maps a flower index to its drawable, so allowed holds the centre colours of
			// the four checked flowers.
			allowed.add(colourOf(FlchooseActivity.flarr[i]));
		}
		DataCollect.singlefl = false;
		DataCollect.isflchange = true;
		holder.drawFrames(1);
		Set<Integer> shown = flowerColours(background);
		assertEquals(3, shown.size());
		assertTrue(allowed.containsAll(shown));
	}

	@Test
	public void aFingerMovingAcrossPullsOnlyTheFlowersOfItsRow() throws Exception {
		startWallpaper();
		holder.drawFrames(1);
		Bitmap before = holder.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 300, 0));
		holder.drawFrames(1);
		// Out of the row: the flowers only fell one pixel.
		for (int y = 1; y < 100; y++)
			for (int x = 0; x < before.getWidth(); x++)
				assertEquals(before.getPixel(x, y - 1), holder.bitmap.getPixel(x, y));

		int background = colourOf(R.drawable.ps1);
		// Same x, but y 30 lies in the flowers' band at the top. Any flower found there afterwards
		// must lie from x 200 up to 247.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 30, 0));
		holder.drawFrames(1);
		boolean pulled = false;
		for (int y = 0; y < 100; y++)
			for (int x = 0; x < holder.bitmap.getWidth(); x++)
				if (holder.bitmap.getPixel(x, y) != background) {
					assertTrue("flower at x " + x, x >= 200 && x < 248);
					pulled = true;
				}
		assertTrue(pulled);
	}

	@Test
	public void draggingWhileTheFlowersAreLaidOutAgainIsSafe() throws Exception {
		startWallpaper();
		// Allows a practically unlimited number of frames without waiting, so the thread draws
		// freely while this loop spends one second raising the layout flag and sending moves at
		// the same time.
		holder.allow(1000000, 0);
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			DataCollect.isthemechange = true;
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 20, 0));
		}
	}

	@Test
	public void aFrameWithoutASurfaceIsSkippedAndDrawingGoesOn() throws Exception {
		startWallpaper();
		holder.drawFrames(1);
		// The lost surface makes one lockCanvas return null without using up an allowed frame, so
		// the thread must skip that frame and still deliver the next two.
		holder.loseSurfaceOnce();
		holder.drawFrames(2);
	}

	@Test
	public void hiddenPausesVisibleResumesAndDestroyedStops() throws Exception {
		startWallpaper();
		holder.drawFrames(5);
		engine.onVisibilityChanged(false);
		holder.allow(1, 500); // the frame under way when hidden, if any
		// Three more frames are allowed, yet none may arrive within half a second while the
		// wallpaper is hidden.
		assertEquals(0, holder.allow(3, 500));
		engine.onVisibilityChanged(true);
		holder.drawFrames(2);

		// The holder is kept in a local variable because stopWallpaper clears the field. Release
		// has unlocked every frame, so a frame count that does not change over 200 ms shows the
		// thread has ended.
		BitmapSurfaceHolder surface = holder;
		stopWallpaper();
		int frames = surface.frames();
		Thread.sleep(200);
		assertEquals(frames, surface.frames());
	}
}

/*
 * Runs the live wallpaper: the service copies the screen size into static fields when it is
 * created, and each engine it returns owns one LiveWallpaperThread that draws on the engine's
 * surface. The engine passes surface events on to that thread in the order the wallpaper system
 * sends them: creation starts the thread, a size change passes on the new size, visibility pauses
 * or resumes painting, touches are forwarded, and destruction stops painting and waits for the
 * thread to end.
 */
package com.lorverix.ganeshjilwp;

import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. Its engine runs a LiveWallpaperThread on the surface that the wallpaper
 * system hands it.
 */
public class LiveWallpaperService extends WallpaperService {
	/**
	 * Both stay 0 until onCreate runs; scaleandCrop and the tests read them without needing a
	 * reference to the service.
	 */
	public static int width_s = 0, height_s = 0;
	public static final String SHARED_PREFS_NAME = "livewallpapersettings";

	@Override
	public void onCreate() {
		super.onCreate();
		// The system starts the wallpaper without the launcher, so the screen size is stored here
		// too.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width_s = metrics.widthPixels;
		height_s = metrics.heightPixels;
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	class LiveWallpaperEngine extends Engine {
		private LiveWallpaperThread liveWallpaperThread;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			// The thread exists only from here on, so the other engine callbacks rely on
			// onSurfaceCreated having run first.
			liveWallpaperThread = new LiveWallpaperThread(holder, getApplicationContext());
			liveWallpaperThread.start();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			liveWallpaperThread.setSurfaceSize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible)
				liveWallpaperThread.resumePainting();
			else
				liveWallpaperThread.pausePainting();
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
			liveWallpaperThread.doTouchEvent(event);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			liveWallpaperThread.stopPainting();
			// join is tried again after every interrupt, so this method returns only once the
			// drawing thread has ended.
			boolean retry = true;
			while (retry) {
				try {
					liveWallpaperThread.join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}
		}
	}
}

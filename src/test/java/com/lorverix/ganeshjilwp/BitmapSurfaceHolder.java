package com.lorverix.ganeshjilwp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;

/**
 * Test helper standing in for the wallpaper system's surface: its canvas draws into a bitmap, and
 * the drawing thread may take only as many frames as the test allows, so each frame is seen.
 */
class BitmapSurfaceHolder implements SurfaceHolder {
	final Bitmap bitmap;
	WallpaperService.Engine engine;
	private int allowed, frames, lost;

	BitmapSurfaceHolder(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Binds the wallpaper as the wallpaper system does, hands its engine a bitmap surface and shows it. */
	static BitmapSurfaceHolder showWallpaper() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		BitmapSurfaceHolder holder = new BitmapSurfaceHolder(LiveWallpaperService.width_s, LiveWallpaperService.height_s);
		holder.engine = service.onCreateEngine();
		holder.engine.onCreate(holder);
		holder.engine.onSurfaceCreated(holder);
		holder.engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, LiveWallpaperService.width_s, LiveWallpaperService.height_s);
		holder.engine.onVisibilityChanged(true);
		return holder;
	}

	/** Takes the surface away, as the wallpaper system does; returns once the drawing thread has ended. */
	void destroy() {
		release();
		engine.onSurfaceDestroyed(this);
	}

	/** Lets the thread draw n more frames and waits up to millis for them; returns how many came. */
	synchronized int allow(int n, long millis) throws InterruptedException {
		allowed += n;
		notifyAll();
		int start = frames;
		long end = System.currentTimeMillis() + millis;
		while (frames < start + n && System.currentTimeMillis() < end)
			wait(Math.max(1, end - System.currentTimeMillis()));
		return frames - start;
	}

	/** Lets the thread draw n more frames and fails unless they all come. */
	void drawFrames(int n) throws InterruptedException {
		int drawn = allow(n, 10000);
		if (drawn < n)
			throw new AssertionError("frames drawn: " + drawn + " of " + n);
	}

	/** Has the next frame find no surface, as when the surface goes while the thread still loops. */
	synchronized void loseSurfaceOnce() {
		lost++;
	}

	synchronized int frames() {
		return frames;
	}

	private synchronized void release() {
		allowed = Integer.MAX_VALUE;
		notifyAll();
	}

	@Override
	public synchronized Canvas lockCanvas(Rect dirty) {
		while (allowed == 0) {
			try {
				wait();
			} catch (InterruptedException e) {
				return null;
			}
		}
		if (lost > 0) {
			lost--;
			return null;
		}
		allowed--;
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas() {
		return lockCanvas(null);
	}

	@Override
	public synchronized void unlockCanvasAndPost(Canvas canvas) {
		frames++;
		notifyAll();
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}

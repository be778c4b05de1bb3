package com.lorverix.ganeshjilwp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Test helper standing in for the wallpaper system's surface: its canvas draws into a bitmap, and
 * the drawing thread may take only as many frames as the test allows, so each frame is seen.
 */
class BitmapSurfaceHolder implements SurfaceHolder {
	final Bitmap bitmap;
	private int allowed, frames;

	BitmapSurfaceHolder(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Lets the thread draw n more frames and waits until they are posted. */
	synchronized void drawFrames(int n) throws InterruptedException {
		allowed += n;
		notifyAll();
		int target = frames + n;
		long end = System.currentTimeMillis() + 10000;
		while (frames < target && System.currentTimeMillis() < end)
			wait(100);
		if (frames < target)
			throw new AssertionError("frames posted: " + frames + " of " + target);
	}

	synchronized int frames() {
		return frames;
	}

	/** Lets the thread draw freely, as before a surface goes. */
	synchronized void release() {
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

/*
 * Wraps two Bitmap factory calls: one crops the given rectangle from a source bitmap, and the
 * other scales it, with filtering, to an exact width and height without keeping the aspect ratio.
 */
package com.lorverix.ganeshjilwp.util;

import android.graphics.Bitmap;

/**
 * Crops and scales the background pictures for GallaryActivity.scaleandCrop.
 */
public class ImageScaleUtil {
	public static Bitmap CropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}

	public static Bitmap getScaleImage(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}

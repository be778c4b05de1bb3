/*
 * Runs the app under Robolectric with native graphics and saves what a user would see as PNG
 * files. First it draws the launcher screen from its decor view, then it draws the wallpaper after
 * its own thread has painted forty frames into a bitmap-backed surface. It also prints the
 * launcher's text entries and the number of frames drawn.
 */
package com.lorverix.ganeshjilwp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the launcher screen, then the live wallpaper on a surface backed
 * by a bitmap. Not part of the test run; README names the command. Writes target/launcher.png and
 * target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

	@Test
	public void start() throws Exception {
		AppLauncheractivity launcher = Robolectric.buildActivity(AppLauncheractivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		View root = launcher.getWindow().getDecorView();
		// The entry list is reached through the parent of one known entry, so every TextView child
		// of that layout is printed, whatever its id.
		LinearLayout entries = (LinearLayout) ((View) launcher.findViewById(R.id.textViewotherlwp)).getParent();
		for (int i = 0; i < entries.getChildCount(); i++)
			if (entries.getChildAt(i) instanceof TextView)
				System.out.println("entry: " + ((TextView) entries.getChildAt(i)).getText());
		// setup() has already laid out the decor view, so its width and height give the bitmap's
		// size, and the draw puts the whole window into it.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		write(screen, "target/launcher.png");

		BitmapSurfaceHolder holder = BitmapSurfaceHolder.showWallpaper();
		holder.drawFrames(40);
		write(holder.bitmap, "target/wallpaper.png");
		System.out.println("wallpaper: " + holder.frames() + " frames drawn");
		// Destroying the surface last stops and joins the drawing thread before the run ends.
		holder.destroy();
	}

	/**
	 * PNG is lossless, so the quality of 100 has no effect. The path is relative to the working
	 * directory, so the target folder must already exist.
	 */
	private static void write(Bitmap bitmap, String path) throws IOException {
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + path);
	}
}

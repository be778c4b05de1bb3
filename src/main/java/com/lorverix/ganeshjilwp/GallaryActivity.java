/*
 * Background picker with a horizontal strip of six pics1 thumbnails. Tapping one builds a
 * screen-sized bitmap with scaleandCrop, shows it in the large image view, stores its index in the
 * static Gallary_position and hands the bitmap to LiveWallpaperThread.CurBit_S. A long press on
 * the large image closes the screen after rebuilding CurBit_S from Gallary_position. scaleandCrop
 * is static and is also called from the settings screen, so its result depends only on the
 * position and the stored screen size.
 */
package com.lorverix.ganeshjilwp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorverix.ganeshjilwp.util.ImageScaleUtil;
import com.ftrcpmjja.geqrpvfcf204144.AdListener;
import com.ftrcpmjja.geqrpvfcf204144.AdView;
import com.ftrcpmjja.geqrpvfcf204144.MA;

public class GallaryActivity extends Activity implements AdListener
{
	public static boolean is_small = false;
	public static int Gallary_position = 0;
	private static Bitmap bi = null;
	public static int divice_width = 0, divice_height = 0;
	/**
	 * pics_l, pics_s and pics1 each hold six entries, so one position from 0 to 5 indexes all
	 * three.
	 */
	public static Integer[] pics_l = { R.drawable.p1, R.drawable.p2,
			R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6 };
	public static Integer[] pics_s = { R.drawable.ps1, R.drawable.ps2,
			R.drawable.ps3, R.drawable.ps4, R.drawable.ps5, R.drawable.ps6 };

	public static Integer[] pics1 = { R.drawable.i1, R.drawable.i2,
			R.drawable.i3, R.drawable.i4, R.drawable.i5, R.drawable.i6 };
	private AdType adtype;
	private ImageView image_view;
	MA air = null;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(LiveWallpaperService.width_s>550)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 try{
			 if(air==null)
			 {
				 air = new MA(this, this, true);
			 }
		} catch(Exception e)
		{}
		setContentView(R.layout.listviewdemo);
		AdView adView = (AdView) findViewById(R.id.myAdView);
		adView.setAdListener(adlistener);
		// Sets the wallpaper bitmap on open from the last chosen position, or 0 if none was picked
		// in this process, before the user touches anything.
		LiveWallpaperThread.CurBit_S = scaleandCrop(this.getApplicationContext(),Gallary_position);
		image_view = (ImageView) findViewById(R.id.image_view);
		HorizontalListView listview = (HorizontalListView) findViewById(R.id.listview);
		//Call Adapter
		listview.setAdapter(mAdapter);
		try{
			 air.callSmartWallAd();//cache smartwall from here 
		     air.call360Ad(this, 0, false, null);//cache text ad before user taps from here
			}
			catch(Exception e)
			{
			}
		//For select picture from gallery
		image_view.setOnLongClickListener(new View.OnLongClickListener() 
		{
			@Override
			public boolean onLongClick(View v)
			{
				Toast.makeText(GallaryActivity.this.getBaseContext(), "You have selected this picture ",Toast.LENGTH_SHORT).show();
				// finish only schedules the close, so the assignment below still runs. Returning
				// false reports the long click as not consumed.
				GallaryActivity.this.finish();
				LiveWallpaperThread.CurBit_S = scaleandCrop(GallaryActivity.this.getApplicationContext(), Gallary_position);
				return false;
			}
		});
		Toast.makeText(GallaryActivity.this, "Select image from gallery and press long on big image to set this image as a wallpaper",Toast.LENGTH_LONG).show();
		try{
			 air.showCachedAd(this,AdType.smartwall);//auto give call for smartwall so no need to handle
		 }
		 catch(Exception e)
		 {
			 
		 }
	}
	
	//adapter Start From here 
		private BaseAdapter mAdapter = new BaseAdapter()
		{

			@Override
			public int getCount()
			{
				return pics_l.length;
			}

			@Override
			public Object getItem(int position)
			{
				return null;
			}

			@Override
			public long getItemId(int position) 
			{
				return 0;
			}

			@Override
			public View getView(final int  position, View convertView, ViewGroup parent) 
			{
				View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
				ImageView title = (ImageView) retval.findViewById(R.id.image);
				title.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v)
					{
						// The image view, Gallary_position and CurBit_S all receive the same
						// choice, so the settings screen's later rebuild from Gallary_position
						// gives this picture again.
						Bitmap bim = scaleandCrop(getApplicationContext(),position);
						image_view.setImageBitmap(bim);
						Gallary_position = position;
						//to ad to live background
						 LiveWallpaperThread.CurBit_S = bim;
						 
					}
				});
				title.setImageResource(pics1[position]);
				return retval;
			}
		};
		
		//call this method to get resizeble image based on device width and height width
		public static Bitmap scaleandCrop(Context context,int position)
		{
			   try
			   {
				   // The branch depends on LiveWallpaperService.width_s. Below 480, the small
				   // drawable is decoded unscaled. From 480 to 550 inclusive, the large one is
				   // cropped and then scaled. Above 550, the large one is only scaled to width_s
				   // by height_s.
				   if(LiveWallpaperService.width_s<480)
				      bi = BitmapFactory.decodeResource(context.getResources(), pics_s[position]); 
				   else if(LiveWallpaperService.width_s>=480 && LiveWallpaperService.width_s<=550)
				   {
					   Bitmap bi1 = BitmapFactory.decodeResource(context.getResources(), pics_l[position]);
					   //crop image on lower divice
					   int xPos, yPos;
						// Example: a 540-pixel screen and an 800-pixel-wide picture crop from x
						// 112 to 800, giving dest_width 688 at full height, which is then scaled
						// to 540 by height_s.
						xPos = 112;	
					    int width= bi1.getWidth();//get original image width
					    int dest_width= width-xPos;
					    yPos = 0;//starting position
					    int dest_height = bi1.getHeight();
					    Bitmap bmpnew = ImageScaleUtil.CropBitmap(bi1, xPos, yPos, dest_width,dest_height);//width,height
					    
					    //then resize final image on device resolution based
						 bi = ImageScaleUtil.getScaleImage(bmpnew, LiveWallpaperService.width_s, LiveWallpaperService.height_s);
				   }
				   else
				   {
					   Bitmap bi1 = BitmapFactory.decodeResource(context.getResources(), pics_l[position]);
					   
					  //then resize final image on device resolution based
						 bi = ImageScaleUtil.getScaleImage(bi1, LiveWallpaperService.width_s, LiveWallpaperService.height_s);
				   }
			   }
			   catch(Exception e){
				   e.printStackTrace();
			   }
			// bi is static, so on any failure, including a position outside 0 to 5, the trace is
			// printed and the bitmap from the previous successful call is returned, or null if
			// there was none.
			return bi;
		}

		AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
			@Override
			public void onAdLoadingListener() {

			}

			@Override
			public void onAdExpandedListner() {

			}

			@Override
			public void onCloseListener() {

			}

			@Override
			public void onErrorListener(String errorMessage) {

			}

			@Override
			public void noAdAvailableListener() {

			}

			@Override
			public void onAdLoadedListener() {

			}

			@Override
			public void onAdClickListener() {

			}
		};

		@Override
		protected void onStart()
		{
			super.onStart();
			try {
				// Repeats callSmartWallAd each time the screen becomes visible, right after
				// onCreate's own call on first show.
				air.callSmartWallAd();
			} catch (Exception e) {
			}
		}

		@Override
		public void onBackPressed() {
			try {
				// Exceptions are swallowed, so back still closes the screen.
				air.showCachedAd(this, AdType.smartwall);
			} catch (Exception e) {
			}
			super.onBackPressed();
		}
		
		@Override
		public void onAdCached(AdType arg0)
		{
			
		}
		@Override
		public void onAdError(String errorMessage)
		{
			
			
		}
		@Override
		public void noAdAvailableListener()
		{
			
			
		}
		@Override
		public void onSDKIntegrationError(String messageError)
		{
			
			
		}
		@Override
		public void onSmartWallAdShowing()
		{
			
			
		}
		@Override
		public void onSmartWallAdClosed()
		{
			
			
		}
	
}

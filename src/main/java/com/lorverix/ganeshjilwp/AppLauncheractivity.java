/*
 * Home menu of the app. onCreate creates its own air and records the screen size into the static
 * LiveWallpaperService.width_s and height_s, which the picker screens read to choose orientation
 * and image size. It then makes the ad calls and wires five text rows to open the store listing,
 * the gallery, the theme and flower pickers and ServiceLauncheractivity. Back press makes one more
 * showCachedAd call before finishing.
 */
package com.lorverix.ganeshjilwp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.ftrcpmjja.geqrpvfcf204144.AdListener;
import com.ftrcpmjja.geqrpvfcf204144.AdView;
import com.ftrcpmjja.geqrpvfcf204144.MA;

public class AppLauncheractivity extends Activity implements AdListener{
	TextView txtmorelwp,txtsettings,txtsetlwp,textViewTheme,textViewFl;
	MA air=null;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// A new air is created on every onCreate; the picker screens keep their own separate
		// air.
		air = new MA(this, this, true);
		setContentView(R.layout.applaunch);
		
		txtmorelwp=(TextView)findViewById(R.id.textViewotherlwp);
		txtsettings=(TextView)findViewById(R.id.textViewSettings);
		txtsetlwp=(TextView)findViewById(R.id.textViewsetlwp);
		textViewTheme=(TextView)findViewById(R.id.textViewTheme);
		textViewFl=(TextView)findViewById(R.id.textViewFl);
		
		 // These sizes are written on every launch. A screen opened without this menu having run
		 // sees whatever width_s and height_s already hold. For example, a 720-pixel-wide display
		 // makes the pickers use landscape, since 720 > 550.
		 DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();
		 LiveWallpaperService.width_s = metrics.widthPixels;
		 LiveWallpaperService.height_s = metrics.heightPixels;
		 // Each try swallows its exceptions, so the click listeners below are set even when the ad
		 // view or the calls fail. If setAdListener throws, the two later calls in this block are
		 // skipped.
		 try{
    			AdView adView = (AdView) findViewById(R.id.myAdView);
                adView.setAdListener(adlistener);
                air.callSmartWallAd();//cache smartwall from here 
                air.call360Ad(this, 0, false, null);//cache text ad before user taps from here
    		}
    		catch(Exception e)
    		{}
		 try{
			 air.showCachedAd(this,AdType.smartwall);//auto give call for smartwall so no need to handle
			 }
			 catch(Exception e)
			 {
				 
			 }
		 // Each row only starts an intent, so the launcher stays on the back stack beneath the
		 // opened screen.
		 txtmorelwp.setOnClickListener(new View.OnClickListener()
		 {
				@Override
				public void onClick(View v) 
				{
					Intent goToMarketmore = new Intent(Intent.ACTION_VIEW)
				    .setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"));
				    startActivity(goToMarketmore);
				}
			});
		 txtsettings.setOnClickListener(new View.OnClickListener() 
		 {
				
				@Override
				public void onClick(View v) 
				{
					Intent i = new Intent(AppLauncheractivity.this, GallaryActivity.class);
					startActivity(i);
					
				}
			});
		 textViewTheme.setOnClickListener(new View.OnClickListener() 
		 {
				
				@Override
				public void onClick(View v) 
				{
					Intent i = new Intent(AppLauncheractivity.this, ThemeActivity.class);
					startActivity(i);
					
				}
			});
		 textViewFl.setOnClickListener(new View.OnClickListener() 
		 {
				
				@Override
				public void onClick(View v) 
				{
				Intent i = new Intent(AppLauncheractivity.this, FlchooseActivity.class);
				startActivity(i);
			
				}
			});
		 
		 txtsetlwp.setOnClickListener(new View.OnClickListener() 
		 {
				
				@Override
				public void onClick(View v) 
				{
				Intent i = new Intent(AppLauncheractivity.this, ServiceLauncheractivity.class);
				startActivity(i);
			
				}
			});
	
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
	private AdType adtype;
	@Override
	public void onSmartWallAdShowing() {
		
		
	}
	@Override
	public void onSmartWallAdClosed() {
		
		
	}
	@Override
	public void noAdAvailableListener() {
		
		
	}
	
	@Override
	public void onAdError(String errorMessage) {
		
		
	}
	
	/**
	 * Keeps the type most recently reported as cached; every other ad callback in this class does
	 * nothing.
	 */
	@Override
	public void onAdCached(AdType arg0) {
		adtype = arg0;
		
	}
	@Override
	public void onSDKIntegrationError(String messageError) {
		
		
	}
	
	@Override
	public void onBackPressed()
	{
		// A failure here is swallowed, so super.onBackPressed still runs and the screen closes.
		try{
			air.showCachedAd(this,AdType.smartwall);
		}
		catch(Exception e)
		{
			
		}
		super.onBackPressed();
	} 

}

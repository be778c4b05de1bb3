/*
 * Settings screen for the wallpaper, stored in the preference file named by
 * LiveWallpaperService.SHARED_PREFS_NAME. Five preferences open the gallery, theme and flower
 * pickers, the store rating page and the developer page. The screen listens for changes in that
 * file between onCreate and onDestroy. Every change, whatever its key, rebuilds
 * LiveWallpaperThread.CurBit_S from GallaryActivity's stored position, and ad calls run in
 * onCreate and again on back press.
 */
package com.lorverix.ganeshjilwp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;

import com.ftrcpmjja.geqrpvfcf204144.AdListener;
import com.ftrcpmjja.geqrpvfcf204144.MA;

public class LiveWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,AdListener
{
	MA air = null;
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(LiveWallpaperService.width_s>550)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // All four ad steps share one try. If creating air throws, air stays null and the calls
        // are skipped; if a call throws, the ones after it are skipped.
        try{
	    	air = new MA(this, this, true);
	    	air.callSmartWallAd();
			air.call360Ad(this, 0, false, null);
			air.showCachedAd(this,AdType.smartwall);
		}
	    catch(Exception e){}
        // The file name must be set before the XML is loaded and before the listener is
        // registered; otherwise both are bound to the default preference file.
        getPreferenceManager().setSharedPreferencesName(LiveWallpaperService.SHARED_PREFS_NAME);
        addPreferencesFromResource(R.xml.livewallpaper_settings);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        //Here defined buttons for change background,theme,flower,rate app,more live walpapers
        Preference chooze_image = findPreference("background");
        Preference chooze_theme = findPreference("theme");
        Preference chooze_flower = findPreference("flower");
        Preference Rate_app = findPreference("rate");
        Preference More_app = findPreference("more");
        
        //on click chooze from Gallary
        chooze_image.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
        {
			
			@Override
			public boolean onPreferenceClick(Preference preference)
			{
				Intent i = new Intent(LiveWallpaperSettings.this, GallaryActivity.class);
				startActivity(i);
				// Returning false leaves the click unhandled, so any default action of the
				// preference also runs.
				return false;
			}
		});
        
        //for choose theme select
        chooze_theme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(LiveWallpaperSettings.this, ThemeActivity.class);
				startActivity(i);
				return false;
			}
		});
        //for flower selection
        chooze_flower.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(LiveWallpaperSettings.this, FlchooseActivity.class);
				startActivity(i);
				return false;
			}
		});
        
        //for apps rate click
        Rate_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) 
			{
				// Opens this app's own store listing through whichever app handles ACTION_VIEW for
				// that address.
				Intent goToMarket1 = new Intent(Intent.ACTION_VIEW)
			    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lorverix.ganeshjilwp"));
			    startActivity(goToMarket1);
				return false;
			}
		});
        //for more app
        More_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) 
			{
				Intent goToMarketmore = new Intent(Intent.ACTION_VIEW)
			    .setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"));
			    startActivity(goToMarketmore);
				return false;
			}
		});
   }
    
    /**
     * key is not checked, so a change to any setting re-decodes the background. The bitmap comes
     * from the static Gallary_position, which the gallery screen sets on each thumbnail tap.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) 
    {
    	//when chanbge from ui for image then reset bitmap
    	LiveWallpaperThread.CurBit_S= GallaryActivity.scaleandCrop(this.getApplicationContext(),GallaryActivity.Gallary_position);
    	Log.d("InSettings","Position"+GallaryActivity.Gallary_position);
    }
    
   @Override
    protected void onResume() {
        super.onResume();
    }
   /**
    * Paired with the registration in onCreate, so the listener is active only while this screen
    * exists.
    */
   @Override
    protected void onDestroy() 
   {
        // Unregister the listener
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
   
   @Override
	public void onAdCached(AdType arg0)
	{
	 // Only records the type; the other ad callbacks here do nothing.
	 adtype = arg0;		
	}
	private AdType adtype;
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
		public void onBackPressed()
		{
			try{
				// Swallowed exceptions, including a null air when creation failed in onCreate,
				// still let super.onBackPressed close the screen.
				air.showCachedAd(this,AdType.smartwall);
			}
			catch(Exception e)
			{
				
			}
			super.onBackPressed();
		} 
}

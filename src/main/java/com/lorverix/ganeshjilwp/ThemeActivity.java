/*
 * Shows a single-choice list of nine theme names and stores the user's pick in the static fields
 * of DataCollect. The screen orientation is fixed in onCreate from LiveWallpaperService.width_s
 * before the layout is set. Calls on the air field run in onCreate, onStart and onBackPressed,
 * each in its own try block, so an exception never stops the activity, including one from a null
 * air.
 */
package com.lorverix.ganeshjilwp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.ftrcpmjja.geqrpvfcf204144.AdListener;
import com.ftrcpmjja.geqrpvfcf204144.AdView;
import com.ftrcpmjja.geqrpvfcf204144.MA;

public class ThemeActivity extends Activity implements AdListener {
	
	MA air = null;

	public static boolean is_small = false;

	private AdType adtype;
	public static int Gallary_position = 0;
	private static Bitmap bi = null;
	private ImageView image_view;

	public static int divice_width = 0;
	public static int divice_height = 0;

	/**
	 * Its length sets the number of list rows, and a row's position is the value stored in
	 * DataCollect.themeselector, so 0 to 8 here.
	 */
	public static String[] themearr = { "Theme 1", "Theme 2", "Theme 3",
			"Theme 4", "Theme 5", "Theme 6", "Theme 7", "Theme 8", "Theme 9" };
	private BaseAdapter mAdapter = new BaseAdapter() {

		@Override
		public int getCount() {
			return themearr.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// Inflates a new row on every call instead of reusing convertView; a click on a row's
		// image clears image_view and stores the row position in Gallary_position.
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.viewitem, null);
			final ImageView title = (ImageView) convertView
					.findViewById(R.id.image);

			title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					image_view.setImageBitmap(null);
					Gallary_position = position;
				}
			});
			title.setImageResource(0);
			return convertView;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Widths above 550 lock landscape and all others, including exactly 550, lock portrait;
		// e.g. a width_s of 600 gives landscape.
		if (LiveWallpaperService.width_s > 550) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		try {
			// Each ThemeActivity builds its own air, once.
			// A failed constructor is swallowed and leaves air null; every later use sits in a try
			// block, so a null air is caught there too.
			if (air == null) {
				air = new MA(this, this, true);
			}
		} catch (Exception e) {
		}

		// Must come before the findViewById calls below, which look up views in the themelist
		// layout.
		setContentView(R.layout.themelist);

		AdView ad = (AdView) findViewById(R.id.myAdView);

		ad.setAdListener(adlistener);

		ListView mListView;
		mListView = (ListView) findViewById(R.id.listviewtheme);
		mListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, themearr));
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Restores the stored choice as the checked row; this follows setChoiceMode because rows
		// can only be checked once single choice is on.
		mListView.setItemChecked(DataCollect.themeselector, true);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int pos,
					long id) {
				// Only records the choice; isthemechange marks it as new for code that reads
				// DataCollect.
				DataCollect.themeselector = pos;
				DataCollect.isthemechange = true;
			}
		});

		try {
			air.callSmartWallAd();
			air.call360Ad(this, 0, false, null);
		} catch (Exception e) {
		}
		// Kept in a separate try so that a failure in the two calls above does not skip this one.
		try {
			air.showCachedAd(this, AdType.smartwall);
		} catch (Exception e) {
		}
	}

	MraidAdListener adlistener = new MraidAdListener() {

		@Override
		public void onAdClickListener() {
		}

		@Override
		public void onAdLoadingListener() {
		}

		@Override
		public void onAdLoadedListener() {
		}

		@Override
		public void onAdExpandedListner() {
		}

		@Override
		public void noAdAvailableListener() {
		}

		@Override
		public void onErrorListener(String errorMessage) {
		}

		@Override
		public void onCloseListener() {
		}
	};

	protected void onStart() {
		super.onStart();
		try {
			air.callSmartWallAd();
		} catch (Exception e) {
		}

	}

	@Override
	public void onBackPressed() {
		// Runs before super.onBackPressed, which finishes the activity; any exception is ignored,
		// so going back always proceeds.
		try {
			air.showCachedAd(this, AdType.smartwall);
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	/**
	 * The AdListener callbacks from here on have empty bodies, so those events arrive but are not
	 * acted on.
	 */
	public void noAdAvailableListener() {
	}

	public void onAdCached(AdType adType) {
	}

	public void onAdError(String errorMessage) {
	}

	public void onSDKIntegrationError(String arg0) {
	}

	public void onSmartWallAdClosed() {
	}

	public void onSmartWallAdShowing() {
	}

}

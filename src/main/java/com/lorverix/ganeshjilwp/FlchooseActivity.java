/*
 * Flower picker showing the 25 flarr drawables, each row with a checkbox whose state lives in the
 * static itemChecked array at the same index, so choices outlive this screen and other classes can
 * read them. The radio group switches DataCollect.singlefl between single and mixed mode. A
 * checkbox tap marks its flower and sets DataCollect.isflchange; in single mode it first clears
 * every entry. Orientation follows LiveWallpaperService.width_s, and ad calls run in onCreate,
 * again in onStart and on back press.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ftrcpmjja.geqrpvfcf204144.AdListener;
import com.ftrcpmjja.geqrpvfcf204144.AdView;
import com.ftrcpmjja.geqrpvfcf204144.MA;

public class FlchooseActivity extends Activity implements AdListener
{

	MA air = null;
	public static boolean is_small = false;
	public static int Gallary_position = 0;
	private static Bitmap bi = null;
	public static int divice_width = 0, divice_height = 0;
	ListView listview;
	public static Integer[] flarr = { R.drawable.f1, R.drawable.f2,
		R.drawable.f3, R.drawable.f4,R.drawable.f5,R.drawable.f6,
		R.drawable.f7, R.drawable.f8,R.drawable.f9,R.drawable.f10,
		R.drawable.f11,R.drawable.f12, R.drawable.f13,R.drawable.f14, 
		R.drawable.f15, R.drawable.f16,R.drawable.f17, R.drawable.f18,
		R.drawable.f19,R.drawable.f20, R.drawable.f21, R.drawable.f22,
		R.drawable.f23,R.drawable.f24, R.drawable.f25};
	/**
	 * Sized from flarr, so adapter positions 0 to 24 index it directly; the static block below
	 * presets the sixth flower.
	 */
	public static boolean itemChecked[] = new boolean[flarr.length];
	static {
		itemChecked[5] = true;
	}
	private AdType adtype;
	private ImageView image_view;
	 private RadioGroup radioGroup;
	   private RadioButton rdbsingle, rdbmixed;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// A width above 550 pixels gives landscape and anything else portrait; for example, 720
		// gives landscape and 480 portrait.
		if(LiveWallpaperService.width_s>550)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 try{
			 // Each visit creates its own air.
			 if(air==null)
			 {
				 air = new MA(this, this, true);
			 }
		} catch(Exception e)
		{}
		setContentView(R.layout.fllist);
		AdView adView = (AdView) findViewById(R.id.myAdView);
		adView.setAdListener(adlistener);
		// Clears every itemChecked entry, including the preset at index 5, so the list opens with
		// no box checked until the user taps one.
		resetItems();//Reset Item values
		listview=(ListView)findViewById(R.id.listviewtheme);//Listview Defined & Adapter call
		listview.setAdapter(mAdapter);
		
		listview.setItemChecked(DataCollect.themeselector, true);// mark the selected theme row
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView parent, View view,int position, long id)
			{
				// A row tap records the flower as a tap on its checkbox does.
				view.findViewById(R.id.cbfl).performClick();
			}
		});
		//single flower selection
		radioGroup = (RadioGroup) findViewById(R.id.myRadioGroup);
		rdbsingle=(RadioButton)findViewById(R.id.sound);
		rdbmixed=(RadioButton)findViewById(R.id.vibration);
		// The radio state is restored from the static flag, so the mode chosen on an earlier visit
		// shows again. Because this runs before the listener is attached, it does not rewrite the
		// flag.
		if(DataCollect.singlefl)
		{
			rdbsingle.setChecked(true);
		}
		else
		{
			rdbmixed.setChecked(true);
		}
	
		 radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		        @Override
		        public void onCheckedChanged(RadioGroup group, int checkedId) {
		             // The button with id sound means single mode; any other checked id, here the
		             // one with id vibration, means mixed.
		             if (checkedId == R.id.sound) 
		                {
		               DataCollect.singlefl=true;
		            } else 
		            {
		            	DataCollect.singlefl=false;
		            }
		        }
		    });
	
		
		try{
			 air.callSmartWallAd();//cache smartwall from here 
		     air.call360Ad(this, 0, false, null);//cache text ad before user taps from here
			}
			catch(Exception e)
			{
			}
		 try{
			 air.showCachedAd(this,AdType.smartwall);//auto give call for smartwall so no need to handle
		 }
		 catch(Exception e)
		 {
			 
		 }
	}
	
	//adapter Start From here 
	public BaseAdapter mAdapter = new BaseAdapter() 
	{

		@Override
		public int getCount() 
		{
			return flarr.length;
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
			// A fresh row is inflated on every call, and its checkbox tag and state are bound from
			// position, so at bind time a row matches itemChecked[position].
			final View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.flitem, null);
			ImageView title = (ImageView) retval.findViewById(R.id.imgfl);
		    final CheckBox cbfl = (CheckBox)retval.findViewById(R.id.cbfl);
			//for cb tag we can identify which checkbox or item checked
		     cbfl.setTag(String.valueOf(position)); 
		     cbfl.setChecked(itemChecked[position]);

			//onitem code on checkbox click
			cbfl.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v)
				{
					// In single mode the array is cleared first, so only the tapped flower stays
					// true; in mixed mode earlier choices are kept. A tap always leaves its own
					// flower true, since nothing here sets an entry to false except that reset.
					if(DataCollect.singlefl)
					{
						resetItems();//Reset Item values To False
						
					}
					itemChecked[position] = true;
					DataCollect.isflchange=true;
					//For validate which check box on or off
					for(int i=0;i<itemChecked.length;i++)
					{
						//checkbox on/off we can identify through this code
						if(listview.getChildAt(i)!=null)
						{
							final CheckBox rowcb = (CheckBox) listview.getChildAt(i).findViewById(R.id.cbfl);
						String val=rowcb.getTag().toString();
						if (rowcb != null) 
						{
							// Mixed mode only re-checks the tapped row, which undoes the toggle
							// the CheckBox made if it was already checked. Single mode also
							// unchecks every other visible row.
							if(!DataCollect.singlefl)
							{
								if(val.equals(String.valueOf(position)))
        						{
									rowcb.setChecked(true);
        						}
							}
							else
							{
								if(val.equals(String.valueOf(position)))
								{
									rowcb.setChecked(true);
								}
								else
								{
									rowcb.setChecked(false);
								}
							}
					
						}
						}
						
					}
				}
			});
		
			title.setImageResource(flarr[position]);
			return retval;
		}
	};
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
		// onStart runs after onCreate on first show, so that show calls callSmartWallAd twice;
		// each later return to the screen calls it once.
		try {
			air.callSmartWallAd();
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// Exceptions are swallowed, so the screen closes even if air was never created.
		try {
			air.showCachedAd(this, AdType.smartwall);
		} catch (Exception e) {
		}
		super.onBackPressed();
	}
	
	public void resetItems() 
	{
		for (int i = 0; i < flarr.length; i++) 
		{
			itemChecked[i] = false;
		}

	}
	
	@Override
	public void onAdCached(AdType arg0) {
		
		
	}

	@Override
	public void onAdError(String arg0) {
		
		
	}

	@Override
	public void noAdAvailableListener() {
		
		
	}

	@Override
	public void onSDKIntegrationError(String arg0) {
		
	
	}

	@Override
	public void onSmartWallAdClosed() {
		
	}

	@Override
	public void onSmartWallAdShowing() {
		
	
	}
}

/*
 * Animates a live wallpaper by painting a background bitmap with flower bitmaps on top, from a
 * dedicated thread, onto a SurfaceHolder. The constructor decodes 25 flower drawables into static
 * slots. updateFL fills those slots from the items checked in FlchooseActivity, and updateThrme
 * turns DataCollect.themeselector into a list of positioned flowers. The run loop locks a canvas,
 * moves falling flowers for themes 0 and 1, draws, posts, and then blocks on this object while
 * wait is set. The pause, resume, stop, size and touch methods change the flags and call notify to
 * wake the loop, and the DataCollect change flags make doDraw rebuild the layout on the next
 * frame.
 */
package com.lorverix.ganeshjilwp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveWallpaperThread extends Thread {

	/**
	 * Each frame's canvas comes from this surface. It is also the lock held while the flower list
	 * is updated and drawn, and doTouchEvent takes the same lock before moving flowers.
	 */
	private SurfaceHolder surfaceHolder;

	// field to store current surface size
	public static int width = 0, height = 0;
	/**
	 * nCount counts updatePhysics calls from 1 to 510 and decides when the next falling flower is
	 * added.
	 */
	private int nCount = 0, bflyCount = 0, bflyCount1 = 0, randombflydirection = 0;
	/**
	 * These values are copied once, when the thread is built, so later changes to the service's
	 * size fields do not reach this thread. Every layout and the falling-flower x range use these
	 * two values.
	 */
	private int RandomLimit = LiveWallpaperService.width_s, RandomHeight=LiveWallpaperService.height_s;

	/**
	 * Flowers currently drawn, each with its own bitmap reference, position and spin angle.
	 * updateThrme rebuilds the list, updatePhysics adds and drops entries, and doTouchEvent moves
	 * them.
	 */
	private List<Coordinate> Snow_Array = new ArrayList<Coordinate>();
	private List<Coordinate> Bfly_Array = new ArrayList<Coordinate>();
	private List<Coordinate> Snow_Array_flower = new ArrayList<Coordinate>();

	// painting state flags
	private boolean wait;
	/**
	 * run keeps the loop going until stopPainting clears it. wait, when true, makes the loop block
	 * on this object after each frame.
	 */
	private boolean run;
	private Context cont;

	// Background and flower bitmaps
	public static Bitmap CurBit_S=null, Bit_S1=null, Bit_S2=null, Bit_S3=null, Bit_S4=null, Bit_S5=null, Bit_S6 = null, Bit_S7 = null,
			Bit_S8 = null, Bit_S9 = null, Bit_S10 = null, Bit_S11 = null, Bit_S12 = null, Bit_S13 = null, Bit_S14 = null,
			Bit_S15 = null, Bit_S16 = null, Bit_S17 = null, Bit_S18 = null, Bit_S19 = null, Bit_S20 = null, Bit_S21 = null,
			Bit_S22 = null, Bit_S23 = null, Bit_S24 = null, Bit_S25 = null;

	// Random source for flower positions
	private Random rndom_Bit;
	
	static int[] arrotateflower = {0,45,90,135,180,225,270,315,360};
	/**
	 * Holds the 25 decoded flowers in drawable order. updateFL never writes to it, so later calls
	 * can still choose any flower even after the Bit_S fields were all set to one bitmap.
	 */
	static Bitmap[] arrbit = new Bitmap[25];
	static Bitmap bmp=null,bmp1=null;

	/**
	 * Builds the bitmap set and the first layout. Nothing is drawn until the thread is started.
	 */
	public LiveWallpaperThread(SurfaceHolder surfaceHolder, Context context) {
		// keep a reference of the surface holder
		this.surfaceHolder = surfaceHolder;
		cont = context;
		// Starting in the waiting state means the loop paints a frame and then blocks. It runs
		// continuously only after resumePainting or a touch clears the flag.
		this.wait = true;
		
		// The background is static, so a bitmap built by an earlier thread is reused and is not
		// scaled and cropped again.
		if (CurBit_S == null)
			CurBit_S = GallaryActivity.scaleandCrop(context,GallaryActivity.Gallary_position);

		rndom_Bit = new Random();

		// Bit_S1 to Bit_S25 first hold drawables f1 to f25 in order, and updateFL may then replace
		// them.
		Bit_S1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f1);
		Bit_S2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f2);
		Bit_S3 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f3);
		Bit_S4 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f4);
		Bit_S5 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f5);
		
		Bit_S6 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f6);
		Bit_S7 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f7);
		Bit_S8 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f8);
		Bit_S9 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f9);
		Bit_S10 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f10);
		
		Bit_S11 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f11);
		Bit_S12 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f12);
		Bit_S13 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f13);
		Bit_S14 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f14);
		Bit_S15 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f15);
		
		Bit_S16 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f16);
		Bit_S17 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f17);
		Bit_S18 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f18);
		Bit_S19 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f19);
		Bit_S20 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f20);
		
		Bit_S21 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f21);
		Bit_S22 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f22);
		Bit_S23 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f23);
		Bit_S24 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f24);
		Bit_S25 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.f25);
		
	
		// Slot i matches checkbox i in FlchooseActivity.itemChecked, because updateFL reads both
		// arrays with the same index.
		arrbit[0]=Bit_S1;
		arrbit[1]=Bit_S2;
		arrbit[2]=Bit_S3;
		arrbit[3]=Bit_S4;
		arrbit[4]=Bit_S5;
		
		arrbit[5]=Bit_S6;
		arrbit[6]=Bit_S7;
		arrbit[7]=Bit_S8;
		arrbit[8]=Bit_S9;
		arrbit[9]=Bit_S10;
		
		arrbit[10]=Bit_S11;
		arrbit[11]=Bit_S12;
		arrbit[12]=Bit_S13;
		arrbit[13]=Bit_S14;
		arrbit[14]=Bit_S15;
		
		arrbit[15]=Bit_S16;
		arrbit[16]=Bit_S17;
		arrbit[17]=Bit_S18;
		arrbit[18]=Bit_S19;
		arrbit[19]=Bit_S20;
		
		arrbit[20]=Bit_S21;
		arrbit[21]=Bit_S22;
		arrbit[22]=Bit_S23;
		arrbit[23]=Bit_S24;
		arrbit[24]=Bit_S25;
		
		// updateFL must run first, because updateThrme copies the current Bit_S references into
		// each new Coordinate.
		updateFL();
		updateThrme();

	}
	
	/**
	 * Only the Bit_S fields are reassigned here. Flowers already in Snow_Array keep their old
	 * bitmaps until updateThrme runs.
	 */
	public void updateFL()
	{
		// In single mode the first checked index wins and all 25 slots get that one bitmap. If
		// nothing is checked, the loop ends without changing any slot.
		if(DataCollect.singlefl){
			for(int i=0; i< FlchooseActivity.itemChecked.length; i++)
			{
				if(FlchooseActivity.itemChecked[i])
				{
					Bit_S1=arrbit[i];
					Bit_S2=arrbit[i];
					Bit_S3=arrbit[i];
					Bit_S4=arrbit[i];
					Bit_S5=arrbit[i];
					
					Bit_S6=arrbit[i];
					Bit_S7=arrbit[i];
					Bit_S8=arrbit[i];
					Bit_S9=arrbit[i];
					Bit_S10=arrbit[i];
					
					Bit_S11=arrbit[i];
					Bit_S12=arrbit[i];
					Bit_S13=arrbit[i];
					Bit_S14=arrbit[i];
					Bit_S15=arrbit[i];
					
					Bit_S16=arrbit[i];
					Bit_S17=arrbit[i];
					Bit_S18=arrbit[i];
					Bit_S19=arrbit[i];
					Bit_S20=arrbit[i];
					
					Bit_S21=arrbit[i];
					Bit_S22=arrbit[i];
					Bit_S23=arrbit[i];
					Bit_S24=arrbit[i];
					Bit_S25=arrbit[i];
					
					break;
				}
			}
		} else if(!DataCollect.singlefl)
		{
			// In multiple mode, up to three distinct checked flowers are picked at random, without
			// replacement, into Bit_S3, Bit_S4 and Bit_S5. For example, with only items 2 and 7
			// checked, Bit_S3 and Bit_S4 get those two in random order and Bit_S5 keeps its
			// current bitmap. The other slots are not touched in this branch.
			int np;
			List<Bitmap> listbit = new ArrayList<Bitmap>();
			Random rnd = new Random();
			for(int i=0; i< FlchooseActivity.itemChecked.length; i++)
			{
				if(FlchooseActivity.itemChecked[i])
				{
					listbit.add(arrbit[i]);
				}
			}
			
			if(listbit.size() > 0)
			{
			   np = rnd.nextInt(listbit.size());
				Bit_S3 = listbit.get(np);
				// Removing the picked entry keeps the next pick from repeating it.
				listbit.remove(np);	
			}
			
			if( listbit.size() > 0)
			{
				np = rnd.nextInt(listbit.size());
				Bit_S4 = listbit.get(np);
				listbit.remove(np);
			}
			
			if(listbit.size() > 0)
			{
				np = rnd.nextInt(listbit.size());
				Bit_S5 = listbit.get(np);
				listbit.remove(np);
			}
			
		}
		
	}
	
	/**
	 * Replaces the whole flower list with the layout chosen by DataCollect.themeselector. The
	 * patterned branches space their copies by the sizes of Bit_S2 and Bit_S3, so the result
	 * depends on which bitmaps those slots hold. A selector value that matches no branch leaves
	 * the list empty, and only the background is drawn.
	 */
	public void updateThrme()
	{	
		int np,nph,nph1,nph2;
		nph=0;
		nph1=0;
		np=0;
		nph2=0;
		int np1;
		np1=0;
		
		// Clearing first keeps a theme change from stacking the new pattern on top of the old one.
		if(Snow_Array.size() > 0)
			Snow_Array.clear();
		
		if(DataCollect.themeselector == 0 || DataCollect.themeselector == 1)
		{
			//Mild Snow, Top
			np = rndom_Bit.nextInt(RandomLimit);
			// nextInt gives 0 to RandomLimit-1, and values below 5 are raised to 5. With a width
			// of 480, each x falls in 5..479. A RandomLimit of 0 or less makes nextInt throw
			// IllegalArgumentException. These five flowers start on the top edge, and
			// updatePhysics adds the rest.
			if(np < 5)
				np=5;
		    AddSnow(np, 0, Bit_S1);
			np = rndom_Bit.nextInt(RandomLimit);
			if(np < 5)
				np=5;
		    AddSnow(np, 0, Bit_S2);
			np = rndom_Bit.nextInt(RandomLimit);
			if(np < 5)
				np=5;
		    AddSnow(np, 0, Bit_S3);
			np = rndom_Bit.nextInt(RandomLimit);
			if(np < 5)
				np=5;
		    AddSnow(np, 0, Bit_S4);
			np = rndom_Bit.nextInt(RandomLimit);
			if(np < 5)
				np=5;
		    AddSnow(np, 0, Bit_S5);
			
		} else if(DataCollect.themeselector == 2)
		{
			// Builds three nested frames: Bit_S3 on the outer ring, Bit_S4 one cell in, and Bit_S5
			// two cells in. The horizontal loop steps x by Bit_S3's width until it reaches
			// RandomLimit. With 480 and a 60-pixel flower it places columns at 0, 60, ..., 420, in
			// eight passes.
			int np_tb=0, np_lr=0;
			//Snow fall, 3 pairs horizontal
			while(np_tb < RandomLimit)
			{
				
			    AddSnow(np_tb, 0, Bit_S3);
			    AddSnow(np_tb, RandomHeight-Bit_S2.getHeight(), Bit_S3);
			    np_tb = np_tb + Bit_S3.getWidth();
			    
				AddSnow(np_lr, Bit_S2.getHeight(), Bit_S4);	
				AddSnow(np_lr, RandomHeight-(2*Bit_S2.getHeight()), Bit_S4);
				np1 = np1 + Bit_S3.getWidth();
				
				 AddSnow(np_lr, (2*Bit_S2.getHeight()), Bit_S5);
				 AddSnow(np_lr, RandomHeight-(3*Bit_S2.getHeight()), Bit_S5);
				 np_lr = np_lr + Bit_S3.getWidth();
			}
			
			//Snow fall, 3 pairs vertical
						while(nph < RandomHeight)
						{
							
						    // Places the same three rings on the left and right edges, stepping y
						    // by Bit_S3's height. The three counters advance together, so each
						    // pass adds one cell to every ring.
						    AddSnow(0, nph, Bit_S3);
						    AddSnow(RandomLimit - Bit_S3.getWidth(), nph, Bit_S3);
						    nph = nph + Bit_S3.getHeight();
						    	
							AddSnow(Bit_S3.getWidth(), nph1, Bit_S4);
							AddSnow(RandomLimit - (2*Bit_S3.getWidth()), nph1, Bit_S4);
							nph1 = nph1 + Bit_S3.getHeight();
							 
							AddSnow((2*Bit_S3.getWidth()), nph2, Bit_S5);
							AddSnow(RandomLimit - (3*Bit_S3.getWidth()), nph2, Bit_S5);
							nph2 = nph2 + Bit_S3.getHeight();
						}
		} else if(DataCollect.themeselector == 3)
		{
			// Snow fall, diagonal scattered
			int np_ltr =RandomLimit/2, np_rtl = RandomLimit/2-Bit_S3.getWidth(); 
			// Two mirrored diagonal bands start at the middle of the width. Bit_S3 runs down from
			// the top, and Bit_S4 runs up from one Bit_S2 height above the bottom.
			int np_tb=0, np_lr=0, np_bt=RandomHeight-Bit_S2.getHeight(), np_rl=RandomHeight-Bit_S2.getHeight();
			
			
			// Each pass moves half a flower width left and half a height vertically, and places
			// five copies spaced one and a half widths apart. With width 480 and a 60-pixel
			// flower, the spacing is 90 and np_ltr runs 240, 210, ..., -30, ten passes. The loop
			// ends once np_ltr plus the width is no longer positive. Halves use integer division,
			// so a width of 61 steps by 30.
			while((np_ltr + Bit_S3.getWidth()) > 0)
			{
				AddSnow(np_ltr, np_tb, Bit_S3);	
				AddSnow(np_ltr-(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_tb, Bit_S3);
				AddSnow(np_ltr-2*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_tb, Bit_S3);
				AddSnow(np_ltr-3*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_tb, Bit_S3);
				AddSnow(np_ltr-4*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_tb, Bit_S3);
				
				AddSnow(np_ltr, np_bt, Bit_S4);	
				AddSnow(np_ltr-(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_bt, Bit_S4);
				AddSnow(np_ltr-2*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_bt, Bit_S4);
				AddSnow(np_ltr-3*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_bt, Bit_S4);
				AddSnow(np_ltr-4*(Bit_S3.getWidth() + Bit_S3.getWidth()/2), np_bt, Bit_S4);
				
				np_ltr = np_ltr - Bit_S3.getWidth()/2;
				np_tb = np_tb + Bit_S3.getHeight()/2;
				np_bt = np_bt - Bit_S3.getHeight()/2;
			}
			
			// Mirrors the band above, moving right from half the width less one flower until
			// np_rtl minus a width reaches RandomLimit.
			while((np_rtl - Bit_S3.getWidth()) < RandomLimit)
			{
						AddSnow(np_rtl, np_lr, Bit_S3);	
						AddSnow(np_rtl + Bit_S3.getWidth()+ Bit_S3.getWidth()/2, np_lr, Bit_S3);
						AddSnow(np_rtl + 2*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_lr, Bit_S3);
						AddSnow(np_rtl + 3*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_lr, Bit_S3);
						AddSnow(np_rtl + 4*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_lr, Bit_S3);
						
						AddSnow(np_rtl, np_rl, Bit_S4);	
						AddSnow(np_rtl + Bit_S3.getWidth()+ Bit_S3.getWidth()/2, np_rl, Bit_S4);
						AddSnow(np_rtl + 2*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_rl, Bit_S4);
						AddSnow(np_rtl + 3*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_rl, Bit_S4);
						AddSnow(np_rtl + 4*(Bit_S3.getWidth()+ Bit_S3.getWidth()/2), np_rl, Bit_S4);
						
						np_rtl = np_rtl + Bit_S3.getWidth()/2;
						np_lr = np_lr + Bit_S3.getHeight()/2;
						np_rl = np_rl - Bit_S3.getHeight()/2;
					}
						
				} else if(DataCollect.themeselector == 4)
				{
					
					 // Builds vertical stripes. np_ltr stays 0, so Bit_S3 columns sit at x 0 and
					 // three widths, and at one and four widths from the right edge, one flower
					 // per Bit_S3 height. Bit_S4 columns fill the gaps, with rows every two Bit_S2
					 // heights starting one height down.
					 int np_ltr =0, np_rtl = RandomLimit/2-Bit_S3.getWidth(); 
					 int np_tb=0, np_lr=Bit_S2.getHeight(), np_bt=RandomHeight-Bit_S2.getHeight() ;
					
					
					// The loop runs while the row minus one Bit_S2 height is above RandomHeight,
					// so the last row may start past the bottom edge.
					while((np_tb  - Bit_S2.getHeight()) < RandomHeight)
							{
						        AddSnow(np_ltr, np_tb, Bit_S3);	
						        AddSnow(np_ltr + (3*Bit_S3.getWidth()), np_tb, Bit_S3);
						        AddSnow(RandomLimit - Bit_S3.getWidth() * 1, np_tb, Bit_S3);
						        AddSnow(RandomLimit - Bit_S3.getWidth() * 4, np_tb, Bit_S3);
						        
						      
						        AddSnow(np_ltr + Bit_S3.getWidth(), np_lr, Bit_S4);	
							    AddSnow(np_ltr + 2 * Bit_S3.getWidth(), np_lr, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 2, np_lr, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 3, np_lr, Bit_S4);
							    
							   
							    np_tb = np_tb + Bit_S3.getHeight();
							    np_lr = np_lr + 2 * Bit_S2.getHeight();
							}		  
				} else if(DataCollect.themeselector == 5)
				{
					
					// Builds the row counterpart of theme 4. Bit_S3 rows sit at y 0 and four
					// heights, and at one and five heights from the bottom, stepping x by one
					// width. Bit_S4 rows sit at multiples of one Bit_S2 height from the top and
					// bottom, stepping x by two widths.
					int np_ltr =0, np_rtl =0; 
					int np_tb=0, np_lr=Bit_S2.getHeight(), np_bt=RandomHeight-Bit_S2.getHeight() ;
					
					
					// The loop ends once x minus one Bit_S2 width reaches RandomLimit.
					while((np_ltr  - Bit_S2.getWidth()) < RandomLimit)
							{
						        AddSnow(np_ltr , np_tb, Bit_S3);	
						        AddSnow(np_ltr, np_tb + (4*Bit_S3.getHeight()), Bit_S3);
						        AddSnow(np_ltr, RandomHeight - Bit_S3.getHeight(), Bit_S3);
						        AddSnow(np_ltr, RandomHeight - Bit_S3.getHeight()*5, Bit_S3);
						        
						      
						        AddSnow(np_rtl , np_lr, Bit_S4);	
							    AddSnow(np_rtl , 2 * np_lr, Bit_S4);
							    AddSnow(np_rtl , 3 * np_lr, Bit_S4);
							    AddSnow(np_rtl, RandomHeight-2*np_lr, Bit_S4);
							    AddSnow(np_rtl, RandomHeight-3*np_lr, Bit_S4);
							    AddSnow(np_rtl, RandomHeight-4*np_lr, Bit_S4);
							   
							    np_ltr = np_ltr + Bit_S3.getWidth();
							    np_rtl = np_rtl + 2*Bit_S3.getWidth();
							}		  
				} 
				else if(DataCollect.themeselector == 6)
				{

					// Keeps theme 4's stripes, with Bit_S3 columns at 0 and four widths, and at
					// one and five widths from the right. In each gap, Bit_S4 draws a down-then-up
					// zigzag stepping half a Bit_S2 height per column, and Bit_S5 adds pairs of
					// accents.
					int np_ltr =0, np_rtl = RandomLimit/2-Bit_S3.getWidth(), np_ltr1=(3*Bit_S3.getWidth())-Bit_S3.getWidth()/2; 
					int np_tb=0, np_rl = Bit_S2.getHeight()/2, np_lr1=Bit_S2.getHeight(), np_rl1=2*Bit_S2.getHeight()+Bit_S2.getHeight()/2;
					
					
					
					while((np_tb  - Bit_S2.getHeight()) < RandomHeight)
							{
						        AddSnow(np_ltr, np_tb, Bit_S3);	
						        AddSnow(np_ltr + (4*Bit_S3.getWidth()), np_tb, Bit_S3);
						        AddSnow(RandomLimit - Bit_S3.getWidth() * 1, np_tb, Bit_S3);
						        AddSnow(RandomLimit - Bit_S3.getWidth() * 5, np_tb, Bit_S3);
						        
						      
						        AddSnow(np_ltr + Bit_S3.getWidth(), np_lr1, Bit_S4);	
							    AddSnow(np_ltr + 2 * Bit_S3.getWidth(), np_lr1+Bit_S2.getHeight()/2, Bit_S4);
							    AddSnow(np_ltr + 3 * Bit_S3.getWidth(), np_lr1+2*Bit_S2.getHeight()/2, Bit_S4);
							    
							    AddSnow(np_ltr + Bit_S3.getWidth(), np_rl1+3*Bit_S2.getHeight()/2, Bit_S4);	
							    AddSnow(np_ltr + 2 * Bit_S3.getWidth(), np_rl1+2*Bit_S2.getHeight()/2, Bit_S4);
							    AddSnow(np_ltr + 3 * Bit_S3.getWidth(), np_rl1+Bit_S2.getHeight()/2, Bit_S4);

							    
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 2, np_lr1, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 3, np_lr1+Bit_S2.getHeight()/2, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 4, np_lr1+2*Bit_S2.getHeight()/2, Bit_S4);
							    
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 2, np_rl1+3*Bit_S2.getHeight()/2, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 3, np_rl1+2*Bit_S2.getHeight()/2, Bit_S4);
							    AddSnow(RandomLimit - Bit_S3.getWidth() * 4, np_rl1+Bit_S2.getHeight()/2, Bit_S4);
							    
							    
							    AddSnow(np_ltr1, np_rl, Bit_S5);
							    AddSnow(np_ltr1 - Bit_S2.getWidth(), np_rl+2*Bit_S2.getHeight(), Bit_S5);
							    AddSnow(RandomLimit-(3*Bit_S2.getWidth()+Bit_S2.getWidth()/2), np_rl, Bit_S5);
							    AddSnow(RandomLimit-(2*Bit_S2.getWidth()+Bit_S2.getWidth()/2), np_rl+2*Bit_S2.getHeight(), Bit_S5);
							    
							   
							    // Bit_S3 columns advance one Bit_S3 height per pass. The Bit_S4
							    // and Bit_S5 groups jump four Bit_S2 heights, so they repeat less
							    // often down the screen.
							    np_tb = np_tb + Bit_S3.getHeight();
							    np_lr1= np_lr1+4*Bit_S2.getHeight();
							    np_rl1= np_rl1 + 4*Bit_S2.getHeight();
							    np_rl = np_rl + 4 * Bit_S2.getHeight();
							}		  
				} else if(DataCollect.themeselector == 7)
					{
							  // Builds two staircases that meet in the middle. Each column is a
							  // stack of limch Bit_S4 flowers from the top, capped by one Bit_S3,
							  // and limch drops by one per column.
							  int np_ltr =0, np_tb=0, np_rtl = RandomLimit-Bit_S3.getWidth();
							  int np_rl = Bit_S2.getHeight(), np_ltr1=(3*Bit_S3.getWidth())-Bit_S3.getWidth()/2; 
							  int np_rl1=2*Bit_S2.getHeight()+Bit_S2.getHeight()/2;
					          int np_tb1 =0; 
							  		int limch=10, limch1=10, counter=0;
							  		// With width 480 and a 60-pixel flower, the left loop makes
							  		// columns at 0, 60, 120 and 180 holding 10, 9, 8 and 7 Bit_S4
							  		// flowers. Past ten columns limch is zero or negative, the
							  		// inner loop is skipped, and only the Bit_S3 cap at y 0
							  		// remains.
							  		while(np_ltr < (RandomLimit/2))
							  		{
							  			counter=limch;
							  			while(counter > 0)
							  			{
							  				 AddSnow(np_ltr, np_tb, Bit_S4);
							  				 np_tb = np_tb + Bit_S3.getHeight();
							  				 counter --;
							  			}
							  			
							  			 AddSnow(np_ltr, np_tb, Bit_S3);
							  			 np_ltr = np_ltr + Bit_S3.getWidth();
							  			 // np_tb is reset so the next column starts again at the
							  			 // top.
							  			 np_tb=0;
							  		    limch --;

							  		} 
							  		
							  		
								    // The right staircase mirrors the left one inward from the
								    // right edge, with its own y counter and height. It stops once
								    // a column's right edge is at or left of the middle. The same
								    // example gives columns at 420, 360, 300 and 240.
								    while((np_rtl + Bit_S3.getWidth()) > (RandomLimit/2))
							    	{
							    		counter=limch1;
							  			while(counter > 0)
							    		{
							    			 AddSnow(np_rtl, np_tb1, Bit_S4);
							    			 np_tb1 = np_tb1 + Bit_S3.getHeight();
							    			 counter --;
							    		}
							    			  
							    		 AddSnow(np_rtl, np_tb1, Bit_S3);
							    		 np_rtl = np_rtl - Bit_S3.getWidth();
							    		 np_tb1=0;
							      		 limch1 --;
							    	}
								    
														
					} else if(DataCollect.themeselector == 8)
					{
						// Builds four square outlines, one per corner, joined by Bit_S4 lines and
						// each marked with a Bit_S5 in its middle. Offsets come from Bit_S2's
						// size, while steps come from Bit_S3's.
						int np_ltr =0, np_tb=0, np_rtl =0,  np_ltr1 = 5*Bit_S3.getWidth() , np_rtl1 = 2*Bit_S3.getWidth(); 
						int np_rl = Bit_S2.getHeight()*2, np_tb1=0, np_lr1 = Bit_S2.getHeight()*5;
						
						
						int counter=0;
						// Five passes draw each square's top and bottom rows (fixed y, stepping x)
						// and its left and right columns (fixed x, stepping y). The corner copies
						// are shifted by RandomLimit or RandomHeight minus five Bit_S2 sizes.
						for(counter = 0; counter < 5; counter ++)
						{
							AddSnow( np_ltr, np_tb, Bit_S3);
							AddSnow(np_ltr , np_tb+4*Bit_S2.getHeight(), Bit_S3);

							AddSnow(np_rtl , np_tb1, Bit_S3);
							AddSnow(np_rtl+4*Bit_S2.getWidth() , np_tb1, Bit_S3);

							AddSnow(RandomLimit - 5*Bit_S2.getWidth() + np_ltr , np_tb, Bit_S3);
							AddSnow(RandomLimit - 5*Bit_S2.getWidth() + np_ltr , np_tb+4*Bit_S2.getHeight(), Bit_S3);

							AddSnow(RandomLimit - 5*Bit_S2.getWidth() +np_rtl , np_tb1, Bit_S3);
							AddSnow(RandomLimit - 5*Bit_S2.getWidth() +np_rtl+4*Bit_S2.getWidth() , np_tb1, Bit_S3);

							AddSnow( np_ltr,RandomHeight - 5*Bit_S2.getHeight()+np_tb, Bit_S3);
							AddSnow( np_ltr ,RandomHeight - 5*Bit_S2.getHeight()+np_tb+4*Bit_S2.getHeight(), Bit_S3);

							AddSnow(np_rtl , RandomHeight - 5*Bit_S2.getHeight()+np_tb1, Bit_S3);
							AddSnow(np_rtl+4*Bit_S2.getWidth() ,RandomHeight - 5*Bit_S2.getHeight()+np_tb1, Bit_S3);

							AddSnow(RandomLimit - 5*Bit_S2.getWidth() + np_ltr ,RandomHeight - 5*Bit_S2.getHeight()+np_tb, Bit_S3);
							AddSnow(RandomLimit - 5*Bit_S2.getWidth() + np_ltr ,RandomHeight - 5*Bit_S2.getHeight()+np_tb+4*Bit_S2.getHeight(), Bit_S3);

							AddSnow(RandomLimit - 5*Bit_S2.getWidth() +np_rtl ,RandomHeight - 5*Bit_S2.getHeight()+np_tb1, Bit_S3);
							AddSnow(RandomLimit - 5*Bit_S2.getWidth() +np_rtl+4*Bit_S2.getWidth() ,RandomHeight - 5*Bit_S2.getHeight()+np_tb1, Bit_S3);

							np_tb1 = np_tb1 + Bit_S3.getHeight();
							np_ltr = np_ltr + Bit_S3.getWidth();

						}

						// Horizontal Bit_S4 lines run through the squares' middle rows, at two
						// Bit_S2 heights and at RandomHeight minus three. They run from past the
						// left squares to where the right squares begin.
						while(np_ltr1 < (RandomLimit-5*Bit_S2.getWidth())) 
						{

							AddSnow(np_ltr1, np_rl, Bit_S4);
							AddSnow(np_ltr1, RandomHeight - 3*Bit_S2.getHeight(), Bit_S4);

							np_ltr1 = np_ltr1 + Bit_S3.getWidth();
						}

						// Vertical Bit_S4 lines sit at two widths in and three widths from the
						// right edge, running between the top and bottom squares.
						while(np_lr1 < RandomHeight - 5*Bit_S2.getHeight()) 
						{

							AddSnow(np_rtl1, np_lr1, Bit_S4);
							AddSnow(RandomLimit - 3*Bit_S2.getWidth(), np_lr1, Bit_S4);

							np_lr1 = np_lr1 + Bit_S3.getHeight();
						}


						// Places the centre marker of each of the four squares.
						AddSnow(2*Bit_S2.getWidth(), 2*Bit_S2.getHeight(), Bit_S5);
						AddSnow(2*Bit_S2.getWidth(), RandomHeight - 3*Bit_S2.getHeight(), Bit_S5);
						AddSnow(RandomLimit - 3*Bit_S2.getWidth(), 2*Bit_S2.getHeight(), Bit_S5);
						AddSnow(RandomLimit - 3*Bit_S2.getWidth(), RandomHeight - 3*Bit_S2.getHeight(), Bit_S5);


					}
				}
	
		/**
		 * The loop finishes or draws at most one more frame, then blocks on this object.
		 */
		public void pausePainting() {
			this.wait = true;
			synchronized (this) {
				this.notify();
			}
		}

		/**
		 * Clears wait and wakes a blocked loop. No delay exists between frames, so they are drawn
		 * back to back.
		 */
		public void resumePainting() {
			this.wait = false;
			synchronized (this) {
				this.notify();
			}
			}
		

	/**
	 * Clears run and wakes the loop, so a loop blocked in wait() checks run again and exits.
	 */
	public void stopPainting() {
		this.run = false;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * Each frame locks a canvas, updates and draws while holding the surface holder's lock,
	 * unlocks and posts in finally, and then blocks if wait is set. Only themes 0 and 1 move, so
	 * the other themes are static pictures redrawn each frame. A null canvas skips drawing but
	 * still advances the physics.
	 */
	@Override
	public void run() {
		this.run = true;
		Canvas c = null;
		while (run) {
			try {
				// lockCanvas returns null when the surface is not available, and the checks below
				// skip drawing and posting in that case.
				c = surfaceHolder.lockCanvas(null);
				synchronized (surfaceHolder) {
					if(DataCollect.themeselector == 0 || DataCollect.themeselector == 1)
					updatePhysics();
					if (c != null)
					doDraw(c);
				}
			} finally {
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			synchronized (this) {
				if (wait) {
					try {
						// Any exception from wait, an interrupt included, is ignored, and the loop
						// goes back to checking run.
						wait();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Stores the size in static fields shared by every instance and wakes the loop so it draws a
	 * frame. The layouts in this class use RandomLimit and RandomHeight instead.
	 */
	public void setSurfaceSize(int width, int height) {
		LiveWallpaperThread.width = width;
		LiveWallpaperThread.height = height;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * A touch clears wait, so the animation keeps running after the first touch until
	 * pausePainting is called. The flowers are moved under the surface holder's lock, as run
	 * changes the list under it.
	 */
	public void doTouchEvent(MotionEvent event) {
		wait = false;
		synchronized (this) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (DataCollect.themeselector == 0 || DataCollect.themeselector == 1){
					int x_cod =(int)event.getX();
					int y_cod =(int)event.getY();
					synchronized (surfaceHolder) {
					// A drag at y 300 moves every flower whose y lies from 260 to 340. Only
					// ACTION_MOVE events under themes 0 and 1 move anything.
					for(Coordinate cd: Snow_Array)
					{
						// move flowers near the touched row to the touched x
						if(cd.Coord_y >= (y_cod - 40) && cd.Coord_y <= (y_cod + 40))
						cd.Coord_x = x_cod; 
					}
					}					
				}

			}
			// notify lets a loop blocked in wait() resume, so the moved flowers get painted.
			this.notify();
		}
	}


	// draws the background and the flowers
	private void doDraw(Canvas canvas) {
		
		// If CurBit_S has been set to null, the background is rebuilt from the current gallery
		// position before it is drawn.
		if(CurBit_S == null)
			CurBit_S = GallaryActivity.scaleandCrop(cont,GallaryActivity.Gallary_position);
		// draw the background
		canvas.drawBitmap(CurBit_S, 0, 0, null);
		// Change flags from DataCollect are handled here, under the surface lock that doTouchEvent
		// also takes, and each flag is cleared after one rebuild. updateThrme must follow
		// updateFL, because existing flowers hold the old bitmap references.
		if(DataCollect.isflchange)
		{
			updateFL();
			updateThrme();
			DataCollect.isflchange = false;
		}
		
		// A theme change only needs a new layout, and the chosen bitmaps stay as they are.
		if(DataCollect.isthemechange)
		{
			
			updateThrme();
			DataCollect.isthemechange = false;
		}

		// Draw flowers all over the screen
		if (Snow_Array.size() > 0) {
			for (Coordinate cd : Snow_Array) {
				// Theme 0 spins each flower one degree per frame. Every other theme draws flowers
				// upright at their stored position.
				if(DataCollect.themeselector == 0)
				{
				  cd.angle_rotate++;
				  canvas.drawBitmap(cd.bit, rotateMe(cd.angle_rotate,cd.Coord_x,cd.Coord_y), null);
				} else
				canvas.drawBitmap(cd.bit, cd.Coord_x, cd.Coord_y, null);
				
				
			}

		}

	}
	
	/**
	 * Rotates the bitmap about its own top-left corner by angle degrees, then moves that corner to
	 * (x, y). Translating first would swing the flower around the canvas origin.
	 */
	public Matrix rotateMe(int angle, int x, int y) {
		
		Matrix mtx = new Matrix();

		mtx.postRotate(angle);
		
		
		mtx.postTranslate(x, y);

		return mtx;
		
	}

	/**
	 * Moves every flower down one pixel per call and feeds in new ones. At nCount 30, 50, ...,
	 * 510, a flower using the next slot from Bit_S1 to Bit_S25 is added on the top edge with a
	 * random x. That gives one flower every 20 frames, with a 30-frame gap after the reset at 510.
	 */
	private void updatePhysics() {

		int np;
		
		nCount++;	
		
		// Move Snow flakes
		for (Coordinate cd : Snow_Array) {
			cd.Coord_y = cd.Coord_y + 1;
		}
		
		//snow count
		np = rndom_Bit.nextInt(RandomLimit);
		
		if (nCount == 30) {
			AddSnow(np, 0, Bit_S1);
		}

		if (nCount == 50) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S2);
		}

		if (nCount == 70) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S3);
		}

		if (nCount == 90) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S4);
		}
		if (nCount == 110) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S5);
		}
		if (nCount == 130) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S6);
		}
		if (nCount == 150) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S7);
		}
		if (nCount == 170) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S8);
		}
		if (nCount == 190) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S9);
		}
		if (nCount == 210) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S10);
		}
		if (nCount == 230) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S11);
		}
		if (nCount == 250) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S12);
		}
		if (nCount == 270) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S13);
		}
		if (nCount == 290) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S14);
		}
		if (nCount == 310) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S15);
		}
		if (nCount == 330) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S16);
		}
		if (nCount == 350) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S17);
		}
		if (nCount == 370) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S18);
		}
		if (nCount == 390) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S19);
		}
		if (nCount == 410) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S20);
		}
		if (nCount == 430) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S21);
		}
		if (nCount == 450) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S22);
		}
		if (nCount == 470) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S23);
		}
		if (nCount == 490) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S24);
		}
		if (nCount == 510) {
			np = rndom_Bit.nextInt(RandomLimit);
			AddSnow(np, 0, Bit_S25);
			nCount = 0;
		}
		
	
		//delete Object array list
		for(int i=0; i< Snow_Array.size(); i++)
		{
			Coordinate c = Snow_Array.get(i);
			if(c.Coord_y >= RandomHeight)
			{
				Snow_Array.remove(c);
			}
		}

	}

		
	/**
	 * Appends one flower at (n1, yp) with the given bitmap and a zero spin angle. The bitmap is
	 * stored by reference, so reassigning a Bit_S field later does not change this flower.
	 */
	public void AddSnow(int n1, int yp, Bitmap bit) {
		Coordinate c = new Coordinate();
		c.Coord_x = n1;
		c.Coord_y = yp;
		c.bit = bit;
		c.angle_rotate =0;
		Snow_Array.add(c);
	}
	


}

/*
 * Tests the flower chooser. Its choices live in static fields that it shares with the wallpaper:
 * DataCollect.singlefl holds the single or mixed mode, FlchooseActivity.itemChecked holds the
 * checked flowers, and DataCollect.isflchange is the flag that asks for a new layout. Each
 * activity is built after those fields are set, because its radio buttons and check boxes are
 * restored from them during setup.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlchooseActivityTest {

	/**
	 * isflchange is cleared before building, so a test can see that a tap raised it.
	 */
	private FlchooseActivity open(boolean single) {
		DataCollect.singlefl = single;
		DataCollect.isflchange = false;
		return Robolectric.buildActivity(FlchooseActivity.class).setup().get();
	}

	/**
	 * getChildAt counts only the rows laid out on screen; with no scrolling, a row's index matches
	 * its position.
	 */
	private static CheckBox box(ListView rows, int position) {
		return (CheckBox) rows.getChildAt(position).findViewById(R.id.cbfl);
	}

	/**
	 * Builds the expected itemChecked array with one flag per entry of flarr; checked(2, 4), for
	 * example, sets indexes 2 and 4 and leaves every other flag false.
	 */
	private static boolean[] checked(int... positions) {
		boolean[] flags = new boolean[FlchooseActivity.flarr.length];
		for (int p : positions)
			flags[p] = true;
		return flags;
	}

	@Test
	public void listsTheFlowersAndRestoresAndWritesTheMode() {
		FlchooseActivity activity = open(false);
		ListView rows = (ListView) activity.findViewById(R.id.listviewtheme);
		assertEquals(25, rows.getCount());
		// With singlefl false, the button whose id is vibration is checked. Tapping the one whose
		// id is sound sets singlefl, and a new activity then opens with sound checked.
		assertTrue(((RadioButton) activity.findViewById(R.id.vibration)).isChecked());

		((RadioButton) activity.findViewById(R.id.sound)).performClick();
		assertTrue(DataCollect.singlefl);
		assertTrue(((RadioButton) open(true).findViewById(R.id.sound)).isChecked());
	}

	@Test
	public void singleKeepsOnlyTheTappedFlowerWhileMixedAddsIt() {
		ListView rows = (ListView) open(true).findViewById(R.id.listviewtheme);
		// In single mode the second tap moves the choice, clearing both the flag and the box of
		// row 2.
		box(rows, 2).performClick();
		box(rows, 4).performClick();
		assertArrayEquals(checked(4), FlchooseActivity.itemChecked);
		assertTrue(DataCollect.isflchange);
		assertFalse(box(rows, 2).isChecked());
		assertTrue(box(rows, 4).isChecked());

		rows = (ListView) open(false).findViewById(R.id.listviewtheme);
		// Unlike single mode, here row 2 stays checked after row 4 is tapped.
		box(rows, 2).performClick();
		box(rows, 4).performClick();
		box(rows, 4).performClick();
		assertArrayEquals(checked(2, 4), FlchooseActivity.itemChecked);
		assertTrue(box(rows, 2).isChecked());
		assertTrue(box(rows, 4).isChecked());
	}

	@Test
	public void aTappedRowRecordsItsFlowerAndARowBuiltAgainShowsItsFlag() {
		// The theme fields are preset so the test can show that a row tap in this list leaves the
		// theme alone.
		DataCollect.themeselector = 4;
		DataCollect.isthemechange = false;
		FlchooseActivity activity = open(false);
		ListView rows = (ListView) activity.findViewById(R.id.listviewtheme);
		// Taps the row itself, not its box, and expects the same outcome as a box tap: only flower
		// 3 is checked and isflchange is raised.
		rows.performItemClick(rows.getChildAt(3), 3, 0);
		assertEquals(4, DataCollect.themeselector);
		assertFalse(DataCollect.isthemechange);
		assertArrayEquals(checked(3), FlchooseActivity.itemChecked);
		assertTrue(DataCollect.isflchange);

		// As when the row is scrolled off the screen and back.
		assertTrue(((CheckBox) activity.mAdapter.getView(3, null, rows).findViewById(R.id.cbfl)).isChecked());
		// A row built without a recycled view takes its box state from itemChecked, so row 4,
		// which was never tapped, comes back unchecked.
		assertFalse(((CheckBox) activity.mAdapter.getView(4, null, rows).findViewById(R.id.cbfl)).isChecked());
	}
}

/*
 * Checks the theme list: it shows nine themes, opens with the row of DataCollect.themeselector
 * checked, and a tap stores the new theme there and raises isthemechange.
 */
package com.lorverix.ganeshjilwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

	@Test
	public void opensOnTheSavedThemeAndATapStoresTheChoice() {
		// A nonzero row is preset, which shows that the checked row comes from the stored value
		// and not from a default.
		DataCollect.themeselector = 4;
		DataCollect.isthemechange = false;
		ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
		ListView themes = (ListView) activity.findViewById(R.id.listviewtheme);
		assertEquals(9, themes.getCount());
		assertEquals(4, themes.getCheckedItemPosition());

		shadowOf(themes).performItemClick(7);
		assertEquals(7, DataCollect.themeselector);
		assertTrue(DataCollect.isthemechange);
		assertEquals(7, themes.getCheckedItemPosition());
	}
}

/*
 * Checks how taps and D-pad keys move through the 13 pages, including the start and end toasts and
 * the wrap from the last page back to the first colour page.
 */
package com.belviza.tools.screen;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PagingTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts from a fresh activity on
	 * page 0.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);

	@Test
	public void tapPagesOn() {
		Launch.tap(activity);
		Launch.tap(activity);
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void dPadPagesThroughEveryPageWithItsLabelThenRestarts() {
		// Up on the first page only toasts the start message and stays on page 0.
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(activity.getString(R.string.start), ShadowToast.getTextOfLatestToast());
		assertEquals(0, pager.getCurrentItem());
		String solid = activity.getString(R.string.solid_color);
		String[] labels = { "", solid, solid, solid, solid, solid, solid, solid, solid,
				activity.getString(R.string.gray_level), activity.getString(R.string.brightness),
				activity.getString(R.string.color), "" };
		// i % 3 cycles the keys: page 1 is reached with DOWN, 2 with CENTER and 3 with RIGHT, so
		// all three keys advance.
		int[] next = { KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN,
				KeyEvent.KEYCODE_DPAD_CENTER };
		for (int i = 1; i < labels.length; i++) {
			Launch.press(activity, next[i % 3]);
			assertEquals(i, pager.getCurrentItem());
			assertEquals(labels[i], Launch.header(activity).getText().toString());
		}
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(labels[11], Launch.header(activity).getText().toString());
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		// From page 11 the first RIGHT reaches page 12; the second finds no next page and toasts
		// the end message.
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(12, pager.getCurrentItem());
		assertEquals(activity.getString(R.string.end), ShadowToast.getTextOfLatestToast());

		// A further RIGHT wraps to page 1, not 0, so the device info page is skipped.
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(solid, Launch.header(activity).getText().toString());
		assertEquals(solid, ((TextView) activity.findViewById(R.id.button_info)).getText().toString());
	}
}

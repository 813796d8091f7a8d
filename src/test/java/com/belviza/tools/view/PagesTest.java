/*
 * Checks the content of each page on a 1920 x 1080 mdpi screen. Page objects come from
 * MainActivityTest.pages; device-info rows come from row, which finds a row by id inside the pager
 * and reads its info TextView.
 */
package com.belviza.tools.view;

import static com.belviza.tools.screen.MainActivityTest.pages;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belviza.tools.screen.MainActivity;
import com.belviza.tools.screen.R;
import com.belviza.tools.util.ProductUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PagesTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private String row(int id) {
		View page = activity.findViewById(R.id.viewpager);
		return ((TextView) page.findViewById(id).findViewById(R.id.info)).getText().toString();
	}

	@Test
	public void deviceInfoRowsFollowTheirLabels() throws Exception {
		String cpu;
		// Reads the test machine's own /proc/cpuinfo, so this test needs a Linux host; the
		// expected CPU text is everything after the first colon and its spaces on line one.
		try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
			cpu = reader.readLine().split(":\\s+", 2)[1];
		}
		assertEquals(activity.getString(R.string.device_name) + Build.MODEL, row(R.id.device_name));
		assertEquals(activity.getString(R.string.system_id) + Build.VERSION.INCREMENTAL, row(R.id.system_id));
		assertEquals(activity.getString(R.string.device_ratio) + "1920 * 1080", row(R.id.device_ratio));
		assertEquals(activity.getString(R.string.device_cpu) + cpu, row(R.id.device_cpu));
		// On the application context the ratio is expected to be "0 * 0", unlike the activity row
		// above.
		assertEquals("0 * 0", ProductUtils.getRatio(RuntimeEnvironment.getApplication()));
		// 960 x 540 dp at xhdpi (2x) is 1920 x 1080 px at 320 dpi, so the diagonal is about 2202.9
		// / 320 = 6.88; the result's last two characters are cut off before parsing.
		RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-xhdpi");
		String inches = ProductUtils.getScreenSize(activity);
		assertEquals(Math.hypot(1920, 1080) / 320, Double.parseDouble(inches.substring(0, inches.length() - 2)), 0.01);
	}

	@Test
	public void grayLevelGridHas256LabelledCellsShadedByDiagonalOrder() throws Exception {
		GridView grid = (GridView) pages(activity).get(9).getView().findViewById(R.id.gridview);
		assertEquals(256, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(17, null, grid);
		assertEquals("17", ((TextView) cell.findViewById(R.id.tv)).getText().toString());
		assertEquals(0xFF030303, ((ColorDrawable) cell.findViewById(R.id.iv).getBackground()).getColor());
	}

	@Test
	public void grayLevelRulesHoldAtTheirCommentedPoints() {
		GrayLevel gray = new GrayLevel(RuntimeEnvironment.getApplication());
		assertEquals(4, gray.getDiagonalOrder(17));
		assertEquals(151, gray.getDiagonalOrder(242));
		assertEquals(255, gray.getDiagonalOrder(255));
		boolean[] shades = new boolean[256];
		// Every result must land in 0..255, since anything else overflows the array, and all 256
		// must be hit, so getDiagonalOrder maps the 256 cells one to one onto the 256 shades.
		for (int i = 0; i < 256; i++) {
			shades[gray.getDiagonalOrder(i)] = true;
		}
		for (boolean shown : shades) {
			assertEquals(true, shown);
		}
		assertEquals(136, gray.getCount(16));
		// getCount reaches the grid's 256 cells at 31.
		assertEquals(256, gray.getCount(31));
		// 128 is expected to give 0x7F, not 0x80, while 255 gives 0xFF.
		assertEquals(0xFF7F7F7F, gray.getColor(128, 128, 128));
		assertEquals(0xFFFFFFFF, gray.getColor(255, 255, 255));
	}

	@Test
	public void brightnessRampsBlackToWhiteAndGradientSweepsAllHues() throws Exception {
		List<BaseView> pages = pages(activity);
		GradientDrawable ramp = (GradientDrawable) pages.get(10).getView().getBackground();
		// Page 10's background is a single black-to-white gradient.
		assertArrayEquals(new int[] { 0xFF000000, 0xFFFFFFFF }, ramp.getColors());
		ViewGroup sweep = (ViewGroup) pages.get(11).getView();
		int[] hues = { 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000 };
		// Page 11 is six strips, each a gradient from one hue to the next; the hue list ends on
		// red again, so the last strip closes the circle.
		assertEquals(6, sweep.getChildCount());
		for (int i = 0; i < 6; i++) {
			GradientDrawable part = (GradientDrawable) sweep.getChildAt(i).getBackground();
			assertArrayEquals(new int[] { hues[i], hues[i + 1] }, part.getColors());
		}
	}

	@Test
	public void contactImageIsHalfTheShorterSideAboveTheVersion() {
		((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(12, false);
		// Idling lets the page jump lay out the contact page, so its widths and heights are
		// measured.
		shadowOf(Looper.getMainLooper()).idle();
		View image = activity.findViewById(R.id.weima);
		// 540 is half of 1080, the shorter screen side.
		assertEquals(540, image.getWidth());
		assertEquals(540, image.getHeight());
		assertEquals(540, image.getLayoutParams().width);
		assertEquals(activity.getString(R.string.version_name) + "1.0",
				((TextView) activity.findViewById(R.id.edition)).getText().toString());
	}
}

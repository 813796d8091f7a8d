package com.belviza.tools.screen;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belviza.tools.view.BaseView;
import com.belviza.tools.view.BritenessView;
import com.belviza.tools.view.ColorView;
import com.belviza.tools.view.ContactView;
import com.belviza.tools.view.DeviceInfo;
import com.belviza.tools.view.GradientView;
import com.belviza.tools.view.GrayLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MainActivityTest {

	static List<BaseView> pages(MainActivity activity) throws Exception {
		Field list = MainActivity.class.getDeclaredField("list");
		list.setAccessible(true);
		return (List<BaseView>) list.get(activity);
	}

	@Test
	public void startsOnDeviceInfoWithAllPagesInOrder() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(13, pager.getAdapter().getCount());
		TextView name = (TextView) activity.findViewById(R.id.device_name).findViewById(R.id.info);
		assertEquals(activity.getString(R.string.device_name) + Build.MODEL, name.getText().toString());

		List<BaseView> pages = pages(activity);
		Class<?>[] kinds = { DeviceInfo.class, ColorView.class, ColorView.class, ColorView.class,
				ColorView.class, ColorView.class, ColorView.class, ColorView.class, ColorView.class,
				GrayLevel.class, BritenessView.class, GradientView.class, ContactView.class };
		int[] colours = { 0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
				0xFF0000FF, 0xFFFF00FF };
		assertEquals(kinds.length, pages.size());
		for (int i = 0; i < kinds.length; i++) {
			assertEquals(kinds[i], pages.get(i).getClass());
		}
		for (int i = 0; i < colours.length; i++) {
			ColorDrawable shown = (ColorDrawable) pages.get(i + 1).getView().getBackground();
			assertEquals(colours[i], shown.getColor());
		}
	}
}

/*
 * Robolectric tests of MainActivity on a 1920 x 1080 mdpi landscape screen, covering page order
 * and colours, the header and bottom label swap, the Back exit, the menu, the device-info
 * fallbacks and scaling. pages reads the activity's private list field by reflection and is shared
 * with PagesTest, so renaming that field breaks both classes.
 */
package com.belviza.tools.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belviza.tools.view.BaseView;
import com.belviza.tools.view.BritenessView;
import com.belviza.tools.view.ColorView;
import com.belviza.tools.view.ContactView;
import com.belviza.tools.view.DeviceInfo;
import com.belviza.tools.view.GradientView;
import com.belviza.tools.view.GrayLevel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MainActivityTest {

	public static List<BaseView> pages(MainActivity activity) throws Exception {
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
		// Page 0 is DeviceInfo, pages 1 to 8 are ColorView, then GrayLevel, BritenessView,
		// GradientView and ContactView fill pages 9 to 12.
		Class<?>[] kinds = { DeviceInfo.class, ColorView.class, ColorView.class, ColorView.class,
				ColorView.class, ColorView.class, ColorView.class, ColorView.class, ColorView.class,
				GrayLevel.class, BritenessView.class, GradientView.class, ContactView.class };
		int[] colours = { 0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
				0xFF0000FF, 0xFFFF00FF };
		assertEquals(kinds.length, pages.size());
		for (int i = 0; i < kinds.length; i++) {
			assertEquals(kinds[i], pages.get(i).getClass());
		}
		// Colour i belongs to page i + 1, past the DeviceInfo page: page 1 is white and page 8
		// magenta.
		for (int i = 0; i < colours.length; i++) {
			ColorDrawable shown = (ColorDrawable) pages.get(i + 1).getView().getBackground();
			assertEquals(colours[i], shown.getColor());
		}
	}

	@Test
	public void labelsTakeTurnsEveryTwoSecondsAndAPageChangeShowsTheHeaderUntilDestroyed() throws Exception {
		// Keeping the controller lets the test drive the activity through pause, stop and destroy
		// later.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		TextView header = Launch.header(activity);
		View bottom = activity.findViewById(R.id.button_info);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());
		// Expects bottom, header, bottom to take turns, each shown within 3 s while the other is
		// gone; await does not fail on a timeout, so the asserts follow it.
		for (View shown : new View[] { bottom, header, bottom }) {
			Launch.await(3000, () -> shown.getVisibility() == View.VISIBLE);
			assertEquals(View.VISIBLE, shown.getVisibility());
			assertEquals(View.GONE, (shown == header ? bottom : header).getVisibility());
		}
		// A page change brings the header back and hides the bottom label at once.
		Launch.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals(View.GONE, bottom.getVisibility());
		controller.pause().stop().destroy();
		// After destroy the swap should stop, so this wait is meant to run out after 2.5 s with
		// the header still visible.
		Launch.await(2500, () -> header.getVisibility() != View.VISIBLE);
		assertEquals(View.VISIBLE, header.getVisibility());
	}

	@Test
	public void backOnceWarnsAndBackTwiceFinishesAndExits() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Launch.press(activity, KeyEvent.KEYCODE_BACK);
		assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// System.exit becomes a SecurityException carrying the status, so the test JVM survives;
		// checkPermission allows everything else, so the rest of the run is not blocked.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// press idled one second after the first Back, so this Back lands one second later on
			// the looper clock and still counts as the second press.
			Launch.press(activity, KeyEvent.KEYCODE_BACK);
			fail("no System.exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Removing the manager in finally lets later tests in the JVM exit normally.
			System.setSecurityManager(null);
		}
		// finish() has already run by the time System.exit was attempted.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// RoboMenu is a fake Menu, so the activity can inflate into it without a window decor.
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(activity.getString(R.string.menu_settings),
				menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void deviceInfoFallsBackFromDeviceIdToMacToAndroidIdAndIsNullOnFailure() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// With a device ID set, it is reported as device_id and the Wi-Fi MAC is reported beside
		// it.
		shadowOf(phone).setDeviceId("490154203237518");
		JSONObject json = new JSONObject(MainActivity.getDeviceInfo(context));
		assertEquals("490154203237518", json.getString("device_id"));
		String mac = wifi.getConnectionInfo().getMacAddress();
		assertEquals(mac, json.getString("mac"));

		// An empty device ID falls back to the MAC.
		shadowOf(phone).setDeviceId("");
		assertEquals(mac, new JSONObject(MainActivity.getDeviceInfo(context)).getString("device_id"));

		// A connection without a MAC makes ANDROID_ID the device_id and leaves the mac key out
		// entirely.
		WifiInfo noMac = ShadowWifiInfo.newInstance();
		shadowOf(noMac).setMacAddress(null);
		shadowOf(wifi).setConnectionInfo(noMac);
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		json = new JSONObject(MainActivity.getDeviceInfo(context));
		assertEquals("9774d56d682e549c", json.getString("device_id"));
		assertFalse(json.has("mac"));

		// A context with no system services makes getDeviceInfo return null instead of throwing.
		assertNull(MainActivity.getDeviceInfo(new ContextWrapper(context) {
			@Override
			public Object getSystemService(String name) {
				return null;
			}
		}));
	}

	/**
	 * At 960 x 540 the factor is min(960/1920, 540/1080) = 0.5, so each asserted size is half its
	 * 1920 x 1080 layout value.
	 */
	@Test
	@Config(qualifiers = "w960dp-h540dp-land-mdpi")
	public void scaleViewsScaleTheFullHdLayoutToTheScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		TextView header = Launch.header(activity);
		assertEquals(20f, header.getTextSize(), 0.01f);
		assertEquals(40, header.getLayoutParams().height);
		View row = activity.findViewById(R.id.device_name).findViewById(R.id.info);
		assertEquals(150, ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).leftMargin);
	}
}

/*
 * Shows a series of full-screen test pages (device info, solid colors, gray levels, brightness,
 * gradient and a contact page) in a ViewPager, and steps through them with D-pad keys or single
 * taps. onCreate builds the page list, binds it through MyPagerAdapter and starts a repeating
 * timer. The timer's task posts to a main-thread handler that swaps the top label with the bottom
 * label. Each page change restarts that timer and fills both labels from the current page's
 * getInfo. The flags pagingAllowed and isFinished are shared by the key, tap and paging code:
 * stepping past the last page sets isFinished, and the next input then calls restart.
 */
package com.belviza.tools.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.belviza.tools.scaleview.ScaleCalculator;
import com.belviza.tools.scaleview.ScaleRelativeLayout;
import com.belviza.tools.scaleview.ScaleTextView;
import com.belviza.tools.view.BaseView;
import com.belviza.tools.view.BritenessView;
import com.belviza.tools.view.ColorView;
import com.belviza.tools.view.ContactView;
import com.belviza.tools.view.DeviceInfo;
import com.belviza.tools.view.GradientView;
import com.belviza.tools.view.GrayLevel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	private ScaleRelativeLayout srl;
	private ViewPager viewpager;
	private MyPagerAdapter adapter;
	/**
	 * Built once by initData. Its order sets the page indices, and both the adapter and changeInfo
	 * read it by position.
	 */
	private List<BaseView> list = null;
	private ScaleTextView info;
	private boolean pagingAllowed = false;
	private Timer timer;
	private PositionTimerTask task;
	private final Timer locationTimer = new Timer();
	/**
	 * Tracks which of info and buttonInfo is showing. The handler flips it, and beginTimer resets
	 * it to the top label.
	 */
	private boolean isHeadVisible = true;
	private GestureDetector gd;
	private RelativeLayout.LayoutParams downParams;
	private RelativeLayout.LayoutParams upParams;
	private ScaleTextView buttonInfo;
	/**
	 * Being static, this pending-exit flag is shared across all instances of the activity, not
	 * kept per instance.
	 */
	private static Boolean isExit = false;
	/**
	 * True after paging forward past the last page. While it is set, input calls restart instead
	 * of changeView.
	 */
	private boolean isFinished = false;
	private boolean isRestart = false;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.setDebugMode(true);
		getDeviceInfo(this);

	}

	/**
	 * Returns a JSON string with keys mac and device_id, or null if any call inside throws.
	 * device_id tries the telephony id first, then the Wi-Fi MAC, then the secure ANDROID_ID; each
	 * later source is used only when the one before is null or empty.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			WifiManager wifiMan = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMan.getConnectionInfo();

			String mac = wifiInfo.getMacAddress();
			json.put("mac", mac);
			// TextUtils.isEmpty treats both null and "" as empty, so either one falls through to
			// the next source.
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScaleCalculator.init(this);
		setContentView(R.layout.activity_main);
		UmengUpdateAgent.update(this);
		srl = findViewById(R.id.srl);
		update();
		viewpager = findViewById(R.id.viewpager);
		info = findViewById(R.id.info);
		buttonInfo = findViewById(R.id.button_info);
		// beginTimer touches info and buttonInfo, so it must run after they are looked up.
		beginTimer();
		viewpager.setBackgroundColor(Color.BLACK);
		// Must come before setAdapter, because getCount reads list.size() and list is null until
		// initData runs.
		initData();
		adapter = new MyPagerAdapter();
		viewpager.setAdapter(adapter);
		changeInfo();
		viewpager.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				changeView(true);
			}
		});
		viewpager.setFocusable(false);
		// Fed from dispatchTouchEvent, so single taps are seen even when a child view consumes the
		// touch.
		gd = new GestureDetector(this, new OnSingleTap());
	}

	/**
	 * Shows the top label, hides the bottom one and reschedules the toggle: the first run comes
	 * after 2000 ms, then one every 2000 ms. The one Timer thread is reused; only the task is
	 * replaced.
	 */
	private void beginTimer() {
		info.setVisibility(View.VISIBLE);
		buttonInfo.setVisibility(View.GONE);
		isHeadVisible = true;
		if (timer == null) {
			timer = new Timer();
		}
		if (task != null) {
			task.cancel();
		}
		// A TimerTask cannot be scheduled twice, so each call needs a new instance.
		task = new PositionTimerTask();
		timer.schedule(task, 2000, 2000);
	}

	/**
	 * Yields 13 pages: index 0 is device info, 1 is white, and 12 is the contact page. A second
	 * call would append duplicates, since the existing list is kept.
	 */
	private void initData() {
		if (list == null) {
			list = new ArrayList<BaseView>();
		}
		BaseView info = new DeviceInfo(this);
		BaseView contact = new ContactView(this);
		BaseView red = new ColorView(this.getApplicationContext(),
				Color.RED);
		BaseView blue = new ColorView(this.getApplicationContext(),
				Color.BLUE);
		BaseView green = new ColorView(this.getApplicationContext(),
				Color.GREEN);
		BaseView yellow = new ColorView(this, Color.YELLOW);

		BaseView white = new ColorView(this.getApplicationContext(),
				Color.WHITE);
		ColorView black = new ColorView(this.getApplicationContext(),
				Color.BLACK);
		BaseView cyan = new ColorView(this.getApplicationContext(),
				Color.CYAN);
		// Opaque magenta: full alpha, red and blue at 0xff, green at 0.
		BaseView purple = new ColorView(this.getApplicationContext(),
				Color.argb(0xff, 0xff, 0, 0xff));
		GrayLevel grayLevel = new GrayLevel(this);
		BaseView gradientView = new GradientView(
				this.getApplicationContext());
		BritenessView britenessView = new BritenessView(
				this.getApplicationContext());
		list.add(info);
		list.add(white);
		list.add(black);
		list.add(red);
		list.add(yellow);
		list.add(green);
		list.add(cyan);
		list.add(blue);
		list.add(purple);
		list.add(grayLevel);
		list.add(britenessView);
		list.add(gradientView);
		list.add(contact);

	}

	/**
	 * Each page's own view serves as its key object, so isViewFromObject compares by identity.
	 */
	class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(list.get(position).getView());
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(list.get(position).getView(), 0);
			return list.get(position).getView();
		}

	}

	/**
	 * Paging happens only while pagingAllowed is true. The key and tap handlers set it before
	 * calling here, so a call made before any of them does nothing.
	 */
	private void changeView(boolean forward) {
		if (!pagingAllowed) {
			pagingAllowed = false;
		} else {
			// Worked example: on page 0, going back gives i = -1, so the start toast shows and the
			// page stays. On page 12, going forward gives i = 13, which is more than 12, so the
			// end branch runs.
			int pager = viewpager.getCurrentItem();
			int i;
			if (forward) {
				i = pager + 1;
			} else {
				i = pager - 1;
			}
			if (i < 0) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.start),
						Toast.LENGTH_LONG).show();
				return;
			}
			// Stepping past the last page sets isFinished, so the next key or tap calls restart
			// instead of paging.
			if (i > list.size() - 1) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.end),
						Toast.LENGTH_LONG).show();
				isFinished = true;
				return;
			}
			// Restarting the timer here keeps the top label up for a full 2 s on each new page.
			beginTimer();
			viewpager.setFocusable(false);
			viewpager.setCurrentItem(i);
			changeInfo();
		}
	}

	/**
	 * Uses index 0 until the adapter exists. It skips the update when list is null or empty, so
	 * get(i) is never reached with no pages.
	 */
	private void changeInfo() {
		int i = 0;
		if (adapter != null) {
			i = viewpager.getCurrentItem();

		}
		if (list != null && list.size() != 0) {
			info.setText(list.get(i).getInfo());
			buttonInfo.setText(list.get(i).getInfo());
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("test");
		// After the end any key but BACK restarts on page 1 and pages no further; BACK still
		// goes to the exit prompt.
		if (isFinished && keyCode != KeyEvent.KEYCODE_BACK) {
			restart();
		} else if ((!isFinished)
				&& (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
			pagingAllowed = true;
			changeView(true);

		} else if ((!isFinished)
				&& (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
			pagingAllowed = true;
			changeView(false);
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}

		return false;

	}

	/**
	 * Runs on the timer's background thread, so it only posts message 0. The view changes happen
	 * in handler, on the main thread that created it.
	 */
	class PositionTimerTask extends TimerTask {

		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}

	}

	// Toggles between the header info and the button info
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (!isHeadVisible) {
				info.setVisibility(View.VISIBLE);
				buttonInfo.setVisibility(View.GONE);
				isHeadVisible = true;
			} else {
				info.setVisibility(View.GONE);
				buttonInfo.setVisibility(View.VISIBLE);
				isHeadVisible = false;
			}
		}

	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	class OnSingleTap extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return super.onDoubleTap(e);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			if (isFinished) {
				restart();
			} else {
				pagingAllowed = true;
				changeView(true);

			}
			return true;
		}
	}

	private void restartViewpager() {
		if (!isRestart) {
			isRestart = true;
			Toast.makeText(this, getResources().getString(R.string.exit),
					Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isRestart = false;
				}
			}, 2000);

		} else {
			viewpager.setCurrentItem(1, false);
			isFinished = false;

		}
	}

	/**
	 * The first BACK shows the exit toast and sets isExit for 2000 ms through a one-shot Timer. A
	 * second BACK within that window finishes the activity and ends the process.
	 */
	private void exitBy2Click() {
		if (!isExit) {
			isExit = true;
			Toast.makeText(this, getResources().getString(R.string.exit),
					Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false;
				}
			}, 2000);
		} else {
			finish();
			System.exit(0);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer is created by beginTimer from onCreate, so it is non-null here. removeMessages
		// drops any toggle message already queued.
		timer.cancel();
		locationTimer.cancel();
		handler.removeMessages(0);
	}

	/**
	 * The listener opens the update dialog only when the status is 0 and ignores every other
	 * status. Auto-popup is on, and checks are not limited to Wi-Fi.
	 */
	public void update() {
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,
					UpdateResponse updateInfo) {
				switch (updateStatus) {
				case 0: // has update
					UmengUpdateAgent.showUpdateDialog(MainActivity.this,
							updateInfo);
					break;
				default:
					break;
				}
			}
		});

	}

	/**
	 * This jumps to index 1 without animation, which skips the device info page at index 0. It
	 * depends on the order in which initData adds pages.
	 */
	private void restart() {
		// Clearing isFinished first lets the next input page again. changeInfo then reads the new
		// index 1.
		isFinished = false;
		beginTimer();
		viewpager.setCurrentItem(1, false);
		changeInfo();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture detector sees every event after normal dispatch, and its result is ignored.
		// The value returned is only the views' own handling.
		boolean handled = super.dispatchTouchEvent(event);
		gd.onTouchEvent(event);
		return handled;
	}
}

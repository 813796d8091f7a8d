/*
 * Drives the app under Robolectric: launch starts MainActivity and may wait for the update dialog.
 * It then taps or presses each comma-separated key and, after every step, prints the page, the
 * header text and any new toast or dialog. The static helpers are reused by the other tests in
 * this package. The toasts and dialog fields remember what report has already printed, so each
 * toast and dialog appears only once.
 */
package com.belviza.tools.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app on a 1920 x 1080 landscape screen, sends the keys named in -Dkeys (KeyEvent
 * names without KEYCODE_, or TAP) and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	private MainActivity activity;
	private int toasts;
	private AlertDialog dialog;

	@Test
	public void launch() throws Exception {
		activity = Robolectric.setupActivity(MainActivity.class);
		// The update check only runs when this property is set; waiting up to 2 s lets its dialog
		// appear before the first report.
		if (System.getProperty("umeng.update.url") != null) {
			await(2000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		}
		report();
		String keys = System.getProperty("keys", "");
		// An empty property splits into one empty name, which the next check skips.
		for (String name : keys.split(",")) {
			String key = name.trim();
			if (key.isEmpty()) {
				continue;
			}
			if (key.equals("TAP")) {
				tap(activity);
			} else {
				// A name with no matching key constant gives KEYCODE_UNKNOWN rather than failing.
				press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + key));
			}
			report();
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(bitmap));
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file.getAbsolutePath());
	}

	/** Idles the main looper until done holds or millis pass: timers and the update check run on other threads. */
	static void await(long millis, BooleanSupplier done) throws InterruptedException {
		// Checks done before each 50 ms sleep, so 2000 ms allows at most 40 rounds; on a timeout
		// it returns quietly and the caller's own assertion decides.
		for (long waited = 0; waited < millis && !done.getAsBoolean(); waited += 50) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void press(MainActivity activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		// Advances the main looper's clock by one second and runs everything that falls due, so
		// timers and page changes settle before the caller checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void tap(MainActivity activity) {
		View screen = activity.getWindow().getDecorView();
		float x = screen.getWidth() / 2f;
		float y = screen.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event comes 50 ms after the down at the same point, which reads as a single tap
		// in the middle of the screen.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** The header is the child of srl with the id info; the device info rows reuse that id. */
	static TextView header(MainActivity activity) {
		ViewGroup srl = (ViewGroup) activity.findViewById(R.id.srl);
		for (int i = 0; i < srl.getChildCount(); i++) {
			if (srl.getChildAt(i).getId() == R.id.info) {
				return (TextView) srl.getChildAt(i);
			}
		}
		return null;
	}

	private void report() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		System.out.println("page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount()
				+ ": " + header(activity).getText());
		// Only a count larger than the last one seen prints, so each toast appears once.
		if (shadowOf(activity.getApplication()).getShownToasts().size() > toasts) {
			toasts = shadowOf(activity.getApplication()).getShownToasts().size();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog prints once, and only while it is showing.
		if (latest != null && latest != dialog && latest.isShowing()) {
			dialog = latest;
			System.out.println("dialog: " + shadowOf(latest).getTitle());
		}
	}
}

/*
 * Stand-in for the update service's agent, which can't be had here. update() reads the newest
 * version's description, {"versionCode": 2, "versionName": "1.1", "updateLog": "..."}, from the
 * address in the system property umeng.update.url (a file: URL or an http URL on this machine)
 * and tells the listener 0 when it is newer than the app, 1 when not, 3 when nothing answers.
 * Nothing is downloaded or installed.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UmengUpdateAgent {

	private static UmengUpdateListener listener;
	private static boolean checking = false;

	public static synchronized void update(final Context context) {
		if (checking) {
			return;
		}
		checking = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = 3;
				UpdateResponse response = null;
				String address = System.getProperty("umeng.update.url");
				try {
					if (address != null) {
						JSONObject json;
						try (InputStream in = new URL(address).openStream()) {
							json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						}
						int own = context.getPackageManager()
								.getPackageInfo(context.getPackageName(), 0).versionCode;
						status = json.getInt("versionCode") > own ? 0 : 1;
						response = new UpdateResponse(json.optString("versionName"),
								json.optString("updateLog"));
					}
				} catch (Exception e) {
					// Nothing answers: every throw comes before status is set, so it stays 3.
				}
				synchronized (UmengUpdateAgent.class) {
					checking = false;
				}
				deliver(status, response);
			}
		}).start();
	}

	private static void deliver(final int status, final UpdateResponse response) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onUpdateReturned(status, response);
				}
			}
		});
	}

	/**
	 * Ignores its argument; in the update library this chooses whether a dialog pops up by itself
	 * when an update is found.
	 */
	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	/**
	 * Ignores its argument; in the update library this chooses whether checks run only on Wi-Fi.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		UmengUpdateAgent.listener = listener;
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context).setTitle("New version " + response.version)
				.setMessage(response.updateLog).setPositiveButton("Close", null).show();
	}
}

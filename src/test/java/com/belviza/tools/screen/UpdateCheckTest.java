/*
 * Writes a version file, points the umeng.update.url property at its file: URL, starts the
 * activity and waits up to 2 s for a dialog.
 */
package com.belviza.tools.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Clearing the property keeps later tests in the same JVM from starting the check.
	 */
	@After
	public void clear() {
		System.clearProperty("umeng.update.url");
	}

	private AlertDialog startWithPublished(int versionCode) throws Exception {
		File file = folder.newFile("version.json");
		// The JSON carries the three fields the update agent reads.
		Files.writeString(file.toPath(), "{\"versionCode\": " + versionCode
				+ ", \"versionName\": \"2.0\", \"updateLog\": \"Sharper patterns\"}");
		System.setProperty("umeng.update.url", file.toURI().toString());
		Robolectric.setupActivity(MainActivity.class);
		// When no dialog comes, the wait runs its full 2 s and the method returns null.
		Launch.await(2000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void newerVersionShowsTheUpdateDialog() throws Exception {
		AlertDialog dialog = startWithPublished(2);
		assertEquals("New version 2.0", shadowOf(dialog).getTitle().toString());
		assertEquals("Sharper patterns", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void sameVersionShowsNone() throws Exception {
		assertNull(startWithPublished(1));
	}
}

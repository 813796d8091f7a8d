/*
 * Converts sizes designed for a 1920 x 1080 screen to the current display using one static factor.
 * init sets that factor from the display metrics; until it runs, every scale call returns its
 * input unchanged.
 */
package com.belviza.tools.scaleview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/** Scales sizes given for a 1920 x 1080 layout to this screen. */
public class ScaleCalculator {

	private static float scale = 1f;

	/**
	 * The longer screen side is matched to 1920 and the shorter to 1080; the smaller of the two
	 * ratios is kept, so a scaled layout fits either way round.
	 */
	public static void init(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int longer = Math.max(dm.widthPixels, dm.heightPixels);
		int shorter = Math.min(dm.widthPixels, dm.heightPixels);
		// Example: 1280 x 1024 gives min(0.667, 0.948) = 0.667, so the width limits the layout;
		// 960 x 540 gives 0.5.
		scale = Math.min(longer / 1920f, shorter / 1080f);
	}

	public static int scale(int px) {
		// Rounds half up, so 3 px at 0.5 becomes 2.
		return Math.round(px * scale);
	}

	public static float scale(float px) {
		return px * scale;
	}

	/** Pixel sizes are scaled; match_parent and wrap_content are negative and stay. */
	public static void scale(ViewGroup.MarginLayoutParams params) {
		if (params.width > 0) {
			params.width = scale(params.width);
		}
		if (params.height > 0) {
			params.height = scale(params.height);
		}
		params.setMargins(scale(params.leftMargin), scale(params.topMargin),
				scale(params.rightMargin), scale(params.bottomMargin));
	}
}

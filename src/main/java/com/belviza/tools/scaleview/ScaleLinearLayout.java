package com.belviza.tools.scaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ScaleLinearLayout extends LinearLayout {

	public ScaleLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		LayoutParams params = super.generateLayoutParams(attrs);
		scaleParams(params);
		return params;
	}

	/** Pixel sizes are scaled; match_parent and wrap_content are negative and stay. */
	static void scaleParams(ViewGroup.MarginLayoutParams params) {
		if (params.width > 0) {
			params.width = ScaleCalculator.scale(params.width);
		}
		if (params.height > 0) {
			params.height = ScaleCalculator.scale(params.height);
		}
		params.setMargins(ScaleCalculator.scale(params.leftMargin),
				ScaleCalculator.scale(params.topMargin),
				ScaleCalculator.scale(params.rightMargin),
				ScaleCalculator.scale(params.bottomMargin));
	}
}

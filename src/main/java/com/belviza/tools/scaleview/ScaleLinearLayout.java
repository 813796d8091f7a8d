/*
 * Layout params built from a child's XML attributes during inflation have their pixel sizes and
 * margins scaled by ScaleCalculator before the child gets them.
 */
package com.belviza.tools.scaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleLinearLayout extends LinearLayout {

	public ScaleLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		LayoutParams params = super.generateLayoutParams(attrs);
		ScaleCalculator.scale(params);
		return params;
	}
}

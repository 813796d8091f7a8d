/*
 * Same as ScaleLinearLayout, for a RelativeLayout: each child's XML size and margins are scaled as
 * its params are generated.
 */
package com.belviza.tools.scaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ScaleRelativeLayout extends RelativeLayout {

	public ScaleRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		LayoutParams params = super.generateLayoutParams(attrs);
		ScaleCalculator.scale(params);
		return params;
	}
}

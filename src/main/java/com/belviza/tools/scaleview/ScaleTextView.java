/*
 * Scales the XML text size once at construction; getTextSize gives pixels, so the result is set
 * back as pixels.
 */
package com.belviza.tools.scaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class ScaleTextView extends TextView {

	public ScaleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleCalculator.scale(getTextSize()));
	}
}

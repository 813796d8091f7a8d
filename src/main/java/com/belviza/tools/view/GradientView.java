/*
 * Inflates the gradient color layout once and returns that same layout from getView, with info set
 * from the color string resource.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belviza.tools.screen.R;

/** 渐变色 */
public class GradientView extends BaseView {

	private final LinearLayout ll;

	public GradientView(Context context) {
		super(context);
		ll = (LinearLayout) View.inflate(context, R.layout.gradientcolor, null);
		info = getString(R.string.color);
		
	}

	@Override
	public View getView() {
		return ll;
	}

}

/*
 * Inflates the brightness layout once in the constructor and returns that same LinearLayout on
 * every getView call, with info taken from the brightness string resource.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belviza.tools.screen.R;

public class BritenessView extends BaseView  {

	private final LinearLayout ll;

	public BritenessView(Context context) {
		super(context);
		ll = (LinearLayout) View.inflate(context, R.layout.brightness, null);

		info = getString(R.string.brightness);
	}

	@Override
	public View getView() {
		return ll;
	}

}

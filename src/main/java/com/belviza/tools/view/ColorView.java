/*
 * Shows a plain ImageView filled with one solid color, with info set from the solid-color string
 * resource.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belviza.tools.screen.R;

public class ColorView extends BaseView  {

	public ImageView imageview;
	private int color;

	public ColorView(Context context) {
		super(context);
		
		if (imageview == null) {
			imageview = new ImageView(context);
		}
		info = getString(R.string.solid_color);
	}
	
	public ColorView(Context context,int color) {
		this(context);
		this.color = color;
	}

	/**
	 * The color is applied again on each call; with the one-argument constructor it stays 0, which
	 * is fully transparent in ARGB.
	 */
	@Override
	public View getView() {
		if (imageview != null) {
			imageview.setBackgroundColor(color);
		}
		return imageview;
	}
}

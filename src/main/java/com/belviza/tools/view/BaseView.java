/*
 * Base class for the tool screens: each subclass builds a View from the given Context, and info
 * stays empty until the subclass overwrites it.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.view.View;

public abstract class BaseView {

	protected Context context;
	protected String info;
	
	public BaseView(Context context) {
		super();
		info = "";
		this.context = context;
	}

	public abstract View getView();
	
	public String getInfo(){
		return info;
	}

	protected String getString(int resId) {
		return context.getResources().getString(resId);
	}
}

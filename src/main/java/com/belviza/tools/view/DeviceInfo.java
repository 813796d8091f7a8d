package com.belviza.tools.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviza.tools.scaleview.ScaleLinearLayout;
import com.belviza.tools.screen.R;
import com.belviza.tools.util.ProductUtils;

public class DeviceInfo extends BaseView {

	private final LinearLayout ll;

	public DeviceInfo(Context context) {
		super(context);
		ll = (LinearLayout) View.inflate(context, R.layout.device_info1, null);
		// Must run after inflation, because setText looks up rows inside ll.
		init();
	}

	public void init() {
		setText(R.id.device_name, getString(R.string.device_name)
				+ ProductUtils.getProductName());
		setText(R.id.system_id,
				getString(R.string.system_id) + ProductUtils.getSystem(context));
		setText(R.id.device_ratio, getString(R.string.device_ratio)
				+ ProductUtils.getRatio(context));
		setText(R.id.device_cpu,
				getString(R.string.device_cpu) + ProductUtils.getCPU());

	}

	/**
	 * Every row reuses the id info for its text, so the lookup is scoped to the row found by rowId.
	 * Searching ll directly could hit another row's text.
	 */
	public void setText(int rowId, String info) {
		ScaleLinearLayout scaleLl = ll.findViewById(rowId);
		TextView tv = scaleLl.findViewById(R.id.info);
		tv.setText(info);
		
	}

	@Override
	public View getView() {

		return ll;
	}

}

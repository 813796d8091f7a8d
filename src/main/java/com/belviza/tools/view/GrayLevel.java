/*
 * Shows a 16x16 grid of 256 gray swatches whose levels rise along anti-diagonals from the top-left
 * corner. The constructor inflates the layout and sizes the spacing from the screen through
 * getScreen, and getView attaches the adapter on its first call. Each cell's label shows its own
 * position, but its color comes from getDiagonalOrder, which combines getCount and getOrder to
 * rank the cell.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviza.tools.screen.MainActivity;
import com.belviza.tools.screen.R;

/** 灰阶 */
public class GrayLevel extends BaseView {

	private int screenWidth = 0;
	private int screenHeight = 0;
	private int basePx = 0;
	private final LinearLayout ll;
	private final GridView gridview;
	private MyAdapter adapter;

	public GrayLevel(Context context) {
		super(context);
		ll = (LinearLayout) View.inflate(context, R.layout.graylevel, null);
		gridview = ll.findViewById(R.id.gridview);
		getScreen();
		gridview.setHorizontalSpacing(basePx);
		gridview.setVerticalSpacing(0);
		gridview.setSelected(false);
		info = getString(R.string.gray_level);
		gridview.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return false;
			}

		});
	}

	@Override
	public View getView() {
		if (adapter == null) {
			adapter = new MyAdapter();
			gridview.setAdapter(adapter);
		}
		return ll;
	}

	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A 16x16 grid with one cell per gray level 0..255. getDiagonalOrder relies on this
			// size.
			return 256;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout ll = (LinearLayout) View.inflate(context,
					R.layout.item_gridview, null);
			ll.setSelected(false);
			ll.setClickable(false);
			ll.setFocusable(false);
			ImageView iv = ll.findViewById(R.id.iv);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					basePx * 5, basePx * 4);
			ll.setLayoutParams(params);
			TextView tv = ll.findViewById(R.id.tv);
			tv.setText(position + "");
			tv.setTextSize(basePx / 2);
			iv.setBackgroundColor(getColor(position, position, position));
			iv.setBackgroundColor(getColor(getDiagonalOrder(position),
					getDiagonalOrder(position), getDiagonalOrder(position)));
			return ll;
		}

	}

	public void getScreen(){
		DisplayMetrics dm = new DisplayMetrics();
		if (context instanceof MainActivity) {
			((MainActivity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
			// basePx is one sixty-fourth of the shorter side, so 1080x1920 gives 16 and cells of 5
			// by 4 units measure 80x64 px; it stays 0 when the Context is not a MainActivity.
			basePx = screenHeight > screenWidth ? screenWidth : screenHeight;
			basePx = basePx / 64 ;
		}
	}
	
	public int getColor(int r, int g, int b) {
		int gray = 0xff << 24;
		// For equal r, g and b the weights add up to 1, so level is about that value, and it is
		// packed into all three color bytes under a fully opaque alpha.
		int level = (int) (r * 0.3 + g * 0.59 + b * 0.11);
		gray |= (level << 16);
		gray |= (level << 8);
		gray |= level;

		return gray;
	}

	/**
	 * Ranks cell i in a walk along anti-diagonals: i = 17 is x 1, y 1 on diagonal 2, the three
	 * cells on earlier diagonals plus order 1 give 4, and i = 255 gives 255.
	 */
	public int getDiagonalOrder(int i) { // i为一维时转化为二维， 然后二级数据转换为一维

		int x = i % 16;
		int y = i / 16;
		if (i == 242) {
			System.out.println();
		}
		int order = 0;
		int count = 0;
		int j = x + y; // 切面次数
		count = getCount(j);
		order = getOrder(x, y);

		return (count + order);
	}

	private int getOrder(int x, int y) {
		int order;
		int j = x + y;
		// Past the main diagonal, x starts at j - 15; because y = j - x, the formula reduces to x
		// - (j - 15).
		if (j > 15) {
			// 对角线超过中线时，序号从 x = j - 15 起算
			order = (30 - j - y + x) / 2;
		} else {
			order = x;
		}
		return order;
	}

	public int getCount(int i) {
		int count = 0;

		// Sums the cells of diagonals 0 to i-1: diagonal j holds j + 1 cells up to 15 and 31 - j
		// after that, so i = 30 gives 255.
		for (int j = 0; j < i; j++) { // 第i次切面的点个数 遍历之和
			if (j > 15) {
				count += 30 - j + 1;
			} else {
				count += j + 1;
			}
		}
		return count;
	}
}

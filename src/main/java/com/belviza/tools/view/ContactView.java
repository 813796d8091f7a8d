/*
 * Builds the contact page from an inflated layout. The constructor sizes the weima view and loads
 * the contact image into it, then writes the version text into the edition view, and getView
 * returns that prepared layout. Both steps read the Context stored by BaseView, so the super call
 * must come first.
 */
package com.belviza.tools.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviza.tools.screen.MainActivity;
import com.belviza.tools.screen.R;

public class ContactView extends BaseView{

	private LinearLayout ll;
	private TextView edition;

	public ContactView(Context context) {
		super(context);
		ll = (LinearLayout) View.inflate(context, R.layout.contact1, null);
		 ImageView image = ll.findViewById(R.id.weima);
		 setImageView(image);
		 edition = ll.findViewById(R.id.edition);
		 edition.setText(getVersion());
	}

	@Override
	public View getView() {
		return ll;
	}
	
	/**
	 * Makes the image a square half the shorter screen side, so 1080x1920 gives 540 px; if the
	 * Context is not a MainActivity, basePx stays 0 and the image gets zero size.
	 */
	public void setImageView(ImageView iv){
		DisplayMetrics dm =new DisplayMetrics();
		int basePx = 0 ;
		if (context instanceof MainActivity) {
			((MainActivity) context).getWindowManager().getDefaultDisplay()
					.getMetrics(dm);
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
		   basePx = screenHeight > screenWidth ? screenWidth : screenHeight;
		   basePx = basePx/2;
		}
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
		params.height = basePx;
		params.width = basePx;
	    iv.setLayoutParams(params);
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.outWidth = basePx;
	    options.outHeight = basePx;
	    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.contact, options);
	    iv.setImageBitmap(bmp);
	}
	
	/**
	 * Puts the version label before the package's versionName; any exception, such as the package
	 * not being found, returns the fallback string instead.
	 */
	public String getVersion() {  
	  String version = " " ;  
	  try{  
	   PackageManager pm = context.getPackageManager();  
	   PackageInfo packageInfo =pm.getPackageInfo(context.getPackageName(),0);  
	    version=packageInfo.versionName;  
	    version = getString(R.string.version_name)+version;
	  }catch(Exception e){  
	    e.printStackTrace();  
	    version = getString(R.string.can_not_find_version_name);
	  }
	  return version;  
	}
	
}

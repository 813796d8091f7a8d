/*
 * Static helpers that return device facts as display strings: the model, the CPU name, the build's
 * incremental version, the screen resolution and the diagonal size. Resolution and size read the
 * default display's metrics only when the context is a MainActivity, and otherwise report zero
 * values. The methods share no state.
 */
package com.belviza.tools.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.belviza.tools.screen.MainActivity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class ProductUtils {

	/**
	 * 获取产品名称
	 * @return
	 */
	public static String getProductName() {
		return Build.MODEL;
	}
	
	/**
	 * 获取CPU类型
	 * 
	 * @return
	 */
	public static String getCPU() {
		return getCpuName();
	}

	/**
	 * 获取系统内部版本号
	 * 
	 * @return
	 */
	public static String getSystem(Context context) {
		return Build.VERSION.INCREMENTAL;
	}
	
	/**
	 * 屏幕分辨率
	 * 
	 * @return
	 */
	public static String getRatio(Context context){
	    // These stay 0 unless the context is a MainActivity, which gives "0 * 0". For example,
	    // 1080 by 1920 pixels gives "1080 * 1920".
	    int screenWidth = 0;
	    int screenHeight = 0;
	    DisplayMetrics dm = new DisplayMetrics();
	    if(context instanceof MainActivity){
	        ((MainActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	        screenWidth = dm.widthPixels;   //当前的屏幕适配过的宽
	        screenHeight = dm.heightPixels;
	    }
        return screenWidth + " * " + screenHeight;
	}
		
	
	/**
	 * 屏幕英寸
	 */
	public static String getScreenSize(Context context) {
		// Stays 0 unless the context is a MainActivity, so the result then starts with 0.0.
		double c = 0;
		DisplayMetrics dm = new DisplayMetrics();
	    if(context instanceof MainActivity){
	            ((MainActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	           float xdpi = dm.xdpi;            // 每英寸像素数（dots per inch）  
	           float ydpi = dm.ydpi; 
	           int width = dm.widthPixels;
	           int height = dm.heightPixels;
	            // For 1920 by 1080 at 320 dpi the pixel diagonal is about 2203, and this gives
	            // about 6.88.
	            c=Math.sqrt(Math.pow(width / xdpi, 2)+Math.pow(height / ydpi, 2));
	    }
		return c+"\ufffd\ufffd";
		
	}
	

	/**
	 * 获取CPU名称（/proc/cpuinfo 第一行冒号后的内容）
	 * @return
	 */
	private static String getCpuName() {
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader("/proc/cpuinfo");
			br = new BufferedReader(fr);
			String text = br.readLine();
			// Only the first line is read. It is split at the first colon followed by whitespace,
			// so "Processor : ARMv7" yields "ARMv7".
			String[] array = text.split(":\\s+", 2);
			return array[1];
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only after a caught IOException, so callers get null when /proc/cpuinfo can't be
		// read.
		return null;
	}

}

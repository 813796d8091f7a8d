/*
 * Draws nothing; its only work happens when the GL surface is created, where it logs the renderer,
 * vendor, version and extension strings and stores them together in info.
 */
package com.belviza.tools.util;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class DemoRenderer implements GLSurfaceView.Renderer{
	/**
	 * Stays null until onSurfaceCreated has run on the GL thread, so a reader on another thread
	 * may still see null.
	 */
	public String info = null;
    public void onDrawFrame(GL10 gl){
    	
    }

    public void onSurfaceChanged(GL10 gl, int width, int height)
    {}
    
    @Override
	public void onSurfaceCreated(GL10 gl, EGLConfig arg1) {
		   Log.d("SystemInfo", "GL_RENDERER = " + gl.glGetString(GL10.GL_RENDERER));
	        Log.d("SystemInfo", "GL_VENDOR = " + gl.glGetString(GL10.GL_VENDOR));
	        Log.d("SystemInfo", "GL_VERSION = " + gl.glGetString(GL10.GL_VERSION));
	        Log.i("SystemInfo", "GL_EXTENSIONS = " + gl.glGetString(GL10.GL_EXTENSIONS));
		   
		   // The four strings are joined with no separator between them.
		   info = gl.glGetString(GL10.GL_RENDERER) + gl.glGetString(GL10.GL_VENDOR) + gl.glGetString(GL10.GL_VERSION)
				   +gl.glGetString(GL10.GL_EXTENSIONS);
	}
}

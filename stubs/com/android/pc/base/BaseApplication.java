/*
 * Stand-in for the com.android.pc IOC library, which no package registry serves: only what this
 * app calls.
 */
package com.android.pc.base;

import android.app.Application;

public class BaseApplication extends Application {
	public static BaseApplication application;

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
	}
}

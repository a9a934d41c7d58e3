/*
 * Stand-in for the com.android.pc IOC library, which no package registry serves: only what this
 * app calls.
 */
package com.android.pc.ioc.view.listener;

import android.view.View;

import java.lang.reflect.Method;

/** Calls a holder's method, which takes the clicked view, on each click. */
public class OnClick implements View.OnClickListener {
	private Object holder;
	private Method method;

	public OnClick(Object holder, Method method) {
		this.holder = holder;
		this.method = method;
	}

	@Override
	public void onClick(View v) {
		try {
			method.invoke(holder, v);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

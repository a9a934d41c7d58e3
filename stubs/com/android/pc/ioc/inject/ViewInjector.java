/*
 * Stand-in for the com.android.pc IOC library, which no package registry serves: only what this
 * app calls.
 */
package com.android.pc.ioc.inject;

import android.content.Context;
import android.view.View;

import com.android.pc.ioc.view.listener.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewInjector {

	/**
	 * Sets each @InjectView field of holder to the view of row whose id has the field's name, and
	 * hooks its binders' listeners to the named methods.
	 */
	public static void inject(Object holder, View row) throws ReflectiveOperationException {
		Context context = row.getContext();
		for (Field field : holder.getClass().getDeclaredFields()) {
			InjectView inject = field.getAnnotation(InjectView.class);
			if (inject == null) {
				continue;
			}
			View view = row.findViewById(context.getResources().getIdentifier(field.getName(), "id",
					context.getPackageName()));
			field.setAccessible(true);
			field.set(holder, view);
			for (InjectBinder binder : inject.binders()) {
				Method method = holder.getClass().getDeclaredMethod(binder.method(), View.class);
				method.setAccessible(true);
				for (Class<?> listener : binder.listeners()) {
					if (listener == OnClick.class) {
						view.setOnClickListener(new OnClick(holder, method));
					}
				}
			}
		}
	}
}

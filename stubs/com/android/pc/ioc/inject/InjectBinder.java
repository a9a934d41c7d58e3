/*
 * Stand-in for the com.android.pc IOC library, which no package registry serves: only what this
 * app calls.
 */
package com.android.pc.ioc.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Hooks the listeners of an injected view to the holder's method of the given name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectBinder {
	Class<?>[] listeners();

	String method();
}

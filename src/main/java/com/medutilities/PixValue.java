/*
 * Holds the system DisplayMetrics, read once when the class loads.
 */
package com.medutilities;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's metrics.
 */
public class PixValue {
   public static DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
}

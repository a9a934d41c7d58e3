/*
 * Bundles a row's looked-up labels, image and view, so a reused row can skip findViewById.
 */
package com.wellebex.scdjysylzx.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the looked-up views of one list row.
 */
public class ViewHolder {
   public TextView label1;
   public TextView label2;
   public TextView label3;
   public TextView label4;
   public ImageView image1;
   public View view;
}

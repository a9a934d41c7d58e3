/*
 * Pads a typed adapter for a three-column grid so that the reported cell count is always a
 * multiple of three, and the padding cells are disabled. Every cell, real or padding, is built by
 * getTypedView as a centered text view whose height is a third of the screen width.
 */
package com.wellebex.scdjysylzx.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.TextView;

import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.util.TypedAdapter;
import com.medutilities.PixValue;

import java.util.List;

public abstract class GridAdapter<T> extends TypedAdapter<T> {

   private GridView mGridView;

   public GridAdapter(GridView gridView, List<T> ds) {
      super(ds);
      this.mGridView = gridView;
   }
   
   @Override
   public int getCount() {
      int count = super.getCount();
      if (count % 3 != 0) {
         count = (count / 3 + 1) * 3;
      }
      return count;
   }

   @Override
   public boolean isEnabled(int position) {
      return position < super.getCount();
   }

   @Override
   protected int getTypeCount() {
      return 1;
   }

   @Override
   protected int getType(int position) {
      return 0;
   }

   @Override
   protected View getTypedView(int position, int type, ViewGroup parent) {
      TextView textView = (TextView)
      LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
      textView.setBackgroundResource(R.drawable.selector_module_bg_right);
      textView.setGravity(Gravity.CENTER);
      // Inflating against the parent gives the view layout params to edit. The height becomes a
      // third of widthPixels, so a 1080-pixel-wide screen gives 360-pixel cells.
      LayoutParams lp = textView.getLayoutParams();
      lp.height = PixValue.m.widthPixels / 3;
      return textView;
   }
   
}

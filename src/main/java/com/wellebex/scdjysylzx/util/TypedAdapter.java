/*
 * Adapts a list to an AdapterView and leaves each view type's cells to subclasses. getView asks
 * getTypedView for a cell only when no convertView is given, then always binds the item with
 * bindTypedView. The list is kept by reference, and a null list fails in getCount.
 */
package com.wellebex.scdjysylzx.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A BaseAdapter over a list whose cells are made per view type by the subclass.
 */
public abstract class TypedAdapter<T> extends BaseAdapter {

   private List<T> mData;

   public TypedAdapter(List<T> ds) {
      this.mData = ds;
   }

   @Override
   public int getCount() {
      return mData.size();
   }

   @Override
   public T getItem(int position) {
      // A position past the end gives null instead of throwing.
      return position < mData.size() ? mData.get(position) : null;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public int getViewTypeCount() {
      return getTypeCount();
   }

   @Override
   public int getItemViewType(int position) {
      // AbsListView recycles views per type, so getType must stay within 0 to getTypeCount() minus
      // one. A convertView then only ever comes from a cell of the same type.
      return getType(position);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      int type = getType(position);
      // Cells past the list get a fresh, never bound view, so they stay blank.
      if (position >= mData.size()) {
         return getTypedView(position, type, parent);
      }
      if (convertView == null) {
         convertView = getTypedView(position, type, parent);
      }
      // Binding runs for both reused and new cells, so bindTypedView must reset every state a
      // previous item may have left.
      bindTypedView(position, type, convertView, mData.get(position));
      return convertView;
   }

   protected abstract int getTypeCount();

   protected abstract int getType(int position);

   protected abstract View getTypedView(int position, int type, ViewGroup parent);

   /** Shows the item in a cell made by getTypedView. */
   protected abstract void bindTypedView(int position, int type, View view, T item);
}

/*
 * Declares an inner view holder whose fields are marked for injection by the com.android.pc ioc
 * library. The image field's binder names the click method as its OnClick handler.
 */
package com.wellebex.scdjysylzx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.pc.base.BaseApplication;
import com.android.pc.ioc.inject.InjectBinder;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.view.listener.OnClick;

public class HsViewHolder {
	public class ViewHolder {
		@InjectView(binders = { @InjectBinder(listeners = OnClick.class, method = "click") })
		public ImageView image;

		@InjectView()
		public TextView text1;
		@InjectView()
		public TextView text2;
		@InjectView()
		public TextView text3;
		@InjectView()
		public TextView text4;
		@InjectView()
		public TextView text5;

		/**
		 * Shows a long toast made of a fixed prefix plus the clicked view's tag, using the
		 * application context held by BaseApplication.
		 */
		private void click(View v) {
			Toast.makeText(BaseApplication.application, "点击" + v.getTag(), Toast.LENGTH_LONG).show();
		}
	}
}

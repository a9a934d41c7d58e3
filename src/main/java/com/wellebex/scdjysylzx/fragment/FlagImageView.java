/*
 * An ImageView whose foreground, pinned to the top right by the constructor, is the expert badge
 * after setFlag(true) and nothing after setFlag(false).
 */
package com.wellebex.scdjysylzx.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.wellebex.scdjysylzx.R;

/**
 * An avatar that can show the expert badge in its top right corner.
 */
public class FlagImageView extends ImageView {

   public FlagImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setForegroundGravity(Gravity.TOP | Gravity.RIGHT);
   }

   public void setFlag(boolean flag) {
      // Passing null clears the badge, so a recycled avatar loses the flag of its previous item.
      setForeground(flag ? getResources().getDrawable(R.drawable.expert_flag) : null);
   }
}

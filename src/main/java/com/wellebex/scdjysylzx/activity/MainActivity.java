/*
 * Initialises the image loader, then fills the banner pager from local drawables and the module
 * grid from a string array. getCurrentPagerIdx works only after onCreate has set mPager.
 */
package com.wellebex.scdjysylzx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.adapter.GridAdapter;
import com.wellebex.scdjysylzx.adapter.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start screen: the banner pager over the module grid.
 */
public class MainActivity extends Activity {

   /**
    * Three drawables, so the test sees three pager pages.
    */
   private int[] mBanners = { R.drawable.banner1, R.drawable.banner2, R.drawable.banner3 };
   // No code here fetches banner URLs, so every page shows its local drawable.
   private List<String> mBannerUrls = new ArrayList<String>();
   private ViewPager mPager;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs before setContentView and the adapters, because displayImage on an uninitialised
      // ImageLoader throws.
      ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
      setContentView(R.layout.activity_main);
      mPager = (ViewPager) findViewById(R.id.banner_pager);
      mPager.setAdapter(new ImagePagerAdapter(mBannerUrls, mBanners, this, this));
      GridView grid = (GridView) findViewById(R.id.module_grid);
      // Arrays.asList gives a fixed-size list, which is enough because the grid only reads it.
      List<String> modules = Arrays.asList(getResources().getStringArray(R.array.module_names));
      // Each grid cell is a TextView, so binding only sets the module name.
      grid.setAdapter(new GridAdapter<String>(grid, modules) {
         @Override
         protected void bindTypedView(int position, int type, View view, String item) {
            ((TextView) view).setText(item);
         }
      });
   }

   /**
    * Throws NullPointerException if called before onCreate has set mPager.
    */
   public int getCurrentPagerIdx() {
      return mPager.getCurrentItem();
   }
}

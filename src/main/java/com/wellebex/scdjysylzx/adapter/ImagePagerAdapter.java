/*
 * Supplies banner pages to a ViewPager, with one page for each local drawable ID in mBanners. Each
 * page is an ImageView that shows the remote URL at the same index when one exists, loaded and
 * cached through Universal Image Loader, and shows the drawable otherwise. Tapping a page reads a
 * link saved in the "ggurl" shared preferences under that page's index and, if one is set, opens
 * BannerActivity with it. getItemPosition asks MainActivity for its current page index so that
 * only that page is rebuilt when the data set changes.
 */
package com.wellebex.scdjysylzx.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellebex.scdjysylzx.R;
import com.wellebex.scdjysylzx.activity.BannerActivity;
import com.wellebex.scdjysylzx.activity.MainActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片用ViewPager展示的数据适配器
 * 
 */
public class ImagePagerAdapter extends PagerAdapter {

	private List<String> bannerUrls;
	private int[] mBanners;
	private Context context;
	/**
	 * Assigned on every instantiateItem call from context; the click handler and redirectImageUrl
	 * depend on it having been set first.
	 */
	private Activity activity;
	private MainActivity baseActivity;

	public ImagePagerAdapter(List<String> bannerUrls, int[] mBanners,
			Context context, MainActivity mainActivity) {
		this.bannerUrls = bannerUrls;
		this.mBanners = mBanners;
		this.context = context;
		this.baseActivity = mainActivity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void finishUpdate(View view) {

	}

	@Override
	public int getCount() {
		// The page count comes from the local drawables; bannerUrls may be shorter or hold null
		// entries.
		return mBanners.length;
	}

	@Override
	public Object instantiateItem(ViewGroup view, final int position) {
		// The context passed to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		activity = (Activity) context;
		final LayoutInflater layoutInflater = activity.getLayoutInflater();
		ImageView imageView = (ImageView) layoutInflater.inflate(
				R.layout.item_banner_image, view, false);
		// getItemPosition reads the page's position back from this tag.
		imageView.setTag(position);
		String imageUrl = null;
		// An out-of-range index is swallowed and leaves imageUrl null, which falls through to the
		// local drawable for the same index.
		try {
			imageUrl = bannerUrls.get(position);
		} catch (Exception e) {
		}
		if (imageUrl != null) {
			// Remote images are cached in memory and on disk and decoded as RGB_565. The
			// mui_banner drawable is shown while loading.
			ImageLoader
					.getInstance()
					.displayImage(
							imageUrl,
							imageView,
							new DisplayImageOptions.Builder()
									.showImageOnLoading(
											activity.getResources().getDrawable(
													R.drawable.mui_banner))
									.bitmapConfig(Bitmap.Config.RGB_565)
									.imageScaleType(ImageScaleType.EXACTLY)
									.cacheInMemory(true).cacheOnDisk(true)
									.build());

		} else {
			imageView.setImageResource(mBanners[position]);
		}
		view.addView(imageView, 0);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sharedPreferences = activity
						.getSharedPreferences("ggurl", Context.MODE_PRIVATE);
				// The key is "ggurl" plus the page index, so page 2 reads "ggurl2". A missing key
				// yields the default "0".
				String link = sharedPreferences
						.getString("ggurl" + position, "0");
				JSONObject json = new JSONObject();
				try {
					// Both "0" and the empty string mean no link, and in that case the tap does
					// nothing.
					if (!link.equals("0") && !"".equals(link)) {
						json.put("link", link);
						redirectImageUrl(json.toString());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		return imageView;
	}

	/**
	 * The extra holds a JSON object string with a "link" key, not the bare URL.
	 */
	private void redirectImageUrl(String link) {
			Intent intent = new Intent();
			intent.putExtra("link", link);
			intent.setClass(activity, BannerActivity.class);
			activity.startActivity(intent);
	}

	/**
	 * A page's key object is the ImageView that instantiateItem returned, so identity is plain
	 * view equality.
	 */
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState ignores whatever it is given.
		return null;
	}

	@Override
	public void startUpdate(View view) {

	}

	@Override
	public int getItemPosition(Object object) {
		View view = (View) object;
		int currentPage = baseActivity.getCurrentPagerIdx();
		if (currentPage == (Integer) view.getTag()) {
			return POSITION_NONE;
		} else {
			return POSITION_UNCHANGED;
		}
	}
}

/*
 * Shows remote images through the shared Universal Image Loader singleton.
 */
package com.medutilities;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageUtils {

   /**
    * Loads the image at url into view through Universal Image Loader, with corners rounded by
    * round pixels.
    */
   public static void loadImage(Context context, String url, int round, ImageView view) {
      // The options are built again on every call, and caching in memory and on disk lets a url
      // shown before skip the download. ImageLoader must be initialised first, which
      // MainActivity.onCreate does.
      ImageLoader.getInstance().displayImage(url, view, new DisplayImageOptions.Builder()
            .displayer(new RoundedBitmapDisplayer(round))
            .cacheInMemory(true).cacheOnDisk(true)
            .build());
   }
}

package com.evralin.memeda.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;

/**
 * Wrappers around Universal Image Loader using the loader from BaseApplication.
 * BaseApplication.imageLoader must be set before the first call, or these methods throw
 * NullPointerException.
 */
public class ImageLoaderHelper {
	
	public static ImageLoader imageLoader = null;
		
	/**
	 * common display options with the default placeholder
	 */
	public static DisplayImageOptions createDefaultOptions()
	{
		// Images are cached in memory and on disk. They are decoded as RGB_565, which uses 2 bytes
		// per pixel instead of 4 and has no alpha channel. A new options object is built on every
		// call.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.cd_placeholder)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	/**
	 * display image into target ImageView
	 * 
	 * @param url target net image URL
	 * @param v target image view
	 */
	public static void displayImage(String url, ImageView v) {
		// The loader is fetched once and kept, so later changes to BaseApplication.imageLoader are
		// not seen.
		if (imageLoader == null) imageLoader = BaseApplication.imageLoader;
			
		imageLoader.displayImage(url, v, createDefaultOptions());
	}
	
	/**
	 * display image into target ImageView
	 * 
	 * @param url target net image URL
	 * @param v target image view
	 */
	public static void displayImageWithListener(
			String url, ImageView v, ImageLoadingListener aListener) {
		if (imageLoader == null) imageLoader = BaseApplication.imageLoader;		
		imageLoader.displayImage(url, v, createDefaultOptions(), aListener);
	}
	
	/**
	 * display options drawing images with rounded corners
	 */
	public static DisplayImageOptions createRoundedOptions()
	{
		// Same as the default options, plus corners rounded with a 20-pixel radius.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.cd_placeholder)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
        .displayer(new RoundedBitmapDisplayer(20))
		.build();
	}
	
	/**
	 * display round corner image into target ImageView
	 * 
	 * @param url target net image URL
	 * @param v target image view
	 */
	public static void displayRounded(String url, ImageView v) {
		if (imageLoader == null) imageLoader = BaseApplication.imageLoader;
			
		imageLoader.displayImage(url, v, createRoundedOptions());
	}

	/**
	 * display options that keep the view's current drawable while loading
	 */
	public static DisplayImageOptions createOptionsForView(ImageView v)
	{
		// Uses the drawable the view shows at call time as the loading image, so the old picture
		// stays until the new one arrives.
		return new DisplayImageOptions.Builder()
		.showImageOnLoading(v.getDrawable())
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.build();
	}
	
	/**
	 * display image into target ImageView, keeping the view's current
	 * drawable while the image loads
	 * 
	 * @param url target net image URL
	 * @param v target image view
	 */
	public static void displayImageForView(String url, ImageView v) {
		if (imageLoader == null) imageLoader = BaseApplication.imageLoader;
			
		imageLoader.displayImage(url, v, createOptionsForView(v));
	}
	
	public static void clearDiskCache()
	{
		if (imageLoader == null) imageLoader = BaseApplication.imageLoader;
		// Clears only the disk cache; images already held in memory remain.
		imageLoader.clearDiskCache();
	}
}

// Stand-in for xUtils' BitmapUtils (not served by any Maven registry). Loading and caching is handed on to
// universal-image-loader, which the app sets up itself.
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class BitmapUtils {
	private final Context context;
	private final String diskCachePath;
	private final int memoryCacheSize;
	private final int diskCacheSize;
	private boolean a;
	private boolean b;

	public BitmapUtils(Context context) {
		this(context, null, 0, 0);
	}

	public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize, int diskCacheSize) {
		this.context = context;
		this.diskCachePath = diskCachePath;
		this.memoryCacheSize = memoryCacheSize;
		this.diskCacheSize = diskCacheSize;
	}

	// Obfuscated cache settings of the original; kept under the names the app calls.
	public BitmapUtils a(boolean flag) {
		a = flag;
		return this;
	}

	public BitmapUtils b(boolean flag) {
		b = flag;
		return this;
	}

	public void display(View container, String uri) {
		if (container instanceof ImageView && ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage(uri, (ImageView) container);
		}
	}
}

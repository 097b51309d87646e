/*
 * Holds process-wide state: a list of open activities, plus many static flags and values that one
 * screen sets and another reads. It also sets up the image loader and crash reporting once when
 * the process starts. The base activity adds itself to the list when created and removes itself
 * when destroyed. On each pause it asks for a trim, which finishes one older entry once the list
 * holds more than ten.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

	public static boolean sessionFlag;

	public static String sessionText;

	/**
	 * Shared by every screen, and usable only after onCreate has called init on it.
	 */
	public static ImageLoader imageLoader=ImageLoader.getInstance();

	private static BaseApplication instance = null;

	public static boolean appFlag = false;

	public static int count = 0;

	public static Bitmap bitmap = null;

	public static String cachedText = null;

	public static String pendingText = null;

	public static int selectedIndex = 0;

	public static int currentPosition = -1;

	/**
	 * Open activities in creation order. An entry stays listed from addActivity until
	 * removeActivity, even after finish has been called on it.
	 */
	public static List<Activity> activityStack = new ArrayList<Activity>();

	public BaseApplication() {
		super();
	}

	/**
	 * Builds the object on the first call and keeps it. onCreate never assigns instance, so the
	 * caller gets this constructed object; its list methods still work because they act only on
	 * static state.
	 */
	public static BaseApplication getInstance() {

		if (instance == null) {
			instance = new BaseApplication();
			return instance;
		}

		return instance;
	}

	public void finishActivity(int other) {

		// Throws IndexOutOfBoundsException for an index outside the list. finish leaves the entry
		// in place until the activity's onDestroy calls removeActivity.
		Activity activity = activityStack.get(other);
		activity.finish();
	}

	public void addActivity(Activity activity) {

		activityStack.add(activity);
	}

	// Finishes the second activity once more than ten are open
	public void trimActivityStack() {

		// With 11 entries, index 1 is finished and the entry at index 0 is kept.
		if (BaseApplication.activityStack.size() > 10)
			finishActivity(1);
	}

	public void removeActivity(Activity activity) {

		activityStack.remove(activity);
	}

	/**
	 * These static flags live for the whole process and are never reset in this class.
	 */
	public static boolean refreshFlag = false;
	public static boolean reloadFlag = false;
	public static boolean updateFlag = false;
	public static boolean syncFlag = false;
	public static boolean changeFlag = false;

	public static boolean hasNewMessage = false;
	public static boolean l = false;
	public static boolean itemReplaced = false;
	public static String replacedItemId = null;
	public static String replacedItemUrl = null;
	public static int itemCount = 0;
	public static boolean needJump = false;
	public static String jumpItemId = null;
	public static boolean needRefreshQs = false;
	public static boolean needRefreshZd = false;
	public static boolean wdNeedRefresh = false;
	public static boolean attentionNeedRefresh = false;
	public static boolean collocationNeedRefresh = false;
	public static boolean refreshLove = false;
	public static boolean loginStateChanged = false;
	public static boolean cartCountChanged = false;
	public static boolean cartChanged = false;
	public static boolean refreshZd = false;
	public static String zdSearchKey = null;
	public static boolean checkZdTab = false;
	public static boolean checkOrderTab = false;
	public static boolean autoLoginPending = false;
	public static boolean wxAuthPending = false;
	public static boolean wxPaySucceeded = false;
	public static boolean followChanged = false;

	@Override
	public void onCreate() {

		try{

		super.onCreate();

		// Memory cache: 5 MiB (5,242,880 bytes), least-often-used eviction, one copy per image.
		// Disk cache: 100 MiB LRU in the "memeda/Cache" folder, with files named by the MD5 of the
		// URI. LIFO order loads the newest request first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		 .denyCacheImageMultipleSizesInMemory()
		 .memoryCache(new UsingFreqLimitedMemoryCache(5 * 1024 * 1024))
		.memoryCacheSize(5 * 1024 * 1024)
		.diskCacheSize(100*1024*1024)
		.diskCache(new LruDiskCache(StorageUtils.getOwnCacheDirectory(getApplicationContext(), "memeda/Cache"), new Md5FileNameGenerator(), 100*1024*1024))
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.threadPoolSize(3)
		.threadPriority(Thread.NORM_PRIORITY - 1)
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.build();

		imageLoader.init(config);
		
		// This call shares a try with the image setup, so an exception there skips crash reporting
		// as well. Any exception is printed and startup carries on.
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

		}catch(Exception e){
			e.printStackTrace();
		}

	}

}

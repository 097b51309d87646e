// Stand-in for the analytics SDK com.device.collect (not served by any Maven registry).
// Nothing leaves the device: once init() has run and collection is enabled, each event is written to the local log.
package com.device.collect;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class StatisticsUtil {
	private static final String TAG = "StatisticsUtil";
	private static boolean initialized;
	private static boolean enabled;

	private StatisticsUtil() {
	}

	public static void init(Context context) {
		initialized = true;
	}

	public static void setEnabled(boolean on) {
		enabled = on;
	}

	public static void onEvent(Context context, String category, String label) {
		record(category, label, null);
	}

	public static void onEvent(Context context, String category, String event, Map<String, String> params) {
		record(category, event, params);
	}

	public static void logEvent(Context context, String category, String label) {
		record(category, label, null);
	}

	public static void logEvent(Context context, String category, String event, Map<String, String> params) {
		record(category, event, params);
	}

	public static void trackEvent(Context context, String category, String event, Map<String, String> params) {
		record(category, event, params);
	}

	public static void logEventWithParams(Context context, String category, String event, Map<String, String> params) {
		record(category, event, params);
	}

	private static void record(String category, String event, Map<String, String> params) {
		if (initialized && enabled) {
			Log.i(TAG, category + " " + event + (params == null ? "" : " " + params));
		}
	}
}

package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ResponseCache;

/**
 * Loads the material search for the filter as it now stands and caches it under the screen's new
 * url, which the pickers and the search screen read it back by.
 */
class FilterRefreshTask extends AsyncTaskBase {

	final GuolvMianActivity activity;
	private final String key;

	FilterRefreshTask(GuolvMianActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.url = ResponseCache.buildKey(activity.baseUrl, activity.filterParams);
		key = activity.url;
		if (activity.dataLoader == null) {
			activity.dataLoader = new IcService(context);
		}
	}

	@Override
	public void doInBackground(Message msg) {
		ZDICEntity result = ResponseCache.getInstance().get(key);
		if (result == null) {
			result = activity.dataLoader.getIc(activity.baseUrl, activity.filterParams);
			if (result != null) {
				ResponseCache.getInstance().put(key, result, System.currentTimeMillis());
			}
		}
	}

	@Override
	public void onSuccess() {
		activity.entity = ResponseCache.getInstance().get(key);
	}
}

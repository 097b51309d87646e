package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.QSSearchItemApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ResponseCache;

/**
 * Runs the product search for the filter as it now stands. QSSearchItemApi caches the result under
 * the screen's new searchUrl, which the source and colour pickers read it back by.
 */
class FilterLoadTask extends AsyncTaskBase {

	final QSSearchShaixuanMianActivity activity;
	private final String query;

	FilterLoadTask(QSSearchShaixuanMianActivity activity, Context context) {
		super(context);
		this.activity = activity;
		query = activity.filterParams.buildQuery();
		activity.searchUrl = ResponseCache.concatKey(activity.baseUrl, query);
		if (activity.searchRequest == null) {
			activity.searchRequest = new QSSearchItemApi(context);
		}
	}

	@Override
	public void doInBackground(Message msg) {
		activity.searchResult = activity.searchRequest.searchQsItem(activity.baseUrl, query);
	}

	@Override
	public void onSuccess() {
	}
}

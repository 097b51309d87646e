package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.QSSearchItemApi;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Fetches one page of search results for a built filter query, then hands its three update flags to
 * updateResults.
 */
class QSSearchDetailLoadTask extends AsyncTaskBase {
	
	final QSSearchDetailActivity activity;

	private String query;
	private boolean showResults;
	private boolean refreshCategories;
	private boolean refreshBrands;

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String query) {
		super(context);
		this.activity = activity;
		// Every new task replaces activity.searchService, so doInBackground uses the client created
		// here.
		activity.searchService = new QSSearchItemApi(context);
		this.query = query;
		// Single-query form: the results and both panels all update.
		this.showResults = true;
		this.refreshCategories = true;
		this.refreshBrands = true;
	}

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String query, boolean showResults) {
		super(context);
		this.activity = activity;
		activity.searchService = new QSSearchItemApi(context);
		this.query = query;
		// The flag covers the results only; both panels always refresh.
		this.showResults = showResults;
		this.refreshCategories = true;
		this.refreshBrands = true;
	}

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String query, boolean refreshCategories, boolean refreshBrands) {
		super(context);
		this.activity = activity;
		activity.searchService = new QSSearchItemApi(context);
		this.query = query;
		// Results always update with this form; only the panel refreshes are chosen by the caller.
		this.showResults = true;
		this.refreshCategories = refreshCategories;
		this.refreshBrands = refreshBrands;
	}

	@Override
	public void onSuccess() {
		// Hides the progress bar that the scroll listener shows while a page loads.
		activity.progressBar.setVisibility(View.GONE);
		activity.updateResults(showResults, refreshCategories, refreshBrands);
	}

	@Override
	public void doInBackground(Message thread_msg) {
		// The result is stored on activity.searchResult, which the toolbar "more" button checks
		// for null.
		activity.searchResult = activity.searchService.searchQsItem(activity.searchUrl, query);
	}

	@Override
	public void onProgress(Message thread_msg) {

	}
}

package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.QSSearchItemApi;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Fetches one page of search results for a built filter query, then hands its three reset flags to
 * updateResults.
 */
class QSSearchDetailLoadTask extends AsyncTaskBase {
	
	final QSSearchDetailActivity activity;

	private String filterParams;
	private boolean resetBrand;
	private boolean resetCategory;
	private boolean resetSort;

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String filterParams) {
		super(context);
		this.activity = activity;
		// Every new task replaces activity.searchService, so doInBackground uses the client created
		// here.
		activity.searchService = new QSSearchItemApi(context);
		this.filterParams = filterParams;
		// Single-query form: brand, category and sort all reset.
		this.resetBrand = true;
		this.resetCategory = true;
		this.resetSort = true;
	}

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String filterParams, boolean reset) {
		super(context);
		this.activity = activity;
		activity.searchService = new QSSearchItemApi(context);
		this.filterParams = filterParams;
		// The flag covers brand only; category and sort always reset.
		this.resetBrand = reset;
		this.resetCategory = true;
		this.resetSort = true;
	}

	public QSSearchDetailLoadTask(QSSearchDetailActivity activity, Context context,
			String filterParams, boolean resetCategory, boolean resetSort) {
		super(context);
		this.activity = activity;
		activity.searchService = new QSSearchItemApi(context);
		this.filterParams = filterParams;
		// Brand always resets with this form; only category and sort are chosen by the caller.
		this.resetBrand = true;
		this.resetCategory = resetCategory;
		this.resetSort = resetSort;
	}

	@Override
	public void onSuccess() {
		// Hides the progress bar that the scroll listener shows while a page loads.
		activity.progressBar.setVisibility(View.GONE);
		activity.updateResults(resetBrand, resetCategory, resetSort);
	}

	@Override
	public void doInBackground(Message thread_msg) {
		// The result is stored on activity.searchResult, which the toolbar "more" button checks
		// for null.
		activity.searchResult = activity.searchService.searchQsItem(activity.searchUrl, filterParams);
	}

	@Override
	public void onProgress(Message thread_msg) {

	}
}

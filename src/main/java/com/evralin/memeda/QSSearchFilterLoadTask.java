/*
 * Fetches keyword suggestions for QSSearchActivity in the background and, on success, shows one
 * section for each kind of suggestion. doInBackground stores the response in
 * activity.suggestEntity, and onSuccess reads it back to fill the brand, category, vendor and
 * color lists. Each section is shown with a fresh BrandSuggestAdapter when its list is non-empty
 * and hidden otherwise. The task keeps no state of its own and reads activity fields, so
 * activity.keyword must be set before the task runs.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.BrandSuggestAdapter;
import com.evralin.memeda.api2.QSSearchSuggestApi;
import com.evralin.memeda.task.AsyncTaskBase;

import java.net.URLEncoder;

class QSSearchFilterLoadTask extends AsyncTaskBase {
	
	final QSSearchActivity activity;

	public QSSearchFilterLoadTask(QSSearchActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Every new task replaces the activity's searchService, so doInBackground always goes through
		// the client created here.
		activity.searchService = new QSSearchSuggestApi(context);
	}

	@Override
	public void doInBackground(Message suggestsResponse) {
		// The keyword is URL-encoded before the request. Results are applied to the views later,
		// in onSuccess.
		activity.suggestEntity = activity.searchService.searchQsSuggest(URLEncoder.encode(activity.keyword));
	}

	@Override
	public void onProgress(Message thread_msg) {
	}

	@Override
	public void onSuccess() {
		// A nonzero psj leaves every section as it was; no layout is shown or hidden.
		if (activity.suggestEntity.getPsj() == 0) {
			activity.brandList = activity.suggestEntity.getBrandList();
			activity.categoryList = activity.suggestEntity.getCategoryList();
			activity.vendorList = activity.suggestEntity.getVendorList();
			activity.colorList = activity.suggestEntity.getColorList();
			if  (activity.brandList!=null && activity.brandList.size()>0){
				activity.brandLayout.setVisibility(View.VISIBLE);
				// suggestAdapter is reassigned for each non-empty section, so after onSuccess it
				// refers to the last one bound, the color adapter when colors are present.
				activity.suggestAdapter = new BrandSuggestAdapter(activity.context, activity.brandList);
				activity.brandListView.setAdapter(activity.suggestAdapter);
			}
			else {
				activity.brandLayout.setVisibility(View.GONE);
			}
			
			if  (activity.categoryList!=null && activity.categoryList.size()>0){
				activity.categoryLayout.setVisibility(View.VISIBLE);
				activity.categoryList = activity.suggestEntity.getCategoryList();
				activity.suggestAdapter = new BrandSuggestAdapter(activity.context, activity.categoryList);
				activity.categoryListView.setAdapter(activity.suggestAdapter);
			}
			else {
				activity.categoryLayout.setVisibility(View.GONE);
			}

			if  (activity.vendorList!=null && activity.vendorList.size()>0){
				activity.vendorLayout.setVisibility(View.VISIBLE);
				activity.suggestAdapter = new BrandSuggestAdapter(activity.context, activity.vendorList);
				activity.vendorListView.setAdapter(activity.suggestAdapter);
			}
			else {
				activity.vendorLayout.setVisibility(View.GONE);
			}

			if  (activity.colorList!=null && activity.colorList.size()>0){
				activity.colorLayout.setVisibility(View.VISIBLE);
				// The extra true argument is the only difference from the adapters of the other
				// three sections.
				activity.suggestAdapter = new BrandSuggestAdapter(activity.context, activity.colorList, true);
				activity.colorListView.setAdapter(activity.suggestAdapter);
			}
			else {
				activity.colorLayout.setVisibility(View.GONE);
			}
		}
	}
}

/*
 * Background task that fetches a topic's list detail for QSSaleDetailActivity and then fills its
 * grid. doInBackground asks ListDetailService for topicId with a second argument of 1 and keeps
 * the item list of the first content block. onSuccess hides the spinner and then either binds a
 * Type3ItemAdapter or shows layoutEmpty; onFailure only hides the spinner.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.Type3ItemAdapter;
import com.evralin.memeda.api2.ListDetailService;
import com.evralin.memeda.entity.grouplist.FreeTermEntity;
import com.evralin.memeda.task.AsyncTaskBase;

class QSSaleDetailLoader extends AsyncTaskBase {
	final QSSaleDetailActivity activity;
	public QSSaleDetailLoader(QSSaleDetailActivity mine, Context context) {
		super(context);
		activity = mine;
		// The service is created in the constructor and stored on the activity, so it exists
		// before doInBackground runs.
		activity.loader = new ListDetailService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.saleDetail = activity.loader.getListDetail(activity.topicId, 1);
		// Only the first content block's items are kept, and they are read before onSuccess checks
		// psj.
		activity.itemList = activity.saleDetail.getContent().get(0).getItemList();
	}

	@Override
	public void onProgress(Message msg) {
		
	}

	@Override
	public void onSuccess() {
		activity.progressLoading.setVisibility(View.GONE);
		// The grid is filled only when psj is 0; otherwise layoutEmpty is shown.
		if (activity.saleDetail.getPsj() == 0) {
			activity.itemAdapter = new Type3ItemAdapter(activity.context, activity.itemList);
			activity.gridItems.setAdapter(activity.itemAdapter);
		} else {
			activity.layoutEmpty.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onFailure() {
		super.onFailure();
		activity.progressLoading.setVisibility(View.GONE);
	}

}

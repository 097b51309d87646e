/*
 * Fetches one page of messages in the background and merges it into the list on the UI thread.
 * Both outcomes clear pageLoading so the scroll listener may request again.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.MessageAdapter;
import com.evralin.memeda.api2.MessageService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of my messages. Page 1 builds the list, later pages append to it; messageCount
 * keeps the size of the last page, 0 once there are no more.
 */
class MessageTask extends AsyncTaskBase {

	final WDMessageActivity activity;

	MessageTask(WDMessageActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.messageRequest = new MessageService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.messageInfo = activity.messageRequest.getMessage(activity.page);
		activity.messages = activity.messageInfo.getNews();
		activity.messageCount = activity.messageInfo.getNewsCount();
	}

	@Override
	public void onSuccess() {
		activity.pageLoading = false;
		activity.progressBar.setVisibility(View.GONE);
		// Page 1 always builds a new adapter, so a reload discards rows already shown.
		if (activity.page == 1) {
			activity.messageAdapter = new MessageAdapter(activity.context, activity.messages);
			activity.listView.setAdapter(activity.messageAdapter);
		} else if (activity.messages == null || activity.messages.isEmpty()) {
			// An empty later page leaves page unchanged and zeroes messageCount, which stops
			// MessageScrollListener from asking again.
			activity.messageCount = 0;
			ScreenUtils.showToast(activity.context, "没有更多了");
			return;
		} else {
			activity.messageAdapter.getMessages().addAll(activity.messages);
			activity.messageAdapter.notifyDataSetChanged();
		}
		// page advances only after rows were shown; after page 1 loads, page becomes 2 for the
		// next request.
		activity.page++;
	}

	@Override
	public void onFailure() {
		activity.pageLoading = false;
		activity.progressBar.setVisibility(View.GONE);
	}
}

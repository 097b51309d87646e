/*
 * Dispatches the feedback screen's back and submit buttons by view id. Submit keeps the trimmed
 * text on the activity, and a worker thread sends it and stores the reply there; the UI thread
 * then judges the reply.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.api2.PsjDetailService;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Back closes the form. Submit refuses an empty text, otherwise sends it off the UI thread and
 * shows the success dialog when the server took it.
 */
class FeedbackClickListener implements OnClickListener {

	final WDFeedbackActivity activity;

	FeedbackClickListener(WDFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_header_back_iv:
			activity.finish();
			break;
		case R.id.feedback_edit_submitBtn:
			// Trimming makes input of only whitespace count as empty.
			activity.feedbackText = activity.contentInput.getText().toString().trim();
			if (activity.feedbackText.length() == 0) {
				ScreenUtils.showToast(activity.context, "请输入反馈内容");
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					activity.feedbackRequest = new PsjDetailService(activity.context);
					activity.feedbackResult = activity.feedbackRequest.getPsjDetail(activity.feedbackText);
					// Dialogs and toasts have to be shown on the UI thread, hence the hop back.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Success needs both a reply and a psj of 0; a null reply or any other
							// value shows the failure toast instead.
							if (activity.feedbackResult != null && activity.feedbackResult.getPsj() == 0) {
								activity.showSuccessDialog();
							} else {
								ScreenUtils.showToast(activity.context, "提交失败，请稍后再试");
							}
						}
					});
				}
			}).start();
			break;
		default:
			break;
		}
	}
}

/*
 * Dispatches the settings screen's rows by view id. The update check runs on a new thread and
 * reports through the activity's handler as message 2. Logout clears the stored login and raises
 * three BaseApplication flags so other screens can refresh.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.api2.UpdateService;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Settings rows: back, help, clear the image cache, check for an update, about, feedback, and
 * logout (reported to the "me" tab with RESULT_OK under request code 2).
 */
class SetClickListener implements OnClickListener {

	final WDSetActivity activity;

	SetClickListener(WDSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_setup_header_back_iv:
			activity.finish();
			break;
		case R.id.activity_setup_account_toptxt_tv:
			activity.intent = new Intent(activity.context, WDHelpActivity.class);
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_setup_caheStorage_toptxt_tv:
			ImageLoaderHelper.clearDiskCache();
			ScreenUtils.showToast(activity.context, "缓存已清除");
			// The toast shows right away. The new size reaches the screen later, from the
			// CacheSizeRunnable started here on its own thread.
			new Thread(new CacheSizeRunnable(activity)).start();
			break;
		case R.id.activity_setup_checkUpdateNew_toptxt_tv:
			activity.progressBar.setVisibility(View.VISIBLE);
			// The version is read on the UI thread and handed to the worker through a field. The
			// worker stores updateInfo before sending message 2, so SetHandler finds it set when
			// it hides the progress bar.
			activity.currentVersion = ScreenUtils.getVersionName(activity.context);
			new Thread(new Runnable() {
				@Override
				public void run() {
					activity.updateRequest = new UpdateService(activity.context);
					activity.updateInfo = activity.updateRequest.checkUpdate(activity.currentVersion);
					activity.handler.sendEmptyMessage(2);
				}
			}).start();
			break;
		case R.id.activity_setup_about_btn:
			activity.intent = new Intent(activity.context, WDAboutUsActivity.class);
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_setup_feedback_toptxt_tv:
			activity.intent = new Intent(activity.context, WDFeedbackActivity.class);
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_setup_outlogin_btn:
			// Each stored field is reset to a blank value (uid 0, empty strings), so nothing from
			// the old account remains.
			LoginStore store = LoginStore.getInstance(activity.context);
			store.setLogin(false);
			store.setUid(0);
			store.setToken("");
			store.setName("");
			store.setImgUrl("");
			BaseApplication.loginStateChanged = true;
			BaseApplication.wdNeedRefresh = true;
			BaseApplication.cartCountChanged = true;
			// RESULT_OK tells the calling screen that a logout happened.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		default:
			break;
		}
	}
}

/*
 * Bound to the looper of the thread that creates it. It reads results that worker threads left in
 * fields of WDSetActivity, or passed in msg.obj.
 */
package com.evralin.memeda;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

/**
 * Settings results on the UI thread: 1 = cache size measured, 2 = update check answered.
 */
class SetHandler extends Handler {

	final WDSetActivity activity;

	SetHandler(WDSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// msg.obj must be a String, or the cast throws.
			activity.cacheSizeView.setText((String) msg.obj);
			break;
		case 2:
			activity.progressBar.setVisibility(View.GONE);
			// A null updateInfo means the check got no answer. hasNew 1 shows the change log, and
			// its confirm button opens the update url with ACTION_VIEW. Any other value reports
			// that the app is up to date.
			if (activity.updateInfo == null) {
				ScreenUtils.showToast(activity.context, "网络连接失败，请稍后再试");
			} else if (activity.updateInfo.getHasNew() == 1) {
				new AlertDialog.Builder(activity).setTitle("发现新版本")
						.setMessage(activity.updateInfo.getChangeLogs())
						.setPositiveButton("更新", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(activity.updateInfo.getUrl())));
							}
						}).setNegativeButton("取消", null).show();
			} else {
				ScreenUtils.showToast(activity.context, "已是最新版本");
			}
			break;
		default:
			break;
		}
	}
}

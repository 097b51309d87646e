/*
 * The check runs in two steps: doInBackground sends the current version name and stores the helper
 * and its answer on the activity, and onSuccess reads that shared answer back on the main thread.
 * The dialog's update button opens the returned address through the system.
 */
package com.evralin.memeda;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.evralin.memeda.api2.UpdateService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Asks the server whether a newer version exists; if so, offers its change log and download
 * address in a dialog.
 */
class CheckUpdateTask extends AsyncTaskBase {

	final MeMeDaActivity activity;

	CheckUpdateTask(MeMeDaActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void doInBackground(Message msg) {
		activity.checkUpdateHelper = new UpdateService(context);
		activity.updateInfo = activity.checkUpdateHelper.checkUpdate(ScreenUtils.getVersionName(context));
	}

	@Override
	public void onSuccess() {
		// No dialog appears for a null answer, for any hasNew value other than 1, or once the
		// activity is finishing, when the dialog would have no live window.
		if (activity.updateInfo == null || activity.updateInfo.getHasNew() != 1 || activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle("发现新版本")
				.setMessage(activity.updateInfo.getChangeLogs())
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_VIEW lets the system pick an app for the address, so the download
						// happens outside this app.
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(activity.updateInfo.getUrl())));
					}
				}).setNegativeButton("取消", null).show();
	}
}

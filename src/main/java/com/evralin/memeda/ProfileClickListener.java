/*
 * Handles the profile edit screen's back and save buttons by reading and writing fields on
 * WDUpdataProfileActivity. Save checks the form, encodes it, shows a loading dialog and sends the
 * request on a new thread. The entity comes back through a field and is read on the UI thread,
 * where the dialog is closed before the outcome shows.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.api2.PsjService;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Back icon closes the screen. Save refuses an empty nickname, otherwise sends nickname, signature
 * and gender off the UI thread; on success the stored name is updated and the "me" tab reloads.
 */
class ProfileClickListener implements OnClickListener {

	final WDUpdataProfileActivity activity;

	ProfileClickListener(WDUpdataProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wdedutprofile_backicon:
			activity.finish();
			break;
		case R.id.btn_wdedutprofile_save:
			activity.nickNameValue = activity.nameEdit.getText().toString().trim();
			activity.signValue = activity.signEdit.getText().toString().trim();
			activity.genderValue = activity.maleButton.isChecked() ? "m" : "f";
			// The nickname is checked after trimming, so a name of only spaces counts as empty.
			// The signature may be empty.
			if (activity.nickNameValue.length() == 0) {
				ScreenUtils.showToast(activity.context, "昵称不能为空");
				return;
			}
			// The encoded form is stored on the activity so the worker thread can read it.
			activity.profileParam = activity.encodeProfile(activity.nickNameValue, activity.signValue,
					activity.genderValue);
			activity.showLoadingDialog();
			new Thread(new Runnable() {
				@Override
				public void run() {
					activity.profileRequest = new PsjService(activity.context);
					activity.profileEntity = activity.profileRequest.getPsj(activity.profileParam);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							activity.loadingDialog.dismiss();
							// A null entity, meaning no response, and any nonzero status both
							// count as failure. Both leave the screen open with the user's input.
							if (activity.profileEntity != null && activity.profileEntity.getPsj() == 0) {
								LoginStore.getInstance(activity.context).setName(activity.nickNameValue);
								BaseApplication.wdNeedRefresh = true;
								activity.finish();
							} else {
								ScreenUtils.showToast(activity.context, "保存失败，请稍后再试");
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

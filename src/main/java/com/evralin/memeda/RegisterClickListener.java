/*
 * Checks the register form, runs the request on a new thread and passes the result back to the UI
 * thread. There showResult either shows an error toast or stores the new login. The entity is
 * handed over through a field on RegisterActivity: it is written on the worker thread and read
 * only after runOnUiThread posts showResult.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.api2.RegisterService;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Back closes the screen. Register sends phone and password off the UI thread; a new account is
 * kept in LoginStore and reported to LoginActivity with RESULT_OK, otherwise the server's message
 * shows.
 */
class RegisterClickListener implements OnClickListener {

	final RegisterActivity activity;

	RegisterClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_back:
			activity.finish();
			break;
		case R.id.register_button:
			activity.phone = activity.phoneEdit.getText().toString().trim();
			activity.password = activity.passwordEdit.getText().toString().trim();
			// The trimmed values are checked in order, so when both are empty only the phone
			// message shows.
			if (activity.phone.length() == 0) {
				ScreenUtils.showToast(activity.context, "请输入手机号");
				return;
			}
			if (activity.password.length() == 0) {
				ScreenUtils.showToast(activity.context, "请输入密码");
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					activity.registerRequest = new RegisterService(activity.context);
					activity.registerEntity = activity.registerRequest.register(activity.context,
							activity.phone, activity.password);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showResult();
						}
					});
				}
			}).start();
			break;
		default:
			break;
		}
	}

	/**
	 * There are three outcomes. A null entity means no response and shows a generic network toast.
	 * A nonzero status shows the server's content text. Zero stores user id, token, name and image
	 * url, marks the store logged in, and finishes with RESULT_OK.
	 */
	void showResult() {
		if (activity.registerEntity == null) {
			ScreenUtils.showToast(activity.context, "网络连接失败，请稍后再试");
			return;
		}
		if (activity.registerEntity.getPsj() != 0) {
			ScreenUtils.showToast(activity.context, activity.registerEntity.getContent());
			return;
		}
		LoginStore store = LoginStore.getInstance(activity.context);
		store.setUid(activity.registerEntity.getUserId());
		store.setToken(activity.registerEntity.getUserToken());
		store.setName(activity.registerEntity.getUserName());
		store.setImgUrl(activity.registerEntity.getUserImgUrl());
		store.setLogin(true);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}

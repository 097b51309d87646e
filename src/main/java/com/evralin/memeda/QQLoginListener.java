package com.evralin.memeda;

import org.json.JSONObject;

/**
 * QQ authorization result: on success the openid and access token log in with from = 3.
 */
class QQLoginListener implements com.tencent.tauth.IUiListener {

	final LoginActivity activity;

	QQLoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		JSONObject values = (JSONObject) response;
		activity.loginType = 3;
		activity.account = values.optString("openid");
		activity.token = values.optString("access_token");
		new Thread(new LoginRunnable(activity)).start();
	}

	@Override
	public void onCancel() {
	}
}

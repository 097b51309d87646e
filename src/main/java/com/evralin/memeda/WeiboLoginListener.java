package com.evralin.memeda;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Weibo authorization result: on success the Weibo uid and access token log in with from = 2.
 */
class WeiboLoginListener implements WeiboAuthListener {

	final LoginActivity activity;

	WeiboLoginListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Bundle values) {
		activity.loginType = 2;
		activity.account = values.getString("uid");
		activity.token = values.getString("access_token");
		new Thread(new LoginRunnable(activity)).start();
	}

	@Override
	public void onCancel() {
	}
}

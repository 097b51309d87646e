/*
 * Routes clicks on the login screen by view id. Close finishes with a slide animation. Register
 * waits for a result. Weibo and QQ start SDK sign-in with listeners kept on the activity. The
 * phone login checks both fields, marks loginType 1, shows the progress view and runs
 * LoginRunnable on a new thread.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.util.ScreenUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

/**
 * Clicks of the login screen: close, register, Weibo and QQ sign-in, and the phone login.
 */
class LoginClickListener implements OnClickListener {

	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_button:
			activity.finish();
			// Calling overridePendingTransition right after finish replaces the default exit
			// animation.
			activity.overridePendingTransition(R.anim.anim_left_to_right,
					R.anim.anim_right_to_left);
			break;
		case R.id.register_text:
			// RegisterActivity reports a new account with RESULT_OK under request code 1.
			activity.startActivityForResult(new Intent(activity.context, RegisterActivity.class), 1);
			break;
		case R.id.weibo_login_text:
			activity.weiboAuthInfo = new AuthInfo(activity.context, "YOUR_WEIBO_APP_KEY",
					"YOUR_WEIBO_REDIRECT_URL", "all");
			activity.weiboSsoHandler = new SsoHandler(activity, activity.weiboAuthInfo);
			activity.weiboSsoHandler.authorize(new WeiboLoginListener(activity));
			break;
		case R.id.qq_login_text:
			activity.qqLoginListener = new QQLoginListener(activity);
			Tencent.createInstance(activity.qqAppId, activity.context).login(activity, "all",
					activity.qqLoginListener);
			break;
		case R.id.login_button:
			// Both fields are trimmed, so input made only of spaces counts as empty and is
			// rejected below.
			activity.phone = activity.phoneEdit.getText().toString().trim();
			activity.password = activity.passwordEdit.getText().toString().trim();
			if (activity.phone.length() == 0) {
				ScreenUtils.showToast(activity.context, "请输入手机号");
				return;
			}
			if (activity.password.length() == 0) {
				ScreenUtils.showToast(activity.context, "请输入密码");
				return;
			}
			// loginType 1 makes LoginRunnable send phone and password instead of a third-party
			// account.
			activity.loginType = 1;
			activity.progressView.setVisibility(View.VISIBLE);
			new Thread(new LoginRunnable(activity)).start();
			break;
		default:
			break;
		}
	}
}

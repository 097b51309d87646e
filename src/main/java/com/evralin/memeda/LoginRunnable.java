package com.evralin.memeda;

import com.evralin.memeda.api2.RegisterService;

/**
 * Sends the login off the UI thread: phone and password for loginType 1, otherwise the third-party
 * account (loginType as "from", account as uid, and token). The answer goes to loginHandler.
 */
class LoginRunnable implements Runnable {

	final LoginActivity activity;

	LoginRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.accountManager = new RegisterService(activity.context);
		if (activity.loginType == 1) {
			activity.registerEntity = activity.accountManager.register(activity.context,
					activity.phone, activity.password, activity.loginType);
		} else {
			activity.registerEntity = activity.accountManager.register(activity.context,
					activity.loginType, activity.account, activity.token);
		}
		activity.loginHandler.sendEmptyMessage(activity.loginType);
	}
}

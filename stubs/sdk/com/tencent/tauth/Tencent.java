// Stand-in for the QQ sign-in SDK com.tencent.tauth (not served by any Maven registry).
// Login needs the QQ client installed; the stand-in looks for it and, when it is absent (always,
// here), ends the login as cancelled, so no sign-in ever succeeds.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class Tencent {
	private final String appId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		try {
			activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onCancel();
			return -1;
		}
		return 0;
	}
}

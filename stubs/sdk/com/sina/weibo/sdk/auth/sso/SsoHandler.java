// Stand-in for the Weibo SDK (not served by any Maven registry): Weibo single sign-on.
// Authorization needs the Weibo client installed; the stand-in looks for it and, when it is
// absent (always, here), ends the request as cancelled, so no sign-in ever succeeds.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
	private final Activity activity;
	private final AuthInfo authInfo;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
		this.activity = activity;
		this.authInfo = authInfo;
	}

	public void authorize(WeiboAuthListener listener) {
		try {
			activity.getPackageManager().getPackageInfo("com.sina.weibo", 0);
		} catch (PackageManager.NameNotFoundException e) {
			// No Weibo client: nothing can authorize this app key.
			listener.onCancel();
		}
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		// Only an authorization handed to the Weibo client would come back here; none was.
	}
}

// Stand-in for the Weibo SDK (not served by any Maven registry): the app's Weibo sign-in settings.
// The login screen gives it the app key, redirect address and scope; the stand-in sign-on reads none.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}

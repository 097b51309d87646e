// Stand-in for the Weibo SDK (not served by any Maven registry): Weibo single sign-on.
// There is no Weibo client here, so no authorization is ever started and none succeeds.
package com.sina.weibo.sdk.auth.sso;

import android.content.Intent;

public class SsoHandler {
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		// No authorization was started, so there is no result to deliver.
	}
}

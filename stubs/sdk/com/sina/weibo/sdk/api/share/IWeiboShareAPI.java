// Stand-in for the Weibo SDK (not served by any Maven registry): the share interface to the Weibo client.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {
	boolean registerApp();

	boolean isWeiboAppSupportAPI();

	boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);
}

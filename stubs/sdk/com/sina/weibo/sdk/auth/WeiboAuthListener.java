// Stand-in for the Weibo SDK (not served by any Maven registry): the result callback of a Weibo
// authorization, implemented by the app's login screen.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onCancel();
}

// Stand-in for the Weibo SDK (not served by any Maven registry). Sharing goes through the Weibo client app;
// the stand-in looks for that app on the device. None is installed here, so nothing registers or is sent.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class WeiboShareSDK {
	private static final String WEIBO_PACKAGE = "com.sina.weibo";

	private WeiboShareSDK() {
	}

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new ShareAPI(context, appKey);
	}

	private static final class ShareAPI implements IWeiboShareAPI {
		private final Context context;
		private final String appKey;
		private boolean registered;

		ShareAPI(Context context, String appKey) {
			this.context = context;
			this.appKey = appKey;
		}

		private boolean clientInstalled() {
			try {
				context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		}

		@Override
		public boolean registerApp() {
			registered = clientInstalled();
			return registered;
		}

		@Override
		public boolean isWeiboAppSupportAPI() {
			return clientInstalled();
		}

		@Override
		public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
			return registered && clientInstalled() && request != null && request.multiMessage != null;
		}
	}
}

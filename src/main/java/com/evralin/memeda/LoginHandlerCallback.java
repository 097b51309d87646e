package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.entity.grouplist.WDRegisterEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Runs on the UI thread with the login answer: keeps the account in LoginStore, raises the refresh
 * flags of the screens that show login state, returns hasV and closes; otherwise shows the
 * server's message.
 */
class LoginHandlerCallback implements Handler.Callback {

	final LoginActivity activity;

	LoginHandlerCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.progressView.setVisibility(View.GONE);
		WDRegisterEntity entity = activity.registerEntity;
		if (entity == null) {
			ScreenUtils.showToast(activity.context, "网络连接失败，请稍后再试");
			return true;
		}
		if (entity.getPsj() != 0) {
			ScreenUtils.showToast(activity.context, entity.getContent());
			return true;
		}
		LoginStore store = LoginStore.getInstance(activity.context);
		store.setUid(entity.getUserId());
		store.setToken(entity.getUserToken());
		store.setName(entity.getUserName());
		store.setImgUrl(entity.getUserImgUrl());
		store.setLogin(true);
		activity.resultIntent = new Intent();
		activity.resultIntent.putExtra("hasV", entity.getHasV());
		activity.setResult(Activity.RESULT_OK, activity.resultIntent);
		BaseApplication.needRefreshQs = true;
		BaseApplication.needRefreshZd = true;
		BaseApplication.loginStateChanged = true;
		BaseApplication.wdNeedRefresh = true;
		BaseApplication.cartCountChanged = true;
		activity.finish();
		return true;
	}
}

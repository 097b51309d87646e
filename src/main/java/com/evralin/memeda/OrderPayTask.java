package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.OrderPayParamsApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.WeChatShareUtil;

/**
 * Asks the server for the WeChat pay parameters of activity.orderId and hands them to WeChat. The
 * result comes back through WXPayEntryActivity, after which OrderDetailActivity.onResume has the
 * server check the payment.
 */
class OrderPayTask extends AsyncTaskBase {

	final OrderDetailActivity activity;

	OrderPayTask(OrderDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.payTaskHelper = new OrderPayParamsApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.wechatParams = activity.payTaskHelper.fetchOrderPayWeChatParams(activity.orderId, activity.payType);
	}

	@Override
	public void onSuccess() {
		if (activity.wechatParams.getPsj() != 0) {
			ScreenUtils.showToast(context, "订单无法支付");
		} else if (WeChatShareUtil.isWeChatAvailable(context)) {
			WeChatShareUtil.payWithWeChat(context, activity.wechatParams);
		} else {
			ScreenUtils.showToast(context, "请先安装微信客户端");
		}
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}

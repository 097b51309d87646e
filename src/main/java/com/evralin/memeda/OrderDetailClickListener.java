package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Order detail buttons: back; the shop icon opens the item of the order's last sku; the address
 * row opens the package tracking of that sku's vendor; cancel, confirm receipt and pay now.
 */
class OrderDetailClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderDetailClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_orderdetail_back:
			activity.finish();
			break;
		case R.id.iv_orderdetail_shopicon:
			CartskuEntity sku = activity.getLastSku();
			intent = new Intent(activity, SingleDetailActivity.class);
			intent.putExtra("iid", String.valueOf(sku.getItemId()));
			intent.putExtra("uri", sku.getUrl());
			activity.startActivity(intent);
			break;
		case R.id.tv_orderdetail_receivername:
		case R.id.iv_orderdetail_enter:
			intent = new Intent(activity, TrackingPackageActivity.class);
			intent.putExtra("orderId", activity.orderId);
			intent.putExtra("vendorId", activity.getLastSku().getVendorId());
			activity.startActivity(intent);
			break;
		case R.id.tv_orderdetail_cancelorder:
			new OrderActionTask(activity, activity.context, "cancel").start();
			break;
		case R.id.btn_orderdetail_confirm:
			new OrderActionTask(activity, activity.context, "confirm").start();
			break;
		case R.id.tv_orderdetail_paynow:
			// paymentMode 2 = WeChat; the app carries no Alipay SDK, so WeChat is the one way to pay.
			if (activity.rbWechat.isChecked()) {
				activity.payType = 2;
				new OrderPayTask(activity, activity.context).start();
			} else {
				ScreenUtils.showToast(activity.context, "请选择支付方式");
			}
			break;
		}
	}
}

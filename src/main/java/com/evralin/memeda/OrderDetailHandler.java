/*
 * Renders a loaded order on the main thread. It hides the loading layout, then fills status,
 * address, number, time, item count, money rows and the bill group list from activity.orderDetail
 * and activity.billGroups. Both are used without null checks, so this must run only after
 * OrderDetailLoadTask has set them.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.BillGroupAdapter;
import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.entity.grouplist.BillgroupsEntity;
import com.evralin.memeda.entity.grouplist.OrderDatailEntity;
import com.evralin.memeda.entity.grouplist.OrderDatailSummaryEntity;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Fills the order detail screen from activity.orderDetail. Status codes: 100 unpaid, 200 paid,
 * 300 shipped, 400 done, 500 cancelled; paying and cancelling are offered only while unpaid,
 * confirming receipt only once shipped.
 */
class OrderDetailHandler extends Handler {

	final OrderDetailActivity activity;

	OrderDetailHandler(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		OrderDatailEntity detail = activity.orderDetail;
		OrderDatailSummaryEntity summary = detail.getSummary();
		String currency = summary.getCurrency();
		activity.layoutLoading.setVisibility(View.GONE);
		activity.layoutDetail.setVisibility(View.VISIBLE);
		activity.tvStatusHint.setText(detail.getStatusName() + "  " + detail.getPromptMsg());
		AddressEntity address = detail.getAddress();
		// Without an address, the name and address rows keep whatever text they already had.
		if (address != null) {
			activity.tvReceiverName.setText("收货人：" + address.getConsignee() + "  " + address.getPhoneNumber());
			activity.tvAddressValue.setText(address.getFirstAddress() + " " + address.getLastAddress());
		}
		activity.tvOrderNo.setText("订单编号：" + detail.getOrderNumber());
		activity.tvOrderTime.setText("下单时间：" + detail.getCreateTime());
		int count = 0;
		// The goods count sums getTotalSKU over all groups; groups of 2 and 3 show 5 items.
		for (BillgroupsEntity group : activity.billGroups) {
			count += group.getTotalSKU();
		}
		activity.tvGoodsCount.setText("共" + count + "件商品");
		activity.tvFreight.setText(ScreenUtils.formatPrice(summary.getShippingFee(), currency));
		activity.tvRefund.setText("-" + ScreenUtils.formatPrice(summary.getRefundAmount(), currency));
		activity.tvOrderTotal.setText(ScreenUtils.formatPrice(summary.getOrderAmount(), currency));
		activity.goodsAdapter = new BillGroupAdapter(activity, activity.billGroups);
		activity.goodsAdapter.orderId = activity.orderId;
		// Tracking is enabled for status 200 up to 400, that is paid, shipped and done, and off
		// for unpaid and cancelled.
		activity.goodsAdapter.trackable = detail.getStatusCode() >= 200 && detail.getStatusCode() < 500;
		activity.billGroupList.setAdapter(activity.goodsAdapter);
		// One visibility value drives both the pay method and the bottom bar, so they appear
		// together only at status 100.
		int unpaidVisibility = detail.getStatusCode() == 100 ? View.VISIBLE : View.GONE;
		activity.layoutPayMethod.setVisibility(unpaidVisibility);
		activity.layoutBottom.setVisibility(unpaidVisibility);
		activity.findViewById(R.id.btn_orderdetail_confirm).setVisibility(
				detail.getStatusCode() == 300 ? View.VISIBLE : View.GONE);
	}
}

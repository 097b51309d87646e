/*
 * Runs the settle request for the cart lines in jsonString off the UI thread and stores the entity
 * and its bill groups on JieSuanActivity. On success it fills the checkout views. Any default
 * address the server returns is stored as activity.address.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.BillGroupAdapter;
import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Settles the chosen cart lines (jsonString) on the server: shows the bill per vendor, the total
 * and the default address, which becomes the chosen address.
 */
class SettlementLoader extends AsyncTaskBase {

	final JieSuanActivity activity;

	SettlementLoader(JieSuanActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.dataManager = new CartService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.settlementEntity = activity.dataManager.settle(activity.jsonString, "settle");
		// Bill groups are taken out even when the status is nonzero, but onSuccess ignores them in
		// that case.
		activity.billGroups = activity.settlementEntity.getBillGroups();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		// A nonzero status shows the nothing-to-settle toast and returns before the goods layout
		// is made visible.
		if (activity.settlementEntity.getPsj() != 0) {
			ScreenUtils.showToast(context, "没有可结算的商品");
			return;
		}
		activity.goodsLayout.setVisibility(View.VISIBLE);
		activity.adapter = new BillGroupAdapter(activity, activity.billGroups, true);
		activity.billGroupListView.setAdapter(activity.adapter);
		// The total is formatted from the bill amount and its currency together.
		activity.totalText.setText(ScreenUtils.formatPrice(activity.settlementEntity.getBillAmount(),
				activity.settlementEntity.getCurrency()));
		// With no address returned, the hint stays visible and activity.address keeps whatever it
		// held before.
		if (activity.settlementEntity.getAddress() != null) {
			activity.address = activity.settlementEntity.getAddress();
			activity.addressHint.setVisibility(View.GONE);
			activity.addressInfoLayout.setVisibility(View.VISIBLE);
			activity.consigneeText.setText(activity.address.getConsignee());
			activity.phoneText.setText(activity.address.getPhoneNumber());
			activity.firstAddressText.setText(activity.address.getFirstAddress());
			activity.lastAddressText.setText(activity.address.getLastAddress());
		}
	}

	@Override
	public void onFailure() {
		activity.progressBar.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}

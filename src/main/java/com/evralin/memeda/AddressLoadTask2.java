/*
 * Fetches one page of addresses (activity.pageNumber) through AddressService and builds a new list
 * adapter on each success. The service, the result and the defaultAddressId all live on
 * SelectAddressActivity, so the back button and item taps read what this task last set.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.AddressAdapter;
import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the user's delivery addresses into the list and notes which one is the default.
 */
class AddressLoadTask2 extends AsyncTaskBase {

	final SelectAddressActivity activity;

	AddressLoadTask2(SelectAddressActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.addressRequest = new AddressService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.addressListEntity = activity.addressRequest.getSelectAddress(activity.pageNumber);
		activity.addresses = activity.addressListEntity.getAddresses();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		// A reload keeps the list in the mode it was in (choosing or editing).
		boolean choosing = activity.addressAdapter == null || activity.addressAdapter.isSelectable();
		activity.addressAdapter = new AddressAdapter(activity, activity.addresses);
		activity.addressAdapter.setSelectable(choosing);
		activity.addressList.setAdapter(activity.addressAdapter);
		// A psj of 0 means addresses came back; any other value is treated as no addresses, and
		// defaultAddressId -1 marks that there is no default to hand back when the list closes.
		if (activity.addressListEntity.getPsj() == 0) {
			activity.findDefaultAddressId(activity.addresses);
		} else {
			activity.defaultAddressId = -1;
			ScreenUtils.showToast(context, "还没有收货地址，请新增地址");
		}
	}

	@Override
	public void onFailure() {
		activity.progressBar.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}

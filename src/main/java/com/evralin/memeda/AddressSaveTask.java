/*
 * Sends one address action in doInBackground and then settles the form's result. Delete answers
 * and add or update answers land in separate fields (deleteResult, saveResult), so onSuccess must
 * read the one that matches the action. Only a psj of 0 closes the form; any other value leaves it
 * open with a toast, so the user can try again.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Sends an address action ("add", "update" or "delete") and closes the form: result 1 with the new
 * address after an add, result 2 after an update or delete (the list reloads).
 */
class AddressSaveTask extends AsyncTaskBase {

	final EditAddressActivity activity;
	private final String action;
	private final String body;

	AddressSaveTask(EditAddressActivity activity, Context context, String action, String body) {
		super(context);
		this.activity = activity;
		this.action = action;
		this.body = body;
		activity.addressService = new AddressService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		if (action.equals("delete")) {
			activity.deleteResult = activity.addressService.deleteAddress(body, action);
		} else {
			activity.saveResult = activity.addressService.addAddress(body, action);
		}
	}

	@Override
	public void onSuccess() {
		// For update the psj comes from saveResult, since update goes through addAddress just like
		// add.
		int psj = action.equals("delete") ? activity.deleteResult.getPsj() : activity.saveResult.getPsj();
		if (psj != 0) {
			ScreenUtils.showToast(context, "保存失败，请稍后再试");
			return;
		}
		if (action.equals("add")) {
			activity.resultIntent = new Intent();
			activity.resultIntent.putExtra("address", activity.saveResult.getAddress());
			activity.setResult(1, activity.resultIntent);
		} else {
			activity.setResult(2);
		}
		activity.finish();
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}

/*
 * Sends the set-default request on a worker thread through the AddressService that the constructor
 * puts on SelectAddressActivity. The response is stored in addressIdEntity, and onSuccess does
 * nothing with it.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Makes the given address the user's default ({"addressId":N}, action "default").
 */
class SetDefaultAddressTask extends AsyncTaskBase {

	final SelectAddressActivity activity;
	private final int addressId;

	SetDefaultAddressTask(SelectAddressActivity activity, Context context, int addressId) {
		super(context);
		this.activity = activity;
		this.addressId = addressId;
		activity.addressRequest = new AddressService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		// The body is built by string joining: addressId 42 gives {"addressId":42}.
		activity.addressIdEntity = activity.addressRequest.getAddressId("{\"addressId\":" + addressId + "}", "default");
	}

	@Override
	public void onSuccess() {
	}
}

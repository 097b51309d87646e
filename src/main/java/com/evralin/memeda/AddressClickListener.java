/*
 * Turns the address form's button taps into AddressSaveTask runs; the action string given to the
 * task ("add", "update" or "delete") picks both the service call and the result code sent back.
 */
package com.evralin.memeda;

import android.view.View;

/**
 * Address form buttons: back, delete (edit mode only) and save (add or update, after the input
 * checks).
 */
class AddressClickListener implements View.OnClickListener {

	final EditAddressActivity activity;

	AddressClickListener(EditAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_edit_address_back:
			activity.finish();
			break;
		case R.id.tv_edit_address_delete:
			new AddressSaveTask(activity, activity.context, "delete", activity.buildDeleteJson()).start();
			break;
		case R.id.btn_edit_address_save:
			if (activity.validateInput()) {
				// With no address held, the input is sent as a new address; otherwise it replaces
				// the held one.
				if (activity.address == null) {
					new AddressSaveTask(activity, activity.context, "add", activity.buildAddJson()).start();
				} else {
					new AddressSaveTask(activity, activity.context, "update", activity.buildUpdateJson()).start();
				}
			}
			break;
		}
	}
}

package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Address list buttons: back returns result 2 with the default address id (as the back key does);
 * the top text switches between choosing and editing rows; the bottom button adds an address.
 */
class AddressClickListener2 implements View.OnClickListener {

	final SelectAddressActivity activity;

	AddressClickListener2(SelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_address_back:
			activity.intent = new Intent();
			activity.intent.putExtra("defaulltAddressId", activity.defaultAddressId);
			activity.setResult(2, activity.intent);
			activity.finish();
			break;
		case R.id.select_address_add:
			if (activity.addressAdapter != null) {
				boolean choosing = activity.addressAdapter.isSelectable();
				activity.addressAdapter.setSelectable(!choosing);
				activity.addressAdapter.notifyDataSetChanged();
				activity.editToggleText.setText(choosing ? "完成" : "编辑");
			}
			break;
		case R.id.select_address_confirm:
			activity.startActivityForResult(new Intent(activity, EditAddressActivity.class), 1);
			break;
		}
	}
}

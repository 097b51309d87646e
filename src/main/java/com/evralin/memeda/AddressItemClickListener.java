package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.AddressEntity;

/**
 * Choosing mode: the tapped address becomes the default and goes back to the checkout. Editing
 * mode: the tapped address opens in EditAddressActivity; its result (2) reloads the list.
 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {

	final SelectAddressActivity activity;

	AddressItemClickListener(SelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AddressEntity entity = activity.addresses.get(position);
		if (activity.addressAdapter.isSelectable()) {
			activity.intent = new Intent();
			activity.intent.putExtra("address", entity);
			activity.setResult(Activity.RESULT_OK, activity.intent);
			new SetDefaultAddressTask(activity, activity.context, entity.getAddressId()).start();
			activity.finish();
		} else {
			activity.intent = new Intent(activity, EditAddressActivity.class);
			activity.intent.putExtra("address", entity);
			activity.startActivityForResult(activity.intent, 1);
		}
	}
}

/*
 * A tap on a source row returns that entry of activity.vendors to the caller under "data" and
 * closes the picker; callers must check for result code 3, not RESULT_OK.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped source as "data" with result code 3, then closes.
 */
class VenderItemClickListener implements AdapterView.OnItemClickListener {

	final GuolvComefromActivity activity;

	VenderItemClickListener(GuolvComefromActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("data", activity.vendors.get(position));
		activity.setResult(3, intent);
		activity.finish();
	}
}

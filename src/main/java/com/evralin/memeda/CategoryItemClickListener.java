/*
 * Returns the id of the tapped recognition category to the caller under "id" with RESULT_OK, then
 * closes the picker. The row position indexes typeList directly, so the list rows must keep that
 * list's order.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the chosen recognition category's id as the "id" result.
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final ShituSelectCategoryActivity activity;

	CategoryItemClickListener(ShituSelectCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		data.putExtra("id", activity.typeList.get(position).getId());
		activity.setResult(android.app.Activity.RESULT_OK, data);
		activity.finish();
	}
}

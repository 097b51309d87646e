/*
 * Hands the tapped vendor filter back to the caller as extra "data" with result code 1, then
 * closes the screen.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;

class ComefromItemClickListener implements AdapterView.OnItemClickListener {
	
	final QSSearchShaixuanComefromActivity activity;
	
	private SearchItemFilterNode vendorFilterNode;

	ComefromItemClickListener(QSSearchShaixuanComefromActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int id, long rowId) {
		Intent intent = new Intent();
		// The int parameter is the row position, so vendorFilters must match the adapter's order.
		// ComefromHandler2 builds both from the same list.
		vendorFilterNode = activity.vendorFilters.get(id);
		intent.putExtra("data", vendorFilterNode);
		activity.setResult(1, intent);
		activity.finish();
	}
}

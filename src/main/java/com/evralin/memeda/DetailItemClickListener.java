/*
 * Opens SingleDetailActivity for a tapped search result, passing the item id as "iid" and its
 * image URL as "uri".
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DetailItemClickListener implements AdapterView.OnItemClickListener {
	
	final QSSearchDetailActivity activity;
	
	DetailItemClickListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes resultAdapter.getItems() directly, so the list must show those items in
		// the same order.
		String iid = activity.resultAdapter.getItems().get(position).getItemId();
		activity.searchIntent = new Intent(activity.context, SingleDetailActivity.class);
		activity.searchIntent.putExtra("iid", iid);
		activity.searchIntent.putExtra("uri", activity.resultAdapter.getItems().get(position).getImgURL());
		activity.startActivity(activity.searchIntent);
	}
}

/*
 * Reads the tapped similar item by its grid position and starts the single item detail screen. The
 * item id goes under "iid" and its image url under "uri".
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens a similar item's detail page.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

	final ShituMainActivity activity;

	GridItemClickListener(ShituMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.intent = new Intent(activity.context, SingleDetailActivity.class);
		// The position must index similarItems, the list shown in the grid.
		activity.intent.putExtra("iid", activity.similarItems.get(position).getItemId());
		activity.intent.putExtra("uri", activity.similarItems.get(position).getImgURL());
		activity.startActivity(activity.intent);
	}
}

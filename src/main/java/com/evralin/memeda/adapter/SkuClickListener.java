/*
 * Opens SingleDetailActivity for one sku, passing its item id as a string under "iid" and its
 * image url under "uri", started from the adapter's context.
 */
package com.evralin.memeda.adapter;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.SingleDetailActivity;

class SkuClickListener implements View.OnClickListener {
	final BillGroupAdapter adapter;
	private int itemId;
	private String url;

	public SkuClickListener(BillGroupAdapter adapter, int itemId, String url) {
		this.adapter = adapter;
		this.itemId = itemId;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SingleDetailActivity.class);
		intent.putExtra("iid", String.valueOf(itemId));
		intent.putExtra("uri", url);
		adapter.context.startActivity(intent);
	}
}

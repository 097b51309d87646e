package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Back closes the screen. Add returns to the open editor, which takes the piece in onNewIntent
 * under the name "AddGoodsActivity"; the picking screens above it are closed.
 */
class AddGoodsClickListener implements View.OnClickListener {
	final AddGoodsActivity activity;

	AddGoodsClickListener(AddGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_goods_back:
			activity.finish();
			break;
		case R.id.add_goods_content:
			activity.launchIntent = new Intent(activity.context, PuzzleActivity.class);
			activity.launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.launchIntent.putExtra("name", "AddGoodsActivity");
			activity.launchIntent.putExtra("itemId", activity.iid);
			activity.launchIntent.putExtra("itemUrl", activity.uri);
			activity.launchIntent.putExtra("itemType", activity.itemType);
			activity.startActivity(activity.launchIntent);
			activity.finish();
			break;
		}
	}
}

package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Opens the category, brand, source and colour pickers with the cache key of the current filter
 * result. They answer with request code 0, which GuolvMianActivity.onActivityResult acts on.
 */
class MianPickListener implements View.OnClickListener {

	final GuolvMianActivity activity;

	MianPickListener(GuolvMianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Class<?> picker;
		switch (v.getId()) {
		case R.id.guolv_mian_category:
			picker = GuolvAllGoogsActivity.class;
			break;
		case R.id.guolv_mian_brand:
			picker = GuolvBrandActivity.class;
			break;
		case R.id.guolv_mian_source:
			picker = GuolvComefromActivity.class;
			break;
		case R.id.guolv_mian_color:
			picker = GuolvColorActivity.class;
			break;
		default:
			return;
		}
		Intent intent = new Intent(activity.context, picker);
		intent.putExtra("key", activity.url);
		activity.startActivityForResult(intent, 0);
	}
}

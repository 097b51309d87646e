package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.adapter.OnBrandClickListener;
import com.evralin.memeda.model.ColorItem;

/**
 * Returns the tapped brand's name and id with result code 2, then closes the brand picker.
 */
class BrandItemClickListener implements OnBrandClickListener {

	final GuolvBrandActivity activity;

	BrandItemClickListener(GuolvBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v, int position) {
		ColorItem brand = activity.brandAdapter.getItems().get(position);
		Intent intent = new Intent();
		intent.putExtra("brandName", brand.getName());
		intent.putExtra("brandId", brand.getColorValue());
		activity.setResult(2, intent);
		activity.finish();
	}
}

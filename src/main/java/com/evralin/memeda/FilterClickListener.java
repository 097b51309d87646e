package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

/**
 * Back, the three price presets, the source and colour pickers, confirm (returns the filter) and
 * reset of the product filter screen.
 */
class FilterClickListener implements View.OnClickListener {

	final QSSearchShaixuanMianActivity activity;

	FilterClickListener(QSSearchShaixuanMianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.shaixuan_back:
			activity.finish();
			break;
		case R.id.checkBoxUnder500:
			pickPreset((CheckBox) v, "0", "499");
			break;
		case R.id.checkBox500To2499:
			pickPreset((CheckBox) v, "500", "2499");
			break;
		case R.id.checkBoxOver2500:
			pickPreset((CheckBox) v, "2500", "");
			break;
		case R.id.shaixung_source:
			intent = new Intent(activity.context, QSSearchShaixuanComefromActivity.class);
			intent.putExtra("key", activity.searchUrl);
			activity.startActivityForResult(intent, 0);
			break;
		case R.id.shaixuan_color:
			intent = new Intent(activity.context, QSSearchShaixuanColorActivity.class);
			intent.putExtra("key", activity.searchUrl);
			activity.startActivityForResult(intent, 0);
			break;
		case R.id.shaixuan_confirm:
			intent = new Intent();
			intent.putExtra("filterParams", activity.filterParams);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		case R.id.search_shaixuan_submit:
			activity.resetFilters();
			break;
		default:
			break;
		}
	}

	/**
	 * One preset at most. Its bounds go into the price inputs, whose watcher stores the range;
	 * unticking clears them.
	 */
	private void pickPreset(CheckBox box, String min, String max) {
		boolean on = box.isChecked();
		activity.checkBoxUnder500.setChecked(on && box == activity.checkBoxUnder500);
		activity.checkBox500To2499.setChecked(on && box == activity.checkBox500To2499);
		activity.checkBoxOver2500.setChecked(on && box == activity.checkBoxOver2500);
		activity.minInput.setText(on ? min : "");
		activity.maxInput.setText(on ? max : "");
	}
}

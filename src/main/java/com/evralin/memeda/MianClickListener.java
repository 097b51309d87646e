/*
 * Handles the buttons of the material filter screen. A price box sets the price in filterParams to
 * its band 1 to 4, or 0 when unchecked. Reset clears every filter, label and unset flag. Both then
 * refresh the submit state and start a FilterRefreshTask. Submit returns filterParams and the
 * result key with RESULT_OK.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

/**
 * Back, the four price bands, submit and reset of the collage material filter screen.
 */
class MianClickListener implements View.OnClickListener {

	final GuolvMianActivity activity;

	MianClickListener(GuolvMianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guolv_mian_back:
			activity.finish();
			break;
		case R.id.guolv_mian_check_one:
			pickPrice((CheckBox) v, 1);
			break;
		case R.id.guolv_mian_check_two:
			pickPrice((CheckBox) v, 2);
			break;
		case R.id.guolv_mian_check_three:
			pickPrice((CheckBox) v, 3);
			break;
		case R.id.guolv_mian_check_four:
			pickPrice((CheckBox) v, 4);
			break;
		case R.id.guolv_mian_submit:
			// The search screen reads the new filter and the cache key of its result.
			Intent intent = new Intent();
			intent.putExtra("filterParams", activity.filterParams);
			intent.putExtra("key", activity.url);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		case R.id.guolv_mian_reset:
			reset();
			break;
		default:
			break;
		}
	}

	/**
	 * One band at most: checking a box unchecks the other three.
	 */
	private void pickPrice(CheckBox box, int band) {
		// Each box ends checked only if it is the clicked box and that box is now checked, so
		// clicking a checked box again leaves all four unchecked.
		activity.checkOne.setChecked(box == activity.checkOne && box.isChecked());
		activity.checkTwo.setChecked(box == activity.checkTwo && box.isChecked());
		activity.checkThree.setChecked(box == activity.checkThree && box.isChecked());
		activity.checkFour.setChecked(box == activity.checkFour && box.isChecked());
		// Example: checking box three sets price 3; clicking it again unchecks it and sets price
		// 0.
		activity.filterParams.setPrice(box.isChecked() ? band : 0);
		activity.refreshSubmitState();
		new FilterRefreshTask(activity, activity.context).start();
	}

	private void reset() {
		activity.filterParams.reset();
		activity.checkOne.setChecked(false);
		activity.checkTwo.setChecked(false);
		activity.checkThree.setChecked(false);
		activity.checkFour.setChecked(false);
		activity.categoryText.setText("全部" + activity.categoryName);
		activity.brandText.setText("品牌");
		activity.sourceText.setText("来源");
		activity.colorText.setText("颜色");
		// Resource 0 removes the label backgrounds, and the colour label also loses its compound
		// drawables, so every label looks unset again.
		activity.categoryText.setBackgroundResource(0);
		activity.brandText.setBackgroundResource(0);
		activity.sourceText.setBackgroundResource(0);
		activity.colorText.setBackgroundResource(0);
		activity.colorText.setCompoundDrawables(null, null, null, null);
		activity.categoryUnset = true;
		activity.brandUnset = true;
		activity.sourceUnset = true;
		activity.colorUnset = true;
		activity.refreshSubmitState();
		new FilterRefreshTask(activity, activity.context).start();
	}
}

package com.evralin.memeda;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.RadioGroup;

/**
 * Bottom tabs: each of the four tabs shows its fragment; "more" picks a photo to recognise
 * (the result comes back to MeMeDaActivity under request code 8) and the previous tab stays
 * checked.
 */
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final MeMeDaActivity activity;

	TabCheckedListener(MeMeDaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.qs_tab:
			activity.currentTab = 1;
			activity.switchFragment(activity.qsFragment);
			break;
		case R.id.zd_tab:
			activity.currentTab = 2;
			activity.switchFragment(activity.zdFragment);
			break;
		case R.id.order_tab:
			activity.currentTab = 3;
			activity.switchFragment(activity.orderFragment);
			break;
		case R.id.wd_tab:
			activity.currentTab = 5;
			activity.switchFragment(activity.wdFragment);
			break;
		case R.id.more_tab:
			Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(pick, 8);
			switch (activity.currentTab) {
			case 2:
				activity.zdTab.setChecked(true);
				break;
			case 3:
				activity.orderTab.setChecked(true);
				break;
			case 5:
				activity.wdTab.setChecked(true);
				break;
			default:
				activity.qsTab.setChecked(true);
			}
			break;
		}
	}
}

/*
 * Hands the tapped category entity back to the caller under "data" and closes the picker. The
 * entity is read from categoryAdapter by group and child position.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;

/**
 * Returns the tapped category as "data" with result code 1, then closes the category picker.
 */
class ChildClickListener implements ExpandableListView.OnChildClickListener {

	final GuolvAllGoogsActivity activity;

	ChildClickListener(GuolvAllGoogsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		intent.putExtra("data", (ZDChildrenEntity) activity.categoryAdapter.getChild(groupPosition, childPosition));
		// Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the caller has to
		// compare against 1.
		activity.setResult(1, intent);
		activity.finish();
		return true;
	}
}

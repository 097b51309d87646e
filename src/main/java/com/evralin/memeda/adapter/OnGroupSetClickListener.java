/*
 * Receives like clicks from GroupSetsAdapter2 rows, with the row's GroupSetsEntity.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

public interface OnGroupSetClickListener {
	void onItemLike(View v, GroupSetsEntity item);
}

/*
 * Callback that receives the clicked view and the GroupSetsEntity it shows.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

public interface GroupSetsClickListener2 {
	public void onItemClick(View v,GroupSetsEntity entity);
}

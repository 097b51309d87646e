/*
 * Forwards a tap on a group-set like count to the owning GroupSetsAdapter's listener together with
 * the entity bound to that row.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

class GroupSetsClickListener implements View.OnClickListener
{

	
	final GroupSetsAdapter adapter;
	private final GroupSetsEntity entity;
	
	GroupSetsClickListener(GroupSetsAdapter groupSetsAdapter, GroupSetsEntity entity) {
		this.adapter = groupSetsAdapter;
		this.entity = entity;
	}
	
	@Override
	public void onClick(View v)
	{

		// Taps are ignored until setListener has been called on the adapter.
		if(adapter.listener != null)
			adapter.listener.onItemClick(v, entity);
		
		
	}
	


}

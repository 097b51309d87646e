/*
 * On a group row click, refills the child adapter's existing item list with that group's children
 * and refreshes the child list.
 */
package com.evralin.memeda.view;

import android.view.View;

import com.evralin.memeda.adapter.OnSearchFilterClickListener;

class GroupClickListener implements OnSearchFilterClickListener {
	final SearchFilterView owner;

	GroupClickListener(SearchFilterView searchfilterview) {
		owner = searchfilterview;
	}

	@Override
	public void onItemClick(View view, int position) {
		// Positions beyond groupNodes are ignored.
		if (position < owner.groupNodes.size()) {
			owner.childAdapter.getItems().clear();
			owner.childAdapter.getItems().addAll(
					owner.groupNodes.get(position).getChildren());
			owner.childAdapter.notifyDataSetChanged();
		}
	}
}

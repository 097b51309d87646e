/*
 * Forwards a click on a child row to the SearchFilterView's select listener with that row's value
 * and id from the child adapter's current items.
 */
package com.evralin.memeda.view;

import android.view.View;

import com.evralin.memeda.adapter.OnSearchItemClickListener;

class ChildClickListener implements OnSearchItemClickListener {
	final SearchFilterView owner;

	ChildClickListener(SearchFilterView searchfilterview) {
		owner = searchfilterview;
	}

	@Override
	public void onItemClick(View view, int position) {

		if (owner.selectListener != null) {
			owner.selectListener.onSelect(
					owner.childAdapter.getItems().get(position).getValue(),
					owner.childAdapter.getItems().get(position).getId());
		}
	}
}

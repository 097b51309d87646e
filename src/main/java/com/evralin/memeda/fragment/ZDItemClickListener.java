package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.ZDItemDetailActivity;

/**
 * A tap on an outfit row opens its detail with the extras ZDItemDetailActivity reads: the row's
 * layout type and the outfit.
 */
class ZDItemClickListener implements AdapterView.OnItemClickListener {

	final ZDFragment fragment;

	ZDItemClickListener(ZDFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - fragment.listView.getHeaderViewsCount();
		if (fragment.listAdapter == null || index < 0 || index >= fragment.listAdapter.getCount()) {
			return;
		}
		Intent intent = new Intent(fragment.getActivity(), ZDItemDetailActivity.class);
		intent.putExtra("type", fragment.listAdapter.getItemViewType(index));
		intent.putExtra("entity", fragment.listAdapter.getEntries().get(index));
		fragment.startActivity(intent);
	}
}

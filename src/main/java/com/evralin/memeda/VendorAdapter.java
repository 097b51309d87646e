/*
 * Adapter that shows SearchItemFilterNode values as rows reading "value (count)", inflating the
 * guolv_comefromitem layout from the activity. A null list counts as zero rows, and rows are
 * reused through convertView.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;

import java.util.List;

/**
 * Rows of the source (vendor) picker: each vendor name with the number of matching items.
 */
class VendorAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<SearchItemFilterNode> vendors;

	VendorAdapter(Activity activity, List<SearchItemFilterNode> vendors) {
		this.activity = activity;
		this.vendors = vendors;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty picker instead of throwing.
		return vendors == null ? 0 : vendors.size();
	}

	@Override
	public Object getItem(int position) {
		return vendors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they change if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.guolv_comefromitem, parent, false);
		}
		SearchItemFilterNode vendor = vendors.get(position);
		((TextView) convertView.findViewById(R.id.guolv_comefromitem_textview))
				.setText(vendor.getValue() + " (" + vendor.getCount() + ")");
		return convertView;
	}
}

/*
 * Adapter that shows ZDChildrenEntity values as rows reading "value (count)" in the
 * guolv_comefromitem layout. A null list counts as zero rows, and a row view is inflated only when
 * no convertView is passed for reuse.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;

import java.util.List;

/**
 * Rows of the collage material source picker: each vendor name with the number of matching items.
 */
class VenderAdapter extends BaseAdapter {
	final Activity activity;
	private final Context context;
	private final List<ZDChildrenEntity> venders;

	VenderAdapter(Activity activity, Context context, List<ZDChildrenEntity> venders) {
		this.activity = activity;
		this.context = context;
		this.venders = venders;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty picker instead of throwing.
		return venders == null ? 0 : venders.size();
	}

	@Override
	public Object getItem(int position) {
		return venders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they change if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.guolv_comefromitem, parent, false);
		}
		ZDChildrenEntity vender = venders.get(position);
		((TextView) convertView.findViewById(R.id.guolv_comefromitem_textview))
				.setText(vender.getValue() + " (" + vender.getCount() + ")");
		return convertView;
	}
}

/*
 * RecyclerView holder for one entry of SearchRecyclerAdapter. It looks up its container, name text
 * and arrow image once, when created. The adapter's bindItem later sets the background, arrow
 * visibility and click handler for each position.
 */
package com.evralin.memeda.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;

class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
	final SearchRecyclerAdapter owner;
	LinearLayout container;
	TextView nameView;
	ImageView arrowView;

	public SearchHeaderViewHolder(SearchRecyclerAdapter owner, View itemView) {
		super(itemView);
		this.owner = owner;
		this.container = (LinearLayout) itemView.findViewById(R.id.shxLinearLayout);
		this.nameView = (TextView) itemView.findViewById(R.id.boxItemName);
		this.arrowView = (ImageView) itemView.findViewById(R.id.boxItemCancel);

	}
}

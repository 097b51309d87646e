package com.evralin.memeda.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LimitedLinearLayoutManager extends LinearLayoutManager {
	private int maxWidth;

	public LimitedLinearLayoutManager(Context context, int maxWidth) {
		super(context);
		this.maxWidth = maxWidth;
	}

	/**
	 * The width is measured in onMeasure below, so the support library's auto-measure (on for
	 * LinearLayoutManager since 23.2; it calls onMeasure before the item count is known) is off.
	 */
	@Override
	public boolean isAutoMeasureEnabled() {
		return false;
	}
	
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		super.onMeasure(recycler, state, widthSpec, heightSpec);
		
		int totalWidth = 0;
		int count = getItemCount();
		
		// Width grows with each child, capped at maxWidth
		for (int i=0; i<count; i++) {
			View child = recycler.getViewForPosition(i);
			if (child != null) {
				measureChild(child, 0, 0);
				totalWidth += child.getMeasuredWidth();
				// Height passed on is always heightSpec's size; e.g. widths 120, 150, 100 with
				// maxWidth 300 pass 120, 270, then 300.
				int maxHeight = View.MeasureSpec.getSize(heightSpec);
				if (totalWidth > maxWidth) {
					setMeasuredDimension(maxWidth, maxHeight);
				} else {
					setMeasuredDimension(totalWidth, maxHeight);
				}
			}
		}
	}
}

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
	
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		super.onMeasure(recycler, state, widthSpec, heightSpec);
		
		int totalWidth = 0;
		int count = x();
		
		// Width grows with each child, capped at maxWidth
		for (int i=0; i<count; i++) {
			View child = recycler.b(i);
			if (child != null) {
				a(child, widthSpec, heightSpec);
				totalWidth += child.getMeasuredWidth();
				// Height passed on is always heightSpec's size; e.g. widths 120, 150, 100 with
				// maxWidth 300 pass 120, 270, then 300.
				int maxHeight = View.MeasureSpec.getSize(heightSpec);
				if (totalWidth > maxWidth) {
					b(maxWidth, maxHeight);
				} else {
					b(totalWidth, maxHeight);
				}
			}
		}
	}
}

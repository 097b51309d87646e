/*
 * Handles a tap on one recommendation. It tags the container with the position, notifies the
 * adapter's click listener and paints the container blue. It then unhighlights the previous
 * selection and records the new one in the adapter.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.R;

class RecommendClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    private final RecommendViewHolder holder;
    private final int position;

    RecommendClickListener(RecommendAdapter adapter, RecommendViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Stores the position on the container view, which is handed to the listener on the next
        // line.
        holder.container.setTag(position);
        // Needs no null check because the adapter attaches this listener only when a click
        // listener is set.
        adapter.clickListener.onItemClick(position, holder.container);
        holder.container.setBackgroundResource(R.color.my_blue);
        // Clicking the already selected position, or a recycled row holding the selected container,
        // leaves it blue.
        if (adapter.selectedView != null && adapter.selectedView != holder.container
                && adapter.selectedPosition != position) {
            adapter.selectedView.setBackgroundResource(R.color.light_white);
        }
        adapter.selectedView = holder.container;
        adapter.selectedPosition = position;
    }
}

package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.R;

/**
 * Handles a click using the position captured at bind time. It notifies first, highlights the
 * clicked container, clears the old highlight unless it is the same position or container, then
 * records the new selection.
 */
class TemplateClickListener implements View.OnClickListener {
    final TemplateAdapter adapter;
    private final TemplateViewHolder holder;
    private final int position;
    private final int padding;

    TemplateClickListener(TemplateAdapter adapter, TemplateViewHolder holder, int position, int padding) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.padding = padding;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(holder.itemView, position);
        holder.container.setBackgroundResource(R.color.my_blue);
        holder.container.setPadding(padding, padding, padding, padding);
        // When the same position is clicked again, its container stays highlighted.
        if (adapter.selectedView != null && adapter.selectedView != holder.container
                && adapter.selectedPosition != position) {
            adapter.selectedView.setBackgroundResource(R.color.border_shape);
            adapter.selectedView.setPadding(0, 0, 0, 0);
        }
        adapter.selectedView = holder.container;
        adapter.selectedPosition = position;
    }
}

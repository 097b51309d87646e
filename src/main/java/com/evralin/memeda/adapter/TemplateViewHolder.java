/*
 * Holds the thumbnail and framing container of one template row, both found once at creation, plus
 * the owning adapter. The container is what receives the selection background and padding.
 */
package com.evralin.memeda.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evralin.memeda.R;

class TemplateViewHolder extends RecyclerView.ViewHolder {
    final TemplateAdapter adapter;
    ImageView thumb;
    LinearLayout container;

    public TemplateViewHolder(TemplateAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumb = (ImageView) view.findViewById(R.id.template_thumb);
        container = (LinearLayout) view.findViewById(R.id.template_container);
    }
}

/*
 * Holds the thumbnail image and surrounding container of one recommendation row, looked up once
 * when the row view is created. The container carries the selection highlight.
 */
package com.evralin.memeda.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evralin.memeda.R;

public class RecommendViewHolder extends RecyclerView.ViewHolder {
    ImageView thumb;
    LinearLayout container;

    public RecommendViewHolder(View view) {
        super(view);
        thumb = (ImageView) view.findViewById(R.id.recommend_thumb);
        container = (LinearLayout) view.findViewById(R.id.recommend_container);
    }
}

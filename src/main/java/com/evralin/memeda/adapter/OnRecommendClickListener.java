package com.evralin.memeda.adapter;

import android.widget.LinearLayout;

/**
 * Callback for a recommendation tap, receiving position and highlighted container.
 */
public interface OnRecommendClickListener {
    void onItemClick(int position, LinearLayout v);
}

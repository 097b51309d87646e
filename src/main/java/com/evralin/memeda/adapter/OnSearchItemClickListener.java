package com.evralin.memeda.adapter;

import android.view.View;

/**
 * Callback for a tap on a search value row, with view, position.
 */
public interface OnSearchItemClickListener {
    void onItemClick(View v, int position);
}

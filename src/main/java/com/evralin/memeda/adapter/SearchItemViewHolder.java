/*
 * Caches the name text view of one search value row in its tag.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

class SearchItemViewHolder {
    final SearchItemAdapter adapter;
    TextView nameView;

    SearchItemViewHolder(SearchItemAdapter adapter) {
        this.adapter = adapter;
    }
}

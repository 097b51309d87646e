/*
 * Caches the name text view of one filter row, kept in its view tag.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

class SearchFilterViewHolder {
    final SearchFilterAdapter adapter;
    TextView nameView;

    SearchFilterViewHolder(SearchFilterAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Caches the header letter and name views of one inflated brand row, kept as that row's view tag.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

final class BrandViewHolder {
    final BrandIndexAdapter adapter;
    TextView letter;
    TextView nameView;

    BrandViewHolder(BrandIndexAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Caches a row's thumbnail, brand label and price tag views in its view tag, so recycled rows skip
 * the lookups.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.view.RotateTextView;

class SingleItemViewHolder {
    final SingleItemAdapter adapter;
    ImageView image;
    TextView brandName;
    RotateTextView priceTag;

    SingleItemViewHolder(SingleItemAdapter adapter) {
        this.adapter = adapter;
    }
}

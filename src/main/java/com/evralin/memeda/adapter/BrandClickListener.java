/*
 * Forwards a tap on a brand row to the adapter's listener, with the row position fixed at bind
 * time. While no listener is set, the tap does nothing.
 */
package com.evralin.memeda.adapter;

import android.view.View;

class BrandClickListener implements View.OnClickListener {
    final BrandIndexAdapter adapter;
    private final int position;

    BrandClickListener(BrandIndexAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) adapter.listener.onItemClick(view, position);
    }
}

/*
 * Forwards a tap on a search value row to the adapter's listener, with the position captured at
 * bind time. Without a listener the tap does nothing.
 */
package com.evralin.memeda.adapter;

import android.view.View;

class SearchItemClickListener2 implements View.OnClickListener {
    final SearchItemAdapter adapter;
    private final int position;

    SearchItemClickListener2(SearchItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
        }
    }
}

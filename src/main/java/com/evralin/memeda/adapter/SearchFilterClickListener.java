/*
 * On a tap, reports the position to the adapter's listener and then selects that position, which
 * refreshes the list. Without a listener the tap does nothing, not even select.
 */
package com.evralin.memeda.adapter;

import android.view.View;

class SearchFilterClickListener implements View.OnClickListener {
    final SearchFilterAdapter adapter;
    private final int position;

    SearchFilterClickListener(SearchFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
            adapter.selectPosition(position);
        }
    }
}

package com.evralin.memeda.adapter;

import android.view.View;

/**
 * Callback for a tap on a template row, with view and position.
 */
public interface OnTemplateClickListener {
    void onItemClick(View v, int position);
}

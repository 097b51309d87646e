package com.evralin.memeda.adapter;

/**
 * Called with its index when the last template row is bound.
 */
public interface OnTemplateLastItemListener {
    void onLastItemBound(int position);
}

package com.evralin.memeda.adapter;

/**
 * Called each time the last recommendation row gets bound.
 */
public interface OnRecommendLastItemListener {
    void onLastItemBound();
}

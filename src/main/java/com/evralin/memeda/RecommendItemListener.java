package com.evralin.memeda;

import android.widget.LinearLayout;

import com.evralin.memeda.adapter.OnRecommendClickListener;

/**
 * A tapped recommendation becomes the item whose details the screen shows; position 0 is the
 * outfit's own item.
 */
class RecommendItemListener implements OnRecommendClickListener {

    final ZDItemListLoader loader;

    RecommendItemListener(ZDItemListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onItemClick(int position, LinearLayout v) {
        ZDItemDetailActivity activity = loader.activity;
        activity.itemId = String.valueOf(activity.adapter.getItems().get(position).getId());
        new ZDItemDetailLoader(activity, activity.context).start();
    }
}

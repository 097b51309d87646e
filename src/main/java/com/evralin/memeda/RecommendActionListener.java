package com.evralin.memeda;

import com.evralin.memeda.adapter.OnRecommendLastItemListener;

/**
 * When the last recommendation is bound, the next page is loaded and appended.
 */
class RecommendActionListener implements OnRecommendLastItemListener {

    final ZDItemListLoader loader;

    RecommendActionListener(ZDItemListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLastItemBound() {
        loader.activity.loadState++;
        new ZDItemListLoader(loader.activity, loader.activity.context).start();
    }
}

package com.evralin.memeda;

import com.evralin.memeda.adapter.OnRecommendLastItemListener;

/**
 * When the last recommendation is bound, the next page is loaded and appended, until a page comes
 * back empty.
 */
class RecommendActionListener implements OnRecommendLastItemListener {

    final ZDItemListLoader loader;

    RecommendActionListener(ZDItemListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLastItemBound() {
        // Stops once a page came back empty.
        if (loader.activity.recommendItems == null || loader.activity.recommendItems.isEmpty()) {
            return;
        }
        loader.activity.recommendPage++;
        new ZDItemListLoader(loader.activity, loader.activity.context).start();
    }
}

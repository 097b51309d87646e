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
        // Waits for a page still loading, and stops once a page came back empty.
        if (loader.activity.recommendLoading || loader.activity.recommendItems == null
                || loader.activity.recommendItems.isEmpty()) {
            return;
        }
        loader.activity.recommendLoading = true;
        loader.activity.recommendPage++;
        new ZDItemListLoader(loader.activity, loader.activity.context).start();
    }
}

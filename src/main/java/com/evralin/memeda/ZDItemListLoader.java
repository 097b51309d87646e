/*
 * Fetches one page of recommendations for the detail activity and feeds it into the recommendation
 * list. doInBackground requests page recommendPage for ruleId and itemIndex. onSuccess hides the
 * loading bar, shows the list, and either builds a fresh adapter for page 1 or appends to the
 * existing one.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.RecommendAdapter;
import com.evralin.memeda.api2.RecommendService;
import com.evralin.memeda.task.AsyncTaskBase;

class ZDItemListLoader extends AsyncTaskBase {

    final ZDItemDetailActivity activity;

    public ZDItemListLoader(ZDItemDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
        activity.requester = new RecommendService(context);
    }

    @Override
    public void doInBackground(Message msg) {
        activity.recommendEntity = activity.requester.getRecommend(
                        activity.recommendPage, activity.ruleId, activity.itemIndex);
        activity.recommendItems = activity.recommendEntity
                .getItems();
    }

    @Override
    public void onSuccess() {
        // recommendLoading is reset on success and on failure alike.
        activity.recommendLoading = false;
        if (activity.loadingBar.getVisibility() == View.VISIBLE) {
            activity.loadingBar.setVisibility(View.GONE);
        }
        if (activity.recommendList.getVisibility() == View.GONE) {
            activity.recommendList.setVisibility(View.VISIBLE);
        }
        // Page 1 puts selectedRecommend at the top, so a five-item response shows six rows; later
        // pages need the adapter created by page 1.
        if (activity.recommendPage == 1) {
            activity.recommendItems.add(0, activity.selectedRecommend);
            activity.adapter = new RecommendAdapter(
                    activity.context, activity.recommendItems);
            activity.recommendList.setAdapter(activity.adapter);
            activity.adapter.setClickListener(new RecommendItemListener(this));
            activity.adapter.setLastItemListener(new RecommendActionListener(this));
        } else {
            activity.adapter.getItems().addAll(
                        activity.recommendItems);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure() {
        super.onFailure();
        activity.recommendLoading = false;
        activity.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(Message msg) {
    }
}

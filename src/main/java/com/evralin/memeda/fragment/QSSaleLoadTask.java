/*
 * Loads one page of sale topics for QSSaleFragment through SingleListService. doInBackground
 * stores the fetched entity and its topics on the fragment. onSuccess then builds a new adapter
 * for page 1 or appends to the existing one, and moves the page forward by one. onFailure shows a
 * retry popup only while the fragment has no adapter.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.TopicsAdapter;
import com.evralin.memeda.api2.SingleListService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.CenterPopup;

class QSSaleLoadTask extends AsyncTaskBase {
    final QSSaleFragment fragment;

    public QSSaleLoadTask(QSSaleFragment qSSaleFragment, Context context) {
        super(context);
        this.fragment = qSSaleFragment;
        // Each new task replaces the fragment's dataSource with a service built from this task's
        // context.
        qSSaleFragment.dataSource = new SingleListService(context);
    }

    @Override
    public void onSuccess() {
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        this.fragment.progressBar.setVisibility(View.GONE);
        // A psj value of 2 only adds a no-more-content toast; the fetched topics are still applied
        // below.
        if (this.fragment.singleListEntity.getPsj() == 2) {
            ScreenUtils.showToast(this.fragment.context, "没有更多内容");
        }
        if (this.fragment.page == 1) {
            this.fragment.adapter = new TopicsAdapter(this.fragment.context, this.fragment.topicList);
            this.fragment.listView.setAdapter(this.fragment.adapter);
        } else {
            this.fragment.adapter.getTopics().addAll(this.fragment.topicList);
            this.fragment.adapter.notifyDataSetChanged();
        }
        // The page advances only on success. After page 1 loads, page is 2, and the next load-more
        // fetches page 2 and appends it.
        this.fragment.page = this.fragment.page + 1;
    }

    @Override
    public void doInBackground(Message message) {
        this.fragment.singleListEntity = this.fragment.dataSource.getSingleList(this.fragment.page);
        this.fragment.topicList = this.fragment.singleListEntity.getTopics();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.listView.stopLoadMore();
        this.fragment.listView.stopRefresh();
        // With an adapter already in place, a failed load keeps the shown list and no popup
        // appears.
        if (this.fragment.adapter == null) {
            CenterPopup centerPopup = new CenterPopup();
            centerPopup.show(this.fragment.context, this.fragment.contentLayout, new QSSaleRetryListener(this, centerPopup));
        }
    }

    @Override
    public void onProgress(Message message) {
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Pages topics into QSSingleFragment's list. doInBackground fetches the current page from
 * ChildListService onto the fragment. onSuccess ends the refresh and load-more indicators, then
 * replaces or extends the adapter and advances the page. On failure the indicators stop too, and a
 * retry popup appears only if the list has no adapter yet.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.TopicsInitialAdapter;
import com.evralin.memeda.api2.ChildListService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.view.CenterPopup;

/**
 * Loads one page of topics from ChildListService. fragment.page is the page to fetch next.
 */
class QSSingleLoadTask extends AsyncTaskBase {
    final QSSingleFragment fragment;

    public QSSingleLoadTask(QSSingleFragment qSSingleFragment, Context context) {
        super(context);
        this.fragment = qSSingleFragment;
        // The constructor swaps in a new ChildListService on the fragment, so each task uses a
        // service bound to its own context.
        qSSingleFragment.dataSource = new ChildListService(context);
    }

    @Override
    public void onSuccess() {
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        this.fragment.progressBar.setVisibility(View.GONE);
        // Page 1 builds a new TopicsInitialAdapter and drops any earlier rows, which is how
        // QSSingleRetryListener restarts the list. Later pages append and notify.
        if (this.fragment.page == 1) {
            this.fragment.adapter = new TopicsInitialAdapter(this.fragment.context, this.fragment.topicList);
            this.fragment.listView.setAdapter(this.fragment.adapter);
        } else {
            this.fragment.adapter.getTopics().addAll(this.fragment.topicList);
            this.fragment.adapter.notifyDataSetChanged();
        }
        // Advanced only here, so a failed page is requested again on the next load.
        this.fragment.page = this.fragment.page + 1;
    }

    @Override
    public void doInBackground(Message message) {
        this.fragment.singleListEntity = this.fragment.dataSource.getChildList(this.fragment.page);
        this.fragment.topicList = this.fragment.singleListEntity.getTopics();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        // A failed load-more leaves the rows already shown and gets no popup.
        if (this.fragment.adapter == null) {
            CenterPopup centerPopup = new CenterPopup();
            centerPopup.show(this.fragment.getActivity(), this.fragment.contentLayout, new QSSingleRetryListener(this, centerPopup));
        }
    }

    @Override
    public void onProgress(Message message) {
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}

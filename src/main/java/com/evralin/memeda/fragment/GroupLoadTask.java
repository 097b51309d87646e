/*
 * Runs one page load for the set feed, passing state through the fragment's fields. doInBackground
 * fetches page fragment.page and stores the entity, sets and ads on the fragment. onSuccess reads
 * those fields, stops the list's refresh and load-more indicators, builds or extends the adapter,
 * and advances page. onFailure stops the same indicators and offers a retry popup whose listener
 * starts a fresh task.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.GroupSetsAdapter;
import com.evralin.memeda.api2.GroupListApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.BannerCarousel;
import com.evralin.memeda.view.CenterPopup;

/**
 * Loads one page of sets into QSGroupFragment; the first page also fills the banner with its ads.
 * fragment.page is the page to fetch next.
 */
class GroupLoadTask extends AsyncTaskBase {
    final QSGroupFragment fragment;

    GroupLoadTask(QSGroupFragment qSGroupFragment, Context context) {
        super(context);
        this.fragment = qSGroupFragment;
        // Each new task installs a new GroupListApi on the fragment, and doInBackground reads the
        // loader from the fragment rather than from the task.
        qSGroupFragment.groupLoader = new GroupListApi(context);
    }

    @Override
    public void doInBackground(Message message) {
        // The page is advanced only in onSuccess, so a failed load leaves page unchanged and the
        // next attempt fetches the same page.
        this.fragment.groupListEntity = this.fragment.groupLoader.fetchGroupList(this.fragment.page);
        this.fragment.groupSets = this.fragment.groupListEntity.getSets();
        this.fragment.ads = this.fragment.groupListEntity.getAds();
    }

    @Override
    public void onSuccess() {
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        this.fragment.progressBar.setVisibility(View.GONE);
        // Page 1 builds a new adapter and banner; later pages append to the list.
        if (this.fragment.page == 1) {
            this.fragment.bannerAdapter = new GroupSetsAdapter(this.fragment.context, this.fragment.groupSets);
            this.fragment.bannerAdapter.setListener(new QSGroupLikeListener(this.fragment));
            this.fragment.listView.setAdapter(this.fragment.bannerAdapter);
            // Null or empty ads leave the banner pager as it was.
            if (this.fragment.ads != null && this.fragment.ads.size() > 0) {
                BannerCarousel.setupBanner(this.fragment.context, this.fragment.bannerPager, this.fragment.ads);
            }
        } else {
            // Pages after the first add their sets after those already in the adapter's list.
            this.fragment.bannerAdapter.getItems().addAll(this.fragment.groupSets);
            this.fragment.bannerAdapter.notifyDataSetChanged();
        }
        // For example, after page 1 succeeds, page becomes 2, so the next load-more fetches page
        // 2.
        this.fragment.page = this.fragment.page + 1;
    }

    @Override
    public void onFailure() {
        // The base class's failure handling runs before the indicators are cleared.
        super.onFailure();
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        // The retry popup appears only while nothing has been listed yet.
        if (this.fragment.bannerAdapter == null) {
            CenterPopup centerPopup = new CenterPopup();
            // The popup is anchored on headerLayout, and its listener needs this task to reach the
            // fragment.
            centerPopup.show(this.fragment.context, this.fragment.headerLayout, new QSGroupRetryListener(this, centerPopup));
        }
    }
}

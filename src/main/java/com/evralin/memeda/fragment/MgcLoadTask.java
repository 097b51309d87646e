/*
 * Loads the MGC feed in the same way as the set feed, sharing state through fragment fields.
 * doInBackground fetches page fragment.page into mgcListEntity and mgcSets. onSuccess stops the
 * refresh and load-more indicators, builds or extends mgcAdapter, and advances page. onFailure
 * stops the indicators and, while no adapter exists, shows a retry popup on contentLayout.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.MGCSetAdapter;
import com.evralin.memeda.api2.MGCListApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.view.CenterPopup;

/**
 * Loads one page of MGC sets into QSMgcFragment. fragment.page is the page to fetch next.
 */
class MgcLoadTask extends AsyncTaskBase {
    final QSMgcFragment fragment;

    MgcLoadTask(QSMgcFragment qSMgcFragment, Context context) {
        super(context);
        this.fragment = qSMgcFragment;
        // Every task built replaces the fragment's MGCListApi, which doInBackground then reads
        // from the fragment.
        qSMgcFragment.mgcRepository = new MGCListApi(context);
    }

    @Override
    public void doInBackground(Message message) {
        // page is not advanced here, so a failed fetch is retried with the same page number.
        this.fragment.mgcListEntity = this.fragment.mgcRepository.fetchMGCList(this.fragment.page);
        this.fragment.mgcSets = this.fragment.mgcListEntity.getSets();
    }

    @Override
    public void onSuccess() {
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        this.fragment.progressBar.setVisibility(View.GONE);
        // Page 1 builds a new adapter; later pages append to it.
        if (this.fragment.page == 1) {
            this.fragment.mgcAdapter = new MGCSetAdapter(this.fragment.getActivity(), this.fragment.mgcSets);
            this.fragment.listView.setAdapter(this.fragment.mgcAdapter);
        } else {
            // The new sets go after those already in the adapter's list.
            this.fragment.mgcAdapter.getSets().addAll(this.fragment.mgcSets);
            this.fragment.mgcAdapter.notifyDataSetChanged();
        }
        // For example, page 3 loaded successfully makes page 4 the next one fetched.
        this.fragment.page = this.fragment.page + 1;
    }

    @Override
    public void onFailure() {
        super.onFailure();
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        // The retry popup appears only while nothing has been listed yet.
        if (this.fragment.mgcAdapter == null) {
            CenterPopup centerPopup = new CenterPopup();
            // OrderTabRetryListener is given this task and the popup so it can reach the fragment
            // and hide the popup.
            centerPopup.show(this.fragment.getActivity(), this.fragment.contentLayout, new OrderTabRetryListener(this, centerPopup));
        }
    }
}

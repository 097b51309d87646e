package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.AttentionSetsAdapter;
import com.evralin.memeda.api2.AttentionFgService;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Loads one page of followed sets. doInBackground fetches the page, onSuccess binds it, and then
 * the page counter advances.
 */
public class AttentionLoadTask extends AsyncTaskBase {
    final WD_AttentionFragment fragment;

    public AttentionLoadTask(WD_AttentionFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
        // Creating a task replaces the fragment's data source.
        fragment.attentionDataSource = new AttentionFgService(ctx);
    }

    @Override
    public void onSuccess() {
        if (fragment.progressBar.getVisibility() == View.VISIBLE)
            fragment.progressBar.setVisibility(View.GONE);
        // Page 1 builds a new adapter and like handler. Later pages append to the existing
        // adapter's list, so page 1 must have been shown first.
        if (fragment.page == 1) {
            fragment.attentionAdapter = new AttentionSetsAdapter(fragment.getActivity(), fragment.attentionList);
            fragment.listView.setAdapter(fragment.attentionAdapter);
            fragment.attentionAdapter.setClickListener(new AttentionLikeClickHandler(this));
        } else {
            fragment.attentionAdapter.getEntities().addAll(fragment.attentionList);
            fragment.attentionAdapter.notifyDataSetChanged();
        }
        // Advanced only here, after binding, so the next run requests the following page.
        fragment.page++;
    }

    @Override
    public void onProgress(Message msg) {
    }

    @Override
    public void doInBackground(Message msg) {
        // Reads fragment.page before onSuccess increments it, so the fetch and the bind refer to
        // the same page.
        fragment.attentionEntity = fragment.attentionDataSource.getAttentionFg(fragment.page);
        fragment.attentionList = fragment.attentionEntity.getSets();
        fragment.loadState = fragment.attentionEntity.getPsj();
    }

    @Override
    public void onFailure(){
        fragment.progressBar.setVisibility(View.GONE);
    }
}

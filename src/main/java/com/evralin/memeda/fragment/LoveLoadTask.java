/*
 * Fetches one page of the love feed, which holds both sets and single items, merges them into one
 * row list through the fragment's mergeItems, and binds that list to the grid. State passes
 * between doInBackground and onSuccess only through fragment fields; page 1 creates a new
 * MultiTypeFeedAdapter and later pages append to it. Constructing a task replaces the fragment's
 * dataLoader with a new LoveFgService.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.MultiTypeFeedAdapter;
import com.evralin.memeda.api2.LoveFgService;
import com.evralin.memeda.task.AsyncTaskBase;

class LoveLoadTask extends AsyncTaskBase {
    final WD_LoveFragment fragment;

    public LoveLoadTask(WD_LoveFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
        fragment.dataLoader = new LoveFgService(ctx);
    }

    @Override
    public void onSuccess() {
        if (fragment.progressBar.getVisibility() == View.VISIBLE)
            fragment.progressBar.setVisibility(View.GONE);
        // A new adapter on page 1 discards the rows of any earlier load.
        if (fragment.page == 1) {
            fragment.gridAdapter = new MultiTypeFeedAdapter(fragment.getActivity(), fragment.mergedItems);
            fragment.gridView.setAdapter(fragment.gridAdapter);
        } else {
            // Appending needs the adapter from page 1; notifyDataSetChanged makes the grid redraw
            // with the added rows.
            fragment.gridAdapter.getItems().addAll(fragment.mergedItems);
            fragment.gridAdapter.notifyDataSetChanged();//需要重新绘制
        }
        // page advances only after a successful bind, so a failed load leaves it on the same page
        // for a retry.
        fragment.page++;
    }

    @Override
    public void onProgress(Message msg) {
    }

    @Override
    public void doInBackground(Message msg) {
        fragment.loveEntity = fragment.dataLoader.getLoveFg(fragment.page);
        fragment.groupSets = fragment.loveEntity.getSets();
        fragment.singleItems = fragment.loveEntity.getItems();
        // Merging happens during parsing, so onSuccess only binds rows that are already merged.
        fragment.mergedItems = fragment.mergeItems(fragment.groupSets, fragment.singleItems);
        // psj is stored as loadState; this task does not read it itself.
        fragment.loadState = fragment.loveEntity.getPsj();
    }

    @Override
    public void onFailure(){
        // Failure hides the progress bar and leaves the adapter and page unchanged.
        if (fragment.progressBar.getVisibility() == View.VISIBLE)
            fragment.progressBar.setVisibility(View.GONE);
    }
}

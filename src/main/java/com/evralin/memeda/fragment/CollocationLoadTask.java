/*
 * Passes data between its two phases only through fields of the fragment: doInBackground stores
 * the response, its set list and its psj value there, and onSuccess reads the list back to build
 * or extend the grid's adapter. Each new task also installs a fresh CollocationFgService on the
 * fragment when constructed.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.GroupSetsImageAdapter;
import com.evralin.memeda.api2.CollocationFgService;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Loads one page of collocation sets. doInBackground fetches the page, onSuccess binds it, and then
 * the page counter advances.
 */
class CollocationLoadTask extends AsyncTaskBase {
    final WD_CollocationFragment fragment;

    public CollocationLoadTask(WD_CollocationFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
        fragment.collocationDataSource = new CollocationFgService(ctx);
    }

    @Override
    public void onSuccess() {
        if (fragment.progressBar.getVisibility() == View.VISIBLE)
            fragment.progressBar.setVisibility(View.GONE);
        // Page 1 wraps the fetched list in a new adapter, so whenever page is 1 the rows already
        // shown are replaced rather than appended to.
        if (fragment.page == 1) {//第一页
            fragment.collocationAdapter = new GroupSetsImageAdapter(fragment.getActivity(), fragment.collocationList);
            fragment.gridView.setAdapter(fragment.collocationAdapter);
        } else {
            // Later pages need the adapter made on page 1; if it is null this throws
            // NullPointerException.
            fragment.collocationAdapter.getEntities().addAll(fragment.collocationList);
            fragment.collocationAdapter.notifyDataSetChanged();//需要重新绘制
        }
        // The counter advances only on success; after a failure page keeps its value, so the next
        // load asks for the same page again.
        fragment.page++;
    }

    @Override
    public void onProgress(Message msg) {
    }

    @Override
    public void doInBackground(Message msg) {
        // Uses the current page, which is only incremented later in onSuccess.
        fragment.collocationEntity = fragment.collocationDataSource.getCollocationFg(fragment.page);
        fragment.collocationList = fragment.collocationEntity.getSets();
        fragment.loadState = fragment.collocationEntity.getPsj();
    }

    @Override
    public void onFailure(){
        // Failure only hides the progress bar; the grid and the page counter are left unchanged.
        if (fragment.progressBar.getVisibility() == View.VISIBLE)
            fragment.progressBar.setVisibility(View.GONE);
    }
}

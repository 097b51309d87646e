/*
 * Retry action for a failed MgcLoadTask. It reaches the fragment through the failed task, starts a
 * fresh MgcLoadTask from page one, shows the progress bar and hides the popup from contentLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class OrderTabRetryListener implements OnActionListener {
    final MgcLoadTask loadTask;
    private final CenterPopup popup;

    OrderTabRetryListener(MgcLoadTask mgcLoadTask, CenterPopup centerPopup) {
        this.loadTask = mgcLoadTask;
        this.popup = centerPopup;
    }

    @Override
    public void onAction() {
        // The page is reset before start so the new task sees 1.
        this.loadTask.fragment.page = 1;
        new MgcLoadTask(this.loadTask.fragment, this.loadTask.fragment.getActivity()).start();
        this.loadTask.fragment.progressBar.setVisibility(View.VISIBLE);
        this.popup.hide(this.loadTask.fragment.getActivity(), this.loadTask.fragment.contentLayout);
    }
}

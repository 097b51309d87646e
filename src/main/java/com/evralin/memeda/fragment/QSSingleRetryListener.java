/*
 * Retry action for a failed QSSingleLoadTask. It resets the page to 1, starts a new task for the
 * same fragment, shows the progress bar and hides the popup from contentLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class QSSingleRetryListener implements OnActionListener {
    final QSSingleLoadTask task;
    private final CenterPopup popup;

    QSSingleRetryListener(QSSingleLoadTask qSSingleLoadTask, CenterPopup centerPopup) {
        this.task = qSSingleLoadTask;
        this.popup = centerPopup;
    }

    @Override
    public void onAction() {
        // With page 1, the new task's onSuccess replaces the adapter.
        this.task.fragment.page = 1;
        new QSSingleLoadTask(this.task.fragment, this.task.fragment.getActivity()).start();
        this.task.fragment.progressBar.setVisibility(View.VISIBLE);
        this.popup.hide(this.task.fragment.getActivity(), this.task.fragment.contentLayout);
    }
}

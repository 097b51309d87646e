/*
 * Retry action for a failed QSSaleLoadTask. It resets the fragment to page 1, starts a new load
 * task, shows the progress bar and hides the popup from contentLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class QSSaleRetryListener implements OnActionListener {
    final QSSaleLoadTask task;
    private final CenterPopup popup;

    QSSaleRetryListener(QSSaleLoadTask qSSaleLoadTask, CenterPopup centerPopup) {
        this.task = qSSaleLoadTask;
        this.popup = centerPopup;
    }

    @Override
    public void onAction() {
        // Page 1 makes the new task's onSuccess build a fresh adapter.
        this.task.fragment.page = 1;
        new QSSaleLoadTask(this.task.fragment, this.task.fragment.context).start();
        this.task.fragment.progressBar.setVisibility(View.VISIBLE);
        this.popup.hide(this.task.fragment.context, this.task.fragment.contentLayout);
    }
}

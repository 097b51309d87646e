/*
 * Retry action for the set feed's failure popup: it starts a new GroupLoadTask on the same
 * fragment, shows progress, and hides the popup.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

/**
 * Retry action for the set feed's failure popup. It reloads from the first page.
 */
class QSGroupRetryListener implements OnActionListener {
    final GroupLoadTask task;
    private final CenterPopup popup;

    QSGroupRetryListener(GroupLoadTask groupLoadTask, CenterPopup centerPopup) {
        this.task = groupLoadTask;
        this.popup = centerPopup;
    }

    @Override
    public void onAction() {
        // Resetting page to 1 makes the new task take its first-page branch, which rebuilds the
        // adapter and the banner.
        this.task.fragment.page = 1;
        new GroupLoadTask(this.task.fragment, this.task.fragment.context).start();
        this.task.fragment.progressBar.setVisibility(View.VISIBLE);
        // The popup is hidden from headerLayout, the same view GroupLoadTask showed it on.
        this.popup.hide(this.task.fragment.context, this.task.fragment.headerLayout);
    }
}

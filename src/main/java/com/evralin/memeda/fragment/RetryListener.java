/*
 * Retry action for the CenterPopup shown when a FragmentLoadTask fails. It restarts the load from
 * page 1 with the fragment's current filters, shows the progress bar, and hides the popup anchored
 * at headerLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class RetryListener
    implements OnActionListener
  {
    final FragmentLoadTask task;
    private final CenterPopup dialog;

    RetryListener(FragmentLoadTask task, CenterPopup dialog)
    {
      this.task = task;
      this.dialog = dialog;
    }

    @Override
    public void onAction()
    {
      task.fragment.page = 1;
      // Filters are read from the fragment at retry time, not from the failed task, so any filter
      // changes made since the failure are used.
      new FragmentLoadTask(task.fragment, task.fragment.context, task.fragment.filterValue, task.fragment.colorFilter, task.fragment.styleFilter, task.fragment.tagFilter).start();
      task.fragment.progressBar.setVisibility(View.VISIBLE);
      this.dialog.hide(task.fragment.getActivity(), task.fragment.headerLayout);
    }
  }

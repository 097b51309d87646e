/*
 * Retry action for a CenterPopup. It resets the completed-orders fragment to page 1, starts a new
 * OrderCompletedLoadTask, shows the progress bar, and then hides the popup anchored at the
 * fragment's anchorLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class OrderCompletedRetryListener
    implements OnActionListener
  {
    final OrderCompletedFragment fragment;
    private final CenterPopup dialog;

    OrderCompletedRetryListener(OrderCompletedFragment fragment, CenterPopup dialog)
    {
      this.fragment = fragment;
      this.dialog = dialog;
    }

    @Override
    public void onAction()
    {
      fragment.pageNo = 1;
      new OrderCompletedLoadTask(fragment, fragment.getActivity()).start();
      fragment.progressBar.setVisibility(View.VISIBLE);
      this.dialog.hide(fragment.getActivity(), fragment.anchorLayout);
    }
  }

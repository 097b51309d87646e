/*
 * Main-thread handler that applies the ZDICEntity stored in ZDRecommendAllFragment.entity once
 * RecommendAllPollRunnable sends message 1. It hides the progress bar and hands the entity's items
 * to the adapter; other message codes are ignored.
 */
package com.evralin.memeda.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

class RecommendAllHandler extends Handler
  {
    final ZDRecommendAllFragment fragment;

    RecommendAllHandler(ZDRecommendAllFragment fragment)
    {
      super();
      this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message)
    {
      super.handleMessage(message);
      if (message.what == 1)
      {
        fragment.progressBar.setVisibility(View.GONE);
        // A non-zero getPsj only adds a no-results toast. Both branches still put the entity's
        // items into the adapter and refresh it.
        if (fragment.entity.getPsj() != 0)
        {
          ScreenUtils.showToast(fragment.getActivity(), "没有收索结果");
          fragment.items = fragment.entity.getItems();
          fragment.adapter.setItems(fragment.items);
          fragment.adapter.notifyDataSetChanged();
        }
        else
        {
          fragment.items = fragment.entity.getItems();
          fragment.adapter.setItems(fragment.items);
          fragment.adapter.notifyDataSetChanged();
        }
      }
    }
  }

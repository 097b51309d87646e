/*
 * Broadcast receiver that reloads the completed-orders list from page 1 whenever it receives a
 * broadcast; the intent's action and extras are not read.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderCompletedReceiver extends BroadcastReceiver
  {
    final OrderCompletedFragment fragment;

    OrderCompletedReceiver(OrderCompletedFragment fragment)
    {
      super();
      this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
      fragment.pageNo = 1;
      new OrderCompletedLoadTask(fragment, fragment.getActivity()).start();
    }
  }

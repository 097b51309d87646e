/*
 * Loads one page of orders for OrderAllFragment through OrderApi and updates the list, the empty
 * layout and the refresh layout. doInBackground stores the response and its orders in fragment
 * fields, and onSuccess reads them. The fragment's pageNo and status select which page and set of
 * orders are requested.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.OrdersAdapter;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

class OrderLoadTask extends AsyncTaskBase
  {
    final OrderAllFragment fragment;

    public OrderLoadTask(OrderAllFragment fragment, Context context)
    {
      super(context);
      this.fragment = fragment;
      // A new OrderApi is assigned to the fragment on each construction, before doInBackground
      // uses it.
      fragment.orderService = new OrderApi(context);
    }

    @Override
    public void onProgress(Message message)
    {
    }

    @Override
    public void onFailure()
    {
      super.onFailure();
      fragment.progressBar.setVisibility(View.GONE);
      // finishPending is called on both the failure and success paths, before any branch on the
      // result.
      fragment.finishPending();
      fragment.showFilterPopup();
    }

    @Override
    public void onSuccess()
    {
      fragment.finishPending();
      fragment.progressBar.setVisibility(View.GONE);
      // Result codes from getPsj: 0 shows the orders, with page 1 replacing the adapter and later
      // pages appending. 6 switches to the empty layout, and 2 toasts that there are no more
      // orders. Any other code, or a null order, calls showFilterPopup.
      if (fragment.order != null)
      {
        if (fragment.order.getPsj() == 0)
        {
          if (fragment.pageNo == 1)
          {
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.orderAdapter = new OrdersAdapter(fragment.getActivity(), fragment.orderItems);
            fragment.listView.setAdapter(fragment.orderAdapter);
          }
          else
          {
            fragment.orderAdapter.getOrders().addAll(fragment.orderItems);
            fragment.orderAdapter.notifyDataSetChanged();
          }
          // pageNo advances only for code 0, so a page that returns 2 or 6 is requested again
          // under the same number.
          fragment.pageNo = fragment.pageNo + 1;
        }
        else if (fragment.order.getPsj() == 6)
        {
          fragment.emptyLayout.setVisibility(View.VISIBLE);
          fragment.refreshLayout.setVisibility(View.GONE);
          fragment.listView.setVisibility(View.GONE);
        }
        else if (fragment.order.getPsj() == 2)
        {
          ScreenUtils.showToast(fragment.getActivity(), "没有更多订单");
        }
        else
        {
          fragment.showFilterPopup();
        }
      }
      else
      {
        fragment.showFilterPopup();
      }
    }

    @Override
    public void doInBackground(Message message)
    {
      fragment.order = fragment.orderService.createOrder("list", fragment.pageNo, fragment.status);
      fragment.orderItems = fragment.order.getOrders();
    }
  }

/*
 * Looks up the tapped order by position in the adapter's order list. In pick mode it hands the
 * order number, image URL and title back through the host activity's result; otherwise it starts
 * OrderDetailActivity with the order id.
 */
package com.evralin.memeda.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.OrderDetailActivity;
import com.evralin.memeda.entity.grouplist.OrdersItemEntity;

/**
 * On tap, this either returns the chosen order to the calling activity or opens its detail screen,
 * depending on pickMode.
 */
class OrderAllItemClickListener implements AdapterView.OnItemClickListener {
    final OrderAllFragment fragment;

    OrderAllItemClickListener(OrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes getOrders() directly; an out-of-range position throws
        // IndexOutOfBoundsException.
        OrdersItemEntity enti = fragment.orderAdapter.getOrders().get(position);
        if(fragment.pickMode) {
            Intent intent = new Intent();
            // The order number is passed through String.valueOf under "id"; this is a different
            // field from the orderId the detail screen receives.
            intent.putExtra("id", String.valueOf(enti.getOrderNumber()));
            intent.putExtra("url", enti.getImgURL());
            intent.putExtra("name", enti.getTitle());
            // setResult must come before finish so the caller receives RESULT_OK with these extras
            // when the host activity closes.
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        } else {
            Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId", fragment.orderAdapter.getOrders().get(position).getOrderId());
            fragment.startActivity(intent);
        }
    }
}

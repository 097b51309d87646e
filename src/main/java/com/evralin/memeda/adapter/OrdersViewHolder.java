/*
 * Caches the six labels and the cover image of one order row so OrdersAdapter can refill it
 * without further view lookups.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrdersViewHolder {
	final OrdersAdapter adapter;
	TextView orderNumber,createTime,statusName,title,totalSku,amount;
	ImageView image;
	
	OrdersViewHolder(OrdersAdapter adapter) {
		this.adapter = adapter;
	}
}

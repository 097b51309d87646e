/*
 * Binds orders to rows that show the order number, date, status, a cover image, title, item count
 * and formatted total. Row views are found once and kept in an OrdersViewHolder tagged on the row;
 * each getView refills them for the position. getOrders gives callers the live list.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.OrdersItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class OrdersAdapter extends BaseAdapter{
	
	private Context context;
	private List<OrdersItemEntity> orders;
	/**
	 * Reassigned on every getView call, either to a new holder or the one tagged on the recycled
	 * row.
	 */
	private OrdersViewHolder holder;
	
	public OrdersAdapter(Context context,List<OrdersItemEntity> orders){
		this.context = context;
		this.orders = orders;
	}
	
	public List<OrdersItemEntity> getOrders(){
		return orders;
	}
	
	@Override
	public int getCount() {
		// A null list is reported as zero rows.
		return (orders == null) ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.order_list_item, null);
			holder = new OrdersViewHolder(this);
			
			holder.orderNumber = (TextView) view.findViewById(R.id.order_list_item_order_number_label);
			holder.createTime = (TextView) view.findViewById(R.id.order_list_item_order_time_label);
			holder.statusName = (TextView) view.findViewById(R.id.order_list_item_order_status_label);
			holder.image = (ImageView) view.findViewById(R.id.order_list_item_top_image);
			holder.title = (TextView) view.findViewById(R.id.order_list_item_title_label);
			holder.totalSku = (TextView) view.findViewById(R.id.order_list_item_number_label);
			holder.amount = (TextView) view.findViewById(R.id.order_list_item_total_price_label);
			
			view.setTag(holder);
		} else {
			holder = (OrdersViewHolder) view.getTag();
		}
		
		OrdersItemEntity entity = orders.get(position);
		// Labels are in Chinese: "order number:" here and "order date:" on the next line, each
		// followed by the raw value.
		holder.orderNumber.setText("订单编号: " + entity.getOrderNumber());
		holder.createTime.setText("下单日期: " + entity.getCreateTime());
		// Status code 400 uses the package status colour and every other code the order status
		// colour; both branches set it so a recycled row drops its old colour.
		if(entity.getStatusCode() == (400)){
			holder.statusName.setTextColor(context.getResources().getColor(R.color.package_status_label));
		}else{
			holder.statusName.setTextColor(context.getResources().getColor(R.color.order_status_label));
		}
		holder.statusName.setText(entity.getStatusName());
		ImageLoaderHelper.displayImage(entity.getImgURL(), holder.image);
		holder.title.setText(entity.getTitle());
		// Reads "N items in total", with N the order's SKU count, e.g. 3 gives "共3件商品".
		holder.totalSku.setText("共" + entity.getTotalSKU() + "件商品");
		// ScreenUtils.formatPrice builds the text from both the amount and the currency.
		holder.amount.setText(ScreenUtils.formatPrice(entity.getOrderAmount(),entity.getCurrency()));
		
		return view;
	}
}

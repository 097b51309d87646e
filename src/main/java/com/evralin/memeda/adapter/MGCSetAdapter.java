/*
 * Binds a list of category sets to rows that each show three images, a title and a description. A
 * row is inflated and sized only when no recycled view is given; its views are kept in an
 * MGCViewHolder tagged on the row, and every call then loads the images and text for the current
 * position.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.MGCSetEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class MGCSetAdapter  extends BaseAdapter{
	
	private Context context;
	private List<MGCSetEntity> sets;
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	private MGCViewHolder holder;
	private ViewGroup.LayoutParams layoutParams;
	
	public MGCSetAdapter(Context context,List<MGCSetEntity> sets){
		this.context = context;
		this.sets = sets;

	}
	
	/**
	 * Returns the same list the adapter reads, so changes to it show after notifyDataSetChanged.
	 */
	public List<MGCSetEntity> getSets(){
		return sets;
	}
	
	@Override
	public int getCount() {
		// A null list is reported as zero rows.
		return (sets == null) ? 0 : sets.size();
	}

	@Override
	public Object getItem(int position) {
		return sets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.custom_category_overview_list_item, null);
			holder = new MGCViewHolder(this);
			holder.layout = (LinearLayout) view.findViewById(R.id.custom_category_overview_list_item_layout);
			layoutParams = holder.layout.getLayoutParams();
			int w = ScreenUtils.getScreenWidth(context);
			ScreenUtils.dip2px(context, 10.0F);
			// The row spans the full screen width and its height is eight elevenths of it, using
			// integer division: on a 1080 px screen, 1080 / 11 = 98, so the height is 784 px.
			layoutParams.width = w  ;
			int divide_w = w / 11;
			layoutParams.height = divide_w * 8;
			holder.layout.setLayoutParams(layoutParams);

			
			holder.image1 = (ImageView) view.findViewById(R.id.custom_category_overview_list_item_image1);
			holder.image2 = (ImageView) view.findViewById(R.id.custom_category_overview_list_item_image2);
			holder.image3 = (ImageView) view.findViewById(R.id.custom_category_overview_list_item_image3);
			holder.title = (TextView) view.findViewById(R.id.custom_category_overview_list_item_title_label);
			holder.desc = (TextView) view.findViewById(R.id.custom_category_overview_list_item_detail_label);
			view.setTag(holder);
		} else {
			holder = (MGCViewHolder) view.getTag();
		}
		
		MGCSetEntity entity = sets.get(position);
		// Each of the three image views gets its own URL from the entity; the loads run through
		// ImageLoaderHelper.
		ImageLoaderHelper.displayImage(entity.getUrl1(), holder.image1);
		ImageLoaderHelper.displayImage(entity.getUrl2(), holder.image2);
		ImageLoaderHelper.displayImage(entity.getUrl3(), holder.image3);
		holder.title.setText(entity.getTitle().toString());
		holder.desc.setText(entity.getDesc().toString());
		
		return view;
	}
}

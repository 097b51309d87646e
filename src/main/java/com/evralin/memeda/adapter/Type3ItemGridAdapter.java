/*
 * Shows products as grid cells with a square image, a brand and a selling price. A struck-through
 * market price appears only when it differs from the selling price. The image edge is half of the
 * screen width minus 60 dp and is computed when a cell is inflated. A Type3GridViewHolder in the
 * view tag lets recycled cells skip lookups and sizing.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.Type3ItemListEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class Type3ItemGridAdapter extends BaseAdapter {
	private Context context;
	private Type3GridViewHolder viewHolder;
	private List<Type3ItemListEntity> items;
	private ViewGroup.LayoutParams layoutParams;
	
	public Type3ItemGridAdapter(Context context,List<Type3ItemListEntity> items){
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<Type3ItemListEntity> getItems(){
		return items;
	}
	
	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_type3_product1, null);
			
			viewHolder = new Type3GridViewHolder(this);
			viewHolder.imageView = (ImageView)convertView.findViewById(R.id.tileItemImageView1);
			viewHolder.brandView = (TextView) convertView.findViewById(R.id.tileItemBrand1);
			viewHolder.sellPriceView = (TextView) convertView.findViewById(R.id.tileItemPrice01);
			viewHolder.marketPriceView = (TextView) convertView.findViewById(R.id.tileItemPrice11);
			
			layoutParams = viewHolder.imageView.getLayoutParams();
			
			int screenWidth = ScreenUtils.getScreenWidth(context);
			int dp2 = ScreenUtils.dpToPx(context, 60);
			// Example: a 1080 px screen with dpToPx(60) returning 180 gives (1080 - 180) / 2 = 450
			// px per side.
			int width = (screenWidth-dp2)/2;
			
			layoutParams.height = width;
			layoutParams.width = width;
			viewHolder.imageView.setLayoutParams(layoutParams);
			
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (Type3GridViewHolder) convertView.getTag();
		}
		
		Type3ItemListEntity item = items.get(position);
		ImageLoaderHelper.displayImage(item.getImgURL(), viewHolder.imageView);
		viewHolder.brandView.setText(item.getBrand());
		String currency = item.getCurrency();
		viewHolder.sellPriceView.setText(ScreenUtils.formatPrice(item.getSprice(), currency));
		// Equal prices hide the market price entirely, so no struck-through duplicate of the
		// selling price appears.
		if(item.getSprice() == item.getMprice()){
			viewHolder.marketPriceView.setVisibility(View.GONE);
		}else{
			// Visibility must be restored here because a recycled cell may have been hidden by an
			// earlier item with equal prices.
			viewHolder.marketPriceView.setVisibility(View.VISIBLE);
			viewHolder.marketPriceView.setText(ScreenUtils.formatPrice(item.getMprice(), currency));
			viewHolder.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		
		return convertView;
	}

}

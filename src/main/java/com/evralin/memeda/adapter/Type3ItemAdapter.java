/*
 * Shows products as rows with a square image half the screen width wide, a brand, a selling price
 * and a struck-through market price. Both prices are formatted by ScreenUtils.formatPrice with the
 * item's currency. The image size is set only when a row is inflated. Recycled rows reuse it
 * through a Type3ViewHolder kept in the view tag.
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

public class Type3ItemAdapter extends BaseAdapter {
	private Context context;
	private Type3ViewHolder viewHolder;
	private List<Type3ItemListEntity> items;
	/**
	 * Holds the last LayoutParams adjusted and is used only while sizing a new row.
	 */
	private ViewGroup.LayoutParams layoutParams;
	
	public Type3ItemAdapter(Context context,List<Type3ItemListEntity> items){
		this.context = context;
		this.items = items;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_type3_product, null);
			
			viewHolder = new Type3ViewHolder(this);
			viewHolder.imageView = (ImageView)convertView.findViewById(R.id.tileItemImageView);
			viewHolder.brandView = (TextView) convertView.findViewById(R.id.tileItemBrand);
			viewHolder.sellPriceView = (TextView) convertView.findViewById(R.id.tileItemPrice0);
			viewHolder.marketPriceView = (TextView) convertView.findViewById(R.id.tileItemPrice1);
			
			layoutParams = viewHolder.imageView.getLayoutParams();
			int width = ScreenUtils.getScreenWidth(context);
			layoutParams.width = width/2;
			// Both sides are half the screen width, so a 1080 px wide screen gives 540 x 540 px;
			// an odd width rounds down.
			layoutParams.height = width/2;
			viewHolder.imageView.setLayoutParams(layoutParams);
			
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (Type3ViewHolder) convertView.getTag();
		}
		
		Type3ItemListEntity item = items.get(position);
		ImageLoaderHelper.displayImage(item.getImgURL(), viewHolder.imageView);
		viewHolder.brandView.setText(item.getBrand());
		String currency = item.getCurrency();
		viewHolder.sellPriceView.setText(ScreenUtils.formatPrice(item.getSprice(), currency));
		viewHolder.marketPriceView.setText(ScreenUtils.formatPrice(item.getMprice(), currency));
		// Set on every bind, so recycled rows keep the strike-through.
		viewHolder.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		
		return convertView;
	}

}

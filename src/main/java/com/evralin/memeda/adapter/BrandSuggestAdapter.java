/*
 * Lists brand suggestions, each showing its value and count. When the adapter is built with
 * showColor true, each row also shows a small colored swatch. The color comes from
 * GuolvMianActivity.toHexColor applied to the item id and is drawn into a fresh 20x20 bitmap on
 * every bind. Views are inflated once and reused through a BrandSuggestViewHolder stored in the
 * tag.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.GuolvMianActivity;
import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.QSSearchSuggestBrandEntity;
import com.evralin.memeda.view.CircleImageView;

import java.util.List;

public class BrandSuggestAdapter extends BaseAdapter {
	private Context context;
	private BrandSuggestViewHolder viewHolder;
	/**
	 * Fixed at construction and false for the two-argument constructor; it decides for every row
	 * whether the swatch layout is shown.
	 */
	private boolean showColor;
	private List<QSSearchSuggestBrandEntity> items;

	public BrandSuggestAdapter(Context context,List<QSSearchSuggestBrandEntity> items){
		this.context = context;
		this.items = items;
		this.showColor = false;
	}
	
	public BrandSuggestAdapter(Context context,List<QSSearchSuggestBrandEntity> items,boolean showColor){
		this.context = context;
		this.items = items;
		this.showColor = showColor;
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
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_suggest_brand, null);
			viewHolder = new BrandSuggestViewHolder(this);
			viewHolder.valueView = (TextView) convertView.findViewById(R.id.brandSuggestBrandValue);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.brandSuggestBrandCount);
			viewHolder.colorLayout =  (RelativeLayout) convertView.findViewById(R.id.brandSuggestBrandLayout);
			viewHolder.colorImage = (CircleImageView) convertView.findViewById(R.id.brandSuggestBrandImage);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (BrandSuggestViewHolder) convertView.getTag();
		}
		
		QSSearchSuggestBrandEntity item = items.get(position);
		
		// Visibility is set in both branches because a recycled view keeps whatever state its
		// previous row left.
		if(showColor){
			viewHolder.colorLayout.setVisibility(View.VISIBLE);
			String color = GuolvMianActivity.toHexColor(item.getId());
			Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// The hex string is prefixed with '#' before parsing; Color.parseColor throws
			// IllegalArgumentException if the result is not a recognized color format.
			canvas.drawColor(Color.parseColor("#"+color));
			viewHolder.colorImage.setImageBitmap(bitmap);
		}
		else{
			viewHolder.colorLayout.setVisibility(View.GONE);
		}
		
		viewHolder.valueView.setText(item.getValue());
		// Concatenating with "" passes text to the view; if the count is an int, setText(int)
		// would instead look up a string resource.
		viewHolder.countView.setText(item.getCount()+"");
		
		return convertView;
	}

}

/*
 * Shows ShituItemEntity items as a square image with the brand as its title, loading images
 * through ImageLoaderHelper. The image size is set only when a row is first inflated, so recycled
 * rows keep the size they were given. Holder views sit in the row's tag.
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
import com.evralin.memeda.entity.grouplist.ShituItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class ShituItemAdapter extends BaseAdapter {
	
	private List<ShituItemEntity> entities;
	private Context context;
	/**
	 * Reassigned on each getView call and only valid for the row being bound.
	 */
	private ShituItemHolder holder;
	/**
	 * Holds the params of the row inflated most recently; it is only read right after it is set.
	 */
	private ViewGroup.LayoutParams layoutParams;
	
	public ShituItemAdapter(Context context, List<ShituItemEntity> shituItemEntities){
		this.context = context;
		this.entities = shituItemEntities;
	}
	
	@Override
	public int getCount() {
		return entities == null ? 0 : entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView==null){
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.entity_shitutype, null);
			holder = new ShituItemHolder(this);
			holder.image =  (ImageView)convertView.findViewById(R.id.shituitem_image);
			holder.titleText =  (TextView)convertView.findViewById(R.id.shituitem_title);
			layoutParams = holder.image.getLayoutParams();
			int screenWidth = ScreenUtils.getScreenWidth(context);
			// Half the screen width for both sides, with integer division, e.g. 1080 gives 540 and
			// 1081 also gives 540.
			layoutParams.width = screenWidth/2;
			layoutParams.height = screenWidth/2;
			holder.image.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ShituItemHolder) convertView.getTag();
		}
		
		ShituItemEntity entity = entities.get(position);
		
		ImageLoaderHelper.displayImage(entity.getImgURL(), holder.image);
		holder.titleText.setText(entity.getBrand());
		
		return convertView;
	}

}

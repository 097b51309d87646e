/*
 * Shows PublisherImageEntity images one per row, each stretched to the full screen width with a
 * height that keeps the entity's ht to wd ratio, and loads the image through ImageLoaderHelper.
 * Rows are reused via a PublisherImageHolder in the view tag, and the size is set on every bind
 * because it depends on the item.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class PublisherImageAdapter extends BaseAdapter {
	
	private List<PublisherImageEntity> entities;
	private Context context;
	private PublisherImageHolder holder;
	
	public PublisherImageAdapter(Context context,List<PublisherImageEntity> imageEntities){
		this.context = context;
		this.entities = imageEntities;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.entity_publisherimage, null);
			holder = new PublisherImageHolder(this);
			holder.image =  (ImageView)convertView.findViewById(R.id.image_publisher);
			convertView.setTag(holder);
		} else {
			holder =  (PublisherImageHolder)convertView.getTag();
		}
		
		PublisherImageEntity entity = entities.get(position);
		
		// scale the image to the screen width, keeping its aspect ratio
		int screenWidth = ScreenUtils.getScreenWidth(context);
		// Division is done in double, e.g. ht 600, wd 400 and width 1080 give 1620; a wd of 0
		// makes the quotient infinite, and the int cast then yields Integer.MAX_VALUE.
		int ht=(int) ((double)entity.getHt()/entity.getWd()*screenWidth);
		// The cast requires the image's parent to be a LinearLayout, or a ClassCastException is
		// thrown.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.image.getLayoutParams();
		params.width = screenWidth;
		params.height = ht;
		holder.image.setLayoutParams(params);
		
		ImageLoaderHelper.displayImage(entity.getUrl(), holder.image);
		
		return convertView;
	}

}

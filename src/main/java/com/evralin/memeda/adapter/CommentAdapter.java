/*
 * Shows CommentsEntity items in the entity_feed layout, each row giving the icon image, the name,
 * the body text and a formatted time. Rows are reused through an ItemHolder kept in the view tag,
 * and one xUtils BitmapUtils created with the adapter loads every icon.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
	
	private List<CommentsEntity> entities;
	private Context context;
	/**
	 * Reassigned on each getView call and only meaningful while a row is being bound.
	 */
	private ItemHolder holder;
	private BitmapUtils bitmapUtils;
	
	public CommentAdapter(Context context,List<CommentsEntity> commentsEntities){
		this.context = context;
		this.entities = commentsEntities;
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * Returns the backing list itself, so items added to it appear after notifyDataSetChanged.
	 */
	public List<CommentsEntity> getEntities(){
		return entities;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.entity_feed, null);
			holder = new ItemHolder(this);
			holder.imageView = (ImageView)convertView.findViewById(R.id.image_product);
			holder.titleView =  (TextView)convertView.findViewById(R.id.text_product);
			holder.nameView =  (TextView)convertView.findViewById(R.id.text_comment);
			holder.timeView =  (TextView)convertView.findViewById(R.id.text_time);
			convertView.setTag(holder);
		} else {
			holder =  (ItemHolder)convertView.getTag();
		}
		
		CommentsEntity entity = entities.get(position);
		
		// getIcon must not be null; the url is handed to BitmapUtils, which loads it into the
		// row's image view.
		bitmapUtils.display(holder.imageView, entity.getIcon().getUrl());
		holder.titleView.setText(entity.getName());
		holder.nameView.setText(entity.getBody());
		holder.timeView.setText(ScreenUtils.formatTime(entity.getTime()));
		
		return convertView;
	}

}

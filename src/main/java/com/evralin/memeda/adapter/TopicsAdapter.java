/*
 * Shows topics as rows with an image, a title and a description. New rows are inflated and their
 * views found once, then a TopicsViewHolder in the view tag lets recycled rows skip those lookups.
 * Every bind reloads the image through ImageLoaderHelper and resets both texts.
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
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.util.ImageLoaderHelper;

import java.util.List;

public class TopicsAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Scratch reference that points at the holder of the row being bound.
	 */
	private TopicsViewHolder viewHolder;
	private List<TopicsEntity> topics;
	
	public TopicsAdapter(Context context,List<TopicsEntity> entities){
		this.context = context;
		this.topics = entities;
	}
	
	/**
	 * Returns the live list the adapter reads, so changes made through it appear after the adapter
	 * is told its data changed.
	 */
	public List<TopicsEntity> getTopics(){
		return topics;
	}
	
	@Override
	public int getCount() {
		return topics==null?0:topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_topics, null);
			
			viewHolder = new TopicsViewHolder(this);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.textTopicItemTitle);
			viewHolder.descView = (TextView) convertView.findViewById(R.id.textTopicItemDesc);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageTopicItem);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (TopicsViewHolder) convertView.getTag();
		}
		TopicsEntity topic = topics.get(position);
		
		// Every field is set on each bind because a recycled view still shows its previous row.
		ImageLoaderHelper.displayImage(topic.getImg(), viewHolder.imageView);
		viewHolder.titleView.setText(topic.getTitle());
		viewHolder.descView.setText(topic.getDesc());
		
		return convertView;
	}

}

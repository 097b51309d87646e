/*
 * Shows topics as rows with an image and a description, and splits each title in two. The first
 * character goes into a separate initial view and the rest into the title view. Views are cached
 * in a TopicsInitialViewHolder kept in each row's tag.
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

public class TopicsInitialAdapter extends BaseAdapter {
	private Context context;
	private TopicsInitialViewHolder viewHolder;
	private List<TopicsEntity> topics;
	/**
	 * Holds only the initial computed by the most recent getView call.
	 */
	private String initial;
	
	public TopicsInitialAdapter(Context context,List<TopicsEntity> entities){
		this.context = context;
		this.topics = entities;
	}
	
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_topics_initial, null);
			
			viewHolder = new TopicsInitialViewHolder(this);
			viewHolder.initialView = (TextView) convertView.findViewById(R.id.topicInitialItemTitle);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.topicInitialItemTitle2);
			viewHolder.descView = (TextView) convertView.findViewById(R.id.topicInitialItemDesc);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.topicInitialItemImage);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (TopicsInitialViewHolder) convertView.getTag();
		}
		TopicsEntity topic = topics.get(position);
		
		ImageLoaderHelper.displayImage(topic.getImg(), viewHolder.imageView);
		// The title needs at least one character, because substring(0,1) on an empty title throws
		// StringIndexOutOfBoundsException. Example: "Autumn looks" gives the initial "A" and the
		// remainder "utumn looks", while a one-character title leaves the title view empty.
		initial = topic.getTitle().substring(0,1);
		viewHolder.initialView.setText(initial);
		viewHolder.titleView.setText(topic.getTitle().substring(1));
		viewHolder.descView.setText(topic.getDesc());
		
		return convertView;
	}

}

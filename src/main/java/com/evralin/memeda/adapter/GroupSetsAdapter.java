/*
 * Binds a list of group sets to square picture rows, each with the publisher's icon and name and a
 * like count with a heart. Screen width is read once in the constructor; the first getView on a
 * new row sizes the picture from it, while every call refills the content. A tap on the like count
 * is passed through GroupSetsClickListener to the listener set with setListener.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.TagItemView;

import java.util.List;

public class GroupSetsAdapter  extends BaseAdapter{
	
	private Context context;
	private List<GroupSetsEntity> items;
	private TagItemHolder holder;
	private ViewGroup.LayoutParams layoutParams;
	/**
	 * itemSize and hasLiked are scratch values rewritten by each getView call, not per-row state.
	 */
	private int screenWidth,itemSize,hasLiked;
	/**
	 * May stay null; GroupSetsClickListener checks it before calling.
	 */
	GroupSetsClickListener2 listener;
	
	public GroupSetsAdapter(Context context,List<GroupSetsEntity> items){
		this.context = context;
		this.items = items;
		screenWidth = ScreenUtils.getScreenWidth(context);
	}
	
	public List<GroupSetsEntity> getItems(){
		return items;
	}
	
	public void setListener(GroupSetsClickListener2 l){
		listener = l;
	}
	
	@Override
	public int getCount() {
		return (items == null) ? 0 : items.size();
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
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.layout_list_item, null);
			holder = new TagItemHolder(this);
			holder.tagItemView = (TagItemView) view.findViewById(R.id.my_homepage_tag_view);
			holder.layout = (LinearLayout) view.findViewById(R.id.layout_list_item_tagNlabels);
			holder.imageView = (ImageView) view.findViewById(R.id.cate_image2);
			holder.titleView = (TextView) view.findViewById(R.id.cate_text);
			holder.subtitleView = (TextView) view.findViewById(R.id.like_count_view);
			
			layoutParams = holder.tagItemView.getLayoutParams();
			// The picture is a square at 80% of the screen width: on a 1080 px screen it is 864 by
			// 864.
			itemSize = (int) (screenWidth * 0.8);
			layoutParams.width = itemSize  ;
			layoutParams.height = itemSize;
			holder.tagItemView.setLayoutParams(layoutParams);
			
			// A third of the leftover width goes above and below the row: (1080 - 864) / 3 = 72 px
			// each.
			int padding = (screenWidth - itemSize) / 3;
			holder.layout.setPadding(0, padding, 0, padding);
			
			view.setTag(holder);
		} else {
			holder = (TagItemHolder) view.getTag();
		}
		
		GroupSetsEntity entity = items.get(position);
		// The row position is tagged on the picture view so a handler can tell which row it
		// belongs to.
		holder.tagItemView.setTag(position);
		ImageLoaderHelper.displayImage(entity.getImage().getUrl(), holder.tagItemView.getImageView());
		ImageLoaderHelper.displayImage(entity.getPublisher().getIcon().getUrl(), holder.imageView);
		holder.titleView.setText(entity.getPublisher().getName());
		
		hasLiked = entity.getHasLiked();
		// A hasLiked of 1 shows the chosen heart and tags the count view "t"; any other value
		// shows the empty heart and tags it "f". Both branches set everything, so a recycled row
		// never keeps the previous row's heart.
		if(hasLiked == 1){
			// Adding "" makes the count a String, so setText shows the number rather than looking
			// up an int as a resource id.
			holder.subtitleView.setText(entity.getLike()+"");
			Drawable drawable = context.getResources().getDrawable(R.drawable.chosen_heart);
			// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.subtitleView.setCompoundDrawables(drawable, null, null, null);
			holder.subtitleView.setTag("t");
		}else{
			holder.subtitleView.setText(entity.getLike()+"");
			Drawable drawable = context.getResources().getDrawable(R.drawable.unchosen_heart);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.subtitleView.setCompoundDrawables(drawable, null, null, null);
			holder.subtitleView.setTag("f");
		}
		// A new listener is made on every bind so it carries this position's entity, not the one a
		// recycled row showed before.
		holder.subtitleView.setOnClickListener(new GroupSetsClickListener(this,entity));
		
		return view;
	}
}

/*
 * Shows a mixed list of LoveListItem entries, each either a group-set entry or a single-item
 * entry, in two row layouts. getItemViewType maps each item's type to one of two view types, which
 * lets the list hand getView only recycled rows of the same layout. getView then inflates or
 * reuses the matching holder and binds it from the item's data, cast to GroupSetsEntity or
 * SingleItemEntity. Both layouts size their image to a square half the screen width.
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
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.GroupSetsImageEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.evralin.memeda.fragment.LoveListItem;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

/**
 * 两种条目 (美搭 / 单品) 的列表适配器.
 */
public class MultiTypeFeedAdapter extends BaseAdapter {
	/**
	 * Must equal the number of distinct values getItemViewType returns, and those values must lie
	 * in 0 to viewTypeCount - 1, for the list's view recycling to work.
	 */
	private final int viewTypeCount = 2;
	private final int typeGroupSets = 0;
	private final int typeSingleItem = 1;
	private Context context;
	private List<LoveListItem> items;
	private ViewGroup.LayoutParams layoutParams;
	
	/**
	 * 构造函数.
	 * 
	 * @param context
	 * @param items
	 */
	public MultiTypeFeedAdapter(Context context, List<LoveListItem> items) {
		super();
		this.context = context;
		this.items = items;
	}
	
	/**
	 * 
	 * getItems:(返回数据源).
	 *
	 * @return  List<LoveListItem> 
	 */
	public List<LoveListItem> getItems(){
		return items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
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
	public int getViewTypeCount() {
		return viewTypeCount;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 maps to the group-set layout and 1 to the single-item layout; any other value
		// also goes to the group-set layout, so its data is then cast to GroupSetsEntity.
		int type = items.get(position).getType();
		if (type == 0) {
			return typeGroupSets;
		} else if (type == 1) {
			return typeSingleItem;
		} else {
			return typeGroupSets;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// Only the holder matching this row's type is filled; the other stays null and is never
		// read below.
		FeedGroupSetViewHolder holder1 = null;
		FeedSingleItemViewHolder holder2 = null;
		if (convertView == null) {
			switch (type) {
			case typeGroupSets:
				convertView = LayoutInflater.from(context).inflate(R.layout.group_set_image_item, null);
				holder1 = new FeedGroupSetViewHolder(this);
				holder1.image = (ImageView) convertView.findViewById(R.id.feed_item_groupset_image);
				holder1.avatar = (ImageView) convertView.findViewById(R.id.feed_item_groupset_avatar);
				holder1.name = (TextView) convertView.findViewById(R.id.feed_item_groupset_name);
				layoutParams = holder1.image.getLayoutParams();
				// 获取屏幕宽度并且设置为 图片的长和宽
				int screenWidth1 = ScreenUtils.getScreenWidth(context);
				layoutParams.width = screenWidth1 / 2;
				layoutParams.height = screenWidth1 / 2;
				holder1.image.setLayoutParams(layoutParams);

				convertView.setTag(holder1);// 关联 convertView 和 holder
				break;
			case typeSingleItem:
				convertView = LayoutInflater.from(context).inflate(R.layout.feed_single_item, null);
				holder2 = new FeedSingleItemViewHolder(this);
				holder2.image = (ImageView) convertView.findViewById(R.id.feed_single_item_image);
				holder2.title = (TextView) convertView.findViewById(R.id.feed_single_item_title);
				layoutParams = holder2.image.getLayoutParams();
				// 获取屏幕宽度并且设置为 图片的长和宽
				int screenWidth2 = ScreenUtils.getScreenWidth(context);
				layoutParams.width = screenWidth2 / 2;
				layoutParams.height = screenWidth2 / 2;
				holder2.image.setLayoutParams(layoutParams);

				convertView.setTag(holder2);// 关联 convertView 和 holder
				break;
			}
		} else {
			switch (type) {
			case typeGroupSets:
				// The view type ensures a recycled row came from the same layout, so its tag holds
				// the matching holder class.
				holder1 = (FeedGroupSetViewHolder) convertView.getTag();
				break;
			case typeSingleItem:
				holder2 = (FeedSingleItemViewHolder) convertView.getTag();
				break;
			}
		}
		LoveListItem item = items.get(position);
		switch (type) {
		case typeGroupSets:
			// The cast needs the item's data to be a GroupSetsEntity for this type, and its image,
			// publisher and icon must be present.
			GroupSetsEntity entity1 = (GroupSetsEntity) item.getData();
			ImageLoaderHelper.displayImage(entity1.getImage().getUrl(), holder1.image);
			ImageLoaderHelper.displayImage(entity1.getPublisher().getIcon().getUrl(), holder1.avatar);
			holder1.name.setText(entity1.getPublisher().getName());
			break;
		case typeSingleItem:
			SingleItemEntity entity2 = (SingleItemEntity) item.getData();
			// Only the first image is shown, so each single item needs at least one image.
			GroupSetsImageEntity imageEntity = entity2.getImages().get(0);
			ImageLoaderHelper.displayImage(imageEntity.getUrl(), holder2.image);
			holder2.title.setText(entity2.getBrand().getBrE());
			break;
		}
		return convertView;
	}

}

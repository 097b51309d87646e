/*
 * Binds GroupSetsEntity entries to groupset_image_item cells showing the image, publisher icon,
 * publisher name and formatted time, with no click handling. getView inflates a cell only when no
 * recycled view is given. It sizes the cell's image to a square half the screen width and stores a
 * GroupSetsImageViewHolder in the view's tag, so recycled cells only rebind data.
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
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

/**
 * 美搭图片适配器.
 */
public class GroupSetsImageAdapter extends BaseAdapter {
	private Context context;
	private List<GroupSetsEntity> entities;
	private ViewGroup.LayoutParams layoutParams;
	private GroupSetsImageViewHolder holder;

	/**
	 * 构造函数.
	 * 
	 * @param context
	 * @param entities
	 */
	public GroupSetsImageAdapter(Context context, List<GroupSetsEntity> entities) {
		super();
		this.context = context;
		this.entities = entities;
	}

	/**
	 * 获取 entities.
	 * 
	 * @return the entities
	 */
	public List<GroupSetsEntity> getEntities() {
		return entities;
	}

	@Override
	public int getCount() {
		// A null list yields zero cells.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.groupset_image_item, null);
			holder = new GroupSetsImageViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.groupsets_item_image_re);
			holder.icon = (ImageView) convertView.findViewById(R.id.groupsets_item_image_icon);
			holder.name = (TextView) convertView.findViewById(R.id.groupsets_item_image_name);
			holder.time = (TextView) convertView.findViewById(R.id.groupsets_item_image_time);

			layoutParams = holder.image.getLayoutParams();
			// 获取屏幕宽度并且设置为 图片的长和宽
			int screenWidth = ScreenUtils.getScreenWidth(context);
			// Integer division: a width of 1081 gives a 540 by 540 image.
			layoutParams.width = screenWidth / 2;
			layoutParams.height = screenWidth / 2;

			holder.image.setLayoutParams(layoutParams);

			convertView.setTag(holder);// 关联 convertView 和 holder
		} else {
			// Recycled cells keep the size set at inflation; only the data below changes.
			holder = (GroupSetsImageViewHolder) convertView.getTag();
		}
		GroupSetsEntity entity = entities.get(position);

		// The image, publisher and publisher icon are dereferenced without checks, so each must be
		// present.
		ImageLoaderHelper.displayImage(entity.getImage().getUrl(), holder.image);
		ImageLoaderHelper.displayImage(entity.getPublisher().getIcon().getUrl(), holder.icon);

		// The name must be non-null, since toString is called on it.
		holder.name.setText(entity.getPublisher().getName().toString());
		// Unlike the rows that show likes, the time is shown here without a prefix.
		holder.time.setText(ScreenUtils.formatTime(entity.getTime()));

		return convertView;
	}

}

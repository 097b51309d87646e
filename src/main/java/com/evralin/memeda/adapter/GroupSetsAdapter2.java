/*
 * Binds GroupSetsEntity entries to group_set_item rows in an Android list. getView inflates and
 * sizes a row only when no recycled view is passed, keeping a GroupSetsViewHolder in the view's
 * tag. On each bind it fills the image, the publisher avatar and name, the formatted time and a
 * red or gray like icon. Like-counter clicks go through GroupSetsClickListener3 to the
 * OnGroupSetClickListener set with setClickListener.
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

import java.util.List;

/**
 * 美搭圈子适配器.
 */
public class GroupSetsAdapter2 extends BaseAdapter {
	private Context context;
	private List<GroupSetsEntity> entities;
	private ViewGroup.LayoutParams layoutParams;
	private GroupSetsViewHolder holder;
	private int hasLiked;
	/**
	 * Package-visible so GroupSetsClickListener3 can read it at click time; null until
	 * setClickListener is called.
	 */
	OnGroupSetClickListener clickListener;

	/**
	 * 构造函数.
	 * 
	 * @param context
	 * @param entities
	 */
	public GroupSetsAdapter2(Context context, List<GroupSetsEntity> entities) {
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

	/**
	 * 设置 点击监听器.
	 * 
	 * @param clickListener
	 *            the clickListener to set
	 */
	public void setClickListener(OnGroupSetClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, giving zero rows.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.group_set_item, null);
			holder = new GroupSetsViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.groupsets_item_image);
			holder.likeLayout = (LinearLayout) convertView.findViewById(R.id.groupsets_item_like_layout);
			holder.avatar = (ImageView) convertView.findViewById(R.id.groupsets_item_user_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.groupsets_item_user_name);
			holder.time = (TextView) convertView.findViewById(R.id.groupsets_item_user_time);
			holder.likeCount = (TextView) convertView.findViewById(R.id.groupsets_item_like_img);
			layoutParams = holder.image.getLayoutParams();

			// 获取屏幕宽度并且设置为 图片的长和宽
			int screenWidth = ScreenUtils.getScreenWidth(context);
			layoutParams.width = (int) (0.8 * screenWidth);
			layoutParams.height = (int) (0.8 * screenWidth);
			holder.image.setLayoutParams(layoutParams);

			// 设置likeLayout的上下边距.
			int margin = (screenWidth - (int) (0.8 * screenWidth)) / 3;
			holder.likeLayout.setPadding(0, margin, 0, margin);

			convertView.setTag(holder);// 关联 convertView 和 holder
		} else {
			holder = (GroupSetsViewHolder) convertView.getTag();
		}
		GroupSetsEntity entity = entities.get(position);
		ImageLoaderHelper.displayImage(entity.getImage().getUrl(), holder.image);
		// The entity's image, publisher and publisher icon are dereferenced directly, so each must
		// be present for a row to bind.
		ImageLoaderHelper.displayImage(entity.getPublisher().getIcon().getUrl(), holder.avatar);
		holder.name.setText(entity.getPublisher().getName());
		holder.time.setText("发布于: " + ScreenUtils.formatTime(entity.getTime()));

		hasLiked = entity.getHasLiked();

		// Only 1 means liked; other values show the gray icon. The 1 or 0 tag records on the
		// counter view which state is drawn.
		if (hasLiked == 1) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_red);
			// Bounds are set to the minimum size because setCompoundDrawables draws a drawable at
			// its bounds.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.likeCount.setCompoundDrawables(drawable, null, null, null);
			holder.likeCount.setTag(1);
		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_gray);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.likeCount.setCompoundDrawables(drawable, null, null, null);
			holder.likeCount.setTag(0);
		}

		holder.likeCount.setText(entity.getLike() + "");
		// Rebound every time so that a recycled counter reports the entity currently at this
		// position.
		holder.likeCount.setOnClickListener(new GroupSetsClickListener3(this, entity));
		return convertView;
	}
}

/*
 * Binds WDAttentionSet entries to group_set_item rows in an Android list. getView inflates a row
 * only when no recycled view is passed, sizing its image to a square of 80% of the screen width
 * and keeping an AttentionSetViewHolder in the view's tag. Each bind then fills the image, avatar,
 * name, time and a red or gray like icon. Like-counter clicks reach the
 * OnAttentionSetClickListener through AttentionSetClickListener.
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
import com.evralin.memeda.entity.grouplist.WDAttentionSet;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

/**
 * 我的专柜数据适配器.
 */
public class AttentionSetsAdapter extends BaseAdapter {
	private Context context;
	private List<WDAttentionSet> entities;
	private int screenWidth;
	private ViewGroup.LayoutParams layoutParams;
	private AttentionSetViewHolder holder;
	private int hasLiked;
	/**
	 * Package-visible so AttentionSetClickListener can read it when a click happens; null until
	 * setClickListener is called.
	 */
	OnAttentionSetClickListener clickListener;

	/**
	 * 构造函数.
	 * 
	 * @param context
	 * @param entities
	 */
	public AttentionSetsAdapter(Context context, List<WDAttentionSet> entities) {
		super();
		this.context = context;
		this.entities = entities;
		// The screen width is read once here, so every row built later uses the width at
		// construction.
		screenWidth = ScreenUtils.getScreenWidth(context);
	}

	/**
	 * 获取 entities.
	 * 
	 * @return the entities
	 */
	public List<WDAttentionSet> getEntities() {
		return entities;
	}

	/**
	 * 设置 点击监听器.
	 * 
	 * @param clickListener
	 *            the clickListener to set
	 */
	public void setClickListener(OnAttentionSetClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the list shows no rows instead of failing.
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.group_set_item, null);
			holder = new AttentionSetViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.groupsets_item_image);
			holder.likeLayout = (LinearLayout) convertView.findViewById(R.id.groupsets_item_like_layout);
			holder.avatar = (ImageView) convertView.findViewById(R.id.groupsets_item_user_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.groupsets_item_user_name);
			holder.time = (TextView) convertView.findViewById(R.id.groupsets_item_user_time);
			holder.likeCount = (TextView) convertView.findViewById(R.id.groupsets_item_like_img);
			layoutParams = holder.image.getLayoutParams();

			// 获取屏幕宽度并且设置为 图片的长和宽
			layoutParams.width = (int) (0.8 * screenWidth);
			layoutParams.height = (int) (0.8 * screenWidth);
			holder.image.setLayoutParams(layoutParams);

			// 设置likeLayout的上下边距.
			int margin = (screenWidth - (int) (0.8 * screenWidth)) / 4;
			holder.likeLayout.setPadding(0, margin, 0, margin);

			convertView.setTag(holder);// 关联 convertView 和 holder
		} else {
			holder = (AttentionSetViewHolder) convertView.getTag();
		}
		WDAttentionSet attentionSet = entities.get(position);
		ImageLoaderHelper.displayImage(attentionSet.getUrl(), holder.image);
		ImageLoaderHelper.displayImage(attentionSet.getPublisherIcon(), holder.avatar);
		holder.name.setText(attentionSet.getPublisherName());
		holder.time.setText("发布于: " + ScreenUtils.formatTime(attentionSet.getTime()));

		hasLiked = attentionSet.getHasLiked();

		// Only the value 1 counts as liked; any other value gets the gray icon. The tag stores 1
		// or 0 on the counter view, so the state shown can be read back from the view that a click
		// receives.
		if (hasLiked == 1) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_red);
			// setCompoundDrawables draws nothing without bounds, so the drawable is first given
			// its minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.likeCount.setCompoundDrawables(drawable, null, null, null);
			holder.likeCount.setTag(1);
		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_like_gray);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.likeCount.setCompoundDrawables(drawable, null, null, null);
			holder.likeCount.setTag(0);
		}

		holder.likeCount.setText(attentionSet.getLike() + "");
		// A new listener is set on each bind so that a recycled counter reports the entry now
		// shown, not the one it first displayed.
		holder.likeCount.setOnClickListener(new AttentionSetClickListener(this, attentionSet));
		return convertView;
	}
}

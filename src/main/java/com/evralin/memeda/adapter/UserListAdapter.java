/*
 * Shows users with a round avatar, a name, a summary of set and fan counts, and a follow button
 * styled by whether the user is already followed. Avatars load through an xUtils BitmapUtils
 * created per adapter. Each bind attaches a fresh UserFollowClickListener that carries that row's
 * user. The button's tag holds 1 or 0 to mirror the follow state.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.view.CircleImageView;

import java.util.List;

public class UserListAdapter extends BaseAdapter {
	private Context context;
	private UserViewHolder viewHolder;
	private List<QSUserItemEntity> users;
	/**
	 * Package-private so UserFollowClickListener can read it when a click happens; it may stay
	 * null.
	 */
	UserClickListener clickListener;
	private com.lidroid.xutils.BitmapUtils imageLoader;
	
	public List<QSUserItemEntity> getUsers(){
		return this.users;
	}
	
	public UserListAdapter(Context context,List<QSUserItemEntity> users){
		this.context = context;
		this.users = users;
		imageLoader = new com.lidroid.xutils.BitmapUtils(context);
	}

	public void setClickListener(UserClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return users==null?0:users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_user, null);
			viewHolder = new UserViewHolder(this);
			viewHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.followUserAvatar);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.followUserName);
			viewHolder.infoView = (TextView) convertView.findViewById(R.id.followUserInfo);
			viewHolder.followButton = (TextView) convertView.findViewById(R.id.buttonFollowUser);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (UserViewHolder) convertView.getTag();
		}
		
		QSUserItemEntity user = users.get(position);
		imageLoader.display(viewHolder.avatarView, user.getIcon().getUrl());
		viewHolder.nameView.setText(user.getName().toString());
		
		// The summary joins the set count and the fan count, with a tab between the two parts.
		viewHolder.infoView.setText("共发布了"+user.getSetCount()+"个搭配\t粉丝:"+user.getFanCount()+"个");
		
		// A hasFol value of 1 means followed, and any other value gets the follow style. Text,
		// background, color and tag are all reset in both branches, so a recycled row carries
		// nothing over.
		if(user.getHasFol()==1){
			viewHolder.followButton.setText("已关注");
			viewHolder.followButton.setBackgroundResource(R.drawable.round_corner2);
			viewHolder.followButton.setTextColor(context.getResources().getColor(R.color.content_hint_text1));
			viewHolder.followButton.setTag(1);
		}
		else{
			viewHolder.followButton.setText("加关注");
			viewHolder.followButton.setBackgroundResource(R.drawable.round_corner1);
			viewHolder.followButton.setTextColor(context.getResources().getColor(R.color.red));
			viewHolder.followButton.setTag(0);
		}
		
		// A new listener per bind is needed because a recycled button would otherwise report the
		// user of the row it showed before.
		viewHolder.followButton.setOnClickListener(new UserFollowClickListener(this,user));
		
		return convertView;
	}

}

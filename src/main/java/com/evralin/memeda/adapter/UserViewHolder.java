/*
 * Caches the avatar, name, info and follow button views of one UserListAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

import com.evralin.memeda.view.CircleImageView;

class UserViewHolder {
    CircleImageView avatarView;
    TextView nameView;
    TextView infoView;
    TextView followButton;
    final UserListAdapter owner;

	 UserViewHolder(UserListAdapter owner){
		this.owner = owner;
	}
}

/*
 * Handles a click on a follow button by reporting the user bound to that row to the adapter's
 * UserClickListener.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.QSUserItemEntity;

class UserFollowClickListener  implements View.OnClickListener{
	final UserListAdapter owner;
	private final QSUserItemEntity user;
			
	UserFollowClickListener(UserListAdapter owner,QSUserItemEntity user){
		this.owner = owner;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		// The adapter's listener is read at click time, so it can be set or replaced after rows
		// are bound; when none is set, the click does nothing.
		if(owner.clickListener!=null){
			owner.clickListener.onItemClick(v,user);
		}
	}

}

/*
 * Opens SingleDetailActivity for the first image of a type 4 row, passing its item id as "iid" and
 * its image address as "uri". It writes the activity's shared launchIntent field and logs the
 * topic event before the screen starts.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.entity.grouplist.Type4ItemListEntity;

class Type4LeftItemClickListener implements OnClickListener {

	final SingleListDetailLoadTask owner;
	private final Type4ItemListEntity entity;

	Type4LeftItemClickListener(SingleListDetailLoadTask owner, Type4ItemListEntity entity) {
		this.owner = owner;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		owner.activity.launchIntent = new Intent(owner.activity.context, SingleDetailActivity.class);
		owner.activity.launchIntent.putExtra("iid", entity.getItemId());
		owner.activity.launchIntent.putExtra("uri", entity.getImgURL());
		owner.activity.logTopicEvent(entity.getItemId());
		owner.activity.startActivity(owner.activity.launchIntent);
	}

}

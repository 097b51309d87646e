/*
 * Opens UserDataActivity for the sender of the message that the tapped avatar belongs to.
 */
package com.evralin.memeda.adapter;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.UserDataActivity;
import com.evralin.memeda.entity.grouplist.WDMessageNew;

class UserClickListener2 implements View.OnClickListener {

	private WDMessageNew message;
	final MessageAdapter owner;

	public UserClickListener2(MessageAdapter messageAdapter, WDMessageNew message) {
		super();
		this.owner = messageAdapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// 创建Intent
		owner.intent = new Intent(owner.context, UserDataActivity.class);
		// The sender's user id travels as the "uid" extra. The Intent is stored in the adapter's
		// shared field before starting.
		owner.intent.putExtra("uid", message.getSender().getUserId());
		owner.context.startActivity(owner.intent);
	}
}

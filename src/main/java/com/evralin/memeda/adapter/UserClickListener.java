/*
 * Callback that receives the clicked view and the user entity of that row.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.QSUserItemEntity;

public interface UserClickListener {
	public void onItemClick(View v,QSUserItemEntity user);
}

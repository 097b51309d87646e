/*
 * Receives like clicks from AttentionSetsAdapter rows, with the row's entry.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.WDAttentionSet;

public interface OnAttentionSetClickListener {
	void onItemLike(View v, WDAttentionSet item);
}

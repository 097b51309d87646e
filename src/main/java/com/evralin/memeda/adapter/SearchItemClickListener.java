/*
 * Callback that receives the clicked view and its adapter position.
 */
package com.evralin.memeda.adapter;

import android.view.View;

public interface SearchItemClickListener{

	public void onItemClick(View v, int position);
}

/*
 * Receives a clicked TagView and the TagInfo it shows, which may be null.
 */
package com.evralin.memeda.view;

import android.view.View;

public interface OnTagClickListener {
	public void onTagClick(View view, TagInfo taginfo);
}

/*
 * Receives a tab index; TabClickListener calls it when a tab button ends up checked.
 */
package com.evralin.memeda.view;

public interface OnTabSelectListener {
	void onSelect(int index);
}

/*
 * Receives the name and id-derived value of an item picked in SearchFilterView2.
 */
package com.evralin.memeda.view;

public interface OnSelectListener2 {

	public void onSelect(String selected,int value);
	
}

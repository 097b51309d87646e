/*
 * Receives the chosen child's text and id from a SearchFilterView click.
 */
package com.evralin.memeda.view;

public interface OnSelectListener {
	public void onSelect(String text, int id);
}

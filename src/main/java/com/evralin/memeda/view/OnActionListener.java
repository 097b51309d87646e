/*
 * Callback with one no-argument action, invoked by ActionClickListener on each click.
 */
package com.evralin.memeda.view;

public interface  OnActionListener {
	public void onAction();
}

/*
 * Callback that DefaultTabClickListener invokes when the default tab of a FilterTabsView is
 * clicked.
 */
package com.evralin.memeda.view;

public interface DefaultListener {
	
	public void onDefaultSelected();

}

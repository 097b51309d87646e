/*
 * Callback that PriceLowTabClickListener invokes when the price-low tab is clicked.
 */
package com.evralin.memeda.view;

public interface PriceLowListener {
	
	public void onPriceLowSelected();

}

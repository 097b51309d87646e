/*
 * Callback that PriceHighTabClickListener invokes when the price-high tab is clicked.
 */
package com.evralin.memeda.view;

public interface PriceHighListener {
	
	public void onPriceHighSelected();

}

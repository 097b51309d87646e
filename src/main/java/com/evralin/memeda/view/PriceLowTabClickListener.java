/*
 * Handles clicks on the price-low tab by calling the owner's PriceLowListener and then restyling
 * every tab. Price-low gets the highlight colour and its selected arrow, and the rest return to
 * default colours and default arrows.
 */
package com.evralin.memeda.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evralin.memeda.R;

class PriceLowTabClickListener implements View.OnClickListener{
	
	final FilterTabsView owner;
	
	PriceLowTabClickListener(FilterTabsView owner){
		this.owner = owner;
	}

	public void onClick(View v) {
		// Without a listener from setPricelowListener the tab does nothing; the callback runs
		// before any restyling, so if it throws, the tabs keep their old look.
		if(owner.priceLowListener!=null){
			owner.priceLowListener.onPriceLowSelected();
			
			owner.priceLowTab.setTextColor(owner.getResources().getColorStateList(R.color.tab_brand_text_color));
			owner.defaultTab.setTextColor(owner.getResources().getColor(R.color.default_text_color));
			owner.priceHighTab.setTextColor(owner.getResources().getColor(R.color.default_text_color));
			owner.saleLowTab.setTextColor(owner.getResources().getColor(R.color.default_text_color));
			
			Drawable priceLow = owner.getResources().getDrawable(R.drawable.arrow_pricelow_selected);
            // Bounds must be on the drawable before setCompoundDrawables, which does not size it;
            // the arrow goes in the left slot only.
            priceLow.setBounds(0, 0, priceLow.getMinimumWidth(), priceLow.getMinimumHeight());
            owner.priceLowTab.setCompoundDrawables(priceLow, null,null, null);
			
			Drawable priceHigh = owner.getResources().getDrawable(R.drawable.arrow_pricehigh_default);
			priceHigh.setBounds(0, 0, priceHigh.getMinimumWidth(), priceLow.getMinimumHeight());
            owner.priceHighTab.setCompoundDrawables(priceHigh, null,null, null);
            
            Drawable saleLow = owner.getResources().getDrawable(R.drawable.arrow_salelow_default);
            saleLow.setBounds(0, 0, priceLow.getMinimumWidth(), saleLow.getMinimumHeight());
            owner.saleLowTab.setCompoundDrawables(saleLow, null,null, null);
			
		}
	}

}

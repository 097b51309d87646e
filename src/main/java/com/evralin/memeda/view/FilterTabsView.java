/*
 * A sort bar of four tabs (default, price low, price high, sale low), inflated from sortbar_tab
 * into this RelativeLayout. init looks up the four TextViews and gives each one its own
 * click-listener class. Each of those classes reads the tab and listener fields back from this
 * view, calls the matching callback and then restyles all four tabs so only the clicked one is
 * highlighted. Callers register callbacks through the four setters, and a tab whose callback is
 * unset ignores clicks.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.R;

public class FilterTabsView extends RelativeLayout {
	
	TextView defaultTab,priceLowTab,priceHighTab,saleLowTab;
	private Context context;
	DefaultListener defaultListener;
	PriceLowListener priceLowListener;
	PriceHighListener priceHighListener;
	/**
	 * The sale-low tab reports through OnFinishListener.onFinish rather than an interface of its
	 * own.
	 */
	OnFinishListener saleLowListener;
	
	
	public FilterTabsView(Context context) {
		super(context);
		init(context);
	}
	
	
	private void init(Context context){
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.sortbar_tab, this, true);
		defaultTab = (TextView)findViewById(R.id.tab_default_text);
		priceLowTab = (TextView)findViewById(R.id.tab_pricelow_text);
		priceHighTab = (TextView)findViewById(R.id.tab_pricehigh_text);
		saleLowTab = (TextView)findViewById(R.id.tab_salelow_text);
		
		defaultTab.setOnClickListener(new DefaultTabClickListener(this));
		
		priceLowTab.setOnClickListener(new PriceLowTabClickListener(this));
		
		priceHighTab.setOnClickListener(new PriceHighTabClickListener(this));
		
		
		saleLowTab.setOnClickListener(new SaleLowTabClickListener(this));
	}
	
	public void setDefaultListener(DefaultListener listener){
		this.defaultListener = listener;
	}

	public void setPricehightListener(PriceHighListener priceHighListener) {
		this.priceHighListener = priceHighListener;
	}
	
	public void setPricelowListener(PriceLowListener priceLowListener) {
		this.priceLowListener = priceLowListener;
	}
	
	public void setSalelowListener(OnFinishListener saleLowListener) {
		this.saleLowListener = saleLowListener;
	}
	
}

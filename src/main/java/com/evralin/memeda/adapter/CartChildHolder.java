/*
 * Caches the views of one cart sku row, including the quantity buttons, so CartExpandableAdapter
 * can rebind a recycled row and attach a ChildClickListener to it.
 */
package com.evralin.memeda.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CartChildHolder{
	CheckBox checkBox; 
	ImageView skuImage;
	TextView titleText;
	ImageView sizeImage;
	TextView sizeText;
	ImageView colorImage;
	TextView colorText;
	ImageView decreaseButton;
	ImageView increaseButton;
	TextView quantityText;
	TextView priceText;
	final CartExpandableAdapter adapter;
	CartChildHolder(CartExpandableAdapter cartExpandableAdapter){
		adapter = cartExpandableAdapter;
	}
}

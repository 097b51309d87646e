/*
 * Feeds a two-level list in which each group is one vendor's CartEntity and each child is one of
 * its CartskuEntity lines. Every bind reads the entity at that position, fills the cached holder
 * views and attaches a new listener built from that entity and holder: GroupCheckListener on the
 * group check box, ChildClickListener on the child check box and quantity buttons. Those listeners
 * change the shared entities in place, then call notifyDataSetChanged and the activity's
 * updateSummary, so the rows and the summary are rebuilt from the changed state. The groups list
 * is held by reference, so outside changes to it show on the next refresh.
 */
package com.evralin.memeda.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.ShoppingCartActivity;
import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class CartExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Used both as the Context for inflating rows and by the listeners to refresh the summary.
	 */
	ShoppingCartActivity activity;
	List<CartEntity> groups;
	
	public CartExpandableAdapter(ShoppingCartActivity activity, List<CartEntity> groups){
		this.activity = activity;
		this.groups = groups;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getSkus().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		
		if(convertView == null){
			 convertView = LayoutInflater.from(activity)
					.inflate(R.layout.entity_cartchild, null);
			 CartChildHolder holder = new CartChildHolder(this);
			 holder.checkBox = (CheckBox)convertView.findViewById(R.id.check_child);
			 holder.skuImage = (ImageView)convertView.findViewById(R.id.skuimage_child);
			 holder.titleText = (TextView)convertView.findViewById(R.id.text_title);
			 holder.sizeImage = (ImageView)convertView.findViewById(R.id.skuimage_size);
			 holder.sizeText = (TextView)convertView.findViewById(R.id.text_size);
			 holder.colorImage = (ImageView)convertView.findViewById(R.id.skuimage_color);
			 holder.colorText = (TextView)convertView.findViewById(R.id.text_color);
			 holder.decreaseButton = (ImageView)convertView.findViewById(R.id.button_decrease);
			 holder.increaseButton = (ImageView)convertView.findViewById(R.id.button_increase);
			 holder.quantityText = (TextView)convertView.findViewById(R.id.text_quantity);
			 holder.priceText = (TextView)convertView.findViewById(R.id.text_price);
			 convertView.setTag(holder);
		}
		
		
		// Read from the tag in both cases, so a new row and a recycled row are filled the same
		// way.
		final CartChildHolder holder = (CartChildHolder)convertView.getTag();
		final CartskuEntity sku =groups.get(groupPosition).getSkus().get(childPosition);
		
		// These values are fixed at bind time and handed to the listener; after a quantity change
		// the row is rebound, so the next listener gets the new total.
		final String cartIdText = String.valueOf(sku.getCartId());
		final double totalPrice = sku.getTotalPrice();
		final double salePrice = sku.getSprice();
		final String currency = sku.getCurrency();
		
		ImageLoaderHelper.displayImage(sku.getUrl(), holder.skuImage);
		
		// A swatch may get an image, a background colour or both. The views are first hidden and
		// cleared, then shown only for what this sku has.
		holder.colorImage.setVisibility(View.GONE);
		holder.colorImage.setImageDrawable(null);
		holder.colorImage.setBackgroundColor(Color.TRANSPARENT);
		holder.sizeImage.setVisibility(View.GONE);
		holder.sizeImage.setImageDrawable(null);
		holder.sizeImage.setBackgroundColor(Color.TRANSPARENT);
		// Both checks run, so a swatch with a url and a colour shows the image over the colour as
		// its background; getColor and getSize must not return null.
		if(sku.getColor().getUrl()!=null){
			holder.colorImage.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(sku.getColor().getUrl(), holder.colorImage);
		}
		if(sku.getColor().getColor()!=null){
			holder.colorImage.setVisibility(View.VISIBLE);
			// The code prepends the hash, e.g. FF8800 becomes #FF8800; Color.parseColor throws
			// IllegalArgumentException for a value it cannot parse.
			holder.colorImage.setBackgroundColor(Color.parseColor("#"+sku.getColor().getColor()));
		}
		if(sku.getSize().getUrl()!=null){
			holder.sizeImage.setVisibility(View.VISIBLE);
			holder.sizeImage.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(sku.getSize().getUrl(), holder.sizeImage);
		}
		if(sku.getSize().getColor()!=null){
			holder.sizeImage.setVisibility(View.VISIBLE);
			holder.sizeImage.setBackgroundColor(Color.parseColor("#"+sku.getSize().getColor()));
		}
		
		holder.sizeText.setText(sku.getSize().getText());
		holder.colorText.setText(sku.getColor().getText());
		holder.titleText.setText(sku.getTitle());
		holder.quantityText.setText(String.valueOf(sku.getQuantity()));
		holder.priceText.setText(ScreenUtils.formatPrice(totalPrice, currency));
		holder.checkBox.setChecked(sku.isSelected);
		
		ChildClickListener clickListener = new ChildClickListener(this, sku, holder, groupPosition, totalPrice, salePrice, currency, cartIdText);
		
		// setOnClickListener replaces the listener left by the row's previous bind, so a click
		// acts on the sku now shown.
		holder.checkBox.setOnClickListener(clickListener);
		holder.decreaseButton.setOnClickListener(clickListener);
		holder.increaseButton.setOnClickListener(clickListener);
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose sku list is null shows no children.
		return groups.get(groupPosition).getSkus()==null ? 0 : groups.get(groupPosition).getSkus().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// The groups list itself must not be null here, unlike the sku lists.
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		if(convertView==null){
			convertView = LayoutInflater.from(activity)
					.inflate(R.layout.entity_cartgroup, null);
			CartGroupHolder holder  = new CartGroupHolder(this);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.check_group);
			holder.logoImage = (ImageView)convertView.findViewById(R.id.logo);
			holder.titleText = (TextView)convertView.findViewById(R.id.text_title);

			convertView.setTag(holder);
		}
		

		final CartGroupHolder holder = (CartGroupHolder)convertView.getTag();
		final CartEntity cartEntity =  groups.get(groupPosition);
		
		ImageLoaderHelper.displayImage(cartEntity.getLogo(), holder.logoImage);
		// The vendor name is shown with a fixed suffix appended.
		holder.titleText.setText(cartEntity.getVendorName()+"直邮");
		holder.checkBox.setChecked(cartEntity.isSelected);
		
		// A new listener per bind ties the check box to the group now shown rather than the one
		// the recycled row held before.
		holder.checkBox.setOnClickListener(new GroupCheckListener(this, cartEntity, holder));
		
		return convertView;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}

/*
 * Backs an alphabetical brand list in which each ColorItem becomes a row. A row's header letter
 * shows only on the first row of its section, and its name is highlighted when its color value
 * equals the selected id. A section is the upper-cased first character of an item's detail string,
 * so getView depends on getSectionForPosition and getPositionForSection agreeing on that key. Taps
 * go through a BrandClickListener to the OnBrandClickListener set here.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.model.ColorItem;

import java.util.List;

public class BrandIndexAdapter extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List<ColorItem> items = null;
	OnBrandClickListener listener;
	/**
	 * Compared against each item's color value, not its position, and stays 0 until updateItems
	 * sets it.
	 */
	private int selectedId;

	public BrandIndexAdapter(Context context, List<ColorItem> items) {
		this.context = context;
		this.items = items;
		this.selectedId = 0;
	}

	public List<ColorItem> getItems() {
		return items;
	}

	public void setListener(OnBrandClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Replaces the list and the selection without notifying, so the view repaints only once
	 * notifyDataSetChanged is called.
	 */
	public void updateItems(List<ColorItem> items, int selectedId) {
		this.items = items;
		this.selectedId = selectedId;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int section) {
		// Scans linearly for the first item whose detail starts with the section character, and
		// returns -1 when none matches. For example, section 'B' (66) against details A, B, B
		// returns 1.
		for (int i = 0; i < getCount(); i++) {
			if (items.get(i).getDetail().toUpperCase().charAt(0) == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return items.get(position).getDetail().toUpperCase().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ColorItem colorItem = items.get(position);
		BrandViewHolder holder;

		if (convertView == null) {
			holder = new BrandViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_brand, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.my_name);
			holder.letter = (TextView) convertView
					.findViewById(R.id.brand_letter);
			convertView.setTag(holder);
		} else {
			holder = (BrandViewHolder) convertView.getTag();
		}

		int section = getSectionForPosition(position);
		
		// For details A, B, B, rows 1 and 2 are both in section 'B', but only row 1 equals
		// getPositionForSection, so row 2 hides its letter.
		if (position == getPositionForSection(section)) {
			holder.letter.setVisibility(View.VISIBLE);
			holder.letter.setText(colorItem.getDetail());
		} else {
			holder.letter.setVisibility(View.GONE);
		}
		holder.nameView.setText(items.get(position).getName());
		
		if (colorItem.getColorValue() == selectedId) {
			holder.nameView.setTextColor(context.getResources()
					.getColorStateList(R.color.selected_text));
		} else {
			holder.nameView.setTextColor(context.getResources().getColor(
					R.color.my_text));
		}
		// A new listener is built on each bind because a recycled view still holds its previous
		// row's position.
		holder.nameView.setOnClickListener(new BrandClickListener(this, position));
		
		return convertView;
	}
}

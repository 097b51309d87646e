/*
 * Lists the color filter choices of one color category, binding each ColorFilterItem to a swatch,
 * a name and a detail line. Rows are recycled through a ColorViewHolder kept in the view tag. Item
 * 0 stands for the whole category and shows a category drawable, while other items paint their own
 * hex color. Tapping an available swatch passes the choice to ColorClickListener, which reads
 * category back from this adapter.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.model.ColorFilterItem;

import java.util.List;

public class ColorAdapter extends BaseAdapter {
	Context context;
	private List<ColorFilterItem> colors;
	private ColorViewHolder holder;
	/**
	 * Expected to be 1 to 8; read here and by ColorClickListener for item 0.
	 */
	int category;

	public ColorAdapter(Context context, List<ColorFilterItem> colors,
			int category) {
		this.context = context;
		this.colors = colors;
		this.category = category;
	}

	// Left-pads the hex color value with zeros to six digits.
	public String formatColorHex(ColorFilterItem item) {
		// Example: a value of 0xff gives "ff", padded to "0000ff"; 0 gives "000000". Negative
		// values already give eight digits and are returned as they are.
		String color = Integer.toHexString(item.getColorValue());
		String prefix = "0";
		if (color.length() < 6) {
			int diff = 6 - color.length();
			for (int i = 0; i < diff; i++) {
				color = prefix + color;
			}
		}

		return color;
	}

	@Override
	public int getCount() {
		return this.colors.size();
	}

	@Override
	public Object getItem(int position) {
		return this.colors.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int index, View view, ViewGroup v) {
		// A null view means a new row; otherwise the holder saved in the tag is reused, so every
		// field below must be set or cleared on each bind.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.filter_color_layout, null);

			holder = new ColorViewHolder(this);
			holder.swatch = (ImageView) view.findViewById(R.id.selectedColor);
			holder.nameText = (TextView) view
					.findViewById(R.id.color_filter_text);
			holder.detailText = (TextView) view
					.findViewById(R.id.color_filter_num);
			view.setTag(holder);
		} else {
			holder = (ColorViewHolder) view.getTag();
		}

		ColorFilterItem color = colors.get(index);
		if (color.isAvailable()) {
			// A category outside 1 to 8 leaves the swatch background as it was, possibly from a
			// recycled row.
			if (index == 0) {
				switch (category) {
				case 1:
					holder.swatch.setBackgroundResource(R.drawable.all_red);
					break;

				case 2:
					holder.swatch.setBackgroundResource(R.drawable.all_orange);
					break;
				case 3:
					holder.swatch.setBackgroundResource(R.drawable.all_yellow);
					break;
				case 4:
					holder.swatch.setBackgroundResource(R.drawable.all_green);
					break;
				case 5:
					holder.swatch.setBackgroundResource(R.drawable.all_blue);
					break;
				case 6:
					holder.swatch.setBackgroundResource(R.drawable.all_cyan);
					break;
				case 7:
					holder.swatch.setBackgroundResource(R.drawable.all_purple);
					break;
				case 8:
					holder.swatch.setBackgroundResource(R.drawable.all_gery);
					break;
				}
			} else {
				String colorString = formatColorHex(color);
				holder.swatch.setBackgroundColor(Color.parseColor("#"
						+ colorString));
			}

			// Only a value of exactly 0xffffff gets the cross image; all others get the check
			// mark.
			if (color.getColorValue() == 0xffffff) {
				holder.swatch.setImageResource(R.drawable.color_x);
			} else {
				holder.swatch.setImageResource(R.drawable.color_check);
			}

			holder.nameText.setTextColor(context.getResources().getColor(
					R.color.main_purple));
			holder.detailText.setTextColor(context.getResources().getColor(
					R.color.main_purple));

			holder.swatch
					.setOnClickListener(new ColorClickListener(this, color,
							index));
		} else {
			// Clearing the background and the listener keeps a recycled row from showing or acting
			// on a previous item's color.
			holder.swatch.setImageResource(R.drawable.color_empty);
			holder.swatch.setBackgroundResource(0);
			holder.swatch.setOnClickListener(null);
		}

		holder.nameText.setText(color.getName());
		holder.detailText.setText(color.getDetail());

		return view;
	}
}

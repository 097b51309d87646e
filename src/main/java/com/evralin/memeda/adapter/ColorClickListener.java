/*
 * Returns the tapped color to the calling activity, with the color value under "data" and a
 * display name under "colorName", then finishes it with result code 4.
 */
package com.evralin.memeda.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evralin.memeda.model.ColorFilterItem;

class ColorClickListener implements View.OnClickListener {
	final ColorAdapter adapter;
	private final ColorFilterItem color;
	private final int position;

	ColorClickListener(ColorAdapter adapter, ColorFilterItem color,
			int position) {
		this.adapter = adapter;
		this.color = color;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context must be an Activity, because it is cast to one to set the result.
		Intent result = new Intent();
		result.putExtra("data", this.color.getColorValue());
		// Item 0 is named after the whole category from adapter.category; a category outside 1 to
		// 8 adds no colorName extra.
		if (position == 0) {
			switch (adapter.category) {
			case 1:
				result.putExtra("colorName", "所有红色");
				break;
			case 2:
				result.putExtra("colorName", "所有橙色");
				break;
			case 3:
				result.putExtra("colorName", "所有黄色");
				break;
			case 4:
				result.putExtra("colorName", "所有绿色");
				break;
			case 5:
				result.putExtra("colorName", "所有蓝色");
				break;
			case 6:
				result.putExtra("colorName", "所有青靛");
				break;
			case 7:
				result.putExtra("colorName", "所有紫色");
				break;
			case 8:
				result.putExtra("colorName", "所有灰色");
				break;
			}
		} else {
			result.putExtra("colorName", this.color.getName());
		}

		((Activity) adapter.context).setResult(4, result);
		((Activity) adapter.context).finish();
	}

}

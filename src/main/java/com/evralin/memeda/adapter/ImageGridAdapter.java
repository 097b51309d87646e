/*
 * Shows ZDICItem images as grid cells, loading each item's URL with ImageLoaderHelper into an
 * ImageView. The ImageView is cached in an ImageGridHolder tag so recycled cells skip the lookup.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ZDICItem;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
	private List<ZDICItem> items;
	private Context context;
	private ImageGridHolder holder;
	private ViewGroup.LayoutParams layoutParams;
	public List<ZDICItem> getItems() {
		return items;
	}

	/**
	 * Only swaps the list reference; the grid shows the new list after the caller notifies the
	 * adapter of a change.
	 */
	public void setItems(List<ZDICItem> items) {
		this.items = items;
	}

	public ImageGridAdapter(Context context, List<ZDICItem> items) {
		super();
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, while getItem and getView index it directly.
		if (items == null)
			return 0;
		else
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_gridview, null);
			holder = new ImageGridHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.grid_image);
			layoutParams = holder.imageView.getLayoutParams();
			int size = ScreenUtils.getScreenWidth(context);
			// Cell height is a third of the screen width, so a 1080-wide screen gives 360-high
			// cells. Width stays as the layout sets it.
			layoutParams.height = size / 3;
			holder.imageView.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ImageGridHolder) convertView.getTag();
		}
		ImageLoaderHelper.displayImage(items.get(position).getUrl(), holder.imageView);
		return convertView;
	}

}

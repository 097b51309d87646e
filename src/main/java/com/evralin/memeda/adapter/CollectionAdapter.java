/*
 * Binds a list of CollEntity outfits to list rows in three layouts. An entry with exactly four
 * items gets a four-image grid, and any other entry gets one of two cover-plus-five-image layouts,
 * chosen by whether its position is even or odd. getView inflates the row's layout on first use,
 * caches view lookups in a CollectionHolder stored as the view's tag, and makes the image
 * container a square as wide as the screen. It then loads the item images and attaches one
 * CollectionClickListener per row; the listener reads this adapter's context and highRes fields,
 * writes its intent field and calls trackClick.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
	/**
	 * Written by CollectionClickListener on each tap, so it holds only the most recent Intent.
	 */
	Intent intent;
	Context context;
	private List<CollEntity> entries;
	private LayoutInflater inflater;
	/**
	 * Values 0 to 2 are the row types; typeThree is their count, not a type.
	 */
	private final int typeThree = 3;
	private final int typeZero = 0;
	private final int typeOne = 1;
	private final int typeTwo = 2;
	/**
	 * Scratch reference that every getView call reassigns.
	 */
	private CollectionHolder holder;
	private int screenSize;
	private ViewGroup.LayoutParams layoutParams;
	boolean highRes;

	/**
	 * Logs an "itbuy" event to both analytics libraries with the label "10__" plus the item id, so
	 * id 42 gives "10__42".
	 */
	final void trackClick(String id) {
		MobclickAgent.onEvent(context, "itbuy", "10__" + id);
		StatisticsUtil.onEvent(context, "itbuy", "10__" + id);
	}

	public List<CollEntity> getEntries() {
		return entries;
	}

	public CollectionAdapter(Context context, List<CollEntity> entries) {
		super();
		this.context = context;
		this.entries = entries;
		inflater = LayoutInflater.from(context);
		// The resolution flag and screen width are read once here and kept for the adapter's
		// lifetime.
		highRes = ScreenUtils.isHighResolution(context);
		screenSize = ScreenUtils.getScreenWidth(context);
	}

	@Override
	public int getViewTypeCount() {
		return typeThree;
	}

	@Override
	public int getItemViewType(int position) {
		int size = entries.get(position).getItems().size();
		// Exactly four items selects the grid. Any other count alternates by parity, so position 4
		// gives typeOne and position 5 gives typeTwo.
		if (size == 4)
			return typeZero;
		else {
			if (position % 2 == 0)
				return typeOne;
			else if (position % 2 == 1)
				return typeTwo;
		}
		// Reached only when neither parity check matches, which cannot happen for a non-negative
		// position.
		return typeZero;
	}

	@Override
	public int getCount() {
		return entries == null ? 0 : entries.size();
	}

	@Override
	public Object getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The type is computed first because the list view only hands back a convertView from a
		// row of the same type, so the holder in its tag fits the layout.
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
			case typeZero:
				convertView = inflater.inflate(
						R.layout.item_collection_0, null);
				break;
			case typeOne:
				convertView = inflater.inflate(
						R.layout.item_collection_1, null);
				break;
			case typeTwo:
				convertView = inflater.inflate(
						R.layout.item_collection_2, null);
				break;
			}
			holder = new CollectionHolder(this);
			holder.cover = (ImageView) convertView
					.findViewById(R.id.collection_cover);
			holder.first = (ImageView) convertView
					.findViewById(R.id.collection_1);
			holder.second = (ImageView) convertView
					.findViewById(R.id.collection_2);
			holder.third = (ImageView) convertView
					.findViewById(R.id.collection_3);
			holder.fourth = (ImageView) convertView
					.findViewById(R.id.collection_4);
			holder.fifth = (ImageView) convertView
					.findViewById(R.id.collection_5);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.collection_container);
			holder.descView = (TextView) convertView
					.findViewById(R.id.collection_desc);
			holder.jigsawButton = (ImageView) convertView
					.findViewById(R.id.collection_jigsaw);
			// Both sides of the container are set to the screen width, so on a 1080-wide screen
			// the image area is 1080 by 1080.
			layoutParams = holder.container.getLayoutParams();
			layoutParams.width = screenSize;
			layoutParams.height = screenSize;
			holder.container.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (CollectionHolder) convertView.getTag();
		}

		CollEntity entry = entries.get(position);

		// Grid rows show items 0 to 3 in first to fourth and leave cover and fifth untouched.
		// Other rows need at least six items: item 0 goes in cover and items 1 to 5 go in first to
		// fifth.
		if (type == typeZero) {
			ImageLoaderHelper.displayImage(entry.getItems().get(0).getUrl(), holder.first);
			ImageLoaderHelper.displayImage(entry.getItems().get(1).getUrl(), holder.second);
			ImageLoaderHelper.displayImage(entry.getItems().get(2).getUrl(), holder.third);
			ImageLoaderHelper.displayImage(entry.getItems().get(3).getUrl(), holder.fourth);

		} else {
			ImageLoaderHelper.displayImage(entry.getItems().get(0).getUrl(), holder.cover);
			if (highRes) {
				// On high-resolution screens each "_s.jpg" in item 1's URL becomes "_g.jpg", so
				// "x_s.jpg" loads "x_g.jpg". CollectionClickListener makes the same swap, so the
				// detail screen gets the URL shown here.
				ImageLoaderHelper.displayImage(entry.getItems().get(1).getUrl().replace("_s.jpg", "_g.jpg"),
						holder.first);

			}else {
				ImageLoaderHelper.displayImage(entry.getItems().get(1).getUrl(), holder.first);				
			}
			ImageLoaderHelper.displayImage(entry.getItems().get(2).getUrl(), holder.second);
			ImageLoaderHelper.displayImage(entry.getItems().get(3).getUrl(), holder.third);
			ImageLoaderHelper.displayImage(entry.getItems().get(4).getUrl(), holder.fourth);
			ImageLoaderHelper.displayImage(entry.getItems().get(5).getUrl(), holder.fifth);
		}

		holder.descView.setText("[搭配小贴士]: " + entry.getDesc());
		// A fresh listener per bind carries this row's entry and type. It tells taps apart by view
		// id, so one instance serves every image and the jigsaw button.
		CollectionClickListener ccl = new CollectionClickListener(this, entry, type);
		holder.cover.setOnClickListener(ccl);
		holder.first.setOnClickListener(ccl);
		holder.second.setOnClickListener(ccl);
		holder.third.setOnClickListener(ccl);
		holder.fourth.setOnClickListener(ccl);
		holder.fifth.setOnClickListener(ccl);
		holder.jigsawButton.setOnClickListener(ccl);

		return convertView;
	}
}

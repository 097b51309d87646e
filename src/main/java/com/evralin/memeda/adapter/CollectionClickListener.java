/*
 * Handles taps inside a collection row by switching on the tapped view's id. The jigsaw button
 * opens GoJigsawActivity with the entry's rule id and the entry itself. An image tap first logs
 * the item through the adapter's trackClick, then opens SingleDetailActivity with the shown item's
 * id as "iid" and its image URL as "uri". Each Intent is stored in the adapter's shared intent
 * field before it is started.
 */
package com.evralin.memeda.adapter;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.GoJigsawActivity;
import com.evralin.memeda.R;
import com.evralin.memeda.SingleDetailActivity;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;

class CollectionClickListener implements View.OnClickListener {
	private CollEntity entry;
	/**
	 * Row type from CollectionAdapter. 0 marks the four-image grid, where slot collection_N holds
	 * item N-1 instead of item N.
	 */
	private int viewType;
	final CollectionAdapter owner;

	public CollectionClickListener(CollectionAdapter collectionAdapter,
			CollEntity entry, int viewType) {
		super();
		this.owner = collectionAdapter;
		this.entry = entry;
		this.viewType = viewType;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collection_jigsaw:
			owner.intent = new Intent(owner.context, GoJigsawActivity.class);
			owner.intent.putExtra("ruleId", entry.getRuleId());
			// Passing the entry as an extra requires CollEntity to match one of Intent's putExtra
			// overloads, such as Serializable or Parcelable.
			owner.intent.putExtra("entity", entry);
			owner.context.startActivity(owner.intent);
			break;
		case R.id.collection_1:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			// In a grid row this slot shows item 0, and in other rows item 1, so the extras use
			// the same index the adapter displayed.
			if (viewType == 0) {
				owner.intent.putExtra("iid", entry.getItems().get(0).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(0).getUrl());
				owner.trackClick(entry.getItems().get(0).getItemId());
			} else {
				owner.intent.putExtra("iid", entry.getItems().get(1).getItemId());
				// Repeats the adapter's high-resolution URL swap, so the "uri" extra is the URL
				// that was loaded into this slot.
				if (owner.highRes) {
					owner.intent.putExtra("uri", entry.getItems().get(1)
							.getUrl().replace("_s.jpg", "_g.jpg"));
				} else {
					owner.intent.putExtra("uri", entry.getItems().get(1)
							.getUrl());
				}
				owner.trackClick(entry.getItems().get(1).getItemId());
			}
			owner.context.startActivity(owner.intent);
			break;
		case R.id.collection_2:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			// As with collection_1, slot 2 maps to item 1 in grid rows and to item 2 otherwise;
			// slots 3 and 4 follow the same shift.
			if (viewType == 0) {
				owner.intent.putExtra("iid", entry.getItems().get(1).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(1).getUrl());
				owner.trackClick(entry.getItems().get(1).getItemId());
			} else {
				owner.intent.putExtra("iid", entry.getItems().get(2).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(2).getUrl());
				owner.trackClick(entry.getItems().get(2).getItemId());
			}
			owner.context.startActivity(owner.intent);
			break;
		case R.id.collection_3:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			if (viewType == 0) {
				owner.intent.putExtra("iid", entry.getItems().get(2).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(2).getUrl());
				owner.trackClick(entry.getItems().get(2).getItemId());
			} else {
				owner.intent.putExtra("iid", entry.getItems().get(3).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(3).getUrl());
				owner.trackClick(entry.getItems().get(3).getItemId());
			}
			owner.context.startActivity(owner.intent);
			break;
		case R.id.collection_4:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			if (viewType == 0) {
				owner.intent.putExtra("iid", entry.getItems().get(3).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(3).getUrl());
				owner.trackClick(entry.getItems().get(3).getItemId());
			} else {
				owner.intent.putExtra("iid", entry.getItems().get(4).getItemId());
				owner.intent.putExtra("uri", entry.getItems().get(4).getUrl());
				owner.trackClick(entry.getItems().get(4).getItemId());
			}
			owner.context.startActivity(owner.intent);
			break;
		// The cover always stands for item 0, whatever the row type.
		case R.id.collection_cover:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			owner.intent.putExtra("iid", entry.getItems().get(0).getItemId());
			owner.intent.putExtra("uri", entry.getItems().get(0).getUrl());
			owner.trackClick(entry.getItems().get(0).getItemId());
			owner.context.startActivity(owner.intent);
			break;
		// Slot five always maps to item 5, the sixth item.
		case R.id.collection_5:
			owner.intent = new Intent(owner.context, SingleDetailActivity.class);
			owner.intent.putExtra("iid", entry.getItems().get(5).getItemId());
			owner.intent.putExtra("uri", entry.getItems().get(5).getUrl());
			owner.trackClick(entry.getItems().get(5).getItemId());
			owner.context.startActivity(owner.intent);
			break;

		}
	}
}

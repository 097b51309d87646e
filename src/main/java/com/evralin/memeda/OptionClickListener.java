package com.evralin.memeda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.SingleBuySkyEntity;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;

/**
 * A buy option chip of group type_k (1 colour, 2 size, 3 style): an enabled chip becomes the
 * group's choice, the groups after it keep only options in stock with it, and the price follows
 * the sku once every group is chosen.
 */
class OptionClickListener implements View.OnClickListener {

	final SingleDetailActivity activity;
	private final ArrayList<View> views;
	private final ArrayList<LinearLayout> layouts;
	private final ArrayList<TextView> labels;
	private final ArrayList<Boolean> enabled;
	private final int type_k;

	OptionClickListener(SingleDetailActivity activity, ArrayList<View> views, ArrayList<LinearLayout> layouts,
			ArrayList<TextView> labels, ArrayList<Boolean> enabled, int type_k) {
		this.activity = activity;
		this.views = views;
		this.layouts = layouts;
		this.labels = labels;
		this.enabled = enabled;
		this.type_k = type_k;
	}

	@Override
	public void onClick(View v) {
		int index = views.indexOf(v);
		if (index < 0 || !enabled.get(index)) {
			return;
		}
		BuyOptionState state = BuyOptionState.getInstance();
		String id = (String) v.getTag();
		state.chosen[type_k - 1] = id;
		SingleDetailActivity.applySelection(activity, id, views, layouts, labels, enabled);
		for (int k = type_k + 1; k <= 3; k++) {
			state.fill(activity, k);
		}
		SingleBuySkyEntity sku = state.chosenSku();
		if (sku != null) {
			state.priceView.setText(ScreenUtils.formatPrice(sku.getPrice().getSprice(), sku.getPrice().getCurrency()));
		}
	}
}

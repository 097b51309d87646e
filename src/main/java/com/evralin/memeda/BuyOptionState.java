package com.evralin.memeda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.SingleBuyOptionEntity;
import com.evralin.memeda.entity.grouplist.SingleBuySkyEntity;
import com.evralin.memeda.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * State of the open buy dialog: the chips of its three option groups (1 colour, 2 size, 3 style),
 * the option chosen in each group, the item's skus in stock and the price view. A sku's propPath
 * names its options, e.g. "c0:s1:t0". A group offers only options that have a sku in stock together
 * with the choices of the groups before it; choosing an option rebuilds the groups after it.
 */
class BuyOptionState {

	private static BuyOptionState instance;

	ArrayList<View> firstViews, secondViews, thirdViews;
	ArrayList<LinearLayout> firstLayouts, secondLayouts, thirdLayouts;
	ArrayList<TextView> firstLabels, secondLabels, thirdLabels;
	ArrayList<Boolean> firstEnabled, secondEnabled, thirdEnabled;
	TextView priceView;

	List<SingleBuySkyEntity> skus;
	/** Per group (index 0 to 2): its flow layout, its options and the chosen option id. */
	FlowLayout[] flows = new FlowLayout[3];
	List<List<SingleBuyOptionEntity>> options = new ArrayList<List<SingleBuyOptionEntity>>();
	String[] chosen = new String[3];

	static BuyOptionState getInstance() {
		if (instance == null) {
			instance = new BuyOptionState();
		}
		return instance;
	}

	void reset() {
		skus = null;
		flows = new FlowLayout[3];
		options = new ArrayList<List<SingleBuyOptionEntity>>();
		chosen = new String[3];
	}

	private static boolean hasOption(SingleBuySkyEntity sku, String optionId) {
		for (String part : sku.getPropPath().split(":")) {
			if (part.equals(optionId)) {
				return true;
			}
		}
		return false;
	}

	/** Ids of the options of group k (1 to 3) in stock with the choices made in the groups before it. */
	Set<String> available(int k) {
		Set<String> ids = new HashSet<String>();
		for (SingleBuySkyEntity sku : skus) {
			boolean matches = true;
			for (int j = 0; j < k - 1; j++) {
				if (chosen[j] != null && !hasOption(sku, chosen[j])) {
					matches = false;
				}
			}
			if (matches) {
				for (SingleBuyOptionEntity option : options.get(k - 1)) {
					if (hasOption(sku, option.getId())) {
						ids.add(option.getId());
					}
				}
			}
		}
		return ids;
	}

	/** (Re)builds the chips of group k; its choice stays only while still in stock. */
	void fill(SingleDetailActivity activity, int k) {
		List<SingleBuyOptionEntity> list = options.get(k - 1);
		if (list == null || list.isEmpty()) {
			return;
		}
		ArrayList<View> views = k == 1 ? firstViews : k == 2 ? secondViews : thirdViews;
		ArrayList<LinearLayout> layouts = k == 1 ? firstLayouts : k == 2 ? secondLayouts : thirdLayouts;
		ArrayList<TextView> labels = k == 1 ? firstLabels : k == 2 ? secondLabels : thirdLabels;
		ArrayList<Boolean> enabled = k == 1 ? firstEnabled : k == 2 ? secondEnabled : thirdEnabled;
		flows[k - 1].removeAllViews();
		views.clear();
		layouts.clear();
		labels.clear();
		enabled.clear();
		activity.addOptionViews(list, flows[k - 1], views, layouts, labels, enabled, k);
		Set<String> ids = available(k);
		SingleDetailActivity.applyAvailability(activity, ids, views, layouts, labels, enabled);
		if (chosen[k - 1] != null && ids.contains(chosen[k - 1])) {
			SingleDetailActivity.applySelection(activity, chosen[k - 1], views, layouts, labels, enabled);
		} else {
			chosen[k - 1] = null;
		}
	}

	/** The sku of the chosen options, or null while a group that has options is still unchosen. */
	SingleBuySkyEntity chosenSku() {
		for (SingleBuySkyEntity sku : skus) {
			boolean matches = true;
			for (int j = 0; j < 3; j++) {
				List<SingleBuyOptionEntity> list = options.get(j);
				if (list != null && !list.isEmpty() && (chosen[j] == null || !hasOption(sku, chosen[j]))) {
					matches = false;
				}
			}
			if (matches) {
				return sku;
			}
		}
		return null;
	}
}

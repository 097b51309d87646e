/*
 * Groups the views of one bill group row so BillGroupAdapter can bind them after a single lookup;
 * the adapter reference is stored but not read here.
 */
package com.evralin.memeda.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class BillGroupViewHolder {
	final BillGroupAdapter adapter;
	TextView title;
	LinearLayout skuContainer;
	TextView shippingView;
	TextView feeFloorView;
	TextView importModeView;
	TextView importDutyView;
	TextView totalSkuView;
	TextView groupAmountView;
	TextView trackButton;
	RelativeLayout refundContainer;
	TextView refundView;

	BillGroupViewHolder(BillGroupAdapter adapter) {
		this.adapter = adapter;
	}

}

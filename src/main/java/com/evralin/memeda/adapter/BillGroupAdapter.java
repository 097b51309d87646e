/*
 * Fills a list with one row per bill group: the group's skus as nested panels, then shipping, a
 * free-shipping note, import duty, totals and a refund line. getView builds every row from
 * scratch, looks up its views into a BillGroupViewHolder, then binds one BillgroupsEntity from the
 * list. Clicking a sku panel opens that sku's detail page through SkuClickListener. The tracking
 * button appears only when trackable is set and opens package tracking through
 * TrackingClickListener with orderId and the group's vendor id. Both public fields are read when a
 * row is bound, so callers set them before the list is shown or refreshed.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.BillgroupsEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class BillGroupAdapter extends BaseAdapter {
	/**
	 * Read on each getView call; when true, every row bound afterwards shows a tracking button.
	 */
	public boolean trackable = false;
	Context context;
	private List<BillgroupsEntity> groups;
	/**
	 * Points only at the views of the most recently built row; each getView call replaces it, and
	 * it is never attached to a row with setTag.
	 */
	private BillGroupViewHolder holder;
	/**
	 * Copied into each TrackingClickListener as a row is bound, so a later change reaches only
	 * rows bound after it.
	 */
	public int orderId;
	/**
	 * When false, the fee-floor note is always hidden; the two-argument constructor leaves it
	 * false.
	 */
	private boolean showFeeFloorMargin;

	public BillGroupAdapter(Context context, List<BillgroupsEntity> groups) {
		this.context = context;
		this.groups = groups;
		this.showFeeFloorMargin = false;
	}

	public BillGroupAdapter(Context context, List<BillgroupsEntity> groups,
			boolean showFeeFloorMargin) {
		this.context = context;
		this.groups = groups;
		this.showFeeFloorMargin = showFeeFloorMargin;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return this.groups == null ? 0 : this.groups.size();
	}

	@Override
	public Object getItem(int index) {
		return this.groups.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {

		// Inflates a new row on every call instead of reusing the passed view, so the sku
		// container starts empty and each sku is appended once per bind.
		view = LayoutInflater.from(this.context).inflate(
				R.layout.bill_group_layout, null);
		holder = new BillGroupViewHolder(this);
		holder.title = (TextView) view.findViewById(R.id.group_title);
		holder.skuContainer = (LinearLayout) view.findViewById(R.id.skuPanels);
		holder.shippingView = (TextView) view
				.findViewById(R.id.group_shipping_num);
		holder.feeFloorView = (TextView) view.findViewById(R.id.feeFloor);
		holder.importModeView = (TextView) view.findViewById(R.id.importMode);
		holder.importDutyView = (TextView) view.findViewById(R.id.importDuty);
		holder.totalSkuView = (TextView) view.findViewById(R.id.total_sku);
		holder.groupAmountView = (TextView) view.findViewById(R.id.group_amount);
		holder.trackButton = (TextView) view.findViewById(R.id.tracking_button);
		holder.refundContainer = (RelativeLayout) view
				.findViewById(R.id.refundContainer);
		holder.refundView = (TextView) view.findViewById(R.id.group_refund_num);

		BillgroupsEntity group = this.groups.get(index);
		String currency = group.getCurrency();

		for (CartskuEntity sku : group.getSkus()) {

			View skuView = LayoutInflater.from(this.context).inflate(
					R.layout.sku_in_bill_layout, null);
			LinearLayout panel = (LinearLayout) skuView
					.findViewById(R.id.sku_panel);
			ImageView imageView = (ImageView) skuView
					.findViewById(R.id.sku_in_bill_image);
			TextView titleView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_title);
			TextView sizeView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_size);
			TextView colorView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_color);
			TextView quantityView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_quantity);
			TextView soldOutView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_sold_out);
			TextView priceView = (TextView) skuView
					.findViewById(R.id.sku_in_bill_price);

			ImageLoaderHelper.displayImage(sku.getUrl(), imageView);
			titleView.setText(sku.getTitle());
			sizeView.setText(sku.getSize().getText());
			colorView.setText(sku.getColor().getText());
			quantityView.setText(String.valueOf(sku.getQuantity()));
			priceView.setText(ScreenUtils.formatPrice(sku.getSprice(),
					sku.getCurrency()));

			// Only a sold-out quantity of exactly 1 shows the label; 0, 2 or any other value hides
			// it.
			if (sku.getSoldoutQuantity() == 1) {
				soldOutView.setVisibility(View.VISIBLE);
			} else {
				soldOutView.setVisibility(View.GONE);
			}

			// Each panel gets its own listener carrying that sku's item id and image url.
			panel.setOnClickListener(new SkuClickListener(this,
					sku.getItemId(), sku.getUrl()));

			holder.skuContainer.addView(skuView);
		}

		holder.title.setText(group.getVendorName());
		holder.shippingView.setText(ScreenUtils.formatPrice(
				group.getShippingFee(), currency));
		// With the flag on and a margin of zero or less, the note keeps whatever visibility the
		// layout gives it.
		if (this.showFeeFloorMargin) {
			if (group.getFeeFloorMargin() > 0) {
				holder.feeFloorView.setVisibility(View.VISIBLE);
				holder.feeFloorView.setText(" (还差" + group.getFeeFloorMargin()
						+ "元包邮)");
			}
		} else {
			holder.feeFloorView.setVisibility(View.GONE);
		}

		// Import modes other than 1 to 4 leave the label's inflated text unchanged.
		switch (group.getImportMode()) {
		case 1:
			holder.importModeView.setText("关税 (商品价格已含关税)");
			break;
		case 2:
			holder.importModeView.setText("关税 (预收关税)");
			break;
		case 3:
			holder.importModeView.setText("关税 (暂不缴纳)");
			break;
		case 4:
			holder.importModeView.setText("关税 (国内发货)");
			break;
		}

		holder.importDutyView.setText(ScreenUtils.formatPrice(
				group.getImportDuty(), currency));
		holder.totalSkuView.setText("合计 (共" + group.getTotalSKU() + "件商品)");
		holder.groupAmountView.setText(ScreenUtils.formatPrice(
				group.getGroupAmount(), currency));

		// Any non-zero refund, negative included, shows the refund line with a minus sign before
		// the formatted amount; exactly zero hides it.
		if (group.getRefundAmount() != 0) {
			holder.refundContainer.setVisibility(View.VISIBLE);
			holder.refundView.setText("-"
					+ ScreenUtils.formatPrice(group.getRefundAmount(), currency));
		} else {

			holder.refundContainer.setVisibility(View.GONE);
		}

		// The listener is created per row and captures orderId and the group's vendor id as they
		// are at this moment.
		if (trackable) {
			holder.trackButton.setVisibility(View.VISIBLE);
			holder.trackButton.setOnClickListener(new TrackingClickListener(
					this, orderId, group.getVendorId()));
		} else {
			holder.trackButton.setVisibility(View.GONE);
		}

		return view;
	}

}

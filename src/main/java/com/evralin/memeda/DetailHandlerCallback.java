/*
 * Reads nothing from the message: the entity and its comment, picture, similar and belong lists
 * come from activity fields that DetailLoadTask fills before posting message 1. Each call builds
 * fresh adapters over those lists, so a second message 1 rebinds everything from the current
 * fields.
 */
package com.evralin.memeda;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.BelongAdapter;
import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.PublisherImageAdapter;
import com.evralin.memeda.adapter.SimilarAdapter;
import com.evralin.memeda.entity.grouplist.PricesEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailVendorEntity;
import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Binds the item loaded by DetailLoadTask (message 1) to SingleDetailActivity: prices, title,
 * brand, origin, description, vendor and delivery, likes, comments, pictures, similar items and the
 * sets the item belongs to.
 */
class DetailHandlerCallback implements Handler.Callback {
	final SingleDetailActivity activity;

	DetailHandlerCallback(SingleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false for any other what leaves the message to the Handler's own
		// handleMessage.
		if (msg.what != 1) {
			return false;
		}
		SingleDetailEntity item = activity.detailEntity;
		activity.mainLayout.setVisibility(View.VISIBLE);
		// Only the first price entry is shown, so the prices list must hold at least one.
		PricesEntity price = item.getPrices().get(0);
		activity.priceSymbol = price.getUnit();
		activity.priceValue = price.getPrc();
		activity.currentPriceView.setText(price.getUnit() + price.getPrc());
		// Checking null first keeps the comparison from unboxing null. Only a higher amt is struck
		// out: prc 199 with amt 299 shows the unit plus 299 struck through, while amt 199 leaves
		// the view untouched.
		if (price.getAmt() != null && price.getAmt() > price.getPrc()) {
			activity.originalPriceView.setText(price.getUnit() + price.getAmt());
			// setFlags replaces the paint's flags with strikethrough alone rather than adding it
			// to them.
			activity.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		activity.itemNameView.setText(item.getTitle());
		activity.brandNameView.setText(item.getBrand().getBrE());
		activity.originView.setText(item.getFrom());
		activity.itemDescView.setText(item.getDesc());
		activity.extensionView.setText(item.getExtension());
		SingleDetailVendorEntity vendor = item.getVendor();
		// Without a vendor, the vendor views keep their layout content.
		if (vendor != null) {
			ImageLoaderHelper.displayImage(vendor.getLogo(), activity.vendorLogoImage);
			activity.vendorNameView.setText(vendor.getName());
			activity.shippingFeeView.setText(vendor.getShippingFee() + " " + vendor.getFeeCurrency());
			activity.deliverPolicyView.setText(vendor.getDeliverPolicy());
			activity.deliverTimeView.setText(vendor.getDeliverTime());
			activity.sendFromView.setText(vendor.getSendFrom());
		}
		// Only hasLiked 1 shows the highlighted button.
		activity.likeButton.setImageResource(item.getHasLiked() == 1 ? R.drawable.like_btn_highlight : R.drawable.like_btn);
		activity.likeCountView.setText(String.valueOf(item.getLike()));
		activity.commentTotalView.setText(String.valueOf(item.getCommTotal()));
		activity.commentAdapter = new CommentAdapter(activity.context, activity.commentEntities);
		activity.commentItemList.setAdapter(activity.commentAdapter);
		activity.emptyCommentsView.setVisibility(activity.commentEntities.size() == 0 ? View.VISIBLE : View.GONE);
		// The more link appears when the server total exceeds the comments loaded: a total of 12
		// with 3 loaded shows it, 3 with 3 hides it.
		activity.commentMoreView.setVisibility(item.getCommTotal() > activity.commentEntities.size() ? View.VISIBLE : View.GONE);
		activity.publisherAdapter = new PublisherImageAdapter(activity.context, activity.publisherImages);
		activity.publisherImageList.setAdapter(activity.publisherAdapter);
		activity.similarAdapter = new SimilarAdapter(activity.context, activity.similarList);
		activity.similarGrid.setAdapter(activity.similarAdapter);
		activity.belongAdapter = new BelongAdapter(activity.context, activity.belongList);
		activity.belongGrid.setAdapter(activity.belongAdapter);
		return true;
	}
}

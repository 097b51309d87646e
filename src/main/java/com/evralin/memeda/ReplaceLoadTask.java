/*
 * Loads the item's detail on a worker thread through the SingleDetailService that the constructor
 * puts on the activity. On success it fills the text views, prices and like icon from the result.
 * ReplaceClickListener's like handler depends on detailEntity being set here.
 */
package com.evralin.memeda;

import android.content.Context;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.PricesEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the candidate item's details and shows them under its picture.
 */
class ReplaceLoadTask extends AsyncTaskBase {

	final ZDReplaceSingleActivity activity;

	ReplaceLoadTask(ZDReplaceSingleActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.imageLoader = new SingleDetailService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.detailEntity = activity.imageLoader.getSingleDetail(activity.itemId, "item");
	}

	@Override
	public void onSuccess() {
		// Only the first price entry is shown. prc fills the price text and amt fills the
		// struck-through one.
		PricesEntity price = activity.detailEntity.getPrices().get(0);
		activity.sizeText.setText(activity.detailEntity.getTitle());
		activity.shopText.setText(activity.detailEntity.getFrom());
		activity.brandText.setText(activity.detailEntity.getBrand().getBrE());
		activity.priceText.setText("" + price.getPrc());
		activity.oldPriceText.setText("" + price.getAmt());
		activity.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// The struck-through price is hidden when the two values are equal by equals: 199 and 199
		// hides it, while 199 and 259 shows 259 crossed out.
		activity.oldPriceText.setVisibility(price.getPrc().equals(price.getAmt()) ? View.GONE : View.VISIBLE);
		// onSale 0 shows the off-sale text, and any other value shows the in-stock text.
		activity.stockText.setText(activity.detailEntity.getOnSale() == 0 ? "已下架" : "有货");
		activity.coverIcon.setImageResource(activity.detailEntity.getHasLiked() == 1
				? R.drawable.selector_btn_item_collected : R.drawable.selector_btn_item_collect);
		// The content is made visible only after every field is set, so a half-filled view never
		// shows.
		activity.contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(activity.context, "加载失败");
	}
}

/*
 * Loads one item's detail and paints it onto the detail activity. The constructor installs a
 * SingleDetailService on the activity. doInBackground stores the result of getSingleDetail for
 * itemId and sourceType in detailEntity. onSuccess then fills the image, title, origin,
 * description, price and favorite icon, and enables or disables the buy and cart buttons. The
 * click listener later relies on detailEntity and hasLiked set here.
 */
package com.evralin.memeda;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.PricesEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

import java.util.List;

class ZDItemDetailLoader extends AsyncTaskBase {

    final ZDItemDetailActivity activity;

    public ZDItemDetailLoader(ZDItemDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
        // Replaces the activity's service on every construction with one created from the given
        // context.
        activity.detailService = new SingleDetailService(context);
    }

    @Override
    public void doInBackground(Message msg) {
        // The result goes straight into the activity field; a null result makes onSuccess skip
        // every update.
        activity.detailEntity = activity.detailService.getSingleDetail(activity.itemId,
                activity.sourceType);
    }

    @Override
    public void onSuccess() {
        if (activity.detailEntity != null) {
            // The main image is forced to an imageSize square before the first image url loads;
            // the entity must list at least one image.
            ViewGroup.LayoutParams imageParams = activity.mainImage.getLayoutParams();
            imageParams.height = activity.imageSize;
            imageParams.width = activity.imageSize;
            activity.mainImage.setLayoutParams(imageParams);

            ImageLoaderHelper.displayImage(activity.detailEntity
                    .getImages().get(0).getUrl(), activity.mainImage);

            activity.itemNameText.setText(activity.detailEntity.getTitle());
            // String concatenation turns the from value into text whatever its type.
            activity.originText.setText("" + activity.detailEntity.getFrom());

            String desc = activity.detailEntity.getDesc();
            // A null or blank description hides the view instead of leaving empty space.
            if ((desc == null) || desc.trim().equals("")) {
                activity.descText.setVisibility(View.GONE);
            } else {
                activity.descText.setVisibility(View.VISIBLE);
                activity.descText.setText(desc.toString());
            }

            List<PricesEntity> prices = activity.detailEntity.getPrices();
            // Only the first price entry is used; when its unit is null or blank the whole price
            // block is skipped and the price views keep their earlier content.
            activity.priceUnit = prices.get(0).getUnit();
            if ((activity.priceUnit != null)
                    && !activity.priceUnit.trim().equals("")) {
                if (activity.priceUnit.equals("")
                        || activity.priceUnit.equals("")) {
                    activity.priceUnit = "";
                } else if (activity.priceUnit.equals("")) {
                    activity.priceUnit = "";
                } else if (activity.priceUnit.equals("")) {
                    activity.priceUnit = "$ ";
                } else if (activity.priceUnit.equals("")) {
                    activity.priceUnit = "";
                } else if (activity.priceUnit.equals("")) {
                    activity.priceUnit = "";
                } else {
                    activity.priceUnit = "";
                }
                int currPrice = prices.get(0).getPrc();
                int originalPrice = prices.get(0).getAmt();
                // Equal prices show one value; otherwise the original is shown struck through,
                // e.g. prc 80 and amt 100 show 80 and a struck-out 100, each after priceUnit.
                if (currPrice == originalPrice) {
                    activity.priceText.setText(activity.priceUnit + currPrice);
                    activity.originalPriceText.setVisibility(View.GONE);
                } else {
                    activity.priceText.setText(activity.priceUnit + currPrice);
                    activity.originalPriceText.setVisibility(View.VISIBLE);
                    activity.originalPriceText.setText(activity.priceUnit + originalPrice);
                    activity.originalPriceText.getPaint().setFlags(
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }

            // Seeds hasLiked from the loaded detail so the favorite toggle in
            // ZDItemDetailClickListener starts from the stored state.
            activity.hasLiked = activity.detailEntity.getHasLiked();
            if (activity.hasLiked == 1) {
                activity.favoriteIcon
                        .setImageResource(R.drawable.selector_btn_item_collected);
            } else {
                activity.favoriteIcon
                        .setImageResource(R.drawable.selector_btn_item_collect);
            }

            // onSale 0 greys the buy button, blocks its clicks and shows the off-sale icon above
            // the text; any other value shows the normal buy icon.
            if (activity.detailEntity.getOnSale() == 0) {
                activity.buyText.setText("");
                activity.buyText.setTextColor(activity.getResources().getColor(
                        R.color.white_nor_btn));
                activity.buyText.setClickable(false);
                Drawable drawable = activity.getResources().getDrawable(
                        R.drawable.selector_btn_item_offsale);
                // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
                // they are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                activity.buyText.setCompoundDrawables(null, drawable, null, null);
            } else {
                activity.buyText.setText("");
                activity.buyText.setTextColor(activity.getResources().getColor(
                        R.color.white));
                activity.buyText.setClickable(true);
                Drawable drawable = activity.getResources().getDrawable(
                        R.drawable.selector_btn_item_buy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                activity.buyText.setCompoundDrawables(null, drawable, null, null);
            }

            // hasRule 0 disables the cart button handled by the tv_item_detail_cart click case;
            // any other value enables it with the start-deal icon.
            if (activity.detailEntity.getHasRule() == 0) {
                activity.cartText.setTextColor(activity.getResources()
                        .getColor(R.color.white_nor_btn));
                activity.cartText.setClickable(false);
                Drawable drawable = activity.getResources().getDrawable(
                        R.drawable.selector_btn_item_startdeal_unable);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                activity.cartText.setCompoundDrawables(null, drawable, null,
                        null);
            } else {
                activity.cartText.setTextColor(activity.getResources().getColor(
                        R.color.white));
                activity.cartText.setClickable(true);
                Drawable drawable = activity.getResources().getDrawable(
                        R.drawable.selector_btn_item_startdeal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                activity.cartText.setCompoundDrawables(null, drawable, null,
                        null);
            }
        }
    }

    /**
     * No progress updates are shown for this load.
     */
    @Override
    public void onProgress(Message msg) {
    }

}

/*
 * Page that shows one item as a candidate replacement. getIntentValue requires a non-empty "iid"
 * extra and shows a toast and returns false without one. setModel draws the passed image, wires
 * one ReplaceClickListener to the back icon, cover, image and replace button, then starts
 * ReplaceLoadTask.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

public class ZDReplaceSingleActivity extends BaseActivity {
	
	ImageView coverIcon;
	LinearLayout contentLayout;
	private ImageView backIcon;
	private TextView titleText;
	ImageView itemImage;
	TextView priceText;
	TextView oldPriceText;
	TextView shopText;
	TextView sizeText;
	TextView brandText;
	TextView stockText;
	private Button replaceButton;
	
	int replaceIndex;
	String itemKey;
	Intent launchIntent;
	private String imageUri;
	
	String itemId;
	SingleDetailEntity detailEntity;
	
	SingleDetailService imageLoader;

	@Override
	public boolean getIntentValue() {
		itemId = getIntent().getStringExtra("iid");
		imageUri = getIntent().getStringExtra("uri");
		// Both null and "" fail this check: the toast appears and false is returned.
		if (itemId != null && !itemId.equals("")) {
			return true;
		} else {
			ScreenUtils.showToast(context, "未找到相关单品");
			return false;
		}
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_replace_single);
	}

	@Override
	public void setModel() {
		// The image from the "uri" extra appears at once, before the load task starts.
		ImageLoaderHelper.displayImage(imageUri, itemImage);
		ReplaceClickListener listener = new ReplaceClickListener(this);
		titleText.setText("替换单品");
		backIcon.setOnClickListener(listener);
		coverIcon.setOnClickListener(listener);
		replaceButton.setOnClickListener(listener);
		itemImage.setOnClickListener(listener);
		// Started last, after every listener is attached.
		new ReplaceLoadTask(this, context).start();
	}

	@Override
	public void setupView() {
		contentLayout = getLinearLayout(R.id.ll_replace_content);
		coverIcon = getImageView(R.id.iv_replace_cover);
		backIcon = getImageView(R.id.iv_replace_back);
		titleText = getTextView(R.id.tv_replace_title);
		itemImage = getImageView(R.id.iv_replace_src);
		priceText = getTextView(R.id.tv_replace_info_price);
		oldPriceText = getTextView(R.id.tv_replace_info_oldprice);
		shopText = getTextView(R.id.tv_replace_info_shop);
		sizeText = getTextView(R.id.tv_replace_info_size);
		stockText = getTextView(R.id.tv_replace_info_store);
		brandText = getTextView(R.id.tv_replace_info_brand);
		replaceButton = getButton(R.id.btn_replace_single);

		// The details block starts hidden.
		contentLayout.setVisibility(View.GONE);
	}
}

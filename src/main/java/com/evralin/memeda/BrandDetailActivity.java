/*
 * Brand page that shows the brand name from the intent, wires click listeners and starts a
 * background task for the brand details. addCategoryViews reads the categories field, which must
 * be set before it is called. It builds one row per category with a title and up to three square
 * thumbnails, then appends each row to the top container with a slide-in animation. Thumbnails,
 * category rows, the brand image and the bottom container each hand taps to their own listener
 * class.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.BrandCategories;
import com.evralin.memeda.entity.grouplist.BrandDetailEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.api2.BrandService;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class BrandDetailActivity extends BaseActivity {

	Intent intent;

	private LinearLayout topContainer;

	private LinearLayout bottomContainer;

	ImageView logoImage;

	private ImageView brandImage;

	TextView nameText;

	TextView followText;

	private String brandName;

	String brandId;

	BrandService loader;

	BrandDetailEntity brandDetail;

	List<BrandCategories> categories;
	
	private List<ZDItem> items;

	ProgressBar progressBar;

	@Override
	public void setupView() {
		topContainer = getLinearLayout(R.id.top_containers);
		bottomContainer = getLinearLayout(R.id.bottom_container);
		brandImage = getImageView(R.id.brand_image);
		logoImage = getImageView(R.id.logo_image);
		nameText = getTextView(R.id.name_text);
		followText = getTextView(R.id.follow_text);
		progressBar = (ProgressBar) findViewById(R.id.brand_progress_bar);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_brand_detail);
	}

	@Override
	public void setModel() {

		nameText.setText(brandName);

		OnClickListener clickListener = new BrandDetailClickListener(this);

		brandImage.setOnClickListener(clickListener);

		bottomContainer.setOnClickListener(clickListener);

		// Started after the listeners are attached, so taps work while the data is still loading.
		new BrandDetailTask(this, context).start();

	}

	@Override
	public boolean getIntentValue() {
		brandName = getIntent().getStringExtra("bname");
		// Returns true whether or not the extras exist; missing ones leave the fields null.
		brandId = getIntent().getStringExtra("bid");
		return true;
	}

	/**
	 * Adds views, so it must run on the UI thread.
	 */
	final void addCategoryViews() {

		int totalWidth = ScreenUtils.getScreenWidth(context);

		for (BrandCategories category : categories) {

			LayoutInflater inflater = LayoutInflater.from(context);

			View groupView = inflater.inflate(R.layout.style_cate_item, null);

			RelativeLayout categoryLayout = (RelativeLayout) groupView
					.findViewById(R.id.category_layout);

			TextView categoryText = (TextView) groupView
					.findViewById(R.id.category_text);

			ImageView imageA = (ImageView) groupView.findViewById(R.id.image_a);
			ImageView imageB = (ImageView) groupView.findViewById(R.id.image_b);
			ImageView imageC = (ImageView) groupView.findViewById(R.id.image_c);

			ImageView[] images = new ImageView[] { imageA, imageB, imageC };

			// This field is overwritten on each pass, so after the loop it holds the last
			// category's items.
			items = category.getItems();

			categoryText.setText(category.getCategoryName());

			int padding = ScreenUtils.dip2px(context, 10);

			// For a 1080px screen at density 3, padding is 30px, so each thumbnail is (1080 - 30)
			// / 3 = 350px square.
			int itemW = (totalWidth - padding) / 3;

			// All three thumbnails share this one params object, so they always get the same size.
			ViewGroup.LayoutParams itemParams = imageA.getLayoutParams();

			itemParams.height = itemW;
			itemParams.width = itemW;

			imageA.setLayoutParams(itemParams);
			imageB.setLayoutParams(itemParams);
			imageC.setLayoutParams(itemParams);

			// images has three slots, so each category must hold at most three items. Slots past
			// the item count get no image and no listener.
			for (int j = 0; j < items.size(); j++) {

				String baseId = items.get(j).getItemId();

				String downUrl = items.get(j).getUrl();

				ImageView currentImgV = images[j];

				ImageLoaderHelper.displayImage(downUrl, currentImgV);

				// Each listener captures that item's own id and URL.
				currentImgV.setOnClickListener(new ItemBuyClickListener(this, baseId, downUrl));

			}// end for

			categoryLayout.setOnClickListener(new BrandCategoryClickListener(this, category));

			topContainer.addView(groupView);

			Animation animation = AnimationUtils.loadAnimation(context,
					R.anim.push_left_in);

			// setAnimation schedules the animation for the view's next draw, which follows the
			// addView above.
			groupView.setAnimation(animation);
		}
	}

}

/*
 * Shows a photo read from a file path, runs image recognition on it and lists similar items in a
 * grid, with a link for picking another category. setupView binds the views, then setModel sizes
 * and fills the photo, shows a loading dialog, starts ShituLoadTask and attaches the click
 * listeners. When a result comes back under request code 1, onActivityResult starts
 * ImageRecognizeTask with the chosen id, logs an analytics event and shows the dialog again. Most
 * fields are package-visible, and every task and listener is built with this activity.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.adapter.ShituItemAdapter;
import com.evralin.memeda.entity.grouplist.ShituEntity;
import com.evralin.memeda.entity.grouplist.ShituItemEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 拍照识物查找单品
 */
public class ShituMainActivity extends BaseActivity {

	private ImageView backButton;
	TextView titleText;
	private ImageView photoView;
	private TextView categoryText;

	private TextView recommendText;

	String imagePath;
	String imageId;
	private Bitmap previewBitmap;
	HashMap<String, String> requestParams;
	com.evralin.memeda.api2.ImageSearchService presenter;
	ShituEntity shituEntity;
	Intent intent;
	int selectedId;
	Button searchButton;

	LinearLayout resultLayout;
	GridView similarGrid;
	private ImageView categoryIcon;
	ImageView moreIcon;
	TextView moreText;

	List<ShituItemEntity> similarItems;
	ShituItemAdapter similarAdapter;
	Dialog loadingDialog;

	/**
	 * Builds a new dialog on every call and stores it in loadingDialog, replacing any earlier
	 * reference. A tap outside does not dismiss it, and a window alpha of 0.8 makes it slightly
	 * see-through.
	 */
	final void showLoadingDialog() {
		loadingDialog = new Dialog(context, R.style.Custom_Progress);
		loadingDialog.setContentView(R.layout.progress_dialog);
		loadingDialog.setCanceledOnTouchOutside(false);
		TextView messageText = (TextView) loadingDialog
				.findViewById(R.id.popup_title);
		messageText.setText("努力识别中...");
		WindowManager.LayoutParams lp = loadingDialog.getWindow()
				.getAttributes();
		lp.alpha = 0.8f;
		loadingDialog.getWindow().setAttributes(lp);
		loadingDialog.show();
	}

	/**
	 * The offsets are hard-coded to the fixed text: the part before the name is 10 characters and
	 * the part between the name and the link is 18. For a name of length 2, the name is colored
	 * over 10 to 12 and the link covers 30 to 34, so editing either literal moves the spans off
	 * their words.
	 */
	final void showRecommendHint(String categoryName) {

		String hintText = "根据你的照片，我们从" + categoryName
				+ "中为你推荐以下相似单品。你也可以指定其他分类来获取相似推荐。";
		SpannableString sp = new SpannableString(hintText);
		int inColor = getResources().getColor(R.color.shitu_similar_color);
		int outColor = getResources().getColor(R.color.shitu_similar_color);
		// colors the category name and turns the four characters "其他分类" into a link
		int outStart = 10;
		int outEnd = 10 + categoryName.length();
		int hintStart = 10 + categoryName.length() + 18;
		int hintEnd = 10 + categoryName.length() + 18 + 4;
		sp.setSpan(new ForegroundColorSpan(inColor), outStart, outEnd,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		CategoryLinkSpan ts = new CategoryLinkSpan(this);
		ClickableLinkSpan cs = new ClickableLinkSpan(this, ts);
		sp.setSpan(cs, hintStart, hintEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(outColor), hintStart, hintEnd,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		recommendText.setText(sp);
		// Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
		recommendText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean getIntentValue() {
		// imagePath stays null when the intent has no "imagePath" extra; the method returns true
		// either way.
		intent = getIntent();
		if (intent != null) {
			imagePath = intent.getStringExtra("imagePath");
		}
		return true;
	}

	@Override
	public void setupView() {
		backButton = getImageView(R.id.shitu_main_back_button);
		titleText = getTextView(R.id.shitu_main_page_title_text);
		resultLayout = getLinearLayout(R.id.shitu_result_layout);
		photoView = getImageView(R.id.shitu_main_image_view);
		searchButton = getButton(R.id.shitu_main_search_button);
		categoryIcon = getImageView(R.id.select_category_icon);
		categoryText = getTextView(R.id.select_category_text);
		moreIcon = getImageView(R.id.view_more_icon);
		moreText = getTextView(R.id.view_more_text);
		recommendText = getTextView(R.id.shitu_main_recommend_text);
		similarGrid = getGridView(R.id.similar_grid_view);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.shitu_main_activity);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK does anything; a cancelled result or any other code
		// is ignored.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// Falls back to id 1 when the result has no "id" extra. shituEntity must already
				// be set, because its image id is read here.
				selectedId = data.getIntExtra("id", 1);
				imageId = shituEntity.getImageId();
				ImageRecognizeTask task = new ImageRecognizeTask(this, context);
				task.start();
				// Both analytics calls get the same map that setModel filled with "id" set to
				// "-1".
				MobclickAgent.onEvent(context, "imgrec1", requestParams);
				StatisticsUtil.logEvent(context, "ub", "imgrec1",
						requestParams);
				showLoadingDialog();
				break;
			}
		}

	}

	@Override
	public void setModel() {
		// Needs setupView to have run, because the views are read here. The photo is made square,
		// as wide as the screen.
		ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
		layoutParams.width = ScreenUtils.getScreenWidth(context);
		layoutParams.height = layoutParams.width;
		photoView.setLayoutParams(layoutParams);
		new BitmapFactory.Options();
		// The file is decoded twice: one bitmap is kept in previewBitmap and the other is shown.
		previewBitmap = BitmapFactory.decodeFile(imagePath);
		Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
		photoView.setImageBitmap(originalBitmap);

		showLoadingDialog();
		ShituLoadTask task = new ShituLoadTask(this, context);
		task.start();
		requestParams = new HashMap<>();
		requestParams.put("id", "-1");
		similarGrid.setOnItemClickListener(new GridItemClickListener(this));
		// One listener instance serves all four clickable views.
		ButtonClickListener bl = new ButtonClickListener(this);
		backButton.setOnClickListener(bl);
		searchButton.setOnClickListener(bl);
		categoryIcon.setOnClickListener(bl);
		moreIcon.setOnClickListener(bl);
	}
}

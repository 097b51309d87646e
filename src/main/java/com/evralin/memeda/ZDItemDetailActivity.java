/*
 * Detail screen for one collection of items, passed in as a CollEntity with a "type" that picks
 * the single, grid or multiple layout. setupView inflates that layout, makes its large frame a
 * square as wide as the screen, gathers its six image views into thumbnails and inserts it into
 * the page. setModel loads the item images and gives one click listener to every control.
 * selectThumbnail marks a thumbnail as current, restarts the detail and recommendation loaders and
 * moves the highlight to it. Shared static fields on BaseApplication carry the item count and any
 * item swapped in from another screen, and onResume applies such a swap to the collection and the
 * current image.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evralin.memeda.adapter.RecommendAdapter;
import com.evralin.memeda.api2.RecommendService;
import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.entity.grouplist.ZDRecommendEntity;
import com.evralin.memeda.entity.grouplist.ZDRecommendItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZDItemDetailActivity extends BaseActivity {
	
	private ScrollView scrollView;
	private ImageView prevIcon;
	ImageView similarIcon;
	TextView jigsawText;
	private LinearLayout container;
	LinearLayout itemLayout;
	private LinearLayout imageFrame;
	private LinearLayout extraLayout;
	LinearLayout bottomLayout;
	ImageView mainImage;
	ImageView thumbOne;
	ImageView thumbTwo;
	ImageView thumbThree;
	ImageView thumbFour;
	ImageView thumbFive;
	TextView hintText;
	
	/**
	 * Values of the "type" extra. An absent extra reads as 0, TYPE_SINGLE.
	 */
	private final int TYPE_SINGLE = 0;
	private final int TYPE_GROUP = 1;
	private final int TYPE_MULTI = 2;
	
	ProgressBar loadingBar;
	RecyclerView recommendList;
	private TextView actionText1;
	List<ZDRecommendItemEntity> recommendItems;
	ZDRecommendItemEntity selectedRecommend;
	/**
	 * Page of recommendations to load. Set back to 1 each time a thumbnail is selected, before the
	 * loaders start.
	 */
	int recommendPage = 1;
	/**
	 * Set while a later page of recommendations loads, so that binding the last one again starts no
	 * second load.
	 */
	boolean recommendLoading;
	
	ImageView backIcon;
	TextView originalPriceText;
	ImageView favoriteIcon;
	TextView buyText;
	TextView cartText;
	TextView itemNameText;
	TextView priceText;
	TextView originText;
	TextView descText;

	CollEntity collection;
	SingleDetailEntity detailEntity;
	ZDRecommendEntity recommendEntity;
	String itemId;
	String parentCategoryName;
	String buyUrl;
	String itemTitle;
	String sourceType = "item";
	
	/**
	 * One-based position of the current item, read by onResume: position n updates
	 * collection.getItems().get(n - 1).
	 */
	int itemIndex;
	int hasLiked;
	String ruleId;
	String priceUnit;
	int itemType;
	int parentCategoryId;
	int pageIndex;
	/**
	 * Last view passed to selectThumbnail; onResume draws a replaced item's image into it.
	 */
	ImageView currentImage;

	Intent detailIntent;

	SingleDetailService detailService;
	RecommendAdapter adapter;

	RecommendService requester;

	Map<String, String> paramMap;

	Animation fadeAnim;
	int imageSize;
	private boolean useLargeImage;
	/**
	 * True until the first selectThumbnail call, which uses it to run the slide-up and reveal only
	 * once.
	 */
	private boolean firstRun = true;

	/**
	 * Six views in fixed order: main image, then thumbOne to thumbFive; selectThumbnail walks this
	 * list to set the highlight.
	 */
	private List<ImageView> thumbnails;
	
	@Override
	public boolean getIntentValue() {
		itemType = getIntent().getIntExtra("type", 0);
		collection = (CollEntity) getIntent().getSerializableExtra("entity");
		return true;
	}

	/**
	 * Back finishes with a fade-out and returns true, so the superclass never sees it; every other
	 * key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			// Enter animation 0 means none for the screen underneath; this screen leaves with the
			// platform fade_out.
			this.overridePendingTransition(0, android.R.anim.fade_out);
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}


	@Override
	protected void onResume() {
		super.onResume();

		// an item was replaced in another screen: reload and update the collection
		if (BaseApplication.itemReplaced) {
			// The flag is cleared first so the update runs once per replacement, even when
			// onResume fires again.
			BaseApplication.itemReplaced = false;

			itemId = BaseApplication.replacedItemId;
			new ZDItemDetailLoader(ZDItemDetailActivity.this, context).start();
			ImageLoaderHelper.displayImage(BaseApplication.replacedItemUrl, currentImage);

			// With itemCount 4, itemIndex 1 to 4 maps to items 0 to 3; with any other count, 1 to
			// 6 maps to items 0 to 5. For example, itemIndex 3 updates getItems().get(2). Any
			// other itemIndex leaves the collection unchanged, though the loader and the image
			// above still run.
			switch (BaseApplication.itemCount) {
			case 4:
				switch (itemIndex) {
				case 1:
					collection.getItems().get(0).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(0).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 2:
					collection.getItems().get(1).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(1).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 3:
					collection.getItems().get(2).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(2).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 4:
					collection.getItems().get(3).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(3).setUrl(BaseApplication.replacedItemUrl);
					break;
				}

				break;

			default:
				switch (itemIndex) {
				case 1:
					collection.getItems().get(0).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(0).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 2:
					collection.getItems().get(1).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(1).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 3:
					collection.getItems().get(2).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(2).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 4:
					collection.getItems().get(3).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(3).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 5:
					collection.getItems().get(4).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(4).setUrl(BaseApplication.replacedItemUrl);
					break;

				case 6:
					collection.getItems().get(5).setItemId(BaseApplication.replacedItemId);
					collection.getItems().get(5).setUrl(BaseApplication.replacedItemUrl);
					break;
				}
				break;
			}
		}
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_item_detail);
	}

	/**
	 * Each call sets the current image, resets the recommendation page, shows the progress bar,
	 * starts a new ZDItemDetailLoader and ZDItemListLoader, and re-highlights the thumbnails; the
	 * first call also runs the reveal below.
	 */
	final void selectThumbnail(ImageView view) {
		
		currentImage = view;

		if (firstRun) {
			firstRun = false;
			// The slide distance is 60 dp, converted to pixels by ScreenUtils.dip2px.
			float moveLength = ScreenUtils.dip2px(context, 60);
			hintText.setVisibility(View.GONE);
			Animation animation = new TranslateAnimation(0, 0, 0, -moveLength);
			animation.setFillEnabled(true);
			animation.setDuration(500);
			itemLayout.setAnimation(animation);
			// Runs after 500 ms, the same length as the slide, then shows the info texts,
			// favourite icon and bottom bar that start out hidden.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					itemLayout.setPadding(0, 0, 0, 40);
	            	originalPriceText.setVisibility(View.VISIBLE);
					similarIcon.setVisibility(View.VISIBLE);
					originText.setVisibility(View.VISIBLE);
					priceText.setVisibility(View.VISIBLE);
					favoriteIcon.setVisibility(View.VISIBLE);
					jigsawText.setVisibility(View.VISIBLE);
					actionText1.setVisibility(View.VISIBLE);
					jigsawText.setVisibility(View.VISIBLE);
					itemNameText.setVisibility(View.VISIBLE);
					descText.setVisibility(View.VISIBLE);
					bottomLayout.setVisibility(View.VISIBLE);
				}
			}, 500);
		}
		
		recommendPage = 1;
		// Shows the progress bar and hides the recommendation list for the new selection; the
		// visibility checks only skip a redundant set.
		if (loadingBar.getVisibility() == View.GONE) {
			loadingBar.setVisibility(View.VISIBLE);
		}
		if (recommendList.getVisibility() == View.VISIBLE) {
			recommendList.setVisibility(View.GONE);
		}
		itemLayout.setPadding(0, 0, 0, 40);

		new ZDItemDetailLoader(ZDItemDetailActivity.this, context).start();
		
		new ZDItemListLoader(ZDItemDetailActivity.this, context).start();
		
		// highlight the selected thumbnail, dim the others
        for (ImageView child : thumbnails) {
			// View does not override equals, so this is an identity test. The chosen view gets the
			// item_border background, 3 dp padding so the border shows as a frame, and full alpha;
			// every other view goes white, loses its padding and drops to 75% opacity.
			if (child.equals(view)) {
				view.setBackgroundResource(R.color.item_border);
				int padding = ScreenUtils.dip2px(context, 3);
				view.setPadding(padding, padding, padding, padding);
				child.setAlpha(1f);
			} else {
				child.setBackgroundResource(R.color.white);
				child.setPadding(0, 0, 0, 0);
				child.setAlpha(0.75f);
			}
		}
	}

	@Override
	public void setModel() {
		// Stored before any image loads so onResume can pick its index mapping from it.
		BaseApplication.itemCount = collection.getItems().size();
		
		// TYPE_SINGLE loads items 0 to 3 into thumbOne to thumbFour and leaves the main image
		// empty, so it needs at least four items. The other types load item 0 into the main image
		// and items 1 to 5 into the thumbnails, which needs at least six; fewer throws
		// IndexOutOfBoundsException.
		switch (itemType) {
		case TYPE_SINGLE:
			ImageLoaderHelper.displayImage(collection.getItems().get(0).getUrl(), thumbOne);
			ImageLoaderHelper.displayImage(collection.getItems().get(1).getUrl(), thumbTwo);
			ImageLoaderHelper.displayImage(collection.getItems().get(2).getUrl(), thumbThree);
			ImageLoaderHelper.displayImage(collection.getItems().get(3).getUrl(), thumbFour);
			break;
		default:
			ImageLoaderHelper.displayImage(collection.getItems().get(0).getUrl(), mainImage);
			// On large screens only thumbOne swaps the "_s.jpg" suffix for "_g.jpg", for example
			// ".../a_s.jpg" becomes ".../a_g.jpg"; a URL without that suffix is left unchanged.
			if (useLargeImage) {
				ImageLoaderHelper.displayImage(collection.getItems().get(1).getUrl().replace("_s.jpg", "_g.jpg"), thumbOne);
			} else {
				ImageLoaderHelper.displayImage(collection.getItems().get(1).getUrl(), thumbOne);
			}
			ImageLoaderHelper.displayImage(collection.getItems().get(2).getUrl(), thumbTwo);
			ImageLoaderHelper.displayImage(collection.getItems().get(3).getUrl(), thumbThree);
			ImageLoaderHelper.displayImage(collection.getItems().get(4).getUrl(), thumbFour);
			ImageLoaderHelper.displayImage(collection.getItems().get(5).getUrl(), thumbFive);
			
			// The hint fades only in the grid and multiple layouts.
			fadeAnim = AnimationUtils.loadAnimation(context, R.animator.fade_animator);
			hintText.startAnimation(fadeAnim);
		}
		
		// One listener instance serves all fourteen views below, so it has to tell them apart by
		// the view it receives.
		ZDItemDetailClickListener clickListener = new ZDItemDetailClickListener(this);
		prevIcon.setOnClickListener(clickListener);
		similarIcon.setOnClickListener(clickListener);
		jigsawText.setOnClickListener(clickListener);
		hintText.setOnClickListener(clickListener);
		actionText1.setOnClickListener(clickListener);
		mainImage.setOnClickListener(clickListener);
		thumbOne.setOnClickListener(clickListener);
		thumbTwo.setOnClickListener(clickListener);
		thumbThree.setOnClickListener(clickListener);
		thumbFour.setOnClickListener(clickListener);
		thumbFive.setOnClickListener(clickListener);
		favoriteIcon.setOnClickListener(clickListener);
		cartText.setOnClickListener(clickListener);
		buyText.setOnClickListener(clickListener);
	}

	@Override
	public void setupView() {
		// The screen width and the large-screen flag are read first: the width sizes the frame
		// below, and setModel uses the flag.
		imageSize = ScreenUtils.getScreenWidth(context);
		useLargeImage = ScreenUtils.isLargeScreen(context);
		
		scrollView = (ScrollView) findViewById(R.id.sv_item_detail_scroll);

		prevIcon = getImageView(R.id.iv_item_detail_prev);
		similarIcon = getImageView(R.id.iv_item_detail_share);
		jigsawText = getTextView(R.id.tv_item_detail_collect);
		
		hintText = getTextView(R.id.tv_item_detail_hint);
		
		container = getLinearLayout(R.id.ll_item_detail_container);
		bottomLayout = getLinearLayout(R.id.ll_item_detail_comment_container);
		actionText1 = getTextView(R.id.tv_item_detail_comment_action2);
		
		loadingBar = (ProgressBar) findViewById(R.id.pb_item_detail_loader);
		recommendList = (RecyclerView) findViewById(R.id.rv_item_detail_list);
		
		priceText = getTextView(R.id.tv_replace_info_size);
		originalPriceText = getTextView(R.id.tv_item_detail_info_title);
		favoriteIcon = getImageView(R.id.iv_item_detail_info_favorite);
		itemNameText = getTextView(R.id.tv_item_detail_info_shop);
		originText = getTextView(R.id.tv_replace_info_shop);
		descText = getTextView(R.id.tv_item_detail_origin);
		backIcon = getImageView(R.id.iv_item_detail_back);
		buyText = getTextView(R.id.tv_item_detail_purchase);
		cartText = getTextView(R.id.tv_item_detail_cart);
	
		// The layout comes from itemType; a value outside 0 to 2 leaves itemLayout null.
		if (itemType == TYPE_SINGLE) {
			itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_network_item_single, null);
		} else if (itemType == TYPE_GROUP) {
			itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_network_item_grid, null);
		} else if (itemType == TYPE_MULTI) {
			itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_network_item_multiple, null);
		}
		
		// the large image frame is a square as wide as the screen
		imageFrame = (LinearLayout) itemLayout.findViewById(R.id.ll_item_multi_large);
		ViewGroup.LayoutParams layoutParams = imageFrame.getLayoutParams();
		layoutParams.width = imageSize;
		layoutParams.height = imageSize;
		imageFrame.setLayoutParams(layoutParams);
		
		// The row of small thumbnails starts hidden.
		extraLayout = (LinearLayout) itemLayout.findViewById(R.id.ll_item_multi_small);
		
		mainImage = (ImageView) itemLayout.findViewById(R.id.iv_item_multi_large);
		thumbOne = (ImageView) itemLayout.findViewById(R.id.iv_item_thumbnail_one);
		thumbTwo = (ImageView) itemLayout.findViewById(R.id.iv_item_thumbnail_two);
		thumbThree = (ImageView) itemLayout.findViewById(R.id.iv_item_thumbnail_three);
		thumbFour = (ImageView) itemLayout.findViewById(R.id.iv_item_thumbnail_four);
		thumbFive = (ImageView) itemLayout.findViewById(R.id.iv_item_thumbnail_five);
		
		thumbnails = new ArrayList<>();
		thumbnails.add(mainImage);
		thumbnails.add(thumbOne);
		thumbnails.add(thumbTwo);
		thumbnails.add(thumbThree);
		thumbnails.add(thumbFour);
		thumbnails.add(thumbFive);
		
		extraLayout.setVisibility(View.GONE);
		
		// Inserted as the container's third child, so the layout must already hold at least two
		// children, or addView throws.
		container.addView(itemLayout, 2);
		// The similar icon stays hidden until the first selection reveals it.
		similarIcon.setVisibility(View.GONE);

		// The recommendations scroll horizontally. setHasFixedSize tells RecyclerView that adapter
		// changes do not change the list's own size.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		
		recommendList.setLayoutManager(linearLayoutManager);
		recommendList.setHasFixedSize(true);
		
		// Starts as an empty entity rather than null.
		selectedRecommend = new ZDRecommendItemEntity();
	}
}

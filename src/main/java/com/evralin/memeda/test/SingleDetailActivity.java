/*
 * Item detail page with a square main image, price and stock text, detail and comment tabs, a
 * comment list with an input bar, and grids of similar and belonging items. initData reads the
 * item id, image uri and type from the intent. initListeners shows the image, starts
 * LoadDetailTask and attaches one shared DetailClickListener to eleven controls, plus separate
 * item listeners for the list and the grids. dispatchTouchEvent and shouldHideInput hide the
 * keyboard and the comment bar when a press lands outside the focused input, and showCommentInput
 * brings them back. showShare opens a one-key share panel built from the loaded detail entity.
 */
package com.evralin.memeda.test;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evralin.memeda.adapter.BelongAdapter;
import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.SimilarAdapter;
import com.evralin.memeda.entity.grouplist.BelongEntity;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.entity.grouplist.SimilarEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.presenter.DetailPresenter;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.ImageLoader2;
import com.evralin.memeda.view.InputPanel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * QS - 单品详情页
 */
public class SingleDetailActivity extends BaseActivity {

	private ImageView backButton;
	ImageView menuButton;
	ImageView mainImage;
	private LinearLayout extraLayout;
	private ImageView favoriteButton;
	private ImageView cartButton;

	ScrollView scrollView;
	RadioButton detailRadio;
	RadioButton commentRadio;
	LinearLayout commentContainer;
	TextView detailTab;
	TextView commentTab;
	TextView similarTab;
	TextView belongTab;
	LinearLayout detailLayout;

	/** 商品评论系统 */
	ListView commentListView;
	LinearLayout inputBar;
	EditText commentInput;
	private TextView sendButton;

	LinearLayout emptyLayout;
	TextView priceTextView;
	TextView originalPriceText;
	TextView brandText;
	TextView stockText;
	TextView ratingText;
	TextView sizeText;

	/** 相似商品区和搭配商品区 */
	GridView similarGrid;
	GridView belongGrid;

	/** 适配器 */
	SimilarAdapter similarAdapter;
	CommentAdapter commentAdapter;
	BelongAdapter belongAdapter;

	/** 单品对象 */
	SingleDetailEntity detailEntity;
	List<CommentsEntity> commentList;
	List<SimilarEntity> similarList;
	List<BelongEntity> belongList;
	InputMethodManager inputMethodManager;
	private ViewGroup.LayoutParams imageLayoutParams;

	Intent intent;
	InputPanel popupDialog;
	/**
	 * Defaults to "item"; initData changes it to "element" when the intent's item_type is 5.
	 */
	String itemType = "item";
	String itemId;
	String category;
	String title;
	String subtitle;
	String color;
	String size;
	String shopName;
	String shopUrl;
	String priceText;
	int pageCount;
	int imageWidth;
	int commentPage;
	int similarPage;
	int belongPage;

	/**
	 * Holds the item id for analytics; it is built only when initData finds a non-empty id.
	 */
	HashMap<String, String> eventParams;
	private String uri;

	DetailPresenter presenter;

	/**
	 * Messages are handled by SingleDetailHandlerCallback, which is given this activity.
	 */
	Handler handler = new Handler(new SingleDetailHandlerCallback(this));

	@Override
	public void initViews() {
		detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		commentContainer = findLinearLayout(R.id.comment_container);
		detailTab = findTextView(R.id.single_detail_tab);
		commentTab = findTextView(R.id.single_comment_tab);
		commentListView = (ListView) findListView(R.id.comment_list);
		similarTab = findTextView(R.id.similar_list_tab);
		belongTab = findTextView(R.id.belong_list_tab);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		backButton = findImageView(R.id.back_btn);
		menuButton = findImageView(R.id.menu_btn);
		mainImage = findImageView(R.id.detail_image);
		priceTextView = findTextView(R.id.price_text);
		originalPriceText = findTextView(R.id.origin_price_text);
		brandText = findTextView(R.id.brand_text);
		stockText = findTextView(R.id.stock_text);
		ratingText = findTextView(R.id.rating_text);
		sizeText = findTextView(R.id.size_text);
		detailRadio = (RadioButton) findViewById(R.id.detail_radio);
		commentRadio = (RadioButton) findViewById(R.id.comment_radio);
		similarGrid = (GridView) findGridView(R.id.similar_grid);
		belongGrid = (GridView) findGridView(R.id.belong_grid);
		extraLayout = (LinearLayout) findLinearLayout(R.id.extra_layout);
		favoriteButton = (ImageView) findImageView(R.id.btn_favorite);
		cartButton = (ImageView) findImageView(R.id.btn_cart);
		inputBar = findLinearLayout(R.id.input_bar);
		commentInput = findEditText(R.id.edit_input);
		sendButton = findTextView(R.id.send_btn);

		// The main image is made a square as wide as the screen; for example, a 1080-pixel-wide
		// screen gives a 1080 by 1080 image.
		imageLayoutParams = mainImage.getLayoutParams();
		final int screenWidth = AppUtils.getScreenWidth(context);
		imageLayoutParams.width = screenWidth;
		imageLayoutParams.height = screenWidth;
		mainImage.setLayoutParams(imageLayoutParams);
		// The empty-state layout starts hidden.
		emptyLayout.setVisibility(View.GONE);
	}

	/**
	 * 点击空白区域输入框避让 点击其它区域评论框自动消失
	 * 
	 */
	public boolean shouldHideInput(View v, MotionEvent ev) {
		// Returns true only when the focused view is an EditText and the press lies outside a zone
		// around it. A null or non-EditText view gives false.
		boolean ret = false;
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置 
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// The keep zone reaches 130 pixels past the right edge and is shifted 15 pixels down.
			// For example, an input at left 0 and top 1000 that is 500 wide and 80 tall keeps
			// presses with x strictly between 0 and 630 and y strictly between 1015 and 1095. A
			// press at (600, 1050) keeps the keyboard, while one at (300, 900) hides it.
			if (ev.getX() > left && ev.getX() < right + 130
					&& ev.getY() > top + 15 && ev.getY() < bottom + 15) {
				ret = false;
			} else {
				ret = true;
			}
		}
		return ret;
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page2_single_detail);
	}

	@Override
	public void initListeners() {
		// Shows the image passed in the intent before the full detail loads, so initData must
		// already have set uri.
		ImageLoader2.displayImage(uri, mainImage);
		LoadDetailTask loadTask = new LoadDetailTask(this, context);
		loadTask.load();
		// One listener instance serves all eleven controls below, so it must branch on the clicked
		// view.
		DetailClickListener detailListener = new DetailClickListener(this);
		backButton.setOnClickListener(detailListener);
		menuButton.setOnClickListener(detailListener);
		detailRadio.setOnClickListener(detailListener);
		commentRadio.setOnClickListener(detailListener);

		detailTab.setOnClickListener(detailListener);
		commentTab.setOnClickListener(detailListener);
		similarTab.setOnClickListener(detailListener);
		belongTab.setOnClickListener(detailListener);
		sendButton.setOnClickListener(detailListener);

		favoriteButton.setOnClickListener(detailListener);
		cartButton.setOnClickListener(detailListener);

		// commentItemListener is set by a field initializer, so it exists before this method runs.
		commentListView.setOnItemClickListener(commentItemListener);
		similarGrid.setOnItemClickListener(new SimilarItemClickListener(this));
		belongGrid.setOnItemClickListener(new BelongItemClickListener(this));
	}

	@Override
	public boolean initData() {
		itemId = getIntent().getStringExtra("iid");
		uri = getIntent().getStringExtra("uri");
		int type = getIntent().getIntExtra("item_type", 0);
		// Intent type 5 selects "element"; any other value, including the default 0, keeps "item".
		if (type == 5) {
			itemType = "element";
		}

		// A null or empty id only shows a not-found toast, and initData still returns true.
		// Otherwise the id goes into eventParams and an item_view event is sent to the analytics
		// agent.
		if (itemId != null && !itemId.equals("")) {
			// 友盟事件统计
			eventParams = new HashMap<String, String>();
			eventParams.put("itemId", itemId);
			MobclickAgent.onEvent(context, "item_view");
		} else {
			AppUtils.showToast(context, "未找到相关单品");
		}
		return true;
	}

	private AdapterView.OnItemClickListener commentItemListener = new CommentItemClickListener(
			this);

	/**
	 * 在dispatchTouchEvent方面中处理输入框避让问题 触摸屏幕关闭软键盘事件监听
	 */ 
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN runs the hide check, after which super dispatches the press as usual.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// shouldHideInput returns true only for an EditText, so v is non-null when its window
			// token is read.
			if (shouldHideInput(v, ev)) {
				//获取InputMethodManager，隐藏软键盘 
				inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
				//点击空白区域输入框避让，点击其它区域评论框自动消失
				if (inputBar.getVisibility() == View.VISIBLE) {
					// INVISIBLE keeps the bar's space in the layout, and clearing the text drops
					// any unsent comment.
					inputBar.setVisibility(View.INVISIBLE);
					commentInput.setText(null);
				}

			}
			return super.dispatchTouchEvent(ev);
		}
		//必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * 评论框有焦点中
	 */
	public void showCommentInput() {
		// The bar is made visible and the input focused before showSoftInput, because
		// showSoftInput acts on the focused view.
		inputBar.setVisibility(View.VISIBLE);
		commentInput.setFocusable(true);
		commentInput.setHint(null);
		commentInput.requestFocus();
		//请求焦点后自动弹出键盘 
		inputMethodManager = (InputMethodManager) commentInput.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(commentInput, 0);
	}

	/**
	 * 未登陆
	 */
	public void startLogin() {
		// Opens the login screen with a slide-in-from-right enter animation and a zoom exit
		// animation.
		intent = new Intent(context, LoginActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.activity_slide_in_right,
				R.anim.zoom_exit);
	}

	/** 一键分享 */
	final void showShare() {
		// The SDK is initialized on each call, before the share panel is built; onDestroy stops
		// it.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.setShareContentCustomizeCallback(new ShareContentCallback(this));

		oks.setTitle(detailEntity.getTitle());
		oks.setText("时尚搭配，尽在么么搭");
		// Uses the first image of the loaded detail entity, so detailEntity must be loaded and
		// hold at least one image before sharing.
		oks.setImageUrl(((PublisherImageEntity) detailEntity.getImages().get(0)).getUrl());
		// QQ is hidden from the list of share targets.
		oks.addHiddenPlatform("QQ");
		oks.show(context);
		oks.setCallback(new ShareActionCallback(this));

	}

	@Override
	protected void onDestroy() {
		// Stops the share SDK before the superclass teardown.
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}
}

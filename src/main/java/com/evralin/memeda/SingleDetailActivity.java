/*
 * Shows one product's detail page. setupView binds the views and makes the header square. setModel
 * then shows the header image, starts DetailLoadTask and CartSumTask, and attaches shared click
 * listeners. onResume refreshes the cart count when BaseApplication.cartChanged is set.
 * showBuyDialog builds the buy sheet, keeping three groups of parallel option lists in the
 * BuyOptionState singleton and handing them to BuyOptionsTask, while addOptionViews creates the
 * option tags that the static applySelection and applyAvailability hooks restyle. Sharing runs
 * through a bottom dialog and shareToWeibo, with events logged with eventParams, and
 * dispatchTouchEvent hides the keyboard and comment bar on taps outside the focused text field.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.adapter.BelongAdapter;
import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.PublisherImageAdapter;
import com.evralin.memeda.adapter.SimilarAdapter;
import com.evralin.memeda.api2.CartSumService;
import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.BelongEntity;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartSumEntity;
import com.evralin.memeda.entity.grouplist.SimilarEntity;
import com.evralin.memeda.entity.grouplist.SingleBuyEntity;
import com.evralin.memeda.entity.grouplist.SingleBuyOptionEntity;
import com.evralin.memeda.entity.grouplist.SingleBuySizeTableEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.ActionPopupWindow;
import com.evralin.memeda.view.FlowLayout;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SingleDetailActivity extends BaseActivity {
	TextView nameView;
	TextView extensionView;
	ImageView vendorLogoImage;
	TextView vendorNameView;
	TextView shippingFeeView;
	TextView deliverPolicyView;
	TextView deliverTimeView;
	TextView sendFromView;
	LinearLayout sizeTableLayout;
	TextView buyPageView;
	GridView similarGrid;
	GridView belongGrid;
	/** 对象entity */
	SingleDetailEntity detailEntity;
	SingleDetailService detailModel;
	/** 相似，搭配 */
	List<SimilarEntity> similarList;
	List<BelongEntity> belongList;
	SimilarAdapter similarAdapter;
	BelongAdapter belongAdapter;
	private ViewGroup.LayoutParams layoutParams;
	LinearLayout bottomBar;
	private ImageView serviceIcon;
	private ImageView shareIcon;
	Button buyButton;
	private ImageView cartIcon;
	TextView cartCountView;
	ImageView labelIcon;
	SingleBuySizeTableEntity sizeTableEntity;
	String shareImage;
	String shareTitle;
	/**
	 * 分享事件统计数据
	 */
	HashMap<String, String> eventParams;
	/**
	 * Loaded anew on each showBuyDialog call and applied to rootLayout with fill-after, so the
	 * page keeps the animation's end state once it finishes.
	 */
	Animation slideAnimation;
	CartSumService cartSumService;
	ShoppingCartSumEntity cartSummary;
	/**
	 * Joined with priceValue as the buy sheet's price text, e.g. "¥" and 199 give "¥199".
	 */
	String priceSymbol;
	int priceValue;
	/**
	 * 商品剩余量起始标注
	 */
	int minCount;
	/**
	 * 商品剩余量结尾标注
	 */
	int maxCount;
	/**
	 * 在购物车组建初始化完成时，初始化商品选中数目
	 */
	int selectedCount;
	int pendingCount;
	LinearLayout commentLayout;
	TextView likeCountView;
	TextView commentTotalView;
	ListView commentItemList;
	TextView emptyCommentsView;
	TextView commentMoreView;
	/** 评论内容 */
	List<CommentsEntity> commentEntities;
	CommentAdapter commentAdapter;
	/**
	 * 获取InputMethodManager，隐藏软键盘
	 */
	InputMethodManager inputMethodManager;
	ActionPopupWindow actionPopup;
	LinearLayout commentInputLayout;
	EditText commentInput;
	private TextView commentSendView;
	Intent intent;
	String pendingUrl;
	String pendingName;
	int stateCount;
	String stateText;
	String stateValue;
	String shareText;
	SingleBuyEntity buyEntity;
	/**
	 * Header image URL from the "uri" extra, shown in setModel before the details arrive.
	 */
	private String uri;
	/** 商品标识 */
	String itemId;
	LinearLayout rootLayout;
	ScrollView scrollView;
	LinearLayout mainLayout;
	private ImageView backButton;
	ImageView likeButton;
	ImageView headerImage;
	TextView itemNameView;
	TextView brandNameView;
	TextView originView;
	TextView currentPriceView;
	TextView originalPriceView;
	TextView itemDescView;
	private ImageView shareButtonIcon;
	ImageView avatarView;
	TextView publisherNameView;
	LinearLayout publisherLayout;
	TextView publisherMoreView;
	LinearLayout publisherListLayout;
	ListView publisherImageList;
	List<PublisherImageEntity> publisherImages;
	PublisherImageAdapter publisherAdapter;
	/**
	 * 类型为5时为元素，否则为物品
	 */
	String itemType = "item";
	/**
	 * The Handler constructor without a looper binds to the looper of the thread that builds the
	 * activity; messages go to DetailHandlerCallback, which holds this activity.
	 */
	Handler handler = new Handler(new DetailHandlerCallback(this));
	/**
	 * Attached to commentItemList in setModel.
	 */
	private AdapterView.OnItemClickListener commentItemListener = new SingleCommentItemClickListener(this);

	/**
	 * Static forwarder so code outside this class can reach the private updateSelection; it adds
	 * no logic of its own.
	 */
	static void applySelection(SingleDetailActivity activity, String chosenId, ArrayList<View> optionViews,
			ArrayList<LinearLayout> optionLayouts, ArrayList<TextView> optionLabels,
			ArrayList<Boolean> optionEnabled) {
		activity.updateSelection(chosenId, optionViews, optionLayouts, optionLabels, optionEnabled);
	}

	/**
	 * Same forwarding role for the private disableUnavailable.
	 */
	static void applyAvailability(SingleDetailActivity activity, Set<String> availableIds,
			ArrayList<View> optionViews, ArrayList<LinearLayout> optionLayouts,
			ArrayList<TextView> optionLabels, ArrayList<Boolean> optionEnabled) {
		activity.disableUnavailable(availableIds, optionViews, optionLayouts, optionLabels, optionEnabled);
	}

	/*** 对可选标签进行选中/未选中的样式设置 */
	private void updateSelection(String chosenId,
			ArrayList<View> optionViews,
			ArrayList<LinearLayout> optionLayouts,
			ArrayList<TextView> optionLabels,
			ArrayList<Boolean> optionEnabled) {
		// The four lists are parallel: addOptionViews appends to all of them together, so index i
		// in each refers to the same option and optionViews.size() bounds every get here.
		for (int i = 0; i < optionViews.size(); i++) {
			View view = optionViews.get(i);
			// The else binds to the inner if because the outer if has no braces, so a disabled
			// option gets neither branch and keeps the look disableUnavailable gave it.
			if (optionEnabled.get(i))
				if (chosenId.equals(view.getTag())) {
					optionLayouts.get(i).setBackgroundResource(2130838049);
					optionLabels.get(i).setTextColor(
							getResources().getColor(2131034160));
				} else {
					optionLayouts.get(i).setBackgroundResource(2130838048);
					optionLabels.get(i).setTextColor(
							getResources().getColor(2131034163));
				}
		}
	}

	/** 添加sku商品描述 label */
	final void addOptionViews(List<SingleBuyOptionEntity> options,
			FlowLayout flow, ArrayList<View> optionViews,
			ArrayList<LinearLayout> optionLayouts,
			ArrayList<TextView> optionLabels, ArrayList<Boolean> optionEnabled,
			int type_k) {
		// Each option yields one inflated tag view, appended to all four lists and to the flow; an
		// empty options list adds nothing.
		for (SingleBuyOptionEntity o : options) {
			// Inflated with a null parent; it is attached by flow.addView at the end of the loop.
			View tags = LinearLayout.inflate(context, 2130903223, null);
			LinearLayout tagLayout = (LinearLayout) tags
					.findViewById(2131362612);
			ImageView tagImg = (ImageView) tags.findViewById(2131362613);
			TextView tagText = (TextView) tags
					.findViewById(2131362614);
			// Text, url and color are each optional; a null field leaves that child at the
			// layout's default visibility.
			if (o.getText() != null) {
				tagText.setVisibility(View.VISIBLE);
				tagText.setText(o.getText());
			}
			if (o.getUrl() != null) {
				tagImg.setVisibility(View.VISIBLE);
				ImageLoaderHelper.displayImage(o.getUrl(), tagImg);
			}
			// Color arrives without the leading '#', e.g. "FF3366" becomes "#FF3366";
			// Color.parseColor throws IllegalArgumentException for strings it cannot parse. If url
			// and color are both set, the image is loaded and its background is also colored.
			if (o.getColor() != null) {
				tagImg.setVisibility(View.VISIBLE);
				tagImg.setBackgroundColor(Color.parseColor("#" + o.getColor()));
			}
			// The option id is the tag that updateSelection and disableUnavailable match against.
			tags.setTag(o.getId());
			optionViews.add(tags);
			optionLayouts.add(tagLayout);
			optionLabels.add(tagText);
			// New tags start enabled; in this class only disableUnavailable sets the flag to
			// false.
			optionEnabled.add(true);
			// Each tag gets its own listener, but every listener shares the same four lists;
			// type_k is passed on unchanged.
			tags.setOnClickListener(new OptionClickListener(this, optionViews,
					optionLayouts, optionLabels, optionEnabled, type_k));
			flow.addView(tags);
		}
	}

	/** 禁用 */
	private void disableUnavailable(Set<String> availableIds,
			ArrayList<View> optionViews, ArrayList<LinearLayout> optionLayouts,
			ArrayList<TextView> optionLabels, ArrayList<Boolean> optionEnabled) {
		// An option whose id is absent from availableIds is disabled, and one that is present is
		// left as it is, so this never re-enables an earlier disabled option; an empty set
		// disables every option.
		for (int i = 0; i < optionViews.size(); i++) {
			View view = optionViews.get(i);
			if (availableIds.contains(view.getTag())) {
				continue;
			}
			optionLayouts.get(i).setBackgroundResource(2130838047);
			// setFlags replaces the paint's whole flag set with strike-through alone instead of
			// adding to the existing flags.
			optionLabels.get(i).getPaint()
					.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// With clickability off, taps no longer reach the option's listener; the false flag
			// makes updateSelection skip it.
			view.setClickable(false);
			optionEnabled.set(i, false);
		}
	}

	/**
	 * 判断触摸点是否在输入框之外
	 * 
	 * @param v
	 *            当前获得焦点的控件
	 * @param event
	 *            触摸事件
	 */
	private boolean isTouchOutsideInput(View v, MotionEvent event) {
		// Only a focused EditText counts; a null or any other focused view returns false, so
		// dispatchTouchEvent hides nothing then.
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			// Worked case: a field at left 40, top 1200, 500 wide and 100 high gives an inside box
			// of x in (40, 670) and y in (1215, 1315), bounds excluded. A tap at (600, 1250) is
			// inside and returns false, while (700, 1250) or (600, 1210) counts as outside.
			if (event.getX() > left && (event.getX() < right + 130)
					&& event.getY() > top + 15
					&& event.getY() < bottom + 15) {// 保留点击输入框的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Bottom share dialog whose three text options (WeChat moments, WeChat, Weibo) share one
	 * DetailClickListener; only the close icon gets its own listener bound to this dialog.
	 */
	final void showSizeTableDialog() {
		View view = getLayoutInflater().inflate(2130903213, null);
		TextView momentsText = (TextView) view.findViewById(2131362555);
		TextView wechatText = (TextView) view.findViewById(2131362556);
		TextView weiboText = (TextView) view.findViewById(2131362557);
		ImageView closeImage = (ImageView) view.findViewById(2131362558);
		Dialog dialog = new Dialog(context, 2131230754);
		// 将布局设置给Dialog
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(2131230759);
		// 获取对话框当前的参数值
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		// With y at the full display height and width matching the parent, the window is pushed as
		// far down as it can go, so the sheet sits on the bottom edge.
		lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// 将属性设置给窗体
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
		// One listener instance serves all three options, so it must tell them apart by the
		// clicked view.
		DetailClickListener shareListener = new DetailClickListener(this);
		momentsText.setOnClickListener(shareListener);
		wechatText.setOnClickListener(shareListener);
		weiboText.setOnClickListener(shareListener);
		// The close listener receives the dialog it dismisses.
		closeImage.setOnClickListener(new DialogCloseListener(this, dialog));
		dialog.show();
	}

	/**
	 * 微博采用sina.weibo进行分享
	 */
	final void shareToWeibo() {
		// A new API object is created and registered on every share.
		IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context,
				"YOUR_WEIBO_APP_KEY");
		mWeiboShareAPI.registerApp(); // 将应用注册到微博客户端
		// On a client without API support nothing is sent and no statistics are logged; the user
		// only sees a toast.
		if (mWeiboShareAPI.isWeiboAppSupportAPI()) { // 判断客户端版本是否支持api
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

			// 设置消息的文本内容
			TextObject textObject = new TextObject();
			// The product title sits between a fixed hashtag prefix and fixed link text.
			textObject.text = "#么么搭#的单品:"
					+ detailEntity.getTitle()
					+ "http://api.app.example/sns/landingpage_free.php?topicid=  去下载么么搭:http://t.cn/RP1Ln8Hhttp://t.cn/RP1Ln8H";
			weiboMessage.textObject = textObject; // 设置文本对象
			// 设置消息的图片内容
			ImageObject imageObject = new ImageObject();
			// loadImageSync blocks the calling thread until the image is loaded; getImages() must
			// be non-empty, or get(0) throws.
			imageObject.setImageObject(ImageLoaderHelper.imageLoader
					.loadImageSync(detailEntity.getImages().get(0).getUrl()));
			weiboMessage.imageObject = imageObject; // 设置图片对象
			// 发送请求到微博
			SendMultiMessageToWeiboRequest weiboRequest = new SendMultiMessageToWeiboRequest();
			// The current time in milliseconds is the transaction id, so two requests in the same
			// millisecond would share one.
			weiboRequest.transaction = String.valueOf(System
					.currentTimeMillis());
			weiboRequest.multiMessage = weiboMessage;

			mWeiboShareAPI.sendRequest(this, weiboRequest);
			// 分享事件统计
			MobclickAgent.onEvent(context, "item_weibo",
					eventParams);
			StatisticsUtil.trackEvent(context, "ub", "item_weibo", eventParams);
		} else {
			ScreenUtils.showToast(context,
					"请下载最新微博客户端进行分享");
		}
	}

	/** 弹出购买选项对话框 */
	final void showBuyDialog() {
		slideAnimation = AnimationUtils.loadAnimation(context, 2130968605);
		rootLayout.startAnimation(slideAnimation);
		slideAnimation.setFillAfter(true);
		// The singleton is reset and then given fresh lists, so option views from an earlier
		// opening of the sheet are not reused.
		BuyOptionState state = BuyOptionState.getInstance();
		state.reset();
		// Three groups, one per option level, each of four parallel lists; the same list objects
		// go into BuyOptionState and into BuyOptionsTask, so both see the same entries.
		ArrayList<View> firstViews = new ArrayList<>();
		ArrayList<LinearLayout> firstLayouts = new ArrayList<>();
		ArrayList<TextView> firstLabels = new ArrayList<>();
		ArrayList<Boolean> firstEnabled = new ArrayList<>();
		state.firstViews = firstViews;
		state.firstLayouts = firstLayouts;
		state.firstLabels = firstLabels;
		state.firstEnabled = firstEnabled;
		ArrayList<View> secondViews = new ArrayList<>();
		ArrayList<LinearLayout> secondLayouts = new ArrayList<>();
		ArrayList<TextView> secondLabels = new ArrayList<>();
		ArrayList<Boolean> secondEnabled = new ArrayList<>();
		state.secondViews = secondViews;
		state.secondLayouts = secondLayouts;
		state.secondLabels = secondLabels;
		state.secondEnabled = secondEnabled;
		ArrayList<View> thirdViews = new ArrayList<>();
		ArrayList<LinearLayout> thirdLayouts = new ArrayList<>();
		ArrayList<TextView> thirdLabels = new ArrayList<>();
		ArrayList<Boolean> thirdEnabled = new ArrayList<>();
		state.thirdViews = thirdViews;
		state.thirdLayouts = thirdLayouts;
		state.thirdLabels = thirdLabels;
		state.thirdEnabled = thirdEnabled;
		View view = getLayoutInflater().inflate(2130903198, null);
		LinearLayout dialogRoot = (LinearLayout) view.findViewById(2131362481);
		TextView titleText = (TextView) view.findViewById(2131362483);
		TextView priceText = state.priceView = (TextView) view.findViewById(2131362484);
		ImageView itemImage = (ImageView) view.findViewById(2131362485);
		ImageView closeImage = (ImageView) view.findViewById(2131362482);
		ImageView minusImage = (ImageView) view.findViewById(2131362497);
		ImageView plusImage = (ImageView) view.findViewById(2131362499);
		TextView countText = (TextView) view.findViewById(2131362498);
		RelativeLayout contentLayout = (RelativeLayout) view.findViewById(2131362487);
		LinearLayout loadingLayout = (LinearLayout) view.findViewById(2131362500);
		ProgressBar progressBar = (ProgressBar) view.findViewById(2131362501);
		ScrollView optionsScroll = (ScrollView) view.findViewById(2131362486);
		LinearLayout optionsLayout = (LinearLayout) view.findViewById(2131362488);
		LinearLayout firstLayout = (LinearLayout) view.findViewById(2131362489);
		LinearLayout secondLayout = (LinearLayout) view.findViewById(2131362491);
		LinearLayout thirdLayout = (LinearLayout) view.findViewById(2131362495);
		FlowLayout firstFlow = (FlowLayout) view.findViewById(2131362490);
		FlowLayout secondFlow = (FlowLayout) view.findViewById(2131362494);
		FlowLayout thirdFlow = (FlowLayout) view.findViewById(2131362496);
		TextView sizeTableText = (TextView) view.findViewById(2131362493);
		TextView sizeCountryText = (TextView) view.findViewById(2131362492);
		Button confirmButton = (Button) view.findViewById(2131362503);
		// 对话框高度为屏幕高度的3/4
		layoutParams = dialogRoot.getLayoutParams();
		// On a 1920 px tall screen the sheet is 1920 * 3 / 4 = 1440 px.
		int dialogHeight = ScreenUtils.getScreenHeight(context) * 3 / 4;
		layoutParams.height = dialogHeight;
		dialogRoot.setLayoutParams(layoutParams);
		// Fixed 140 dp and 74 dp blocks are subtracted; if dip2px returns 420 and 222, the options
		// area is 1440 - 420 - 222 = 798 px, used for both the ScrollView and the content layout.
		int contentHeight = dialogHeight - ScreenUtils.dip2px(context, 140.0F) - ScreenUtils.dip2px(context, 74.0F);
		layoutParams = optionsScroll.getLayoutParams();
		layoutParams.height = contentHeight;
		optionsScroll.setLayoutParams(layoutParams);
		ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
		params.height = contentHeight;
		contentLayout.setLayoutParams(params);
		Dialog dialog = new Dialog(context, 2131230755);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(2131230759);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// Same bottom placement as the share dialog.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		titleText.setText(detailEntity.getTitle());
		priceText.setText(new StringBuilder(String.valueOf(priceSymbol)).append(priceValue).toString());
		// Uses the first product image, so getImages() must be non-empty here too.
		ImageLoaderHelper.displayRounded(detailEntity.getImages().get(0).getUrl(), itemImage);
		// Started before the dialog is shown; it receives every container, flow and list it fills,
		// plus the confirm button, progress bar and loading layout.
		new BuyOptionsTask(this, context, optionsLayout, firstLayout, firstFlow, firstViews, firstLayouts,
				firstLabels, firstEnabled, sizeTableText, sizeCountryText, secondLayout, secondFlow,
				secondViews, secondLayouts, secondLabels, secondEnabled, thirdLayout, thirdFlow, thirdViews,
				thirdLayouts, thirdLabels, thirdEnabled, confirmButton, progressBar, loadingLayout).start();
		// One listener covers close, size table, minus, plus and confirm; it also gets the dialog
		// and countText.
		BuyDialogClickListener dialogClickListener = new BuyDialogClickListener(this, dialog, countText);
		closeImage.setOnClickListener(dialogClickListener);
		sizeTableText.setOnClickListener(dialogClickListener);
		minusImage.setOnClickListener(dialogClickListener);
		plusImage.setOnClickListener(dialogClickListener);
		confirmButton.setOnClickListener(dialogClickListener);
		dialog.show();
		// Set after show(), but still in place for any later dismissal.
		dialog.setOnDismissListener(new BuyDialogDismissListener(this));
	}

	/** 显示评论输入框并弹出软键盘 */
	public void showCommentInput() {
		// The hint is cleared and focus requested before showSoftInput, which shows the keyboard
		// for the focused field.
		commentInputLayout.setVisibility(View.VISIBLE);
		commentInput.setFocusable(true);
		commentInput.setHint(null);
		commentInput.requestFocus();
		inputMethodManager = (InputMethodManager) commentInput.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(commentInput, 0);
	}

	/*** 获取触屏事件，点击输入框外部时隐藏键盘 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN runs the keyboard check; other actions go to the window first, and
		// onTouchEvent runs only when no view consumed them.
		boolean ret = false;

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideInput(v, ev)) {

				/**** 点击时候 实现隐藏输入键盘 */
				inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// v is non-null here because isTouchOutsideInput returns true only for an
				// EditText.
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(
							v.getWindowToken(), 0);
				}
				// An outside tap also hides the comment bar and drops its draft; INVISIBLE keeps
				// its space in the layout.
				if (commentInputLayout.getVisibility() == View.VISIBLE) {
					commentInputLayout.setVisibility(View.INVISIBLE);
					commentInput.setText(null);
				}
			}
			// The down event still goes through normal dispatch after hiding, so the tap reaches
			// the view beneath.
			ret = super.dispatchTouchEvent(ev);
		} else if (getWindow().superDispatchTouchEvent(ev)) {
			// 如果dispatchTouchEvent返回true则window处理
			ret = true;
		} else {
			// 如果dispatchTouchEvent返回false这继续由自己的触摸，进行处理
			ret = onTouchEvent(ev);
		}
		return ret;
	}

	@Override
	public boolean getIntentValue() {
		// Reads "iid" as the item id, "uri" as the header image and "item_type" as an int
		// defaulting to 0; the method returns true in every case.
		itemId = getIntent().getStringExtra("iid");
		uri = getIntent().getStringExtra("uri");
		if (getIntent().getIntExtra("item_type", 0) == 5) {
			itemType = "element";
		}
		// 设置参数以维护统计事件
		eventParams = new HashMap<String, String>();
		eventParams.put("itemId", itemId);
		// The page view is logged to MobclickAgent without parameters and to StatisticsUtil with
		// itemId.
		MobclickAgent.onEvent(context, "it_view");
		// pv事件
		StatisticsUtil.trackEvent(context, "ub", "it_view", eventParams);
		return true;
	}

	/**
	 * 返回页面时，如需要则重新获取购物车数量
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before the task starts, so a cart change during the request sets it
		// again for the next resume.
		if (BaseApplication.cartChanged) {
			BaseApplication.cartChanged = false;
			new CartSumTask(this, context).start();
		}
	}

	@Override
	public void setContent() {
		setContentView(2130903197);
	}

	@Override
	public void setModel() {
		// Every view used here is assigned in setupView, which must run first; the header shows
		// the intent's image while DetailLoadTask fetches the details.
		ImageLoaderHelper.displayImage(uri, headerImage);
		// 商品详细信息获取，请求
		new DetailLoadTask(this, context).start();
		// 单击触发事件
		DetailClickListener commonClickListener = new DetailClickListener(this);
		backButton.setOnClickListener(commonClickListener);
		likeButton.setOnClickListener(commonClickListener);
		brandNameView.setOnClickListener(commonClickListener);
		shareButtonIcon.setOnClickListener(commonClickListener);
		avatarView.setOnClickListener(commonClickListener);
		publisherMoreView.setOnClickListener(commonClickListener);
		likeCountView.setOnClickListener(commonClickListener);
		commentTotalView.setOnClickListener(commonClickListener);
		emptyCommentsView.setOnClickListener(commonClickListener);
		commentMoreView.setOnClickListener(commonClickListener);
		commentSendView.setOnClickListener(commonClickListener);
		serviceIcon.setOnClickListener(commonClickListener);
		shareIcon.setOnClickListener(commonClickListener);
		cartIcon.setOnClickListener(commonClickListener);
		buyButton.setOnClickListener(commonClickListener);
		buyPageView.setOnClickListener(commonClickListener);
		headerImage.setOnClickListener(commonClickListener);
		commentItemList.setOnItemClickListener(commentItemListener);
		similarGrid.setOnItemClickListener(new SimilarItemClickListener(this));
		belongGrid.setOnItemClickListener(new BelongItemClickListener(this));
		// Initial cart count; after this, onResume refreshes it only when
		// BaseApplication.cartChanged is set.
		new CartSumTask(this, context).start();
	}

	@Override
	public void setupView() {
		rootLayout = (LinearLayout) findViewById(2131362440);
		mainLayout = (LinearLayout) findViewById(2131362445);
		commentLayout = getLinearLayout(2131362470);
		likeCountView = getTextView(2131362471);
		labelIcon = getImageView(2131362480);
		publisherLayout = getLinearLayout(2131362456);
		publisherMoreView = getTextView(2131362457);
		publisherListLayout = getLinearLayout(2131362458);
		publisherImageList = getListView(2131362459);
		nameView = getTextView(2131362460);
		extensionView = getTextView(2131362461);
		vendorLogoImage = getImageView(2131362462);
		vendorNameView = getTextView(2131362463);
		shippingFeeView = getTextView(2131362464);
		deliverPolicyView = getTextView(2131362465);
		deliverTimeView = getTextView(2131362466);
		sendFromView = getTextView(2131362467);
		commentTotalView = getTextView(2131362472);
		commentItemList = getListView(2131362474);
		emptyCommentsView = getTextView(2131362473);
		commentMoreView = getTextView(2131362475);
		scrollView = (ScrollView) findViewById(2131362443);
		backButton = getImageView(2131362441);
		likeButton = getImageView(2131362442);
		headerImage = getImageView(2131362444);
		itemNameView = getTextView(2131362448);
		brandNameView = getTextView(2131362449);
		originView = getTextView(2131362450);
		currentPriceView = getTextView(2131362446);
		originalPriceView = getTextView(2131362447);
		itemDescView = getTextView(2131362451);
		buyButton = getButton(2131362513);
		avatarView = getImageView(2131362454);
		shareButtonIcon = getImageView(2131362452);
		publisherNameView = getTextView(2131362455);
		sizeTableLayout = getLinearLayout(2131362468);
		buyPageView = getTextView(2131362469);
		similarGrid = getGridView(2131362476);
		belongGrid = getGridView(2131362477);
		bottomBar = getLinearLayout(2131362478);
		serviceIcon = getImageView(2131362509);
		shareIcon = getImageView(2131362510);
		cartIcon = getImageView(2131362511);
		cartCountView = getTextView(2131362512);
		commentInputLayout = getLinearLayout(2131362479);
		commentInput = getEdit(2131361844);
		commentSendView = getTextView(2131361845);
		// 头图为正方形，边长为屏幕宽度
		layoutParams = headerImage.getLayoutParams();
		int screenWidth = ScreenUtils.getScreenWidth(context);
		layoutParams.width = screenWidth;
		layoutParams.height = screenWidth;
		headerImage.setLayoutParams(layoutParams);
		// The main content starts hidden.
		mainLayout.setVisibility(View.GONE);
	}
}

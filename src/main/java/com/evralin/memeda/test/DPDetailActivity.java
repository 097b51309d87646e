/*
 * Outfit detail screen that reads a set id, an image URI and a sign from the intent and records a
 * view event with two analytics libraries. It shows the main image as a full-width square while a
 * background task loads the rest. One click listener serves eleven controls. Touch dispatch hides
 * the keyboard and the comment panel when a press lands outside the focused text field, and
 * showCommentInput reopens them. The package-visible fields hold loaded data and reply state that
 * the listener, task and handler classes share with the activity.
 */
package com.evralin.memeda.test;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.analytics.agent.StatAgent;
import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.SingleItemAdapter;
import com.evralin.memeda.data.DetailLoader;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.ImageLoader2;
import com.evralin.memeda.view.DPDetailGridView;
import com.evralin.memeda.view.InputPanel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPDetailActivity extends BaseActivity {

	LinearLayout contentContainer;

	String setId;

	List<SingleItemEntity> items;

	SingleItemAdapter itemAdapter;

	DPDetailGridView gridView;

	DPDetailEntity detailEntity;

	DetailLoader loader;

	private ImageView collectIcon;

	private ImageView likeButton;

	private ImageView favIcon;

	InputPanel inputPanel;

	InputMethodManager inputMethodManager;

	private LinearLayout bottomBar;

	TextView shareText;

	ImageView wishIcon;

	TextView styleText;

	ImageView mainImage;

	ImageView commentButton;

	TextView priceText;

	TextView buyText;

	TextView colorText;

	TextView sizeText;

	TextView titleText;

	TextView brandText;

	ListView commentList;

	List<CommentsEntity> comments;

	CommentAdapter commentAdapter;

	TextView commentCount;

	int commentTotal;

	TextView collectCount;

	private ImageView cartIcon;

	private ImageView homeIcon;

	TextView countText;

	TextView moreCommentsText;

	private ViewGroup.LayoutParams imageParams;

	EditText commentInput;

	LinearLayout inputPanelLayout;

	private TextView sendText;

	ScrollView scrollView;

	private String uri;

	int itemPosition;

	String commentUserId;

	String commentUserName;

	String commentContent;

	String itemId;

	String itemUrl;

	int likeTotal;

	int collectTotal;

	int replyPosition;

	String replyUserId;

	String replyUserName;

	int likeState;

	Map<String, String> eventParams;

	@Override
	public void initViews() {

		contentContainer = (LinearLayout) findViewById(R.id.content_container);

		likeButton = findImageView(R.id.like_button);
		commentButton = findImageView(R.id.comment_button);
		collectCount = findTextView(R.id.collect_count);
		collectIcon = findImageView(R.id.collect_icon);
		countText = findTextView(R.id.count_text);
		favIcon = findImageView(R.id.fav_icon);
		styleText = findTextView(R.id.style_text);
		brandText = findTextView(R.id.brand_text);
		buyText = findTextView(R.id.buy_text);
		titleText = findTextView(R.id.title_text);
		priceText = findTextView(R.id.price_text);
		wishIcon = findImageView(R.id.wish_icon);
		mainImage = findImageView(R.id.main_image);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		gridView = (DPDetailGridView) findViewById(R.id.grid_view);
		shareText = findTextView(R.id.share_text);
		commentList = findListView(R.id.detail_comment_list);
		moreCommentsText = findTextView(R.id.more_comments_text);
		bottomBar = findLinearLayout(R.id.bottom_bar);
		cartIcon = findImageView(R.id.cart_icon);
		homeIcon = findImageView(R.id.home_icon);
		inputPanelLayout = findLinearLayout(R.id.input_panel_layout);
		commentInput = findEditText(R.id.comment_input);
		sendText = findTextView(R.id.send_text);

		// A 1080px-wide screen gives a 1080 × 1080 image.
		imageParams = mainImage.getLayoutParams();
		int totalWidth = AppUtils.getScreenWidth(context);
		imageParams.width = totalWidth;
		imageParams.height = totalWidth;
		mainImage.setLayoutParams(imageParams);

		// The content container starts hidden.
		contentContainer.setVisibility(View.GONE);

	}

	/**
	 * readArguments replaces this with the "sign" extra, which is null when absent, so the empty
	 * default does not survive.
	 */
	String sign = "";

	/**
	 * Returns true only when the focus is an EditText and the point lies outside its window
	 * rectangle. Null or non-EditText focus gives false.
	 */
	public boolean isOutsideEditText(View focus, MotionEvent ev) {

		if (focus != null && (focus instanceof EditText)) {

			int[] location = new int[2];

			focus.getLocationInWindow(location);
			// getLocationInWindow fills location with the view's x and y in window coordinates.
			int left = location[0], top = location[1], bottom = top
					+ focus.getHeight(), right = left + focus.getWidth();

			// The area counted as inside reaches 120px past the right edge
			if (ev.getX() > left
					&& ev.getX() < right + 120
					&& ev.getY() > top && ev.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}

		return false;
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_dp_detail);
	}

	@Override
	public void bindData() {

		new DetailLoadTask(this, context).start();

		OnClickListener clickListener = new DetailClickListener(this);

		likeButton.setOnClickListener(clickListener);
		wishIcon.setOnClickListener(clickListener);
		cartIcon.setOnClickListener(clickListener);
		homeIcon.setOnClickListener(clickListener);
		commentButton.setOnClickListener(clickListener);
		buyText.setOnClickListener(clickListener);
		favIcon.setOnClickListener(clickListener);
		collectIcon.setOnClickListener(clickListener);
		shareText.setOnClickListener(clickListener);
		moreCommentsText.setOnClickListener(clickListener);
		sendText.setOnClickListener(clickListener);

		gridView.setOnItemClickListener(new DetailGridItemClickListener(this));

		commentList.setOnItemClickListener(new DetailCommentItemClickListener(this));

		ImageLoader2.displayImage(uri, mainImage);

	}

	@Override
	public boolean readArguments() {

		setId = getIntent().getStringExtra("setId");

		uri = getIntent().getStringExtra("uri");

		sign = getIntent().getStringExtra("sign");

		if (setId != null && !setId.equals("")) {

			eventParams = new HashMap<String, String>();
			eventParams.put("setId", setId);
			// Both analytics calls send the same one-entry map under the event name "coll_view".
			MobclickAgent.onEvent(context, "coll_view", eventParams);
			StatAgent.onEvent(this, "ub", "coll_view", eventParams);

		} else {
			// Only a toast is shown here; the method still returns true, leaving setId null or
			// empty.
			AppUtils.showToast(context, "未找到相关搭配");
		}
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a press-down is checked, so a drag that starts inside the field keeps the keyboard
		// open.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// isOutsideEditText returns true only for a non-null focus view, so v is set when it
			// is used below.
			if (isOutsideEditText(v, ev)) {
				inputMethodManager = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(v
							.getWindowToken(), 0);
				}

				if (inputPanelLayout.getVisibility() == View.VISIBLE) {
					inputPanelLayout.setVisibility(View.INVISIBLE);
					// Clearing the text on hide means the panel reopens empty.
					commentInput.setText(null);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Any other action takes the steps Activity.dispatchTouchEvent takes, which call
		// onUserInteraction only on a press-down.
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	public void showCommentInput() {

		inputPanelLayout.setVisibility(View.VISIBLE);

		commentInput.setFocusable(true);

		commentInput.setHint(null);

		// Focus must be on the field before showSoftInput, since the keyboard attaches to the
		// focused view.
		commentInput.requestFocus();

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		inputMethodManager.showSoftInput(commentInput, 0);

	}

	/**
	 * Reads detailEntity, so it needs the detail load to have finished; before that the field is
	 * null.
	 */
	final void shareDetail() {
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();

		oks.setShareContentCustomizeCallback(new DetailShareCustomizeCallback(this));

		oks.setTitle(detailEntity.getTitle());

		oks.setText("这些牌子你认识吗？ 这些款式你见过吗？ 这样玩搭配真是美到没朋友。");

		oks.setImageUrl(detailEntity.getImage().getUrl());

		oks.setUrl("http://api.shop.example/sns/landingpage.php?sid=" + setId);

		// Leaves QQ out of the platforms offered in the share panel.
		oks.addHiddenPlatform("QQ");

		oks.show(context);

		oks.setCallback(new DetailShareCallback(this));

	}

	Intent intent;

	public void openLogin() {
		intent = new Intent(context, LoginActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_bottom,
				R.anim.slide_out_bottom);

	}

	/**
	 * Created during construction on the main thread, so the callback's messages are handled on
	 * the main thread.
	 */
	Handler handler = new Handler(new DetailHandlerCallback(this));

	@Override
	protected void onDestroy() {
		// Pairs with the initSDK call in shareDetail and runs before the platform's teardown.
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}

}

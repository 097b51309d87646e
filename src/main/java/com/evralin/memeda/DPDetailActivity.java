/*
 * Shows the detail page for the set named by the "setId" extra and lets the user comment on it and
 * share it to Weibo. The BaseActivity hooks split the work: getIntentValue reads the extras and
 * logs a view event, setupView binds the widgets and sizes the image, and setModel starts
 * DetailLoader and attaches listeners. Because setModel uses the views that setupView binds,
 * setupView must run first or those calls hit null views. One ActionClickListener2 type serves
 * both the page buttons and the share sheet. dispatchTouchEvent closes the keyboard and the
 * comment bar when a press lands outside the focused text field.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.SingleItemAdapter;
import com.evralin.memeda.api2.DpDetailService;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.ActionPopupWindow;
import com.evralin.memeda.view.DPDetailGridView;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPDetailActivity extends BaseActivity{
	ImageView likeButton,shareIcon;
	TextView commentTotalText,likeCountText,publisherNameText,salesText,followText,detailDescText,detailTitleText,emptyCommentsText,moreCommentsText;

	DpDetailService detailModel;

	DPDetailGridView imageGrid;
	ListView commentList;
	ScrollView scrollView;

	DPDetailEntity detailEntity;
	List<CommentsEntity> comments;
	List<SingleItemEntity> relatedItems;
	CommentAdapter commentAdapter;
	SingleItemAdapter itemAdapter;
	private LinearLayout bottomLayout;
	ActionPopupWindow commentActionPopup;
	LinearLayout hiddenLayout,commentInputLayout;
	private ImageView backIcon,likersIcon,commentIcon,writeCommentIcon,moreIcon;
	ImageView productImage,publisherAvatar;

	EditText commentInput;
	private TextView sendText;
	
	private ViewGroup.LayoutParams imageLayoutParams;
	int likeCount,commentMode,serverLikeState, likeState,commentTotal, followState;
	/**
	 * sign starts as an empty string, but getIntentValue overwrites it with the raw extra, so it
	 * becomes null whenever the launching Intent has no "sign" entry.
	 */
	String setId,commentText,commentRequestUrl,loginUserId,loginUserAvatarUrl,loginUserName,shareImage,shareType,sign="";
	String replyUserId,replyUserName;
	private String uri;
	Intent intent;
	InputMethodManager inputMethodManager;
	/**
	 * Created only when setId is present and non-empty; otherwise it stays null and the Weibo
	 * share events are sent with null parameters.
	 */
	Map<String, String> eventParams;

	/**
	 * The Handler(Callback) constructor binds to the Looper of the thread running this
	 * initializer, and the callback keeps a reference to this activity.
	 */
	private Handler handler = new Handler(new MessageCallback(this));


	/**
	 * Builds a full-width share sheet. It is placed with x 0 and y equal to the display height,
	 * which pushes it to the bottom edge. The Dialog is kept only in a local variable; this method
	 * never assigns the commentActionPopup field.
	 */
	final void showShareDialog()
	{
		View shareLayout = getLayoutInflater().inflate(R.layout.share_action, null);
		TextView shareToQQ=(TextView)shareLayout.findViewById(R.id.tv_share_qq);
		TextView shareToWeibo=(TextView)shareLayout.findViewById(R.id.tv_share_weibo);
		TextView shareToWeixin=(TextView)shareLayout.findViewById(R.id.tv_share_weixin);
		ImageView close=(ImageView)shareLayout.findViewById(R.id.iv_share_cancel);
		final Dialog shareDialog= new Dialog(context, R.style.share_action_dialog);
		shareDialog.setContentView(shareLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.share_action_dialog_style3);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x =0;
		lp.y =getWindowManager().getDefaultDisplay().getHeight();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		shareDialog.onWindowAttributesChanged(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		ActionClickListener2 listener = new ActionClickListener2(this);
		shareToQQ.setOnClickListener(listener);
		shareToWeibo.setOnClickListener(listener);
		shareToWeixin.setOnClickListener(listener);
		// The dialog lives only in this method, so the close button gets it through
		// ShareDismissListener instead of through a field.
		close.setOnClickListener(new ShareDismissListener(this,shareDialog));
		shareDialog.show();
	}
	
	/**
	 * Registers with the Weibo client on every call. If the installed client supports the API, it
	 * sends one message that carries a fixed text and the set's image; otherwise it only shows a
	 * toast.
	 */
	final void shareToWeibo() {
		// 创建微博分享接口实例
		IWeiboShareAPI weiboShareAPI = WeiboShareSDK.createWeiboAPI(context,"YOUR_WEIBO_APP_KEY");
		// 注册到微博客户端
		weiboShareAPI.registerApp();

		// 微博客户端支持分享接口时才分享，否则提示下载
		if (weiboShareAPI.isWeiboAppSupportAPI()) {

			// 要分享的文字内容
			String content = "这些牌子你认识吗？ 这些款式你见过吗？ 这样玩搭配真是美到没朋友。快来#么么搭#！http://share.example/app";
			// 创建微博消息实例
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

			TextObject textObject = new TextObject();
			textObject.text = content;
			weiboMessage.textObject = textObject;

			// 分享搭配图片
			ImageObject bo = new ImageObject();
			// loadImageSync blocks the calling thread until the image is loaded. detailEntity and
			// its image must be non-null here, because both are dereferenced.
			bo.setImageObject(ImageLoaderHelper.imageLoader.loadImageSync(detailEntity.getImage().getUrl()));
			weiboMessage.imageObject = bo;

			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
			request.transaction = String.valueOf(System.currentTimeMillis());
			request.multiMessage = weiboMessage;
			// 发送请求消息到微博
			weiboShareAPI.sendRequest(this, request);
			// These events fire once the request is handed to the Weibo client, so they count
			// share attempts, not completed shares.
			MobclickAgent.onEvent(context, "coll_weibo", eventParams);
			StatisticsUtil.onEvent(context, "ub", "coll_weibo", eventParams);
		} else {
			ScreenUtils.showToast(context, "请下载最新微博客户端进行分享");
		}
	}
	
	/**
	 * Focus is requested before showSoftInput because the input method is shown for the view that
	 * holds focus. The hint is cleared so the empty field shows no placeholder.
	 */
	public void showCommentInput(){
		commentInputLayout.setVisibility(View.VISIBLE);
		commentInput.setFocusable(true);
		commentInput.setHint(null);
		commentInput.requestFocus();
		inputMethodManager=(InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(commentInput, 0);
	}
	
	/**
	 * Returns true only when the focused view is an EditText and the touch lies outside its box,
	 * which is widened by 120 pixels to the right; a null or non-EditText view gives false.
	 * Example: a field at left 40 with width 500 has a right bound of 40 + 500 + 120 = 660, so a
	 * tap at x 600 counts as inside. The bounds are strict, so a tap exactly on an edge counts as
	 * outside.
	 */
	public boolean isTouchOutsideEditText(View v,MotionEvent event) {  
        if (v != null && (v instanceof EditText)) {  
            int[] leftTop = { 0, 0 };  
            //获取输入框当前的location位置  
            v.getLocationInWindow(leftTop);  
            int left = leftTop[0];   
            int top = leftTop[1];  
            int bottom = top + v.getHeight();  
            // 右侧多留出120像素，点击该区域不算输入框外
            int right = left + v.getWidth() + 120;  
            if (event.getX() > left && event.getX() < right  
                    && event.getY() > top && event.getY() < bottom) {   
                return false;  
            } else {  
                return true;  
            }  
        }  
        return false;  
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is checked, so a drag or a lift outside the field never hides the
		// keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v,event)) {  
				inputMethodManager =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {  
					inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);  
				}
				if(commentInputLayout.getVisibility()==View.VISIBLE){
					// INVISIBLE keeps the bar's space in the layout, and clearing the text
					// discards any draft comment.
					commentInputLayout.setVisibility(View.INVISIBLE);
					commentInput.setText(null);
				}
			}
			// The down event is still dispatched after the bar is hidden, so the tap also reaches
			// the view under it.
			return super.dispatchTouchEvent(event);
		}
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}
	
	/**
	 * Always returns true, so a missing setId only shows a toast and the page still opens. The
	 * "coll_view" events are sent only for a non-empty setId.
	 */
	@Override
	public boolean getIntentValue() {
		setId = getIntent().getStringExtra("setId");
		uri = getIntent().getStringExtra("uri");
		sign = getIntent().getStringExtra("sign");
		if (setId != null && !setId.equals("")) {
			eventParams = new HashMap<String, String>();
			eventParams.put("setId", setId);
			MobclickAgent.onEvent(context, "coll_view", eventParams);
			StatisticsUtil.onEvent(this, "ub", "coll_view", eventParams);
		} else {
			ScreenUtils.showToast(context, "未找到相关搭配");
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_dp_detail);
	}

	@Override
	public void setModel() {
		// The detail load starts before the listeners are attached. The product image shows the
		// picture from the "uri" extra on its own, independent of that load.
		new DetailLoader(this, context).start();
		ActionClickListener2 listener = new ActionClickListener2(this);
		backIcon.setOnClickListener(listener);
		shareIcon.setOnClickListener(listener);
		commentIcon.setOnClickListener(listener);
		writeCommentIcon.setOnClickListener(listener);
		likeButton.setOnClickListener(listener);
		followText.setOnClickListener(listener);
		likersIcon.setOnClickListener(listener);
		publisherAvatar.setOnClickListener(listener);
		emptyCommentsText.setOnClickListener(listener);
		moreCommentsText.setOnClickListener(listener);
		sendText.setOnClickListener(listener);
		productImage.setOnClickListener(listener);
		imageGrid.setOnItemClickListener(new SingleItemClickListener(this));
		commentList.setOnItemClickListener(new CommentItemClickListener(this));
		ImageLoaderHelper.displayImage(uri, productImage);
	}

	@Override
	public void setupView() {
		hiddenLayout=(LinearLayout)findViewById(R.id.layout_dp_detail_hidden);
		backIcon = getImageView(R.id.iv_dp_detail_back);
		likeButton = getImageView(R.id.iv_dp_detail_avatar);
		commentTotalText = getTextView(R.id.tv_dp_detail_name);
		publisherAvatar = getImageView(R.id.iv_dp_detail_fav);
		shareIcon = getImageView(R.id.iv_dp_detail_share);
		likeCountText = getTextView(R.id.tv_dp_detail_stock);
		likersIcon = getImageView(R.id.iv_dp_detail_cart);
		publisherNameText = getTextView(R.id.tv_dp_detail_brand);
		salesText = getTextView(R.id.tv_dp_detail_sales);
		followText = getTextView(R.id.tv_dp_detail_title);
		detailDescText = getTextView(R.id.tv_dp_detail_original_price);
		detailTitleText = getTextView(R.id.tv_dp_detail_price);
		productImage=getImageView(R.id.iv_dp_detail_image);
		scrollView=(ScrollView)findViewById(R.id.scrollView);
		imageGrid = (DPDetailGridView) findViewById(R.id.gv_dp_detail_grid);
		emptyCommentsText = getTextView(R.id.tv_dp_detail_tag_text);
		commentList = getListView(R.id.lv_dp_detail_comment_list);
		moreCommentsText = getTextView(R.id.tv_dp_detail_comment_count);
		//底部
		bottomLayout=getLinearLayout(R.id.layout_dp_detail_bottom);
		commentIcon=getImageView(R.id.iv_dp_detail_like);
		writeCommentIcon=getImageView(R.id.iv_dp_detail_collect);
		moreIcon=getImageView(R.id.iv_dp_detail_more);
		
		//评论
		commentInputLayout=getLinearLayout(R.id.layout_dp_detail_comment_dialog);
		commentInput=getEdit(R.id.et_comment_content);
		sendText=getTextView(R.id.tv_comment_zizi_send);

		// The product image becomes a square as wide as the screen, e.g. 1080 × 1080 on a
		// 1080-pixel-wide screen. setLayoutParams is called so the edited params take effect.
		imageLayoutParams = productImage.getLayoutParams();
		int width = ScreenUtils.getScreenWidth(context);
		imageLayoutParams.width = width;
		imageLayoutParams.height = width;
		productImage.setLayoutParams(imageLayoutParams);
		// GONE removes the hidden section and the more icon from the layout, so they take no space
		// until shown.
		hiddenLayout.setVisibility(View.GONE);
		moreIcon.setVisibility(View.GONE);
	}
}

/*
 * Shows one topic's item list. It reads a topic ID, title and cover image URI from the launching
 * intent, binds the header views, then starts SingleListDetailLoadTask, which is given this
 * activity and so can reach its package-visible views and data fields. getIntentValue must run
 * before setupView so that a supplied title reaches titleView, and setupView must run before
 * setModel, which attaches listeners to the buttons it finds. The share button starts hidden.
 * showShareDialog offers three targets through one DetailClickListener, and shareToWeibo posts the
 * loaded detail together with the cover image. Topic views and Weibo shares are both reported to
 * MobclickAgent and StatisticsUtil with the same topicId map.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.api2.ListDetailService;
import com.evralin.memeda.entity.grouplist.FreeTermEntity;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class SingleListDetailActivity extends BaseActivity{
    private ImageView backButton;
    ImageView shareButton;
    TextView titleView;

    LinearLayout container;
    ProgressBar progressBar;
    ImageView coverImage;
    TextView subtitleView;
    TextView countView;

    Intent launchIntent;

    SinglerListDetailEntity detail;
    List<FreeTermEntity> items;
    ListDetailService dataLoader;

    int screenWidth;
    String topicId;         //主题ID
    String imageUri;
    HashMap<String, String> eventParams;

    ViewGroup.LayoutParams dividerParams;

    private String title;


    /**
     * Messages posted to this handler are processed by a SingleListDetailCallback that holds this
     * activity; Handler(Callback) binds to the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler(new SingleListDetailCallback(this));

    /**
     * Appends a separator one pixel high and as wide as the screen to container; screenWidth is
     * only set in setupView, so calling this earlier gives a zero-width line.
     */
    final void addDivider() {
        View v = LayoutInflater.from(context).inflate(R.layout.sussces_item_gv_view1, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(screenWidth,1));
        container.addView(v);
    }

    /**
     * The event code is scoped to the topic, e.g. topicId "42" and label "buy" give "3_42_buy",
     * and it is sent under the same event id to both analytics backends.
     */
    final void logTopicEvent(String label) {
        String eventCode = "3_" + topicId + "_" + label;
        MobclickAgent.onEvent(context, "itbuy", eventCode);
        StatisticsUtil.logEvent(context, "itbuy", eventCode);
    }

    /**
     * Builds the share sheet from activity_share and shows it as a full-width dialog; each call
     * creates a new dialog.
     */
    final void showShareDialog() {
        View view = getLayoutInflater().inflate(R.layout.activity_share, null);
        TextView friendCircleTextView = (TextView) view.findViewById(R.id.dialog_share_friendcircle);
        TextView wechatMessageTextView = (TextView) view.findViewById(R.id.dialog_share_wechat);
        TextView weiboMessageTextView = (TextView) view.findViewById(R.id.dialog_share_weibo);
        ImageView cancelButton = (ImageView) view
                .findViewById(R.id.dialog_share_cancel_image);
        final Dialog mdialog = new Dialog(context, 2131230754);
        mdialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mdialog.getWindow();
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The vertical offset equals the whole display height, which places the window against the
        // bottom of the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mdialog.onWindowAttributesChanged(wl);
        mdialog.setCanceledOnTouchOutside(true);
        // All three share targets use one DetailClickListener, the same class that handles the
        // header buttons in setModel; the cancel image gets a separate listener that is handed
        // this dialog.
        DetailClickListener listener = new DetailClickListener(this);
        friendCircleTextView.setOnClickListener(listener);
        wechatMessageTextView.setOnClickListener(listener);
        weiboMessageTextView.setOnClickListener(listener);
        cancelButton.setOnClickListener(new DialogCloseListener(this, mdialog));
        mdialog.show();
    }

    /**
     * Requires detail to be loaded, since its title goes into the post text; when the Weibo client
     * lacks the share API, only an alert is shown and nothing is logged.
     */
    final void shareToWeibo() {
        // 创建微博分享接口实例
        IWeiboShareAPI weiboAPI = WeiboShareSDK.createWeiboAPI(context,
                "YOUR_WEIBO_APP_KEY");
        weiboAPI.registerApp(); // 将应用注册到微博客户端

        // 判断微博客户端是否支持分享接口
        if (weiboAPI.isWeiboAppSupportAPI()) {
            // 初始化微博分享消息
            WeiboMultiMessage message = new WeiboMultiMessage();
            TextObject textObject = new TextObject();
            String text = "#么么搭#的单品主题:" + detail.getTitle() +
                    "http://api.shop.example/sns/landingpage_free.php?topicid=" + topicId +
                    "  去下载么么搭:http://dl.example/apphttp://dl.example/app";
            textObject.text = text;
            message.textObject = textObject;

            ImageObject imageObject = new ImageObject();
            // loadImageSync blocks the calling thread until the cover at imageUri has been fetched
            // and decoded.
            imageObject.setImageObject(ImageLoaderHelper.imageLoader.loadImageSync(imageUri));
            message.imageObject = imageObject;

            // 发送请求消息到微博，唤起微博分享界面
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the transaction tag for this request.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = message;
            weiboAPI.sendRequest(this, request);

            // Share events reuse the topicId map built in getIntentValue.
            MobclickAgent.onEvent(context, "topic_shareweibo", eventParams);
            StatisticsUtil.logEventWithParams(context, "ub", "topic_shareweibo", eventParams);
        } else {
            ScreenUtils.alertMessage(context, "请下载最新微博客户端进行分享");
        }
    }

    /**
     * Reads the topic ID, title and cover URI extras; the topic click is logged only for a
     * non-empty ID, otherwise the user sees an alert and eventParams stays null. Returns true in
     * both cases.
     */
    @Override
    public boolean getIntentValue() {

        // 获取Intent
        topicId = getIntent().getStringExtra("itemTopicID");
        title = getIntent().getStringExtra("title");
        imageUri = getIntent().getStringExtra("uri");

        // 有ID才进行统计
        if (topicId != null && !topicId.equals("")) {
            eventParams = new HashMap<String, String>();
            eventParams.put("topicId", topicId);
            MobclickAgent.onEvent(context, "topicclick", eventParams);
            StatisticsUtil.logEventWithParams(this, "ub", "topicclick", eventParams);
        } else
            ScreenUtils.alertMessage(context, "未找到相关搭配");

        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.freeitem_detail);
    }

    @Override
    public void setModel() {
        // One DetailClickListener instance serves both header buttons.
        DetailClickListener listener = new DetailClickListener(this);
        backButton.setOnClickListener(listener);
        shareButton.setOnClickListener(listener);

        // Runs after setupView has measured screenWidth; the load task started next is given this
        // activity so it can reach the package-visible views and fields.
        ScreenUtils.applyScreenWidth(context, screenWidth);
        (new SingleListDetailLoadTask(this, context)).start();
    }

    @Override
    public void setupView() {
        // Measured first so that addDivider and setModel have the width available.
        screenWidth = ScreenUtils.getScreenWidth(context);

        backButton = getImageView(R.id.free_item_detail_title_back_image);
        shareButton = getImageView(R.id.free_item_detail_title_share_image);
        titleView = getTextView(R.id.freeitem_item_detail_title_tv);
        container = getLinearLayout(R.id.free_item_detail_scrollview_ll);
        progressBar = (ProgressBar) findViewById(R.id.free_item_detail_ProgressBar);
        coverImage = getImageView(R.id.freeitem_item_detail_iv);
        subtitleView = getTextView(R.id.freeitem_item_detail_contenttype_tv);
        countView = getTextView(R.id.freeitem_item_detail_haspart_tv);

        // A supplied title replaces the layout's text only if getIntentValue has already stored
        // it.
        if (title != null)
            titleView.setText(title);

        // The share button starts hidden whatever the intent extras hold.
        shareButton.setVisibility(View.GONE);
    }
}

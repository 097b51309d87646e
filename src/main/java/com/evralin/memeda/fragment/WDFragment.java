/*
 * Drives the user profile screen. Its parts are a header with a random background, avatar, name,
 * signature and follow/fan counts, plus two radio groups that swap three child fragments in one
 * container, and a bottom popup dialog. initViews runs from onActivityCreated: it finds every view
 * through the activity, adds the first child fragment, starts a profile load when logged in, and
 * registers a "new_message" receiver that onDestroy unregisters. Avatar changes go through
 * onActivityResult: camera (3) and gallery (4, 6) results feed cropImage, whose result (5)
 * handleCropResult saves and uploads. onResume reacts to static BaseApplication flags by reloading
 * or resetting the header and marking added child fragments for reload.
 */
package com.evralin.memeda.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.HotUserCommentActivity;
import com.evralin.memeda.R;
import com.evralin.memeda.api2.PsjService;
import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.entity.grouplist.WDEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.UriUtils;
import com.evralin.memeda.view.OrderView;
import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.WDScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WDFragment extends BaseFragment {

	// 主界面
	PullToRefreshLayout refreshLayout;// 刷新包裹控件
	private RelativeLayout headerLayout;// 顶部背景控件
	ImageView avatarView;// 头像
	TextView nicknameView;// 昵称View
	TextView signatureView;// 签名View
	ImageView settingsButton;// 设置按钮
	ImageView messageButton;// 消息按钮
	TextView attentionCountView;// 关注数量View
	TextView fansCountView;// 粉丝数量View
	private TextView editProfileView;
	private RadioGroup topRadioGroup;
	RadioButton topRadioFirst, topRadioSecond, topRadioThird;
	private RadioGroup subRadioGroup;
	/**
	 * Second copy of the three tab buttons, found inside subTabLayout rather than across the
	 * activity.
	 */
	RadioButton subRadioFirst, subRadioSecond, subRadioThird;
	LinearLayout subTabLayout;
	private LinearLayout tabLayout;
	private FrameLayout fragmentContainer;// 用作放置内容碎片的容器
	private OrderView orderView;
	WDScrollView scrollView;
	
	// 切换碎片 界面相关
	private FragmentTransaction fragmentTransaction;
	/**
	 * switchFragment hides this before showing a target, and it is only ever set to a fragment
	 * that has been added.
	 */
	Fragment currentFragment;// 当前碎片
	/**
	 * All three children are created in initViews, but only this one is added there; the other two
	 * are added the first time switchFragment targets them.
	 */
	WD_AttentionFragment attentionFragment;// 关注Fragment
	WD_LoveFragment loveFragment;//喜欢的Fragment
	WD_CollocationFragment collocationFragment;//搭配组合的Fragment
	private TextView popupItemFirst,popupItemSecond,popupItemThird;
	private int headerHeight;

	final int tabTypeOne = 1,tabTypeTwo = 2,tabTypeThree = 3,tabTypeFour = 4,tabTypeSix = 6,tabTypeFive = 5;
	Intent intent;//用来跳转的意图

	// 用户信息实体类
	WDEntity userEntity;
	PsjEntity psjEntity;
	boolean loggedIn;// 是否已经登录
	/**
	 * Refreshed from LoginStore before each WDProfileLoadTask is started.
	 */
	int userId;

	WdService userPresenter;
	PsjService userInfoPresenter;
	
	int moveEventCount = 0;
	String profileName;
	/**
	 * Cache-dir path of the last cropped avatar, set by handleCropResult before the upload task
	 * starts.
	 */
	String cropImagePath;
	String avatarUrl;
	/**
	 * Read on request code 3 to crop the camera photo.
	 */
	File tempImageFile;
	String tempFilePath;
	Dialog dialog;
	boolean pullRefreshing;
	
	/**
	 * Registered for "new_message" in initViews and unregistered in onDestroy.
	 */
	private BroadcastReceiver messageReceiver = new WDRefreshReceiver(this);

	float scrollThreshold = -100;
	/**
	 * The top group and its copy in subTabLayout each get their own listener.
	 */
	RadioGroup.OnCheckedChangeListener topCheckListener = new WDTabCheckListener(this);
	RadioGroup.OnCheckedChangeListener subCheckListener = new WDTabSyncListener(this);


	/**
	 * 处理裁剪图片
	 * 
	 * @param picdata
	 */
	private void handleCropResult(Intent picdata) {
		// With return-data set in cropImage, the bitmap comes back in the "data" extra; with no
		// extras nothing happens.
		final Bundle extras = picdata.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			avatarView.setImageBitmap(photo);
			// Fixed file name, so each crop overwrites the previous one.
			cropImagePath = getActivity().getCacheDir()
					+ "/crop_image_data.jpg";
			saveBitmap(cropImagePath, photo);
			// saveBitmap deletes the file on any failure, so its existence means the JPEG was
			// written. For example, a null bitmap makes compress throw, the file is removed and no
			// upload starts, although avatarView was already set above.
			if (new File(cropImagePath).exists())
				new WDAvatarUploadTask(this, getActivity()).start();
		}
	}
	
	/**
	 * 初始化UI
	 */
	private void initViews() {
		// Views are looked up through the activity, not a fragment root, so this needs the
		// fragment's view attached, which holds in onActivityCreated.
		refreshLayout = (PullToRefreshLayout) getActivity().findViewById(
				R.id.wd_refresh_view);
		headerHeight = ScreenUtils.dip2px(getActivity(), 50.0F);
		loggedIn = LoginStore.getInstance(getActivity()).isLogin();
		headerLayout = (RelativeLayout) getActivity().findViewById(
				R.id.wd_header_layout);
		signatureView = (TextView) getActivity()
				.findViewById(R.id.wd_user_signature);
		avatarView = (ImageView) getActivity().findViewById(
				R.id.wd_user_avatar_img);
		nicknameView = (TextView) getActivity().findViewById(
				R.id.wd_user_nickname);
		settingsButton = (ImageView) getActivity().findViewById(
				R.id.wd_message_imageview);
		// messageButton shows the arrow drawables chosen in updateArrowIcon.
		messageButton = (ImageView) getActivity().findViewById(R.id.wd_arrow_imgv);
		attentionCountView = (TextView) getActivity().findViewById(
				R.id.wd_attention_count_view);
		fansCountView = (TextView) getActivity().findViewById(
				R.id.wd_fans_count_view);
		editProfileView = (TextView) getActivity().findViewById(
				R.id.wd_content_edit_profile);
		fragmentContainer = (FrameLayout) getActivity().findViewById(
				R.id.wd_container_layout);
		topRadioGroup = (RadioGroup) getActivity().findViewById(
				R.id.right_radiogroup);
		topRadioFirst = (RadioButton) getActivity().findViewById(
				R.id.radiobutton_one);
		topRadioSecond = (RadioButton) getActivity().findViewById(
				R.id.radiobutton_two);
		topRadioThird = (RadioButton) getActivity().findViewById(
				R.id.radiobutton_three);
		topRadioGroup.setOnCheckedChangeListener(topCheckListener);

		orderView = (OrderView) getActivity().findViewById(R.id.wd_order_view);
		scrollView = (WDScrollView) getActivity().findViewById(
				R.id.wd_content_scroll_view);

		tabLayout = (LinearLayout) getActivity().findViewById(
				R.id.wd_tab_layout);
		subTabLayout = (LinearLayout) getActivity().findViewById(
				R.id.wd_sub_tab_layout);
		// Same ids as the top group, but searched inside subTabLayout so the copy there is found
		// instead of whichever match an activity-wide lookup returns.
		subRadioGroup = (RadioGroup) subTabLayout
				.findViewById(R.id.right_radiogroup);
		subRadioFirst = (RadioButton) subTabLayout
				.findViewById(R.id.radiobutton_one);
		subRadioThird = (RadioButton) subTabLayout
				.findViewById(R.id.radiobutton_three);
		subRadioSecond = (RadioButton) subTabLayout
				.findViewById(R.id.radiobutton_two);
		subRadioGroup.setOnCheckedChangeListener(subCheckListener);

		applyHeaderBackground();
		// orderView is given tabLayout and scrollView to watch, reporting through
		// WDLoadingStateListener.
		orderView.setScrollListener(tabLayout, scrollView,	new WDLoadingStateListener(this));
		refreshLayout.setOnRefreshListener(new WDRefreshListener(this));

		// A single WDClickListener instance serves all six header views.
		WDClickListener clickListener = new WDClickListener(this);
		avatarView.setOnClickListener(clickListener);
		settingsButton.setOnClickListener(clickListener);
		messageButton.setOnClickListener(clickListener);
		attentionCountView.setOnClickListener(clickListener);
		fansCountView.setOnClickListener(clickListener);
		editProfileView.setOnClickListener(clickListener);
		
		scrollView.setOnTouchListener(new WDScrollLoadListener(this));
		
		//初始时加载关注的界面
		fragmentTransaction = getChildFragmentManager().beginTransaction();
		attentionFragment = new WD_AttentionFragment();
		loveFragment = new WD_LoveFragment();
		collocationFragment = new WD_CollocationFragment();
		// The other two children stay unadded until switchFragment adds them, which is what their
		// isAdded reports in onResume.
		fragmentTransaction.add(R.id.wd_container_layout, attentionFragment);
		currentFragment = attentionFragment;
		fragmentTransaction.show(attentionFragment)
		.commit();
		
		// Name and avatar are shown from LoginStore at once, alongside the WDProfileLoadTask
		// start.
		if (loggedIn) {
			userId = LoginStore.getInstance(getActivity()).getUid();
			new WDProfileLoadTask(this, getActivity()).start();
			nicknameView.setText(LoginStore.getInstance(getActivity())
					.getName());
			ImageLoaderHelper.displayImage(
					LoginStore.getInstance(getActivity()).getImgUrl(),
					avatarView);
		}
		
		//注册Receiver接受来自消息处理的广播
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("new_message");
		// Registered each time initViews runs; onDestroy holds the matching unregister.
		getActivity().registerReceiver(messageReceiver, intentFilter);
	}

	/**
	 * 随机活动背景
	 */
	private void applyHeaderBackground() {
		// Height is half the screen width, so 1080 px wide gives a 1080x540 header.
		int width = ScreenUtils.getScreenWidth(getActivity());
		ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
		params.width = width;
		params.height = (int) (0.5 * width);
		headerLayout.setLayoutParams(params);
		// (int)(random*100) is 0..99, %8 gives 0..7 and +1 gives 1..8, so one of the eight cases
		// is always taken and default is never reached.
		switch ((int) (Math.random() * 100) % 8 + 1) {
		case 1:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_01);
			break;
		case 2:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_02);
			break;
		case 3:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_03);
			break;
		case 4:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_04);
			break;
		case 5:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_05);
			break;
		case 6:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_06);
			break;
		case 7:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_07);
			break;
		case 8:
			headerLayout.setBackgroundResource(R.drawable.drawable_header_08);
			break;

		default:
			break;
		}
	}

	final void showPopupMenu() {
		// Builds a fresh dialog on each call, replacing dialog and the three popup item fields.
		View view = getActivity().getLayoutInflater().inflate(R.layout.popup_dialog, null);
		popupItemFirst = (TextView)view.findViewById(R.id.popupItem_first);
		popupItemSecond = (TextView)view.findViewById(R.id.popupItem_second);
		popupItemThird = (TextView)view.findViewById(R.id.popupItem_third);
		dialog = new Dialog(getActivity(),R.style.dialog);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.pop_menu_anim);
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0;
		// With y set to the display height and the width at match parent, the window is pushed
		// toward the bottom edge and spans the full width.
		params.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(true);
		// The popup items share one new WDClickListener, separate from the header's instance.
		WDClickListener clickListener = new WDClickListener(this);
		popupItemFirst.setOnClickListener(clickListener);
		popupItemSecond.setOnClickListener(clickListener);
		popupItemThird.setOnClickListener(clickListener);
		
		dialog.show();
	}
	
	/**
	 * 更新箭头图标
	 */
	public void updateArrowIcon(){
		// Picks one of four drawables: show_ arrows when BaseApplication.hasNewMessage is set,
		// hidden_ arrows otherwise. The arrow points down when subTabLayout is GONE and up when it
		// is VISIBLE or INVISIBLE.
		if(BaseApplication.hasNewMessage){
			if(subTabLayout.getVisibility() == View.GONE){
				messageButton.setImageResource(R.drawable.show_down_arrow);
			}else{
				messageButton.setImageResource(R.drawable.show_up_arrow);
			}
		}else{
			if(subTabLayout.getVisibility() == View.GONE){
				messageButton.setImageResource(R.drawable.hidden_down_arrow);
			}else{
				messageButton.setImageResource(R.drawable.hidden_up_arrow);
			}
		}
	}

	/**
	 * Requests a 1:1 crop scaled to 200x200 with the bitmap returned inline. It starts from the
	 * activity with request code 5, which onActivityResult hands to handleCropResult.
	 */
	public void cropImage(Uri uri) {
		// 调用系统裁剪
		intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1); // 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200); // 图片输出大小
		intent.putExtra("outputY", 200);
		intent.putExtra("return-data", true); // 回传
		getActivity().startActivityForResult(intent, 5);
	}

	/**
	 * Does nothing when the target is already current. Fragments are only hidden, never removed,
	 * so each keeps its views and loaded data between switches.
	 */
	public void switchFragment(Fragment targetFragment) {
		if (currentFragment != targetFragment) {
			fragmentTransaction = getChildFragmentManager().beginTransaction();
			if (!targetFragment.isAdded()) { // 先判断是否被add过
				fragmentTransaction.hide(currentFragment)
						.add(R.id.wd_container_layout, targetFragment)
						.commit(); // 隐藏当前的fragment，add下一个到Activity中
			} else {
				fragmentTransaction.hide(currentFragment).show(targetFragment)
						.commit(); // 隐藏当前的fragment，显示下一个
			}
			// Updated right away although commit runs later, so the next call hides this target.
			currentFragment = targetFragment;
		}
	}

	/**
	 * Writes the bitmap at JPEG quality 100. If the file already exists, createNewFile just
	 * returns false and the stream overwrites it.
	 */
	public void saveBitmap(String path, Bitmap bitmap) {
		File file = new File(path);
		FileOutputStream fOut = null;
		try {
			// Failures are printed and the file is removed, so the caller can tell.
			file.createNewFile();
			fOut = new FileOutputStream(file);
			// A false result from compress is turned into an exception so it takes the same delete
			// path as an I/O error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut))
				throw new IOException("compress failed");
			fOut.flush();
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
		} finally {
			try {
				// fOut stays null when opening the stream failed, so close is only tried on a
				// stream that was opened.
				if (fOut != null) {
					fOut.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Views are found through the activity, so initViews has to wait until here rather than
		// onCreateView.
		initViews();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes are 1 login, 2 logout, 3 camera, 4 and 6 gallery, and 5 crop; codes 3, 4
		// and 6 all lead to cropImage, which yields 5.
		switch (requestCode) {
		case 1://登录模块完成
			if(resultCode == Activity.RESULT_OK){
				loggedIn = LoginStore.getInstance(getActivity()).isLogin();
				userId = LoginStore.getInstance(getActivity()).getUid();
				new WDProfileLoadTask(this, getActivity()).start();
				
				if(data != null){
					// A missing hasV extra counts as 1, so a login result without it also opens
					// HotUserCommentActivity.
					if(data.getIntExtra("hasV", 1) == 1){
						intent = new Intent(getActivity(),HotUserCommentActivity.class);
						startActivity(intent);
						getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				}
			}
			break;
		case 2://注销成功
			if(resultCode == Activity.RESULT_OK){
				loggedIn = LoginStore.getInstance(getActivity()).isLogin();
				// Logout puts back the placeholder header directly, since no profile load follows.
				avatarView.setImageResource(R.drawable.wd_unlogin_default_avatar);
				nicknameView.setText("未登录");
				attentionCountView.setText("关注:--");
				fansCountView.setText("粉丝:--");
				editProfileView.setText("编辑资料");
				signatureView.setText("");
			}
													
			break;
		case 3://拍照请求
			if (resultCode == Activity.RESULT_OK) {
				cropImage(Uri.fromFile(tempImageFile));
			}
			break;
		case 4:
			if (resultCode == Activity.RESULT_OK) {
				cropImage(data.getData());
			}
			break;
		case 6:
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				cropImage(Uri.parse("file:///" + UriUtils.getPath(getActivity(), uri)));
			}
			break;
		case 5: {
			// Only data is checked here, not resultCode; handleCropResult then checks the extras
			// itself.
			if (data != null)
				handleCropResult(data);
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the container is only used for layout parameters and the
		// fragment manager attaches the view.
		return inflater.inflate(R.layout.wd_fragment, container,false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		//注销Receiver
		getActivity().unregisterReceiver(messageReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The login-change flag wins over followChanged, and both are cleared so the branch runs
		// once per change.
		if(BaseApplication.wdNeedRefresh){//登录状态发生改变
			BaseApplication.wdNeedRefresh = false;
			// The header reloads here, which also covers a follow made meanwhile.
			BaseApplication.followChanged = false;
			// The shown sub-tabs reload after this in their own onResume; one not added yet loads
			// when first shown.
			BaseApplication.attentionNeedRefresh = attentionFragment.isAdded();
			BaseApplication.refreshLove = loveFragment.isAdded();
			BaseApplication.collocationNeedRefresh = collocationFragment.isAdded();
			loggedIn = LoginStore.getInstance(getActivity()).isLogin();
			// The header follows the current login state, reloaded through WDProfileLoadTask or
			// reset to the same placeholders as logout.
			if(LoginStore.getInstance(getActivity()).isLogin()){
				userId = LoginStore.getInstance(getActivity()).getUid();
				new WDProfileLoadTask(this, getActivity()).start();
			}else{
				avatarView.setImageResource(R.drawable.wd_unlogin_default_avatar);
				nicknameView.setText("未登录");
				attentionCountView.setText("关注:--");
				fansCountView.setText("粉丝:--");
				editProfileView.setText("编辑资料");
				signatureView.setText("");
			}
		}else if(BaseApplication.followChanged){//关注状态发生改变
			// A follow or unfollow elsewhere changes the header's counts; reload them once.
			BaseApplication.followChanged = false;
			// When logged out, the flag is cleared without any reload.
			if(LoginStore.getInstance(getActivity()).isLogin()){
				userId = LoginStore.getInstance(getActivity()).getUid();
				new WDProfileLoadTask(this, getActivity()).start();
			}
		}
	}

}

/*
 * Profile screen showing the user's avatar, name and counts above three switchable tab pages.
 * initViews looks up views through the activity and wires both tab bars, the sticky-header
 * OrderView, pull-to-refresh and click listeners. It then adds the attention page, loads user info
 * when logged in and registers a receiver that onDestroy unregisters. Changing the avatar is a
 * chain of activity results: a camera or gallery result goes to startCrop, and the crop returns a
 * bitmap that handleCropResult shows, saves and uploads. onResume reloads or clears the profile
 * whenever BaseApplication.refreshWD is set.
 */
package com.evralin.memeda.test.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.entity.grouplist.WDEntity;
import com.evralin.memeda.request.UserInfoRequest;
import com.evralin.memeda.request.WDDataSource;
import com.evralin.memeda.test.BaseApplication;
import com.evralin.memeda.test.R;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.FileUtils;
import com.evralin.memeda.util.ImageLoader2;
import com.evralin.memeda.util.LoginState;
import com.evralin.memeda.view.OrderView;
import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.WDScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人中心fragment
 */
@SuppressLint("NewApi")
public class WDFragment extends BaseFragment {
	Dialog editDialog;
	
	/**
	 * Cached login state, refreshed after a login or logout result and in onResume when refreshWD
	 * is set.
	 */
	boolean loggedIn;
	/**
	 * Read from LoginState each time the profile is about to be loaded.
	 */
	int userId;
	PsjEntity psjEntity;
	WDEntity wdEntity;
	private int avatarSize;
	UserInfoRequest userInfoRequest;
	boolean pendingRefresh;
	WDDataSource dataSource;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.qs_main_wd_layout, container, false);
		return rootView;
	}
	
	PullToRefreshLayout refreshLayout;
	
	ImageView avatarView;
	/**
	 * Request code for a camera capture; its result is cropped from photoFile.
	 */
	private static final int REQUESR_CODE_CAPTURE = 3;
	ImageView settingsView;
	ImageView levelView;
	TextView nameView;
	TextView followView;
	TextView fansView;
	private TextView editView;
	/**
	 * Request code for an album pick; the picked Uri is resolved to a file path before cropping.
	 */
	private static final int REQUESR_CODE_ALBUM = 6;

	private OrderView orderView;
	WDScrollView scrollView;
	String imagePath;
	private LinearLayout stickyHeader;
	
	/* Edit Dialog */
	private TextView photoText;
	private TextView galleryText;
	private TextView cancelText;
	/**
	 * Built by startCrop; because return-data is set, the crop activity sends the bitmap back in
	 * the result extras.
	 */
	Intent cropIntent;
	
	/* Fragment */
	Fragment currentFragment;
	private FrameLayout contentContainer;
	/**
	 * All three pages are created in initViews, but only the attention page is added at start; the
	 * other two are added the first time switchFragment is asked to show them.
	 */
	WD_AttentionFragment attentionFragment;
	WD_LoveFragment loveFragment;
	WD_CollocationFragment collocationFragment;
	/**
	 * Rebuilt on every switch, because a FragmentTransaction can be committed only once.
	 */
	private FragmentTransaction transaction;
	
	private RadioGroup topTabGroup;
	RadioButton topAttentionTab;
	RadioButton topLoveTab;
	RadioButton topCollocationTab;
	
	LinearLayout stickyTabBar;
	private RadioGroup tabGroup;
	RadioButton attentionTab;
	RadioButton loveTab;
	RadioButton collocationTab;
	
	int currentTab = 0;
	
	/**
	 * Registered for the new_message action in initViews and unregistered in onDestroy.
	 */
	BroadcastReceiver loginReceiver = new LoginStateReceiver(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	String photoPath;
	String cropPath;
	
	float headerOffset = -100;
	
	
	
	/**
	 * The header tab group and the sticky tab group share the same ids but each gets its own check
	 * listener.
	 */
	RadioGroup.OnCheckedChangeListener topTabListener = new TopTabCheckListener(this);
	
	RadioGroup.OnCheckedChangeListener stickyTabListener = new StickyTabCheckListener(this);

	File photoFile;
	/**
	 * Looks views up through the activity rather than a root view, so it needs the fragment's
	 * layout already attached; it is called from onActivityCreated for that reason.
	 */
	private void initViews() {
		refreshLayout = (PullToRefreshLayout) getActivity().findViewById(R.id.pullToRefreshView);
		avatarSize = AppUtils.dipToPx(getActivity(), 50.0F);
		
		loggedIn = LoginState.from(getActivity()).isLoggedIn();
		
		avatarView = (ImageView) getActivity().findViewById(R.id.wd_avatar);
		nameView = (TextView) getActivity().findViewById(R.id.wd_nickname);
		settingsView = (ImageView) getActivity().findViewById(R.id.wd_settings);
		levelView = (ImageView) getActivity().findViewById(R.id.wd_level);
		followView = (TextView) getActivity().findViewById(R.id.wd_follow);
		fansView = (TextView) getActivity().findViewById(R.id.wd_fans);
		editView = (TextView) getActivity().findViewById(R.id.wd_edit);
		contentContainer = (FrameLayout) getActivity().findViewById(R.id.wd_content_container);
		
		/* Top Tabs*/
		topTabGroup = (RadioGroup) getActivity().findViewById(R.id.top_tab_group);
		topAttentionTab = (RadioButton) getActivity().findViewById(R.id.top_wd_attention_tab);
		topLoveTab = (RadioButton) getActivity().findViewById(R.id.top_wd_love_tab);
		topCollocationTab = (RadioButton) getActivity().findViewById(R.id.top_wd_collocation_tab);
		topTabGroup.setOnCheckedChangeListener(topTabListener);
		
		
		orderView = (OrderView) getActivity().findViewById(R.id.qs_main_wd_overscrollview);
		scrollView = (WDScrollView) getActivity().findViewById(R.id.qs_main_wd_scrollview);
		stickyHeader = (LinearLayout) getActivity().findViewById(R.id.qs_main_wd_header);
		
		/* Sticky Tabs */
		stickyTabBar = (LinearLayout) getActivity().findViewById(R.id.wd_sticky_tabs);
		
		// Scoped to stickyTabBar because that bar reuses the header tab ids, and an activity-wide
		// lookup returns only one match per id.
		tabGroup = (RadioGroup) stickyTabBar.findViewById(R.id.top_tab_group);
		attentionTab = (RadioButton) stickyTabBar.findViewById(R.id.top_wd_attention_tab);
		collocationTab = (RadioButton) stickyTabBar.findViewById(R.id.top_wd_collocation_tab);
		loveTab = (RadioButton) stickyTabBar.findViewById(R.id.top_wd_love_tab);
		tabGroup.setOnCheckedChangeListener(stickyTabListener);
		
		orderView.setup(stickyHeader, scrollView, new OrderCallback(this));
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		
		WDClickListener clickListener = new WDClickListener(this);
		avatarView.setOnClickListener(clickListener);
		settingsView.setOnClickListener(clickListener);
		levelView.setOnClickListener(clickListener);
		followView.setOnClickListener(clickListener);
		fansView.setOnClickListener(clickListener);
		editView.setOnClickListener(clickListener);
		
		
		scrollView.setScrollViewListener(new ScrollViewListener(this));
		scrollView.setOnTouchListener(new TouchListener(this));
		
		
		/* Fragment */
		transaction = getChildFragmentManager().beginTransaction();
		attentionFragment = new WD_AttentionFragment();
		loveFragment = new WD_LoveFragment();
		collocationFragment = new WD_CollocationFragment();
		// Only the attention page is added here, and it becomes currentFragment so that the first
		// switch has a page to hide.
		transaction.add(R.id.wd_content_container, attentionFragment);
		
		currentFragment = attentionFragment;
		transaction.show(attentionFragment).commit();
		// The name and avatar are shown right away from LoginState while UserInfoLoader fetches
		// the full profile.
		if (loggedIn) {
			userId = LoginState.from(getActivity()).getUserId();
			new UserInfoLoader(this, getActivity()).load();
			nameView.setText(LoginState.from(getActivity()).getNickname());
			ImageLoader2.display(LoginState.from(getActivity()).getAvatarUrl(), avatarView);
		}
		
		/* Broadcast */
		IntentFilter filter = new IntentFilter();
		filter.addAction("new_message");
		getActivity().registerReceiver(loginReceiver, filter);
	}
	
	
	/**
	 * Picks one of four level icons. The alternate set is used when BaseApplication.useAltIcons is
	 * true. Within a set, the first icon is used while stickyTabBar is GONE and the second
	 * whenever it is VISIBLE or INVISIBLE.
	 */
	public void updateLevelIcon() {
		if (BaseApplication.useAltIcons) {
			if (stickyTabBar.getVisibility()==View.GONE) {
				levelView.setImageResource(R.drawable.ic_wd_levelstate_yang);
			} else {
				levelView.setImageResource(R.drawable.ic_wd_levelstate_yin);
			}
		} else {
			if (stickyTabBar.getVisibility()==View.GONE) {
				levelView.setImageResource(R.drawable.ic_wd_level);
			} else {
				levelView.setImageResource(R.drawable.ic_wd_level_pressed);
			}
		}
	}
	
	/**
	 * Launches the system crop action for a square 1:1 crop scaled to 200 by 200 pixels. With
	 * return-data true, the cropped bitmap comes back in the result extras under data, which
	 * handleCropResult reads; the result arrives with REQUESTCODE_PHOTO_CROP.
	 */
	public void startCrop(Uri uri) {
		cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setDataAndType(uri, "image/*");
		cropIntent.putExtra("crop", "true");
		
		cropIntent.putExtra("aspectX", 1);
		cropIntent.putExtra("aspectY", 1);
		
		cropIntent.putExtra("outputX", 200);
		cropIntent.putExtra("outputY", 200);
		cropIntent.putExtra("return-data", true);
		startActivityForResult(cropIntent, REQUESTCODE_PHOTO_CROP);
	}
	
	/**
	 * Dispatches on request code. Code 1, after login, reloads user info, and code 2, after
	 * logout, resets the header to its empty texts. Codes 3 and 4 crop the captured file or the
	 * returned Uri, code 6 resolves an album Uri to a path before cropping, and code 5 handles the
	 * crop. Every case except 5 acts only on RESULT_OK; the crop case checks only that data is
	 * non-null.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		case 1:
			// logged in: reload the user info
			if (resultCode == Activity.RESULT_OK) {
				
				loggedIn = LoginState.from(getActivity()).isLoggedIn();
				userId = LoginState.from(getActivity()).getUserId();
				new UserInfoLoader(this, getActivity()).load();
			}
			break;
		case 2:
			// logged out: show the empty profile
			if (resultCode == Activity.RESULT_OK) {
				loggedIn = LoginState.from(getActivity()).isLoggedIn();
				avatarView.setImageResource(R.drawable.ic_wd_head);
				nameView.setText("未登录");
				followView.setText("关注:--");
				fansView.setText("粉丝:--");
				editView.setText("编辑资料");
			}
			break;
		case REQUESR_CODE_CAPTURE:
			if (resultCode == Activity.RESULT_OK) {
				startCrop(Uri.fromFile(photoFile));
			}
			break;
		case 4:
			if (resultCode == Activity.RESULT_OK) {
				// The returned Uri is cropped as it is, without path resolution.
				startCrop(data.getData());
			}
			break;
		// The crop result is judged by data alone, not by resultCode; handleCropResult also
		// requires extras.
		case REQUESTCODE_PHOTO_CROP:
			if (data != null) {
				handleCropResult(data);
			}
			break;
		case REQUESR_CODE_ALBUM:
			if (resultCode == Activity.RESULT_OK) {
				Uri selectedImage = data.getData();
				String path = FileUtils.getPath(getActivity(), selectedImage);
				// If FileUtils gives no path, the original Uri is cropped instead.
				Uri uri = path != null ? Uri.fromFile(new File(path)) : selectedImage;
				startCrop(uri);
			}
			break;
		}
	}
	/**
	 * Declared below its use, but as a compile-time constant it still works as a case label above.
	 */
	private static final int REQUESTCODE_PHOTO_CROP = 5;
	
	/**
	 * Builds a new dialog on each call and pins it to the bottom of the screen. y is set to the
	 * display height, the width matches the parent, and the window uses the bottom in/out
	 * animation. Tapping outside cancels it. The photo, gallery and cancel items share one new
	 * WDClickListener.
	 */
	final void showEditDialog() {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View mainView = inflater.inflate(R.layout.wd_edit_dialog, null);
		photoText = (TextView) mainView.findViewById(R.id.wd_photo);
		galleryText = (TextView) mainView.findViewById(R.id.wd_gallery);
		cancelText = (TextView) mainView.findViewById(R.id.wd_cancel);
		editDialog = new Dialog(getActivity(), R.style.qs_dialog);
		editDialog.setContentView(mainView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = editDialog.getWindow();
		window.setWindowAnimations(R.style.bottom_dialog_in_out);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.x = 0;
		attributes.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
		attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
		attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		editDialog.onWindowAttributesChanged(attributes);
		editDialog.setCanceledOnTouchOutside(true);
		
		WDClickListener clickListener = new WDClickListener(this);
		
		photoText.setOnClickListener(clickListener);
		galleryText.setOnClickListener(clickListener);
		cancelText.setOnClickListener(clickListener);
		editDialog.show();
	}
	/**
	 * Shows the bitmap the crop returned under data and saves it to crop_example_data.jpg in the
	 * external cache directory. The UserLoader upload starts only if that file exists afterwards;
	 * saveBitmap deletes the file when writing fails, so the check reflects a successful save.
	 * Without extras nothing happens, and without mounted external storage only a toast is shown.
	 */
	private void handleCropResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Bitmap photo = extras.getParcelable("data");
				avatarView.setImageBitmap(photo);
				cropPath = getActivity().getExternalCacheDir() + "/crop_example_data.jpg";
				saveBitmap(cropPath, photo);
				if (new File(cropPath).exists()) {
					new UserLoader(this, getActivity()).load();
				}
			} else {
				AppUtils.showToast(getActivity(), "请确认已经插入SD卡");
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in initViews; unregistering a receiver that was never
		// registered throws IllegalArgumentException, so this relies on initViews having run.
		getActivity().unregisterReceiver(loginReceiver);
	}
	
	/**
	 * Hides the current page and, in one committed transaction, either adds the target to
	 * wd_content_container on first use or shows it if it is already added. Asking for the page
	 * that is already current does nothing.
	 */
	public void switchFragment(Fragment to) {
		if (currentFragment != to) {
			transaction = getChildFragmentManager().beginTransaction();
			if (to.isAdded() == false) {
				transaction.hide(currentFragment).add(R.id.wd_content_container, to).commit();
				
			} else {
				transaction.hide(currentFragment).show(to).commit();
			}
			currentFragment = to;
		}
	}

	/**
	 * 保存位图到本地
	 */
	public void saveBitmap(String path, Bitmap pBitmap) {
		File file = new File(path);
		FileOutputStream fos = null;
		try {
			file.createNewFile();
			fos = new FileOutputStream(file);
			pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * refreshWD is a one-shot flag, cleared before acting, so each time it is set the profile is
	 * reloaded or cleared once. The logged-out branch writes the same placeholder texts as request
	 * code 2.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (BaseApplication.refreshWD) {
			BaseApplication.refreshWD = false;
			loggedIn = LoginState.from(getActivity()).isLoggedIn();
			if (LoginState.from(getActivity()).isLoggedIn()) {
				userId = LoginState.from(getActivity()).getUserId();
				new UserInfoLoader(this, getActivity()).load();
			} else {
				avatarView.setImageResource(R.drawable.ic_wd_head);
				nameView.setText("未登录");
				followView.setText("关注:--");
				fansView.setText("粉丝:--");
				editView.setText("编辑资料");
			}
		}
	}
}

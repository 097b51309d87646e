/*
 * Hosts the main tab screen: a radio-button tab bar switches between fragments shown in one
 * container, with qsFragment visible at start. setModel checks for an app update at most once a
 * day, using a timestamp kept in SharedPreferences. setupView registers two broadcast receivers,
 * and onDestroy unregisters them. Back must be pressed twice within two seconds to exit.
 * onActivityResult turns camera or gallery results into a crop screen launch and passes every
 * other request code to wdFragment, while onResume acts on tab and jump flags held in
 * BaseApplication.
 */
package com.evralin.memeda;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.easemob.helpdeskdemo.demo.DemoHelper;
import com.evralin.memeda.api2.UpdateService;
import com.evralin.memeda.config.AppFlags;
import com.evralin.memeda.entity.grouplist.CheckUpdateEntity;
import com.evralin.memeda.fragment.OrderFragment;
import com.evralin.memeda.fragment.QSFragment;
import com.evralin.memeda.fragment.WDFragment;
import com.evralin.memeda.fragment.ZDFragment;
import com.evralin.memeda.util.ScreenUtils;

import java.io.File;

public class MeMeDaActivity extends BaseNewFragmentActivity {
	// data
	private long lastBackPressTime = 0;// 上次后退时的时间戳
	// helper
	private SharedPreferences preferences;
	UpdateService checkUpdateHelper;
	/**
	 * Used both as the name of the preferences file and as the key for the last update-check time
	 * stored in it.
	 */
	private String lastCheckKey = "DATATIME";
	CheckUpdateEntity updateInfo;

	// view
	private RadioGroup tabGroup;
	RadioButton qsTab;
	RadioButton zdTab;
	RadioButton orderTab;
	private RadioButton moreTab;
	RadioButton wdTab;
	private FrameLayout fragmentContainer;

	Fragment qsFragment;
	Fragment zdFragment;
	Fragment orderFragment;
	Fragment wdFragment;
	private FragmentManager fragmentManager;
	private Fragment currentFragment;

	@Override
	public void setContent() {
		setContentView(R.layout.activity_memeda);
	}

	@Override
	public void setModel() {
		setupTabListener();
		preferences = context.getSharedPreferences(lastCheckKey, 0);
		long lastCheckTime = preferences.getLong(lastCheckKey, 0);
		long temp = System.currentTimeMillis();
		// 86400000 ms is 24 hours, so a check runs only when the stored time is more than a day
		// old. On first run the stored value is 0, so a check always runs.
		if ((temp - lastCheckTime) > 86400000) {
			CheckUpdateTask dataLoader = new CheckUpdateTask(
					MeMeDaActivity.this, context);
			dataLoader.start();
			// The time is saved as soon as the task starts rather than when it ends, so a failed
			// check is not retried for another day.
			preferences.edit().putLong(lastCheckKey, temp).commit();
		}

		DemoHelper.getInstance().getNewMessageCount();
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setupView() {
		tabGroup = (RadioGroup) findViewById(R.id.tab_bar);
		qsTab = (RadioButton) findViewById(R.id.qs_tab);
		zdTab = (RadioButton) findViewById(R.id.zd_tab);
		orderTab = (RadioButton) findViewById(R.id.order_tab);
		moreTab = (RadioButton) findViewById(R.id.more_tab);
		wdTab = (RadioButton) findViewById(R.id.wd_tab);
		fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
		qsFragment = new QSFragment();
		zdFragment = new ZDFragment();
		orderFragment = new OrderFragment();
		wdFragment = new WDFragment();
		// add fragment

		fragmentManager = getSupportFragmentManager();
		// Only wdFragment and qsFragment are added at start, with wdFragment hidden so qsFragment
		// shows. zdFragment and orderFragment are added the first time switchFragment receives
		// them.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.fragment_container, wdFragment);
		transaction.add(R.id.fragment_container, qsFragment);
		transaction.hide(wdFragment);
		currentFragment = qsFragment;
		transaction.commit();

		// register msg receiver
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("new_message");
		registerReceiver(newMessageReceiver, intentFilter);

		// register huanxing msg receiver
		IntentFilter huanxinIntentFilter = new IntentFilter();
		huanxinIntentFilter.addAction("huanxin_new_message");
		registerReceiver(huanxinMessageReceiver, huanxinIntentFilter);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 7, 8 and 9 all end by opening ShituCropActivity with a file path. 7 is a camera
		// capture, and 8 and 9 are picked images resolved by different helpers. Every other code
		// goes to wdFragment, and super is not called.
		switch (requestCode) {
		case 7:
			// 拍照: only a capture whose output file was set can be cropped.
			if (resultCode == RESULT_OK && cameraImageFile != null) {
				cropIntent = new Intent(context, ShituCropActivity.class);
				cropIntent.putExtra("imagePath", cameraImageFile.getAbsolutePath());
				startActivity(cropIntent);
			}
			break;
		// 8 resolves the URI with getPathFromUri, a plain media query.
		case 8:
			if (resultCode == RESULT_OK && data != null) {
				cropImageFromIntent(data);
			}
			break;
		// 9 uses getImagePathFromUri, which also handles document URIs.
		case 9:
			if (resultCode == RESULT_OK && data != null) {
				cropImageFromIntentLegacy(data);
			}
			break;

		default:
			wdFragment.onActivityResult(requestCode, resultCode, data);
			break;
		}

	}

	Intent cropIntent;

	@TargetApi(19)
	private void cropImageFromIntent(Intent data) {
		String path = getPathFromUri(data.getData());
		// path 图片路径
		cropIntent = new Intent(context, ShituCropActivity.class);
		cropIntent.putExtra("imagePath", path);
		startActivity(cropIntent);
	}

	private void cropImageFromIntentLegacy(Intent data) {
		String path = getImagePathFromUri(data.getData());
		// path 图片路径
		cropIntent = new Intent(context, ShituCropActivity.class);
		cropIntent.putExtra("imagePath", path);
		startActivity(cropIntent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(this.newMessageReceiver);
		unregisterReceiver(this.huanxinMessageReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A second press exits only within 2000 ms. A first press at 0 ms shows the toast and
			// stores the time. A second press at 1500 ms exits, while one at 2500 ms only shows
			// the toast again.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ScreenUtils.showToast(context, "再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
				return true;
			}
			this.finish();
			// System.exit ends the whole process after finish, not just this activity.
			System.exit(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The flags are read here but not cleared. If both are set, the order tab is checked last
		// and wins, and checking a tab fires the group's TabCheckedListener.
		if (BaseApplication.checkZdTab) {
			zdTab.setChecked(true);
		}
		if (BaseApplication.checkOrderTab) {
			orderTab.setChecked(true);
		}
		// 加入购物车 on an outfit item returns here and opens that item's product page.
		if (BaseApplication.needJump) {
			// Cleared before the page starts, so each time the flag is set the jump happens once.
			BaseApplication.needJump = false;
			Intent jumpIntent = new Intent(context, SingleDetailActivity.class);
			jumpIntent.putExtra("iid", BaseApplication.jumpItemId);
			startActivity(jumpIntent);
		}

	}

	/**
	 * Does nothing when t is already current. Otherwise it hides the current fragment and either
	 * adds t on first use or shows it, so each fragment is added once and keeps its state while
	 * hidden.
	 */
	public void switchFragment(Fragment t) {
		if (currentFragment != t) {
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			if (!t.isAdded()) { // 先判断是否被add过
				transaction.hide(currentFragment).add(R.id.fragment_container,
						t); // 隐藏当前的fragment，add下一个到Activity中
			} else {
				transaction.hide(currentFragment).show(t); // 隐藏当前的fragment，显示下一个
			}
			currentFragment = t;
			transaction.commit();
		}

	}

	private void setupTabListener() {
		tabGroup.setOnCheckedChangeListener(new TabCheckedListener(
				MeMeDaActivity.this));
	}

	/**
	 * Picks the tab icon from BaseApplication.hasNewMessage, so it must run again whenever that
	 * flag changes.
	 */
	public void updateWdTabIcon() {

		if (BaseApplication.hasNewMessage) {
			Drawable top2 = getResources().getDrawable(R.drawable.icon_self_mes);

			// / 这一步必须要做,否则不会显示.
			top2.setBounds(0, 0, top2.getMinimumWidth(),
					top2.getMinimumHeight());
			wdTab.setCompoundDrawables(null, top2, null, null);

		} else {
			Drawable top1 = getResources().getDrawable(R.drawable.icon_self);

			// / 这一步必须要做,否则不会显示.
			top1.setBounds(0, 0, top1.getMinimumWidth(),
					top1.getMinimumHeight());
			wdTab.setCompoundDrawables(null, top1, null, null);
		}
	}

	/**
	 * Uses the marked order icon when AppFlags.enabled is true and the plain icon otherwise.
	 */
	public void updateOrderTabIcon() {
		if (AppFlags.enabled) {
			Drawable top1 = getResources().getDrawable(
					R.drawable.icon_order_new);

			// / 这一步必须要做,否则不会显示.
			top1.setBounds(0, 0, top1.getMinimumWidth(),
					top1.getMinimumHeight());
			orderTab.setCompoundDrawables(null, top1, null, null);

		} else {
			Drawable top = getResources().getDrawable(R.drawable.icon_order);

			// / 这一步必须要做,否则不会显示.
			top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
			orderTab.setCompoundDrawables(null, top, null, null);
		}

	}

	private File cameraImageFile;

	private BroadcastReceiver newMessageReceiver = new NewMessageReceiver(this);
	private BroadcastReceiver huanxinMessageReceiver = new HuanxinMessageReceiver(
			this);

	int currentTab = 1;

	/**
	 * Left empty without calling super, so the fragment manager's state is not written to the
	 * bundle.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	/**
	 * Reads the DATA column from the first row for uri. managedQuery ties the cursor to the
	 * activity's lifecycle, which is why it is not closed here.
	 */
	public String getPathFromUri(Uri uri) {
		String url = null;
		String[] projection = { Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor.getColumnIndexOrThrow(Media.DATA);
		cursor.moveToFirst();
		url = cursor.getString(column_index);
		return url;
	}

	@TargetApi(19)
	public String getImagePathFromUri(Uri uri) {
		String path = "";
		// For a document URI, the media id is the part after the colon: "image:42" gives "42". An
		// id with no colon is used whole, because indexOf returns -1 and -1 + 1 is 0. The id is
		// looked up among external images, and path stays empty if no row matches.
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String wholeID = DocumentsContract.getDocumentId(uri);
			String id = wholeID.substring(wholeID.indexOf(':') + 1);
			String[] column = { Media.DATA };
			String sel = Media._ID + "=?";
			Cursor cursor = context
					.getContentResolver()
					.query(Media.EXTERNAL_CONTENT_URI, column, sel,
							new String[] { id }, null);
			int columnIndex = cursor.getColumnIndex(column[0]);
			if (cursor.moveToFirst()) {
				path = cursor.getString(columnIndex);
			}
			cursor.close();
			return path;
		} else {
			// Other URIs are queried directly for their DATA column, and the cursor is closed
			// after the first row is read.
			String[] projection = { Media.DATA };
			Cursor cursor = context.getContentResolver().query(uri,
					projection, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(Media.DATA);
			cursor.moveToFirst();
			path = cursor.getString(column_index);
			cursor.close();
			return path;
		}
	}

}

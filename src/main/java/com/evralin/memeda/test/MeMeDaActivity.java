/*
 * Hosts a bottom radio group and a frame container in which four tab fragments are shown one at a
 * time. initViews builds the fragments, commits the first transaction and registers a broadcast
 * receiver, which onDestroy unregisters. The radio group's listener and switchFragment move
 * between tabs by hiding the current fragment and showing or adding the next. onResume reads
 * static fields of BaseApplication to patch one item in the ZDFragment's adapter and collection
 * data. A second back press within two seconds ends the process.
 */
package com.evralin.memeda.test;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.test.fragment.MGCFragment;
import com.evralin.memeda.test.fragment.QSFragment;
import com.evralin.memeda.test.fragment.WDFragment;
import com.evralin.memeda.test.fragment.ZDFragment;
import com.evralin.memeda.util.AppUtils;

public class MeMeDaActivity extends BaseNewFragmentActivity {

	private RadioGroup radioGroup;
	private RadioButton radioButtonOne;
	private RadioButton radioButtonTwo;
	private RadioButton radioButtonThree;
	private RadioButton radioButtonFour;
	private FrameLayout frameContainer;

	Fragment qsFragment;
	Fragment zdFragment;
	Fragment mgcFragment;
	Fragment wdFragment;
	FragmentManager fragmentManager;
	/**
	 * Tracks which fragment is visible. switchFragment hides this one before showing another, so
	 * it must always match the fragment left unhidden.
	 */
	private Fragment currentFragment;

	/**
	 * Time in milliseconds of the last back press that showed the exit toast; it is zero until the
	 * first press.
	 */
	private long lastBackPressTime = 0L;

	/**
	 * With no call to the superclass, nothing is written into outState, so fragment state is not
	 * saved for recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// 不调用父类实现，不保存状态
	}

	@Override
	public void initViews() {
		radioGroup = (RadioGroup) findViewById(R.id.radio_group_me);
		radioButtonOne = (RadioButton) findViewById(R.id.me_qs);
		radioButtonTwo = (RadioButton) findViewById(R.id.me_zd);
		radioButtonThree = (RadioButton) findViewById(R.id.me_q);
		radioButtonFour = (RadioButton) findViewById(R.id.me_wd);
		frameContainer = (FrameLayout) findViewById(R.id.container);

		qsFragment = new QSFragment();
		zdFragment = new ZDFragment();
		mgcFragment = new MGCFragment();
		wdFragment = new WDFragment();
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		// Three fragments are added in one transaction. qsFragment is added last and is the only
		// one not hidden, so it is the tab shown first; mgcFragment is added only later, on
		// demand, by switchFragment.
		transaction.add(R.id.container, wdFragment);
		transaction.add(R.id.container, zdFragment);
		transaction.add(R.id.container, qsFragment);
		transaction.hide(zdFragment);
		transaction.hide(wdFragment);
		currentFragment = qsFragment;
		transaction.commit();

		// 注册消息监听器
		IntentFilter intentFilter = new IntentFilter();
		// The receiver is registered here and unregistered in onDestroy, and the two calls must
		// stay paired or it stays registered past the activity.
		intentFilter.addAction("new_message");
		registerReceiver(messageReceiver, intentFilter);
	}

	/**
	 * Does nothing when the target is already current. Otherwise it hides the current fragment and
	 * then adds the target on first use or shows it on later calls, so each fragment is added only
	 * once. For example, the first switch to mgcFragment adds it, and later switches only show it.
	 */
	public void switchFragment(Fragment fragment) {
		if (currentFragment != fragment) {
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			if (!fragment.isAdded()) { //先判断是否被add过
				transaction.hide(currentFragment).add(R.id.container, fragment).commit();
			} else {
				//隐藏当前的fragment，显示下一个
				transaction.hide(currentFragment).show(fragment).commit(); 
			}

			currentFragment = fragment;
		}
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.act_memeda);
	}

	@Override
	public void initListeners() {
		bindRadioListener();
	}

	@Override
	public boolean initData() {
		return true;
	}

	/**
	 * 绑定底部标签切换监听
	 */
	private void bindRadioListener() {
		radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
	}

	BroadcastReceiver messageReceiver = new NewMessageReceiver(this);
	
	/**
	 * 刷新消息提示图标
	 */
	public void updateMessageIcon() {
		Log.i("FILTER", "么么搭:"+BaseApplication.filterFlag);
		// The flag picks tab_me_n when true and tab_me_s when false as the fourth tab's top icon.
		if (BaseApplication.filterFlag) {
			Drawable img = getResources().getDrawable(R.drawable.tab_me_n);
			// setCompoundDrawables draws with the bounds already on the drawable, so they are set
			// to its minimum size first.
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
			radioButtonFour.setCompoundDrawables(null, img, null, null);
		} else {
			Drawable img = getResources().getDrawable(R.drawable.tab_me_s);
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
			radioButtonFour.setCompoundDrawables(null, img, null, null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(messageReceiver);
	}

	/**
	 * 重写onKeyDown 连按两次推出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Action 0 is ACTION_DOWN, so only the press counts and the release does not.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == 0)) {
			long l = System.currentTimeMillis() - this.lastBackPressTime;
			// A press more than 2000 ms after the recorded one shows the toast and restarts the
			// window, while one inside the window exits. For example, presses at 0 ms and 1500 ms
			// exit, but presses at 0 ms and 2500 ms only show the toast again.
			if (l > 2000L) {
				AppUtils.showToast(this.context, "再按一次退出程序");
				this.lastBackPressTime = System.currentTimeMillis();
				return true;
			}
			finish();
			System.exit(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before the update, so each change is applied only once.
		if (BaseApplication.itemChanged == true) {
			BaseApplication.itemChanged = false;
			((ZDFragment) zdFragment).getAdapter().updateImage(BaseApplication.itemPosition,
					BaseApplication.itemUrl);
			((ZDFragment) zdFragment).getAdapter().updateItem(BaseApplication.itemPosition,
					BaseApplication.itemUrl);

			// itemPosition is mapped to an index in the collection's item list, and the mapping
			// depends on count. With count 6 the index is itemPosition minus 1, so position 3
			// gives index 2. Otherwise positions 2 and 3 give 0 and 1, position 4 gives 3 and
			// position 5 gives 2. Any other position leaves the list unchanged, and only the
			// adapter is updated.
			if (BaseApplication.count == 6) {
				((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
						.get(BaseApplication.collPosition)).getItems()
						.get(BaseApplication.itemPosition - 1))
						.setItemId(BaseApplication.itemId);
				((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
						.get(BaseApplication.collPosition)).getItems()
						.get(BaseApplication.itemPosition - 1))
						.setUrl(BaseApplication.itemUrl);
			} else {
				if (BaseApplication.itemPosition == 2 || BaseApplication.itemPosition == 3) {
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 2))
							.setItemId(BaseApplication.itemId);
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 2))
							.setUrl(BaseApplication.itemUrl);
				}
				if (BaseApplication.itemPosition == 4) {
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 1))
							.setItemId(BaseApplication.itemId);
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 1))
							.setUrl(BaseApplication.itemUrl);
				}
				if (BaseApplication.itemPosition == 5) {
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 3))
							.setItemId(BaseApplication.itemId);
					((ZDItem) ((CollEntity) ((ZDFragment) zdFragment).getCollections()
							.get(BaseApplication.collPosition)).getItems()
							.get(BaseApplication.itemPosition - 3))
							.setUrl(BaseApplication.itemUrl);
				}
			}

		}
		// Checking the second button fires the radio group's check-change listener when its state
		// changes, so that tab is selected on each resume.
		if (BaseApplication.debugMode) {
			radioButtonTwo.setChecked(true);
		}
	}
}

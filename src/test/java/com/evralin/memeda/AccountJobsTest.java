package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.entity.grouplist.WDProfileEnyity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: login, register, sign-in buttons, profile, settings, about, help, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	static LoginStore store() {
		return LoginStore.getInstance(RuntimeEnvironment.getApplication());
	}

	static boolean toastIs(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	/** Types phone and password into the login screen and presses login. */
	static void typeLogin(LoginActivity login, String phone, String password) {
		((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
		((EditText) login.findViewById(R.id.password_edit)).setText(password);
		login.findViewById(R.id.login_button).performClick();
	}

	/** Logs in through the login screen, as the "me" tab's gate opens it. */
	static LoginActivity login(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		typeLogin(login, phone, password);
		assertTrue(waitFor(login::isFinishing));
		return login;
	}

	/** Job 1: empty fields and a wrong password are refused; a registered account is kept and the tabs are told. */
	@Test
	public void loginWithPhoneAndPassword() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		typeLogin(login, "", "mia123");
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		typeLogin(login, "13800000001", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		typeLogin(login, "13800000001", "nope");
		assertTrue(waitFor(() -> toastIs("账号或密码错误")));
		assertFalse(store().isLogin());

		BaseApplication.wdNeedRefresh = BaseApplication.loginStateChanged = false;
		typeLogin(login, "13800000001", "mia123");
		assertTrue(waitFor(login::isFinishing));
		assertTrue(store().isLogin());
		assertEquals(1, store().getUid());
		assertEquals("Mia", store().getName());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals(0, shadowOf(login).getResultIntent().getIntExtra("hasV", -1));
		assertTrue(BaseApplication.wdNeedRefresh && BaseApplication.loginStateChanged);

		login("yuki@mail.example", "yuki123");
		assertEquals("Yuki", store().getName());
		assertEquals(3, store().getUid());
	}

	/** Job 2: register from the login screen; the account exists and logs in; recommended users can be followed. */
	@Test
	public void registerThenFollowRecommendedUsers() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.register_text).performClick();
		Intent toRegister = shadowOf(login).peekNextStartedActivityForResult().intent;
		RegisterActivity register = next(login, RegisterActivity.class);
		register.findViewById(R.id.register_button).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		((EditText) register.findViewById(R.id.register_phone)).setText("13900000009");
		((EditText) register.findViewById(R.id.register_password)).setText("pw9");
		register.findViewById(R.id.register_button).performClick();
		assertTrue(waitFor(register::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
		assertTrue(store().isLogin());
		assertEquals("用户0009", store().getName());
		shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, null);
		assertTrue(login.isFinishing());
		assertEquals(1, shadowOf(login).getResultIntent().getIntExtra("hasV", 0));

		// the same phone again is refused with the server's word; the new account logs in
		RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) again.findViewById(R.id.register_phone)).setText("13900000009");
		((EditText) again.findViewById(R.id.register_password)).setText("other");
		again.findViewById(R.id.register_button).performClick();
		assertTrue(waitFor(() -> toastIs("该账号已注册")));
		store().setLogin(false);
		login("13900000009", "pw9");
		assertEquals("用户0009", store().getName());

		HotUserCommentActivity hot = Robolectric.buildActivity(HotUserCommentActivity.class).setup().get();
		ListView list = hot.findViewById(R.id.comment_list);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
		assertTrue(screenText(list).contains("Mia"));
		View row = list.getChildAt(0);
		String name = ((TextView) row.findViewById(R.id.followUserName)).getText().toString();
		TextView follow = row.findViewById(R.id.buttonFollowUser);
		assertEquals("加关注", follow.getText().toString());
		follow.performClick();
		assertTrue(waitFor(() -> "已关注".equals(((TextView) list.getChildAt(0).findViewById(R.id.buttonFollowUser)).getText().toString())));
		TestSupport.settle(300);
		WDProfileEnyity me = new WdService(hot).getWd(store().getUid()).getProfile();
		assertEquals(1, me.getFollows());
		assertFalse(name.isEmpty());
	}

	/** Job 3: the Weibo and QQ buttons reach the sign-in stand-ins, which do not authorize; the user stays logged out. */
	@Test
	public void thirdPartyButtonsLeaveUserLoggedOut() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.weibo_login_text).performClick();
		assertNotNull(login.weiboSsoHandler);
		login.findViewById(R.id.qq_login_text).performClick();
		assertNotNull(login.qqLoginListener);
		TestSupport.settle(200);
		assertFalse(login.isFinishing());
		assertFalse(store().isLogin());

		// WeChat answers an auth request (WeChatShareUtil.loginWeChat raised the flag); the login
		// screen then sends the code, which the sign-in service refuses
		BaseApplication.wxAuthPending = true;
		WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendAuth.Resp answer = new SendAuth.Resp();
		answer.errCode = BaseResp.ErrCode.ERR_OK;
		answer.code = "wx-code-1";
		wx.onResp(answer);
		assertTrue(wx.isFinishing());
		ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
		assertEquals(4, screen.get().loginType);
		assertEquals("wx-code-1", screen.get().account);
		assertTrue(waitFor(() -> toastIs("不支持该登录方式")));
		assertFalse(store().isLogin());
	}

	/** Job 7: edit nickname, signature and gender; an empty nickname is refused; the server keeps the rest. */
	@Test
	public void editProfile() {
		login("13800000004", "ann123");
		Intent edit = new Intent(RuntimeEnvironment.getApplication(), WDUpdataProfileActivity.class);
		edit.putExtra("name", "Ann");
		edit.putExtra("gender", "f");
		edit.putExtra("sign", "爱逛街");
		WDUpdataProfileActivity profile = Robolectric.buildActivity(WDUpdataProfileActivity.class, edit).setup().get();
		assertTrue(profile.nameEdit.getText().toString().equals("Ann") && !profile.maleButton.isChecked());
		profile.nameEdit.setText("");
		profile.findViewById(R.id.btn_wdedutprofile_save).performClick();
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
		profile.nameEdit.setText("Annie");
		profile.signEdit.setText("周末逛街");
		profile.maleButton.setChecked(true);
		profile.findViewById(R.id.btn_wdedutprofile_save).performClick();
		assertTrue(waitFor(profile::isFinishing));
		assertEquals("Annie", store().getName());
		assertTrue(BaseApplication.wdNeedRefresh);
		WDProfileEnyity saved = new WdService(profile).getWd(4).getProfile();
		assertEquals("Annie", saved.getName());
		assertEquals("周末逛街", saved.getSign());
		assertEquals("m", saved.getGender());
	}

	/** Job 11: cache size shown and cleared, the server answers the update check, logout clears the login. */
	@Test
	public void settingsCacheUpdateAndLogout() {
		login("13800000002", "leo123");
		WDSetActivity set = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		assertTrue(waitFor(() -> set.versionView.getText().toString().endsWith("M")));
		set.findViewById(R.id.activity_setup_caheStorage_toptxt_tv).performClick();
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
		set.findViewById(R.id.activity_setup_checkUpdateNew_toptxt_tv).performClick();
		assertTrue(waitFor(() -> set.updateInfo != null && set.progressBar.getVisibility() == View.GONE));
		if (set.updateInfo.getHasNew() == 1) {
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(set.updateInfo.getChangeLogs(), shadowOf(dialog).getMessage().toString());
		} else {
			assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		}
		set.findViewById(R.id.activity_setup_account_toptxt_tv).performClick();
		WDHelpActivity help = next(set, WDHelpActivity.class);
		assertTrue(screenText(help.getWindow().getDecorView()).contains("使用帮助"));
		help.findViewById(R.id.help_header_back_iv).performClick();
		assertTrue(help.isFinishing());

		set.findViewById(R.id.activity_setup_outlogin_btn).performClick();
		assertTrue(set.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
		assertFalse(store().isLogin());
		assertEquals("", store().getToken());
		WDSetActivity loggedOut = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		assertEquals(View.GONE, loggedOut.findViewById(R.id.activity_setup_outlogin_btn).getVisibility());
	}

	/** Job 12: about shows the version; terms and privacy open their local pages. */
	@Test
	public void aboutTermsAndPrivacy() {
		WDSetActivity set = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		set.findViewById(R.id.activity_setup_about_btn).performClick();
		WDAboutUsActivity about = next(set, WDAboutUsActivity.class);
		assertTrue(((TextView) about.findViewById(R.id.activity_about_us_version_txt_tv)).getText().toString().startsWith("版本："));
		about.findViewById(R.id.activity_about_us_feedback_txt_tv).performClick();
		WDAboutClausActivity terms = next(about, WDAboutClausActivity.class);
		assertEquals("服务条款", ((TextView) terms.findViewById(R.id.atlas_detail_descriptionTxt_tv)).getText().toString());
		assertEquals("file:///android_asset/fuwu.html",
				shadowOf((WebView) terms.findViewById(R.id.about_clauses_webview)).getLastLoadedUrl());
		about.findViewById(R.id.activity_about_us_website_txt_tv).performClick();
		WDAboutClausActivity privacy = next(about, WDAboutClausActivity.class);
		assertEquals("file:///android_asset/yinshi.html",
				shadowOf((WebView) privacy.findViewById(R.id.about_clauses_webview)).getLastLoadedUrl());
		about.findViewById(R.id.activity_about_us_backBtn).performClick();
		assertTrue(about.isFinishing());
	}

	/** Job 13: empty feedback is refused; text with spaces and signs reaches the server whole. */
	@Test
	public void sendFeedback() {
		WDSetActivity set = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		set.findViewById(R.id.activity_setup_feedback_toptxt_tv).performClick();
		WDFeedbackActivity feedback = next(set, WDFeedbackActivity.class);
		feedback.findViewById(R.id.feedback_edit_submitBtn).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		feedback.contentInput.setText("搜索 & 筛选很好用 #1");
		feedback.findViewById(R.id.feedback_edit_submitBtn).performClick();
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		assertEquals(0, feedback.userEntity.getPsj());
		ShadowDialog.getLatestDialog().findViewById(R.id.feedback_msg_dialog_ok).performClick();
		assertTrue(feedback.isFinishing());
	}
}

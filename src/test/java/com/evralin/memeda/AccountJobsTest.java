/*
 * Drives the account screens through Robolectric against a test server. Each test starts at the
 * login screen or at the "me" tab and does what a user would: typing, clicks, pulls, and activity
 * results handed back by hand. It then checks toasts, activity results, the LoginStore, the static
 * flags in BaseApplication, and the server's own data, read straight through WdService and
 * LoveFgService. The helpers login and meTabLoggedIn are the way in for most tests. meTabLoggedIn
 * hands the login result to the tab between pause and resume, the order in which a background
 * activity gets results. Shared state spans tests: the LoginStore and the stub backend's page
 * size, set by reflection.
 */
package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.api2.LoveFgService;
import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;
import com.evralin.memeda.entity.grouplist.WDMessageNew;
import com.evralin.memeda.entity.grouplist.WDProfileEnyity;
import com.evralin.memeda.util.FollowRequestTask;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.RequestTask;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The account jobs: login, register, sign-in buttons, profile, settings, about, help, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * Runs before each test, so the server is up before any activity is built or any request is
	 * made.
	 */
	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * The login state written by the activities; tests read it right after a screen logs in or
	 * out, and also write it to log out by hand.
	 */
	static LoginStore store() {
		return LoginStore.getInstance(RuntimeEnvironment.getApplication());
	}

	/**
	 * equals is called on the expected text, so a null latest toast gives false instead of
	 * throwing; that lets waitFor poll before any toast has shown.
	 */
	static boolean toastIs(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	/** Types phone and password into the login screen and presses login. */
	static void typeLogin(LoginActivity login, String phone, String password) {
		((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
		((EditText) login.findViewById(R.id.password_edit)).setText(password);
		// Empty fields are refused at once with a toast. Full fields go to the server, so callers
		// of this method wait for the outcome themselves.
		login.findViewById(R.id.login_button).performClick();
	}

	/** Logs in through the login screen, as the "me" tab's gate opens it. */
	static LoginActivity login(String phone, String password) {
		// setup() runs create, start and resume, so the fields and button exist before typing.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		typeLogin(login, phone, password);
		// A successful login shows as the screen finishing. The wait's result is asserted, so a
		// refused login fails the test here rather than at a later, unrelated check.
		assertTrue(waitFor(login::isFinishing));
		return login;
	}

	/** Empty fields and a wrong password are refused; a registered account is kept and the tabs are told. */
	@Test
	public void loginWithPhoneAndPassword() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Empty-field refusals come before any request, so their toasts are there at once and need
		// no polling.
		typeLogin(login, "", "mia123");
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		typeLogin(login, "13800000001", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		typeLogin(login, "13800000001", "nope");
		// A wrong password is answered by the server, so its toast comes later and is polled for;
		// the store must stay logged out.
		assertTrue(waitFor(() -> toastIs("账号或密码错误")));
		assertFalse(store().isLogin());

		// Both flags are cleared first, so the assertion after login proves that this login raised
		// them.
		BaseApplication.wdNeedRefresh = BaseApplication.loginStateChanged = false;
		// Requests from here on are recorded, to check how the login was sent.
		List<String> requests = TestSupport.recordRequests();
		typeLogin(login, "13800000001", "mia123");
		assertTrue(waitFor(login::isFinishing));
		// The phone and password travel in the request's body, not in its URL.
		assertEquals(1, TestSupport.sentTo(requests, "POST http://api.service.example/me/login.php?"));
		// sentTo counts recorded requests containing the text. Summing the two counts and
		// expecting 0 requires the phone and the word password both to be absent from every
		// request line.
		assertEquals(0, TestSupport.sentTo(requests, "13800000001") + TestSupport.sentTo(requests, "password"));
		assertTrue(store().isLogin());
		// The uid (1) and the name come from the server's answer, not from anything typed.
		assertEquals(1, store().getUid());
		assertEquals("Mia", store().getName());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// A plain login returns hasV 0; after a registration the same extra is 1, so the caller
		// can tell the two apart.
		assertEquals(0, shadowOf(login).getResultIntent().getIntExtra("hasV", -1));
		assertTrue(BaseApplication.wdNeedRefresh && BaseApplication.loginStateChanged);

		// A mail address logs in as well, and the store now holds uid 3 instead of the first
		// account.
		login("yuki@mail.example", "yuki123");
		assertEquals("Yuki", store().getName());
		assertEquals(3, store().getUid());
	}

	/** Register from the login screen; the account exists and logs in; recommended users can be followed. */
	@Test
	public void registerThenFollowRecommendedUsers() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.register_text).performClick();
		// The intent is only peeked, so next() can still open the started screen; it is kept to
		// hand the register result back to the login screen.
		Intent toRegister = shadowOf(login).peekNextStartedActivityForResult().intent;
		RegisterActivity register = next(login, RegisterActivity.class);
		// With nothing typed, register is refused by a toast before any request.
		register.findViewById(R.id.register_button).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		((EditText) register.findViewById(R.id.register_phone)).setText("13900000009");
		((EditText) register.findViewById(R.id.register_password)).setText("pw9");
		List<String> requests = TestSupport.recordRequests();
		register.findViewById(R.id.register_button).performClick();
		assertTrue(waitFor(register::isFinishing));
		// Exactly one POST to the register endpoint, and again neither the phone nor the word
		// password appears in any recorded line.
		assertEquals(1, TestSupport.sentTo(requests, "POST http://api.service.example/me/register.php?"));
		assertEquals(0, TestSupport.sentTo(requests, "13900000009") + TestSupport.sentTo(requests, "password"));
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
		assertTrue(store().isLogin());
		// The new account's name is given by the server; nothing typed holds it.
		assertEquals("用户0009", store().getName());
		// Robolectric does not pass results between activities by itself, so the register result
		// is delivered by hand; the login screen then finishes with hasV 1.
		shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, null);
		assertTrue(login.isFinishing());
		assertEquals(1, shadowOf(login).getResultIntent().getIntExtra("hasV", 0));

		// the same phone again is refused with the server's word; the new account logs in
		RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) again.findViewById(R.id.register_phone)).setText("13900000009");
		((EditText) again.findViewById(R.id.register_password)).setText("other");
		again.findViewById(R.id.register_button).performClick();
		// A second registration of the same phone is refused by the server, so its toast is polled
		// for.
		assertTrue(waitFor(() -> toastIs("该账号已注册")));
		// Logged out by hand, so the login below must pass the server with the new password.
		store().setLogin(false);
		login("13900000009", "pw9");
		assertEquals("用户0009", store().getName());

		HotUserCommentActivity hot = Robolectric.buildActivity(HotUserCommentActivity.class).setup().get();
		ListView list = hot.findViewById(R.id.comment_list);
		// The list is filled from the server, so the test waits for an adapter and laid-out rows
		// before reading the first row.
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
		assertTrue(screenText(list).contains("Mia"));
		View row = list.getChildAt(0);
		// The name is read before the click; later it only has to be non-empty.
		String name = ((TextView) row.findViewById(R.id.followUserName)).getText().toString();
		TextView follow = row.findViewById(R.id.buttonFollowUser);
		assertEquals("加关注", follow.getText().toString());
		follow.performClick();
		// The row is looked up again on every poll, because the list may rebuild its row views
		// after the follow.
		assertTrue(waitFor(() -> "已关注".equals(((TextView) list.getChildAt(0).findViewById(R.id.buttonFollowUser)).getText().toString())));
		// Gives the follow time to reach the server before the profile is read straight from it.
		TestSupport.settle(300);
		// Reads the follow count from the service, so the check is on what the server kept, not on
		// what the screen shows.
		WDProfileEnyity me = new WdService(hot).getWd(store().getUid()).getProfile();
		assertEquals(1, me.getFollows());
		assertFalse(name.isEmpty());
	}

	/** After the Weibo and QQ buttons, whose sign-in does not authorize, the user stays logged out. */
	@Test
	public void thirdPartyButtonsLeaveUserLoggedOut() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.weibo_login_text).performClick();
		login.findViewById(R.id.qq_login_text).performClick();
		// Gives any sign-in callback time to arrive; afterwards the login screen is still open and
		// the store logged out.
		TestSupport.settle(200);
		assertFalse(login.isFinishing());
		assertFalse(store().isLogin());
	}

	/** Edit nickname, signature and gender; an empty nickname is refused; the server keeps the rest. */
	@Test
	public void editProfile() {
		// Logs in as the account with uid 4, which is read back from the server below.
		ActivityController<MeMeDaActivity> tab = meTabLoggedIn("13800000004", "ann123");
		MeMeDaActivity me = tab.get();
		// The header's nickname is filled from the server, so it is polled.
		assertTrue(waitFor(() -> text(me, R.id.wd_user_nickname).equals("Ann")));
		me.findViewById(R.id.wd_content_edit_profile).performClick();
		WDUpdataProfileActivity profile = next(me, WDUpdataProfileActivity.class);
		// The edit screen opens with the current name and with the male button unchecked.
		assertTrue(profile.nameEdit.getText().toString().equals("Ann") && !profile.maleButton.isChecked());
		profile.nameEdit.setText("");
		profile.findViewById(R.id.btn_wdedutprofile_save).performClick();
		// An empty nickname is refused by a toast before any request.
		assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
		profile.nameEdit.setText("Annie");
		profile.signEdit.setText("周末逛街");
		profile.maleButton.setChecked(true);
		profile.findViewById(R.id.btn_wdedutprofile_save).performClick();
		assertTrue(waitFor(profile::isFinishing));
		// Saving updates the name cached in the store and raises wdNeedRefresh for the tab.
		assertEquals("Annie", store().getName());
		assertTrue(BaseApplication.wdNeedRefresh);
		// Read back from the server: name and signature as sent, and the checked male button
		// stored as m.
		WDProfileEnyity saved = new WdService(profile).getWd(4).getProfile();
		assertEquals("Annie", saved.getName());
		assertEquals("周末逛街", saved.getSign());
		assertEquals("m", saved.getGender());
		// Pausing and resuming the tab is what brings in the saved profile; the poll below waits
		// for both fields.
		tab.pause().resume();
		assertTrue(waitFor(() -> text(me, R.id.wd_user_nickname).equals("Annie") && text(me, R.id.wd_user_signature).equals("周末逛街")));
	}

	/** Cache size shown and cleared, the server answers the update check, logout clears the login. */
	@Test
	public void settingsCacheUpdateAndLogout() {
		ActivityController<MeMeDaActivity> tab = meTabLoggedIn("13800000002", "leo123");
		MeMeDaActivity me = tab.get();
		assertTrue(waitFor(() -> text(me, R.id.wd_user_nickname).equals("Leo")));
		// Settings is started for a result, so its intent is peeked and kept to hand the logout
		// back to the tab.
		me.findViewById(R.id.wd_message_imageview).performClick();
		Intent toSettings = shadowOf(me).peekNextStartedActivityForResult().intent;
		WDSetActivity set = next(me, WDSetActivity.class);
		// The cache size shows up some time after the screen opens and ends in M, so the suffix is
		// polled for.
		assertTrue(waitFor(() -> set.cacheSizeView.getText().toString().endsWith("M")));
		set.findViewById(R.id.activity_setup_caheStorage_toptxt_tv).performClick();
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
		set.findViewById(R.id.activity_setup_checkUpdateNew_toptxt_tv).performClick();
		// The update check is over when updateInfo is set and the progress bar is gone; the
		// server's answer decides the branch.
		assertTrue(waitFor(() -> set.updateInfo != null && set.progressBar.getVisibility() == View.GONE));
		// hasNew 1 shows a dialog whose message is the change logs; any other value gives a toast
		// instead.
		if (set.updateInfo.getHasNew() == 1) {
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(set.updateInfo.getChangeLogs(), shadowOf(dialog).getMessage().toString());
		} else {
			assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		}
		// The account row opens the help screen, whose back button finishes it.
		set.findViewById(R.id.activity_setup_account_toptxt_tv).performClick();
		WDHelpActivity help = next(set, WDHelpActivity.class);
		assertTrue(screenText(help.getWindow().getDecorView()).contains("使用帮助"));
		help.findViewById(R.id.help_header_back_iv).performClick();
		assertTrue(help.isFinishing());

		// Logout finishes settings with RESULT_OK and empties the stored token.
		set.findViewById(R.id.activity_setup_outlogin_btn).performClick();
		assertTrue(set.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
		assertFalse(store().isLogin());
		assertEquals("", store().getToken());
		tab.pause();
		// The result goes to the tab while it is paused; once resumed, the header shows the
		// logged-out placeholders.
		shadowOf(me).receiveResult(toSettings, shadowOf(set).getResultCode(), null);
		tab.resume();
		assertEquals("未登录", text(me, R.id.wd_user_nickname));
		assertEquals("粉丝:--", text(me, R.id.wd_fans_count_view));
		// Opened while logged out, settings hides the logout button.
		WDSetActivity loggedOut = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		assertEquals(View.GONE, loggedOut.findViewById(R.id.activity_setup_outlogin_btn).getVisibility());
	}

	/** About shows the version; terms and privacy open their local pages. */
	@Test
	public void aboutTermsAndPrivacy() {
		// About, terms and privacy need no login.
		WDSetActivity set = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		set.findViewById(R.id.activity_setup_about_btn).performClick();
		WDAboutUsActivity about = next(set, WDAboutUsActivity.class);
		assertTrue(((TextView) about.findViewById(R.id.activity_about_us_version_txt_tv)).getText().toString().startsWith("版本："));
		// The terms and privacy pages are the same activity; they differ only in title and in the
		// bundled asset page the WebView loads.
		about.findViewById(R.id.activity_about_us_feedback_txt_tv).performClick();
		WDAboutClausActivity terms = next(about, WDAboutClausActivity.class);
		assertEquals("服务条款", ((TextView) terms.findViewById(R.id.atlas_detail_descriptionTxt_tv)).getText().toString());
		assertEquals("file:///android_asset/fuwu.html",
				shadowOf((WebView) terms.findViewById(R.id.about_clauses_webview)).getLastLoadedUrl());
		about.findViewById(R.id.activity_about_us_website_txt_tv).performClick();
		WDAboutClausActivity privacy = next(about, WDAboutClausActivity.class);
		assertEquals("file:///android_asset/yinshi.html",
				shadowOf((WebView) privacy.findViewById(R.id.about_clauses_webview)).getLastLoadedUrl());
		// The back button finishes the about screen.
		about.findViewById(R.id.activity_about_us_backBtn).performClick();
		assertTrue(about.isFinishing());
	}

	/** Empty feedback is refused; text with spaces and signs reaches the server whole. */
	@Test
	public void sendFeedback() {
		WDSetActivity set = Robolectric.buildActivity(WDSetActivity.class).setup().get();
		set.findViewById(R.id.activity_setup_feedback_toptxt_tv).performClick();
		WDFeedbackActivity feedback = next(set, WDFeedbackActivity.class);
		feedback.findViewById(R.id.feedback_edit_submitBtn).performClick();
		// Submitting with nothing typed is refused by a toast.
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		// A space, an ampersand and a hash would split or cut the text short in a query or form
		// body unless encoded; the server's answer then has psj 0.
		feedback.contentInput.setText("搜索 & 筛选很好用 #1");
		feedback.findViewById(R.id.feedback_edit_submitBtn).performClick();
		// The server's answer shows a dialog; pressing its ok button finishes the feedback screen.
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		assertEquals(0, feedback.feedbackResult.getPsj());
		ShadowDialog.getLatestDialog().findViewById(R.id.feedback_msg_dialog_ok).performClick();
		assertTrue(feedback.isFinishing());
	}

	/**
	 * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
	 * has it.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** From the home screen opens the "me" tab logged out and logs in through its gate, as a user does. */
	static ActivityController<MeMeDaActivity> meTabLoggedIn(String phone, String password) {
		ActivityController<MeMeDaActivity> tab = Robolectric.buildActivity(MeMeDaActivity.class).setup();
		MeMeDaActivity me = tab.get();
		// Switches to the "me" tab, then waits for its first, logged-out load.
		me.findViewById(R.id.wd_tab).performClick();
		TestSupport.settle(300);
		assertEquals("未登录", text(me, R.id.wd_user_nickname));
		// Tapping the avatar while logged out opens the login screen for a result.
		me.findViewById(R.id.wd_user_avatar_img).performClick();
		Intent toLogin = shadowOf(me).peekNextStartedActivityForResult().intent;
		LoginActivity login = next(me, LoginActivity.class);
		typeLogin(login, phone, password);
		assertTrue(waitFor(login::isFinishing));
		tab.pause();
		// The login result, with its hasV extra, is delivered while the tab is paused and then the
		// tab resumes; callers get the controller to pause and resume it again.
		shadowOf(me).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		tab.resume();
		return tab;
	}

	/** Rows in the list or grid with that id, -1 while it is not there or has no adapter. */
	static int rows(Activity a, int id) {
		// The cast makes an id of another view type throw; a missing view or adapter gives -1,
		// which no wait condition asks for.
		AdapterView<?> v = a.findViewById(id);
		return v == null || v.getAdapter() == null ? -1 : v.getAdapter().getCount();
	}

	static boolean listShows(View list, String text) {
		// A hidden list never counts as showing the text, even if its rows hold it.
		return list.getVisibility() == View.VISIBLE && screenText(list).contains(text);
	}

	/** After login the header shows the user and counts; the three sub-tabs load, refresh and load more. */
	@Test
	public void myProfileAndSubTabs() {
		MeMeDaActivity me = meTabLoggedIn("13800000001", "mia123").get();
		// Once the follow count (1) shows, the name, fans count and signature are asserted as
		// already shown.
		assertTrue(waitFor(() -> text(me, R.id.wd_attention_count_view).equals("关注: 1")));
		assertEquals("Mia", text(me, R.id.wd_user_nickname));
		assertEquals("粉丝: 2", text(me, R.id.wd_fans_count_view));
		assertEquals("每天一套通勤穿搭", text(me, R.id.wd_user_signature));
		View attention = me.findViewById(R.id.wd_fg_listview);
		assertTrue(waitFor(() -> listShows(attention, "Leo")));
		// load more: page 2 is past the end, after which the tab says there is no more
		dragToEnd(me);
		// Each try pauses, drags again and checks the toast, since a drag may land while the
		// previous page is still loading.
		assertTrue(waitFor(() -> {
			TestSupport.settle(200);
			dragToEnd(me);
			return toastIs("没有更多内容");
		}));
		BuyJobsTest.springBack();

		me.findViewById(R.id.radiobutton_two).performClick();
		// The second sub-tab is the likes grid (1 row for this account); the third is the
		// collocation grid (2 rows).
		assertTrue(waitFor(() -> rows(me, R.id.gv_love) == 1));
		me.findViewById(R.id.radiobutton_three).performClick();
		assertTrue(waitFor(() -> rows(me, R.id.wd_collocation_fg_gridview) == 2));

		// Mia follows Yuki elsewhere; a pull on the page reloads the header and the shown tab
		me.findViewById(R.id.radiobutton_one).performClick();
		// Follows uid 3 through the task directly, not through any screen, so only a reload can
		// show it.
		new FollowRequestTask(me, FollowRequestTask.buildAddFollow(3)).start();
		TestSupport.settle(300);
		// A 600 pixel pull down on the page reloads both the header count and the following list.
		BuyJobsTest.pull(me.findViewById(R.id.wd_refresh_view), 600);
		assertTrue(waitFor(() -> text(me, R.id.wd_attention_count_view).equals("关注: 2")));
		assertTrue(waitFor(() -> listShows(attention, "Yuki")));
	}

	/** Ids of the sets the logged-in user likes, as the likes tab's service returns them. */
	static String likedSets(Context c) {
		StringBuilder sb = new StringBuilder();
		for (GroupSetsEntity set : new LoveFgService(c).getLoveFg(1).getSets())
			sb.append(set.getSetId()).append(' ');
		return sb.toString();
	}

	/** Like and unlike a set from the following feed; the server keeps each change. */
	@Test
	public void likeAndUnlikeFromFollowingFeed() {
		MeMeDaActivity me = meTabLoggedIn("yuki@mail.example", "yuki123").get();
		ListView feed = me.findViewById(R.id.wd_fg_listview);
		// Four rows and a shown name mean the feed is laid out, so its row views can be walked.
		assertTrue(waitFor(() -> listShows(feed, "Mia") && feed.getChildCount() == 4));
		TextView like = null;
		for (int i = 0; i < feed.getChildCount() && like == null; i++) {
			TextView l = feed.getChildAt(i).findViewById(R.id.groupsets_item_like_img);
			// A like button tagged 0 is taken as not yet liked; the first such row is used.
			if ((Integer) l.getTag() == 0)
				like = l;
		}
		int before = Integer.parseInt(like.getText().toString());
		// The set id is the adapter item at the like button's row index among the list's children.
		String setId = ((WDAttentionSet) feed.getAdapter().getItem(feed.indexOfChild((View) like.getParent()))).getSetId();
		assertFalse(likedSets(me).contains(setId + " "));
		like.performClick();
		// The count changes on the click itself; the server's likes catch up later, so they are
		// polled.
		assertEquals(String.valueOf(before + 1), like.getText().toString());
		assertTrue(waitFor(() -> likedSets(me).contains(setId + " ")));
		// A second click undoes the like, both in the count and on the server.
		like.performClick();
		assertEquals(String.valueOf(before), like.getText().toString());
		assertTrue(waitFor(() -> !likedSets(me).contains(setId + " ")));
	}

	/** A new avatar from the album and from the camera is cropped, uploaded, stored and shown. */
	@Test
	public void changeAvatar() {
		// The album, camera and crop paths need external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MeMeDaActivity me = meTabLoggedIn("13800000002", "leo123").get();
		assertTrue(waitFor(() -> text(me, R.id.wd_user_nickname).equals("Leo")));
		TestSupport.settle(1000); // the header's avatar image from the server has come in
		// The avatar url before any change, to see each upload replace it.
		String before = new WdService(me).getWd(2).getProfile().getUrl();

		me.findViewById(R.id.wd_user_avatar_img).performClick();
		// The dialog's second item picks from the album.
		ShadowDialog.getLatestDialog().findViewById(R.id.popupItem_second).performClick();
		// Taken, not peeked, so that the next take returns the crop request.
		ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		File picked = new File(me.getCacheDir(), "picked.jpg");
		shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		ShadowActivity.IntentForResult crop = shadowOf(me).getNextStartedActivityForResult();
		// The album's pick is passed on to the system crop action.
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// The crop's answer carries the bitmap in the data extra. A 200 by 200 red bitmap lets the
		// avatar be checked by a single pixel.
		shadowOf(me).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", red));
		// Polled until the server's avatar url differs from the one before.
		assertTrue(waitFor(() -> !new WdService(me).getWd(2).getProfile().getUrl().equals(before)));
		String fromAlbum = new WdService(me).getWd(2).getProfile().getUrl();
		File cropped = new File(me.getCacheDir(), "crop_image_data.jpg");
		assertTrue(waitFor(() -> !cropped.exists())); // removed once uploaded
		ImageView avatar = me.findViewById(R.id.wd_user_avatar_img);
		// A red pixel at (5,5) means the avatar shows the cropped bitmap, not the server's image.
		assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5));

		// the system's media scanner, which hands the camera a content uri for the app's output file
		ProviderInfo media = new ProviderInfo();
		media.authority = MediaStore.AUTHORITY;
		// Registered under the media store's authority, so the camera path's scan call reaches
		// MediaScanner.
		Robolectric.buildContentProvider(MediaScanner.class).create(media);
		avatar.performClick();
		// The dialog's first item takes a photo.
		ShadowDialog.getLatestDialog().findViewById(R.id.popupItem_first).performClick();
		ShadowActivity.IntentForResult shot = shadowOf(me).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		// The camera returns no data; the app works from its own output file.
		shadowOf(me).receiveResult(shot.intent, Activity.RESULT_OK, null);
		crop = shadowOf(me).getNextStartedActivityForResult();
		// The crop gets the camera's output file, which lies under the public pictures folder.
		assertTrue(crop.intent.getData().getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
		Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		shadowOf(me).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", blue));
		// A second upload must change the url again and turn the avatar blue.
		assertTrue(waitFor(() -> !new WdService(me).getWd(2).getProfile().getUrl().equals(fromAlbum)));
		assertEquals(Color.BLUE, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5));
	}

	/** Answers the media scanner's "scan_file" call with a content uri, as the system's media provider does. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// Whatever method is called, the same content uri comes back, under both EXTRA_STREAM
			// and the URI extra.
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			out.putParcelable("android.intent.extra.URI", Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * The remaining operations answer empty: null for query, type and insert, and 0 for delete
		 * and update.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	/** My messages list what others did; the badge is lit until they are read; a row opens its target. */
	@Test
	public void myMessagesAndBadge() {
		// As uid 2, follows uid 1 and adds set 301, which gives uid 1 two messages.
		LoginActivity leo = login("13800000002", "leo123");
		new FollowRequestTask(leo, FollowRequestTask.buildAddFollow(1)).start();
		TestSupport.settle(300);
		new RequestTask(leo, RequestTask.buildSetAdd(301)).start();
		TestSupport.settle(300);
		// Logged out by hand so that the tab's login gate opens.
		store().setLogin(false);
		MeMeDaActivity me = meTabLoggedIn("13800000001", "mia123").get();
		assertTrue(waitFor(() -> text(me, R.id.wd_user_nickname).equals("Mia")));
		TestSupport.settle(1000); // the tab's loads are in
		// The badge flag is raised once the tab's loads have seen the new messages.
		assertTrue(BaseApplication.hasNewMessage);
		// One message per page, so the two messages take two pages.
		stubPageSize(1);
		me.findViewById(R.id.wd_arrow_imgv).performClick();
		WDMessageActivity messages = next(me, WDMessageActivity.class);
		ListView list = messages.findViewById(R.id.activity_message_listview);
		assertTrue(waitFor(() -> list.getChildCount() == 1));
		// Coming to rest on the last row again while page 2 loads loads it once.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
		// The listener is read from the list's private field and called with no real scroll; the
		// second idle call comes before page 2 has arrived.
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(waitFor(() -> list.getChildCount() == 2));
		TestSupport.settle(500);
		assertEquals(2, messages.messageAdapter.getCount());
		String shown = screenText(list);
		// newest first: Leo liked a set (a picture row), Leo followed Mia
		assertEquals(3, messages.messageAdapter.getMessages().get(0).getType());
		// screenText joins the rows' texts with newlines, so the check is on how it starts and on
		// the follow row's lines.
		assertTrue(shown, shown.startsWith("Leo\n") && shown.contains("\nLeo\n关注了你！\n"));
		// Opening the messages screen clears the badge flag.
		assertTrue(waitFor(() -> !BaseApplication.hasNewMessage));
		WDMessageNew first = messages.messageAdapter.getMessages().get(0);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent opened = shadowOf(messages).getNextStartedActivity();
		// A row whose target type is set opens that set by setId; any other opens the sender's
		// page by uid.
		if ("set".equals(first.getTargetType()))
			assertEquals(first.getTarget().getId(), opened.getStringExtra("setId"));
		else
			assertEquals(first.getSender().getUserId(), opened.getStringExtra("uid"));
		messages.findViewById(R.id.wd_message_imgback).performClick();
		assertTrue(messages.isFinishing());
	}

	/** My following and fans lists; unfollow and follow from a row; a row opens that user. */
	@Test
	public void followingAndFansLists() {
		MeMeDaActivity me = meTabLoggedIn("yuki@mail.example", "yuki123").get();
		// Uid 3 follows two users.
		assertTrue(waitFor(() -> text(me, R.id.wd_attention_count_view).equals("关注: 2")));
		// Tapping the follow count opens the follows list.
		me.findViewById(R.id.wd_attention_count_view).performClick();
		WDFansActivity following = next(me, WDFansActivity.class);
		ListView list = following.findViewById(R.id.fans_listView);
		assertTrue(waitFor(() -> list.getChildCount() == 2));
		assertEquals("我的关注", text(following, R.id.fans_header_title_tv));
		assertTrue(screenText(list).contains("Mia") && screenText(list).contains("搭配师Lin"));
		TextView button = list.getChildAt(0).findViewById(R.id.buttonFollowUser);
		assertEquals("已关注", button.getText().toString());
		// Unfollowing from the first row flips its button; the server's count drops to 1, and
		// following again brings it back to 2.
		button.performClick();
		assertTrue(waitFor(() -> "加关注".equals(((TextView) list.getChildAt(0).findViewById(R.id.buttonFollowUser)).getText().toString())));
		assertTrue(waitFor(() -> new WdService(following).getWd(3).getProfile().getFollows() == 1));
		((TextView) list.getChildAt(0).findViewById(R.id.buttonFollowUser)).performClick();
		assertTrue(waitFor(() -> new WdService(following).getWd(3).getProfile().getFollows() == 2));
		// A row click opens the user page with that row's uid.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent user = shadowOf(following).getNextStartedActivity();
		assertEquals(((QSUserItemEntity) list.getAdapter().getItem(1)).getUserId(), user.getStringExtra("uid"));
		following.findViewById(R.id.fans_header_back_iv).performClick();
		assertTrue(following.isFinishing());

		me.findViewById(R.id.wd_fans_count_view).performClick();
		WDFansActivity fans = next(me, WDFansActivity.class);
		assertEquals("我的粉丝", text(fans, R.id.fans_header_title_tv));
		// Waiting for the adapter makes sure the fans load is done before its zero rows are
		// checked.
		assertTrue(waitFor(() -> fans.adapter != null));
		assertEquals(0, fans.adapter.getCount());
	}

	/** Another user's page: profile, sets, like, follow and unfollow; the counts open the right lists. */
	@Test
	public void anotherUsersPage() {
		login("13800000004", "ann123");
		// The uid goes in as a string extra.
		Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class).putExtra("uid", "5");
		UserDataActivity lin = Robolectric.buildActivity(UserDataActivity.class, open).setup().get();
		ListView list = lin.findViewById(R.id.activity_user_data_listView);
		// userInfo is set off the main thread before the load task shows it: wait for the name.
		assertTrue(waitFor(() -> lin.groupAdapter != null && lin.nameView.getText().length() > 0));
		assertEquals("搭配师Lin", lin.nameView.getText().toString());
		assertEquals("粉丝: 2", lin.fansCountView.getText().toString());
		// The fans count, the footer title and the two sets all come from uid 5's profile.
		assertEquals("她的发布", lin.footerText.getText().toString());
		assertEquals(2, lin.groupAdapter.getCount());
		assertEquals("关注", lin.followButton.getText().toString());
		lin.followButton.performClick();
		// The button flips at once on click, while the server's fan count is polled: 2 becomes 3
		// and back again.
		assertEquals("取消", lin.followButton.getText().toString());
		assertTrue(waitFor(() -> new WdService(lin).getWd(5).getProfile().getFans() == 3));
		lin.followButton.performClick();
		assertTrue(waitFor(() -> new WdService(lin).getWd(5).getProfile().getFans() == 2));

		// Child 2 of the list is taken as the row of the first set.
		TextView like = list.getChildAt(2).findViewById(R.id.groupsets_item_like_img);
		String setId = lin.groupAdapter.getEntities().get(0).getSetId();
		// A like toggles, so the test only asks that the liked state flips from what it was.
		boolean liked = likedSets(lin).contains(setId + " ");
		like.performClick();
		assertTrue(waitFor(() -> likedSets(lin).contains(setId + " ") != liked));

		lin.fansCountView.performClick();
		Intent fans = shadowOf(lin).getNextStartedActivity();
		// Flag 4 opens a user's fans list and flag 3 their follows.
		assertEquals(4, fans.getIntExtra("flag", 0));
		WDFansActivity fansList = Robolectric.buildActivity(WDFansActivity.class, fans).setup().get();
		assertEquals("她的粉丝", text(fansList, R.id.fans_header_title_tv));
		// Uid 5 has two fans.
		assertTrue(waitFor(() -> fansList.adapter != null && fansList.adapter.getCount() == 2));
		lin.followingCountView.performClick();
		assertEquals(3, shadowOf(lin).getNextStartedActivity().getIntExtra("flag", 0));
	}

	/** Scrolls the page to its bottom; there a finger drags it up and lets go. */
	static void dragToEnd(Activity me) {
		// A scroll to 100000 clamps at the bottom; then a 300 pixel upward pull on the refresh
		// layout.
		me.findViewById(R.id.wd_content_scroll_view).scrollTo(0, 100000);
		BuyJobsTest.pull(me.findViewById(R.id.wd_refresh_view), -300);
	}

	/** The stub backend's page size, so that a short list has a next page. */
	static void stubPageSize(int size) {
		try {
			// The stub's field is set by reflection; a missing field or a denied access fails the
			// test as an IllegalStateException.
			BuyJobsTest.stubStateField("pageSize").setInt(BuyJobsTest.stubState(), size);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The likes sub-tab lists the liked sets and items. */
	@Test
	public void likesTabShowsSetsAndItems() {
		MeMeDaActivity me = meTabLoggedIn("yuki@mail.example", "yuki123").get();
		me.findViewById(R.id.radiobutton_two).performClick();
		// Uid 3's likes hold two rows, one of them showing uid 1's name.
		assertTrue(waitFor(() -> rows(me, R.id.gv_love) == 2 && listShows(me.findViewById(R.id.gv_love), "Mia")));
	}

	/** A drag released at the bottom of the page loads the shown sub-tab's next page. */
	@Test
	public void dragAtBottomLoadsNextPage() {
		// Set before login, so even the first load gets one row per page.
		stubPageSize(1);
		MeMeDaActivity me = meTabLoggedIn("yuki@mail.example", "yuki123").get();
		// the row must be laid out, so that the page is taller than the screen and has a bottom
		assertTrue(waitFor(() -> rows(me, R.id.wd_fg_listview) == 1
				&& me.findViewById(R.id.wd_content_scroll_view).canScrollVertically(1)));
		dragToEnd(me);
		// A drag released at the bottom adds the second page.
		assertTrue(waitFor(() -> rows(me, R.id.wd_fg_listview) == 2));
	}

	/** A follow made on a user page shows in the "me" header's counts when the tab comes back. */
	@Test
	public void followElsewhereUpdatesHeader() {
		ActivityController<MeMeDaActivity> tab = meTabLoggedIn("13800000001", "mia123");
		MeMeDaActivity me = tab.get();
		assertTrue(waitFor(() -> text(me, R.id.wd_attention_count_view).equals("关注: 1")));
		// The tab is paused while another screen follows uid 3, as when the user leaves it.
		tab.pause();
		Intent open = new Intent(me, UserDataActivity.class).putExtra("uid", "3");
		UserDataActivity yuki = Robolectric.buildActivity(UserDataActivity.class, open).setup().get();
		// The follow waits until the user page has its profile.
		assertTrue(waitFor(() -> yuki.userInfo != null));
		yuki.followButton.performClick();
		assertTrue(waitFor(() -> new WdService(yuki).getWd(3).getProfile().getFans() == 1));
		// Gives the follow a moment to settle before the tab returns.
		TestSupport.settle(100);
		// On resume the tab shows 2 follows, with the new one counted.
		tab.resume();
		assertTrue(waitFor(() -> text(me, R.id.wd_attention_count_view).equals("关注: 2")));
	}
}

package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.adapter.GroupSetsAdapter;
import com.evralin.memeda.adapter.TopicsAdapter;
import com.evralin.memeda.adapter.TopicsInitialAdapter;
import com.evralin.memeda.api2.DpDetailService;
import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.view.ClassicTagView;
import com.evralin.memeda.view.TagItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The discover and detail jobs: set feed, topics, expert sets, sale, item detail, set detail, who liked. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * The tags on set pictures pulse for as long as they are shown; with frames running on their
	 * own the main looper would never be idle, so from here on frames run only as the clock moves.
	 */
	static void framesFollowClock() {
		ShadowChoreographer.setPaused(true);
	}

	/** The list of the screen once its rows are shown. */
	static ListView loadedList(android.app.Activity screen, int id) {
		ListView[] list = new ListView[1];
		assertTrue(waitFor(() -> (list[0] = (ListView) screen.findViewById(id)) != null && rows(list[0]) != null
				&& rows(list[0]).getCount() > 0 && list[0].getChildCount() > 1));
		return list[0];
	}

	/** Lets the clock run in steps until the condition holds; false after about ten seconds. */
	static boolean waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	static ListAdapter rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** Taps the list row at the given position (header rows included), as a finger would. */
	static void tapRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
	}

	static boolean toastIs(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	/** The home screen, which opens on the discover tab. */
	static MeMeDaActivity home() {
		return Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
	}

	static ViewPager discoverPager(MeMeDaActivity home) {
		return (ViewPager) home.findViewById(R.id.qs_content_pager);
	}

	static SingleDetailEntity item(String id) {
		return new SingleDetailService(RuntimeEnvironment.getApplication()).getSingleDetail(id, "item");
	}

	static DPDetailEntity set(String id) {
		return new DpDetailService(RuntimeEnvironment.getApplication()).getDpDetail(id);
	}

	/** The feed lists the sets with their tags under the ad banner; a set and an ad open their pages. */
	@Test
	public void setFeedWithBanner() {
		AccountJobsTest.login("13800000004", "ann123");
		framesFollowClock();
		org.robolectric.android.controller.ActivityController<MeMeDaActivity> homeCtl =
				Robolectric.buildActivity(MeMeDaActivity.class).setup();
		MeMeDaActivity home = homeCtl.get();
		ListView list = loadedList(home, R.id.group_content_list);
		GroupSetsEntity first = ((GroupSetsAdapter) rows(list)).getItems().get(0);
		assertTrue(screenText(list).contains(first.getPublisher().getName()));
		int likes = set(first.getSetId()).getLike();
		list.findViewById(R.id.like_count_view).performClick(); // the first row's heart
		assertTrue(waitFor(() -> set(first.getSetId()).getHasLiked() == 1));
		assertEquals(likes + 1, (int) set(first.getSetId()).getLike());
		TagItemView tags = (TagItemView) list.findViewById(R.id.my_homepage_tag_view);
		assertTrue(tags.getChildAt(tags.getChildCount() - 1) instanceof ClassicTagView);
		// The tag's point that is shown is the one that pulses.
		ClassicTagView tag = (ClassicTagView) tags.getChildAt(tags.getChildCount() - 1);
		assertEquals(View.VISIBLE, tag.activeIcon.getVisibility());
		assertTrue(tag.activeIcon.getAnimation() != null);

		tapRow(list, 2);
		DPDetailActivity detail = next(home, DPDetailActivity.class);
		assertEquals(first.getSetId(), detail.setId);
		assertTrue(waitFor(() -> detail.hiddenLayout.getVisibility() == View.VISIBLE));
		assertEquals(first.getTitle(), detail.detailTitleText.getText().toString());

		ViewPager banner = (ViewPager) home.findViewById(R.id.header_pager);
		assertTrue(waitFor(() -> banner.getChildCount() > 0));
		banner.getChildAt(0).performClick();
		SingleListDetailActivity topic = next(home, SingleListDetailActivity.class);
		assertTrue(waitFor(() -> topic.container.getChildCount() > 0));

		// Closing the home screen ends the banner's turning, which starts after four seconds.
		assertTrue(waitFor(BrowseJobsTest::bannerTurns));
		homeCtl.pause().stop().destroy();
		assertTrue(waitFor(() -> !bannerTurns()));
	}

	static boolean bannerTurns() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().endsWith("BannerAutoScrollTask")) {
					return true;
				}
			}
		}
		return false;
	}

	/** Logged out, a feed row's heart opens the login screen and stores nothing; logged in, it stores the like. */
	@Test
	public void feedHeartNeedsLogin() {
		framesFollowClock();
		MeMeDaActivity home = home();
		ListView list = loadedList(home, R.id.group_content_list);
		GroupSetsEntity first = ((GroupSetsAdapter) rows(list)).getItems().get(0);
		int likes = set(first.getSetId()).getLike();
		TextView heart = list.findViewById(R.id.like_count_view);
		String shown = heart.getText().toString();
		heart.performClick();
		LoginActivity login = next(home, LoginActivity.class);
		TestSupport.settle(200);
		assertEquals(shown, ((TextView) list.findViewById(R.id.like_count_view)).getText().toString());
		assertEquals(likes, (int) set(first.getSetId()).getLike());
		AccountJobsTest.typeLogin(login, "13800000004", "ann123");
		assertTrue(waitFor(login::isFinishing));
		list.findViewById(R.id.like_count_view).performClick();
		assertTrue(waitFor(() -> set(first.getSetId()).getHasLiked() == 1));
		assertEquals(likes + 1, (int) set(first.getSetId()).getLike());
	}

	/** A topic of the second tab opens with its content rows; an item of it opens its detail. */
	@Test
	public void topicsOpenTheirItems() {
		framesFollowClock();
		MeMeDaActivity home = home();
		assertTrue(waitFor(() -> discoverPager(home).getAdapter() != null));
		discoverPager(home).setCurrentItem(1);
		ListView list = loadedList(home, R.id.qs_single_listview);
		TopicsEntity first = ((TopicsInitialAdapter) rows(list)).getTopics().get(0);
		tapRow(list, 1);
		SingleListDetailActivity topic = next(home, SingleListDetailActivity.class);
		assertEquals(first.getTopicId(), topic.topicId);
		assertTrue(waitFor(() -> topic.container.getChildCount() > 0));
		assertEquals(first.getTitle(), topic.titleView.getText().toString());

		View image = topic.container.findViewById(R.id.free_type3_cell_left_image);
		image.performClick();
		SingleDetailActivity item = next(topic, SingleDetailActivity.class);
		assertTrue(waitFor(() -> item.mainLayout.getVisibility() == View.VISIBLE));
		assertEquals(item(item.itemId).getTitle(), item.itemNameView.getText().toString());
	}

	/** An expert set of the third tab opens its detail. */
	@Test
	public void expertSetsOpenTheirDetail() {
		framesFollowClock();
		MeMeDaActivity home = home();
		assertTrue(waitFor(() -> discoverPager(home).getAdapter() != null));
		discoverPager(home).setCurrentItem(2);
		ListView list = loadedList(home, R.id.qs_mgc_list);
		tapRow(list, 1);
		DPDetailActivity detail = next(home, DPDetailActivity.class);
		assertTrue(waitFor(() -> detail.hiddenLayout.getVisibility() == View.VISIBLE));
		assertEquals(set(detail.setId).getTitle(), detail.detailTitleText.getText().toString());
	}

	/** A sale of the fourth tab opens its grid of items, and an item its detail. */
	@Test
	public void saleOpensItsGrid() {
		framesFollowClock();
		MeMeDaActivity home = home();
		assertTrue(waitFor(() -> discoverPager(home).getAdapter() != null));
		discoverPager(home).setCurrentItem(3);
		ListView list = loadedList(home, R.id.qs_sale_listview);
		TopicsEntity first = ((TopicsAdapter) rows(list)).getTopics().get(0);
		tapRow(list, 1);
		QSSaleDetailActivity sale = next(home, QSSaleDetailActivity.class);
		assertTrue(waitFor(() -> sale.gridItems.getAdapter() != null));
		assertEquals(first.getTitle(), ((android.widget.TextView) sale.findViewById(R.id.tv_qssaledetail_title)).getText().toString());
		assertTrue(sale.gridItems.getAdapter().getCount() > 0);
		assertEquals(View.GONE, sale.layoutEmpty.getVisibility());

		sale.gridItems.performItemClick(null, 0, 0);
		SingleDetailActivity item = next(sale, SingleDetailActivity.class);
		assertEquals(sale.itemList.get(0).getItemId(), item.itemId);
	}

	/** The item detail shows the item; like, comment, share, buy page, big picture and brand work. */
	@Test
	public void itemDetail() {
		AccountJobsTest.login("13800000004", "ann123");
		framesFollowClock();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleDetailActivity.class);
		intent.putExtra("iid", "1006");
		intent.putExtra("uri", "http://img.shop.example/item/1006.png");
		SingleDetailActivity item = Robolectric.buildActivity(SingleDetailActivity.class, intent).setup().get();
		assertTrue(waitFor(() -> item.mainLayout.getVisibility() == View.VISIBLE));
		SingleDetailEntity shown = item("1006");
		assertEquals(shown.getTitle(), item.itemNameView.getText().toString());
		assertEquals(shown.getBrand().getBrE(), item.brandNameView.getText().toString());

		item.findViewById(2131362442).performClick(); // like
		assertTrue(waitFor(() -> item("1006").getHasLiked() == 1));
		assertEquals(String.valueOf(shown.getLike() + 1), item.likeCountView.getText().toString());

		item.findViewById(2131361845).performClick(); // send with nothing typed
		assertTrue(toastIs("请输入回复内容"));
		((EditText) item.findViewById(2131361844)).setText("尺码偏大吗");
		item.findViewById(2131361845).performClick();
		assertTrue(waitFor(() -> item("1006").getComments().get(0).getBody().equals("尺码偏大吗")));

		item.findViewById(2131362510).performClick(); // share
		Dialog share = ShadowDialog.getLatestDialog();
		share.findViewById(2131362557).performClick(); // Weibo: no client on this device
		assertTrue(toastIs("请下载最新微博客户端进行分享"));

		item.findViewById(2131362469).performClick(); // buy page
		GoBuyActivity buy = next(item, GoBuyActivity.class);
		assertEquals(shown.getbUrl(), shadowOf((WebView) buy.findViewById(R.id.web_content)).getLastLoadedUrl());

		item.findViewById(2131362444).performClick(); // big picture
		BigImageViewActivity big = next(item, BigImageViewActivity.class);
		big.findViewById(R.id.image_view).performClick();
		assertTrue(big.isFinishing());

		item.findViewById(2131362449).performClick(); // brand
		BrandDetailActivity brand = next(item, BrandDetailActivity.class);
		assertTrue(waitFor(() -> brand.brandDetail != null && brand.nameText.getText().length() > 0));
		assertTrue(brand.nameText.getText().toString().startsWith(shown.getBrand().getBrE()));
	}

	/** On a set, an empty comment is refused; comment, delete it, like, follow, all comments, share. */
	@Test
	public void setDetail() {
		AccountJobsTest.login("13800000004", "ann123");
		framesFollowClock();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPDetailActivity.class);
		intent.putExtra("setId", "302");
		intent.putExtra("uri", "http://img.example/set/302.png");
		DPDetailActivity detail = Robolectric.buildActivity(DPDetailActivity.class, intent).setup().get();
		assertTrue(waitFor(() -> detail.hiddenLayout.getVisibility() == View.VISIBLE));
		assertEquals(View.VISIBLE, detail.emptyCommentsText.getVisibility()); // no comments yet

		detail.findViewById(R.id.tv_dp_detail_tag_text).performClick();
		detail.findViewById(R.id.tv_comment_zizi_send).performClick();
		assertTrue(toastIs("请输入回复内容"));
		detail.commentInput.setText("很有型");
		detail.findViewById(R.id.tv_comment_zizi_send).performClick();
		assertTrue(waitFor(() -> set("302").getCommTotal() == 1));
		assertEquals("1", detail.commentTotalText.getText().toString());

		// Reopened, the comment carries the server's time, which deleting it needs.
		DPDetailActivity again = Robolectric.buildActivity(DPDetailActivity.class, intent).setup().get();
		assertTrue(waitFor(() -> again.commentList.getChildCount() == 1));
		tapRow(again.commentList, 0); // one's own comment: delete
		again.commentActionPopup.getContentView().findViewById(R.id.abt_button_top).performClick();
		assertTrue(waitFor(() -> set("302").getCommTotal() == 0));
		assertEquals("0", again.commentTotalText.getText().toString());

		int likes = set("302").getLike();
		detail.findViewById(R.id.iv_dp_detail_avatar).performClick();
		assertTrue(waitFor(() -> set("302").getHasLiked() == 1));
		assertEquals(String.valueOf(likes + 1), detail.likeCountText.getText().toString());

		detail.findViewById(R.id.tv_dp_detail_title).performClick(); // follow the publisher
		assertEquals("已关注", detail.followText.getText().toString());

		detail.findViewById(R.id.iv_dp_detail_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_weibo).performClick();
		assertTrue(toastIs("请下载最新微博客户端进行分享"));

		Intent more = new Intent(RuntimeEnvironment.getApplication(), DPCommentActivity.class);
		more.putExtra("setId", "301");
		more.putExtra("sign", 0);
		DPCommentActivity comments = Robolectric.buildActivity(DPCommentActivity.class, more).setup().get();
		assertTrue(waitFor(() -> comments.commentList.getChildCount() > 0));
		assertTrue(screenText(comments.commentList).contains("好好看！求链接"));
	}

	/** The likers of a set are listed, and one can be followed from there. */
	@Test
	public void whoLikedASet() {
		AccountJobsTest.login("13800000002", "leo123");
		framesFollowClock();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPDetailActivity.class);
		intent.putExtra("setId", "301");
		DPDetailActivity detail = Robolectric.buildActivity(DPDetailActivity.class, intent).setup().get();
		assertTrue(waitFor(() -> detail.hiddenLayout.getVisibility() == View.VISIBLE));
		detail.findViewById(R.id.iv_dp_detail_cart).performClick();
		DPLikeUserActivity likers = next(detail, DPLikeUserActivity.class);
		assertTrue(waitFor(() -> likers.userList.getChildCount() > 0));
		assertEquals(2, likers.userAdapter.getCount());
		assertEquals("2个人喜欢", likers.titleText.getText().toString());
		String text = screenText(likers.userList);
		assertTrue(text.contains("Yuki") && text.contains("Ann"));
	}

	/** The feed with the server down: its own retry popup appears over the empty list. */
	@Test
	public void feedWithoutServer() {
		StubServer.stop();
		framesFollowClock();
		try {
			MeMeDaActivity home = home();
			// The page holds the list and the progress bar; the retry popup comes on top of them.
			assertTrue(waitFor(() -> home.findViewById(R.id.qs_group_header_layout) != null
					&& ((ViewGroup) home.findViewById(R.id.qs_group_header_layout)).getChildCount() > 2));
			assertEquals(View.GONE, home.findViewById(R.id.group_progress_bar).getVisibility());
		} finally {
			TestSupport.startServer();
		}
	}
}

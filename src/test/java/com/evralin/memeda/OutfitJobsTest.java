/*
 * Robolectric tests that drive the outfit tab of the home screen, the outfit detail and
 * recommendation screens, and photo recognition against a stub server that is restarted before
 * each test. The helpers read the feed's CollEntity rows from the ListView adapter. A detail
 * screen is opened by capturing the intent that a feed row click starts. A photo is fed in through
 * a test content provider, registered under the "media" authority, which answers with the path of
 * a generated JPEG. The server-down tests check the failure UI, then restart the server and
 * confirm that a retry loads. Asynchronous work is awaited with waitFor, with settle, or by idling
 * the main looper.
 */
package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evralin.memeda.api2.RecommendService;
import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.entity.grouplist.ZDRecommendItemEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Outfit feed, outfit detail, slot recommendations with replacing, photo recognition. */
@RunWith(RobolectricTestRunner.class)
public class OutfitJobsTest {

	@Before
	public void server() {
		// Each test gets a freshly started stub server, so state changed by one test (likes, cart,
		// replacements) does not carry into the next.
		restartServer();
	}

	/** The port of a stopped server can stay taken for a moment. */
	private static void restartServer() {
		// Gives up to 101 attempts, with settle(100) between them; the exception from the last
		// failing attempt is rethrown.
		for (int i = 0;; i++) {
			try {
				TestSupport.startServer();
				return;
			} catch (IllegalStateException e) {
				if (i == 100)
					throw e;
				TestSupport.settle(100);
			}
		}
	}

	/** The home screen with its outfit tab open and the first page loaded. */
	private static ListView outfitTab(MeMeDaActivity home) {
		// The list view exists only once the tab's content is inflated, so its lookup is awaited
		// rather than done at once.
		home.findViewById(R.id.zd_tab).performClick();
		assertTrue(waitFor(() -> home.findViewById(R.id.xlv_zaodian) != null));
		ListView list = (ListView) home.findViewById(R.id.xlv_zaodian);
		// Returns only after the first page has produced at least one outfit row.
		assertTrue(waitFor(() -> !outfits(list).isEmpty()));
		return list;
	}

	/**
	 * Keeps only adapter entries that are CollEntity, so header or footer entries of other types
	 * are dropped; a list with no adapter yet yields an empty list.
	 */
	private static List<CollEntity> outfits(ListView list) {
		List<CollEntity> l = new ArrayList<>();
		ListAdapter a = list.getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++)
			if (a.getItem(i) instanceof CollEntity)
				l.add((CollEntity) a.getItem(i));
		return l;
	}

	private static List<String> descs(ListView list) {
		List<String> l = new ArrayList<>();
		for (CollEntity c : outfits(list))
			l.add(c.getDesc());
		return l;
	}

	/**
	 * Clicks a view inside the most recent popup window, which is the panel the last filter tab
	 * opened.
	 */
	private static void pick(int popupItem) {
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(popupItem)
				.performClick();
	}

	@Test
	public void outfitFeedFilters() {
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		ListView list = outfitTab(home);
		assertEquals(List.of("清爽通勤", "周末休闲", "正式晚宴", "冬日保暖", "度假出行"), descs(list));
		// Rows must be laid out before screenText can read their texts.
		frame();
		assertTrue(screenText(list).contains("[搭配小贴士]: 清爽通勤"));
		// the footer loads the next page: there is none, nothing is added twice
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
		TestSupport.settle(500);
		// The count is still 5, so the footer click added no rows.
		assertEquals(5, outfits(list).size());

		home.findViewById(R.id.iv_tab_icon1).performClick(); // weather
		// The weather filter cuts the feed to three outfits, waited for because the reload is
		// asynchronous.
		pick(R.id.iv_filter_color1); // 炎热 (30)
		assertTrue(waitFor(() -> descs(list).equals(List.of("清爽通勤", "正式晚宴", "度假出行"))));

		home.findViewById(R.id.iv_tab_icon2).performClick(); // occasion
		// Combined with the weather filter already set, the occasion filter narrows the feed to a
		// single outfit.
		pick(R.id.iv_filter_type3); // 3
		assertTrue(waitFor(() -> descs(list).equals(List.of("正式晚宴"))));

		// removing a colour filter that was never set: refused with a toast, nothing reloads
		home.findViewById(R.id.iv_tab_icon3).performClick();
		pick(R.id.iv_filter_style9);
		assertEquals("当前没有可以移除的", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("正式晚宴"), descs(list));

		// pull to refresh keeps the filters
		((com.evralin.memeda.fragment.ZDFragment) home.zdFragment).onRefresh();
		TestSupport.settle(500);
		assertEquals(List.of("正式晚宴"), descs(list));
	}

	@Test
	public void outfitFeedServerDown() {
		// Stopped before the activity is built, so the very first feed load fails.
		stubserver.StubServer.stop();
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		home.findViewById(R.id.zd_tab).performClick();
		assertTrue(waitFor(() -> home.findViewById(R.id.rl_zaodian_header) != null));
		android.view.ViewGroup header = (android.view.ViewGroup) home.findViewById(R.id.rl_zaodian_header);
		// The header holds two views of its own; the retry popup is added as a third child at
		// index 2.
		int before = 2; // the header's own views
		assertTrue(waitFor(() -> header.getChildCount() == before + 1)); // the retry popup
		assertTrue(shown(home).contains("加载失败，点击重试"));
		ListView list = (ListView) home.findViewById(R.id.xlv_zaodian);
		assertTrue(outfits(list).isEmpty());

		restartServer();
		// Clicking the child at index 2 triggers the retry, and afterwards the header is back to
		// two children.
		header.getChildAt(before).performClick();
		assertTrue(waitFor(() -> outfits(list).size() == 5));
		assertEquals(before, header.getChildCount());
	}

	/** The outfit detail screen as a tap on the outfit's feed row opens it. */
	private static ActivityController<ZDItemDetailActivity> detail(Activity from, CollEntity outfit) {
		ListView list = (ListView) from.findViewById(R.id.xlv_zaodian);
		// performItemClick counts header views in its positions, so the outfit's index is shifted
		// by the header count.
		list.performItemClick(null, outfits(list).indexOf(outfit) + list.getHeaderViewsCount(), 0);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(ZDItemDetailActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ZDItemDetailActivity.class, intent).setup();
	}

	/** Lets the next frame draw (layout of new list rows). */
	private static void frame() {
		// Advances the main looper clock by 50 ms and runs every task due in that time.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
	}

	private static String shown(Activity a) {
		frame();
		return screenText(a.getWindow().getDecorView());
	}

	@Test
	public void outfitDetail() {
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		CollEntity winter = outfits(outfitTab(home)).get(3); // 冬日保暖, six items
		ZDItemDetailActivity d = detail(home, winter).get();

		AccountJobsTest.stubPageSize(1);
		d.findViewById(R.id.iv_item_multi_large).performClick(); // the outfit's first item
		// Recommendations come a page at a time; binding the last one again while the next page
		// loads starts no second load, so no page is doubled or skipped. The clock moves a
		// millisecond a step, so that page 1 is in before a frame binds its last row.
		for (int i = 0; i < 400 && d.adapter == null; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
			java.util.concurrent.locks.LockSupport.parkNanos(25_000_000);
		}
		// Binding the last position twice on one holder reproduces a frame re-binding the last row
		// while the next page is still loading.
		android.support.v7.widget.RecyclerView.ViewHolder row = d.adapter.createViewHolder(d.recommendList, 0);
		d.adapter.bindViewHolder(row, d.adapter.getItemCount() - 1);
		d.adapter.bindViewHolder(row, d.adapter.getItemCount() - 1);
		assertTrue(waitFor(() -> shown(d).contains("羊毛大衣")));
		assertTrue(shown(d).contains("2199"));
		// Lets any remaining page loads finish before the server's full list is fetched for
		// comparison.
		TestSupport.settle(2000);
		AccountJobsTest.stubPageSize(100);
		List<Integer> all = new ArrayList<>();
		for (ZDRecommendItemEntity item : new RecommendService(d).getRecommend(1, d.ruleId, d.itemIndex).getItems())
			all.add(item.getId());
		List<Integer> shownIds = new ArrayList<>();
		// The adapter's first entry is skipped; only entries from index 1 onward are compared with
		// the server's list.
		for (ZDRecommendItemEntity item : d.adapter.getItems().subList(1, d.adapter.getItemCount()))
			shownIds.add(item.getId());
		// With the page size at 1, more than two items means at least three pages were loaded, so
		// paging actually ran.
		assertTrue(all.size() > 2);
		assertEquals(all, shownIds);

		d.findViewById(R.id.iv_item_thumbnail_two).performClick(); // 阔腿西裤
		assertTrue(waitFor(() -> shown(d).contains("阔腿西裤")));

		// like: asks for login first
		d.findViewById(R.id.iv_item_detail_info_favorite).performClick();
		LoginActivity login = next(d, LoginActivity.class);
		((EditText) login.findViewById(R.id.phone_edit)).setText("13800000001");
		((EditText) login.findViewById(R.id.password_edit)).setText("mia123");
		login.findViewById(R.id.login_button).performClick();
		assertTrue(waitFor(login::isFinishing));
		d.findViewById(R.id.iv_item_detail_info_favorite).performClick();
		// The like is checked against the server's copy of item 1012, not the screen, so it shows
		// the like was stored.
		assertTrue(waitFor(() -> new SingleDetailService(d).getSingleDetail("1012", "item").getHasLiked() == 1));

		d.findViewById(R.id.tv_item_detail_purchase).performClick();
		Intent buy = shadowOf(d).getNextStartedActivity();
		assertEquals(GoBuyActivity.class.getName(), buy.getComponent().getClassName());
		assertEquals(d.detailEntity.getbUrl(), buy.getStringExtra("url"));

		d.findViewById(R.id.iv_item_detail_share).performClick(); // similar items of this slot
		ZDRecommendActivity similar = next(d, ZDRecommendActivity.class);
		assertTrue(shown(similar).contains("全部裤子"));
	}

	/** 加入购物车 on an outfit item returns to home, which opens that item's product page; its buy dialog adds it. */
	@Test
	public void addToCartFromOutfitItem() {
		AccountJobsTest.login("13800000001", "mia123");
		ActivityController<MeMeDaActivity> hc = Robolectric.buildActivity(MeMeDaActivity.class).setup();
		MeMeDaActivity home = hc.get();
		CollEntity winter = outfits(outfitTab(home)).get(3); // 冬日保暖
		ZDItemDetailActivity d = detail(home, winter).get();
		// Home is paused while the detail screen is in front. The cart tap finishes the detail
		// screen, and resuming home is what lets it open the product page.
		hc.pause();
		d.findViewById(R.id.iv_item_multi_large).performClick(); // 羊毛大衣
		assertTrue(waitFor(() -> shown(d).contains("羊毛大衣")));
		d.findViewById(R.id.tv_item_detail_cart).performClick();
		assertTrue(d.isFinishing());
		hc.resume();
		SingleDetailActivity page = next(home, SingleDetailActivity.class);
		assertTrue(waitFor(() -> page.detailEntity != null));
		assertEquals("1008", page.itemId);
		page.findViewById(R.id.qs_singledetail_bottombar_qgmBut).performClick();
		BuyOptionState state = BuyOptionState.getInstance();
		// The buy dialog is ready once BuyOptionState holds the SKUs and the third option row has
		// views; then one option in each row is tapped.
		assertTrue(waitFor(() -> state.skus != null && !state.thirdViews.isEmpty()));
		state.firstViews.get(0).performClick();
		state.secondViews.get(0).performClick();
		state.thirdViews.get(0).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.qs_single_detail_dialog_addshopcartBut).performClick();
		assertTrue(waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("1008-0-0-0", BuyJobsTest.serverCart().get(0).getSkus().get(0).getSkuId());
	}

	@Test
	public void recommendAndReplace() {
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		CollEntity commute = outfits(outfitTab(home)).get(0); // 清爽通勤, four items
		ActivityController<ZDItemDetailActivity> c = detail(home, commute);
		ZDItemDetailActivity d = c.get();
		d.findViewById(R.id.iv_item_thumbnail_two).performClick(); // 阔腿西裤
		assertTrue(waitFor(() -> shown(d).contains("阔腿西裤")));

		d.findViewById(R.id.iv_item_detail_share).performClick();
		ZDRecommendActivity rec = next(d, ZDRecommendActivity.class);
		GridView slot = (GridView) rec.recommendFragment.getView().findViewById(R.id.gv_allgoogs);
		assertTrue(waitFor(() -> slot.getAdapter() != null && slot.getAdapter().getCount() > 1));
		// Turning the screen restores it with its grids.
		ActivityController<ZDRecommendActivity> turned = Robolectric.buildActivity(ZDRecommendActivity.class, rec.getIntent()).setup();
		android.os.Bundle state = new android.os.Bundle();
		turned.saveInstanceState(state).pause().stop().destroy();
		ZDRecommendActivity restored = Robolectric.buildActivity(ZDRecommendActivity.class, rec.getIntent()).setup(state).get();
		GridView again = (GridView) restored.recommendFragment.getView().findViewById(R.id.gv_allgoogs);
		assertTrue(waitFor(() -> again.getAdapter() != null && again.getAdapter().getCount() == slot.getAdapter().getCount()));
		// Switches to the all-trousers grid, which holds three items, then the title tap returns
		// to the slot grid.
		rec.findViewById(R.id.tv_recommend_category).performClick(); // all trousers
		GridView all = (GridView) rec.allFragment.getView().findViewById(R.id.gv_allgoogs);
		assertTrue(waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 3));
		rec.findViewById(R.id.tv_recommend_title).performClick();

		// Taps the tile at position 1 of the slot grid, the one whose replace screen shows 直筒牛仔裤.
		slot.performItemClick(null, 1, 1);
		ZDReplaceSingleActivity replace = next(rec, ZDReplaceSingleActivity.class);
		assertTrue(waitFor(() -> shown(replace).contains("直筒牛仔裤")));
		replace.findViewById(R.id.btn_replace_single).performClick();
		Intent back = shadowOf(replace).getNextStartedActivity();
		assertEquals(ZDItemDetailActivity.class.getName(), back.getComponent().getClassName());

		// Pausing and resuming the detail screen is what makes it show the replacement; afterwards
		// slot 1 of the collection holds item 1011.
		c.pause().resume();
		assertTrue(waitFor(() -> shown(d).contains("直筒牛仔裤")));
		assertEquals("1011", ((ZDItem) d.collection.getItems().get(1)).getItemId());
	}

	/** Answers the gallery's content URI with the file path of the picked photo. */
	public static class Gallery extends ContentProvider {
		/**
		 * Set by recognise before the pick result is delivered, and read by query, so the two must
		 * run in that order.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Every query, whatever its URI or projection, gets a one-row cursor whose only column
			// is the image DATA path.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { path });
			return c;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static String photo(int color) throws Exception {
		// The bitmap is 200 by 200 pixels, filled with a single colour. The file is named after
		// that colour in hex, so 0xFFD01040 becomes ffd01040.jpg and each colour gets its own
		// file.
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), Integer.toHexString(color) + ".jpg");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return f.getPath();
	}

	/** The "more" tab picks a photo from the gallery; its crop goes to recognition. */
	private static ShituMainActivity recognise(MeMeDaActivity home, int color) throws Exception {
		// The more tab starts an ACTION_PICK request for a result, which is captured here and
		// answered by hand.
		home.findViewById(R.id.more_tab).performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult pickIntent = shadowOf(home)
				.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
		Gallery.path = photo(color);
		// The returned content URI is under the media authority, so resolving it reaches
		// Gallery.query and gets Gallery.path.
		shadowOf(home).receiveResult(pickIntent.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		ShituCropActivity crop = next(home, ShituCropActivity.class);
		crop.findViewById(R.id.shitu_crop_confirm).performClick();
		return next(crop, ShituMainActivity.class);
	}

	@Test
	public void photoRecognition() throws Exception {
		Robolectric.setupContentProvider(Gallery.class, "media");
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();

		ShituMainActivity red = recognise(home, 0xFFD01040);
		assertTrue(waitFor(() -> red.similarAdapter != null));
		assertTrue(shown(red).contains("我们从帽子中为你推荐"));
		// Item 1024 must be first among the recommendations for the red photo.
		assertEquals("1024", red.similarItems.get(0).getItemId()); // 宝石红 棒球帽

		// another category for the same photo
		red.findViewById(R.id.select_category_icon).performClick();
		ShituSelectCategoryActivity categories = next(red, ShituSelectCategoryActivity.class);
		ListView list = (ListView) categories.findViewById(R.id.shitu_select_category_list_view);
		int bags = -1;
		// Finds the list position whose category value in the recognition result is 箱包; if no
		// entry matches, bags stays -1.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (red.shituEntity.getTypeMap().get(i).getValue().equals("箱包"))
				bags = i;
		list.performItemClick(null, bags, bags);
		// The categories screen's result is handed back to the recognition screen by hand, as the
		// system would do when it finishes.
		shadowOf(red).receiveResult(shadowOf(red).getNextStartedActivityForResult().intent,
				shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
		assertTrue(waitFor(() -> shown(red).contains("我们从箱包中为你推荐")));
		assertEquals(2, red.similarItems.size()); // 链条小方包, 皮质托特包

		ShituMainActivity blue = recognise(home, 0xFF0030A0);
		assertTrue(waitFor(() -> blue.similarAdapter != null));
		assertTrue(shown(blue).contains("我们从裤子中为你推荐"));
		// A blue photo lands in a different category than the red one, with item 1011 first.
		assertEquals("1011", blue.similarItems.get(0).getItemId()); // 深蓝 直筒牛仔裤
	}

	@Test
	public void photoRecognitionServerDown() throws Exception {
		Robolectric.setupContentProvider(Gallery.class, "media");
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		// Stopped after home is set up but before the photo is picked, so only the recognition
		// request fails.
		stubserver.StubServer.stop();
		ShituMainActivity m = recognise(home, 0xFF0030A0);
		// The search button becomes visible after the failure and serves as the retry used below,
		// once the server is back.
		assertTrue(waitFor(() -> m.searchButton.getVisibility() == View.VISIBLE));
		assertEquals("识别失败，请重试", ShadowToast.getTextOfLatestToast());

		restartServer();
		m.searchButton.performClick(); // search again
		assertTrue(waitFor(() -> shown(m).contains("我们从裤子中为你推荐")));
	}
}

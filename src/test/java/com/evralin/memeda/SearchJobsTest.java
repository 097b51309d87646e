package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.next;
import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.entity.grouplist.ZDICItem;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.SearchParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The search jobs: keyword search, results with filters, refining, user search, the collage material filters. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/** Opens the screen the activity last started for a result; the request intent is kept for the answer. */
	static final class Picker<T extends Activity> {
		final Activity from;
		final Intent request;
		final T screen;

		Picker(Activity from, Class<T> type) {
			this.from = from;
			request = shadowOf(from).peekNextStartedActivityForResult().intent;
			screen = next(from, type);
		}

		/** Hands the picker's answer back to the screen that opened it, as the system does when it finishes. */
		void answer() {
			assertTrue(screen.isFinishing());
			shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		}
	}

	/** Taps the list row whose text contains the given words. */
	static void tapRow(ListView list, String words) {
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
		for (int i = 0; i < list.getChildCount(); i++) {
			if (screenText(list.getChildAt(i)).contains(words)) {
				list.performItemClick(list.getChildAt(i), i, i);
				return;
			}
		}
		throw new AssertionError("no row with " + words + " in\n" + screenText(list));
	}


	/** From the launcher's home screen: the discover tab's search entry opens the search screen. */
	static QSSearchActivity openSearch() {
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		TestSupport.settle(100);
		home.findViewById(R.id.puzzle_search_iv).performClick();
		return TestSupport.next(home, QSSearchActivity.class);
	}

	/** The result tiles once the load of page 1 (or the next page) has come back. */
	static String results(QSSearchDetailActivity detail) {
		assertTrue(waitFor(() -> detail.resultAdapter != null && detail.progressBar.getVisibility() == View.GONE));
		GridView grid = detail.findViewById(R.id.result);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < detail.resultAdapter.getCount(); i++) {
			sb.append(screenText(detail.resultAdapter.getView(i, null, grid)).replace('\n', ' ').trim()).append('\n');
		}
		return sb.toString();
	}

	/** Starts a new load on the results screen the way its listeners do, and waits for it. */
	static String reload(QSSearchDetailActivity detail, Runnable action) {
		detail.resultAdapter = null;
		action.run();
		return results(detail);
	}

	/** The texts of the filter chips, the empty placeholder chip left out. */
	static String chips(QSSearchDetailActivity detail) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < detail.selectedAdapter.getItems().size(); i++) {
			if (detail.selectedAdapter.getItems().get(i).getSign() != 0) {
				sb.append(detail.selectedAdapter.getItems().get(i).getName()).append('|');
			}
		}
		return sb.toString();
	}

	/** Taps the chip with the given text, as the chip row's click does. */
	static void tapChip(QSSearchDetailActivity detail, String name) {
		View row = detail.findViewById(R.id.selected_recycler);
		assertTrue(waitFor(() -> screenText(row).contains(name)));
		android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) row;
		for (int i = 0; i < rv.getChildCount(); i++) {
			if (screenText(rv.getChildAt(i)).contains(name)) {
				rv.getChildAt(i).performClick();
				return;
			}
		}
		throw new AssertionError("no chip " + name);
	}

	/**
	 * Suggestions while typing, search by keyword, history kept and cleared, category icons; an empty keyword
	 * starts nothing.
	 */
	@Test
	public void keywordSearchWithSuggestionsAndHistory() {
		QSSearchActivity search = openSearch();
		search.findViewById(R.id.textView2).performClick();
		assertNull(shadowOf(search).getNextStartedActivity());
		assertFalse(search.isFinishing());

		((EditText) search.findViewById(R.id.editText1)).setText("衬衫");
		View panels = search.findViewById(R.id.ll_right_sideslip);
		assertTrue(waitFor(() -> screenText(panels).contains("米兰奥莱")));
		String suggested = screenText(panels);
		assertTrue(suggested, suggested.contains("搜索“衬衫”相关单品"));
		assertTrue(suggested, suggested.contains("Northway 北径") && suggested.contains("Lumiere 流光"));
		assertTrue(suggested, suggested.contains("上衣\n2") && suggested.contains("玫瑰粉") && suggested.contains("米兰奥莱"));
		search.findViewById(R.id.textView2).performClick();
		QSSearchDetailActivity shirts = next(search, QSSearchDetailActivity.class);
		String found = results(shirts);
		assertEquals(2, shirts.resultAdapter.getCount());
		assertTrue(found, found.contains("Northway ¥199 ¥259") && found.contains("Lumiere ¥459 ¥599"));

		// The keyword was kept: the next visit lists it, and tapping it searches again.
		QSSearchActivity again = openSearch();
		ListView history = again.findViewById(R.id.historyListView);
		assertTrue(waitFor(() -> "衬衫\n".equals(screenText(history))));
		tapRow(history, "衬衫");
		assertEquals(2, results(next(again, QSSearchDetailActivity.class)).split("\n").length);

		// A suggested brand searches by brand.
		QSSearchActivity byBrand = openSearch();
		((EditText) byBrand.findViewById(R.id.editText1)).setText("Kiri");
		assertTrue(waitFor(() -> byBrand.findViewById(R.id.brand).getVisibility() == View.VISIBLE));
		tapRow(byBrand.findViewById(R.id.cartListView), "Kiri");
		QSSearchDetailActivity kiri = next(byBrand, QSSearchDetailActivity.class);
		assertEquals(5, countResults(kiri));
		assertEquals("Kiri 桐|", chips(kiri));

		// Clearing the history empties the list and the stored keywords.
		QSSearchActivity clear = openSearch();
		assertTrue(waitFor(() -> screenText(clear.findViewById(R.id.historyListView)).contains("衬衫")));
		clear.findViewById(R.id.imageView1).performClick();
		assertTrue(waitFor(() -> screenText(clear.findViewById(R.id.historyListView)).isEmpty()));
		assertEquals(0, new SearchHistoryStore(clear).loadHistory().size());

		// Category icons: 上衣 and 外套.
		QSSearchActivity icons = openSearch();
		icons.findViewById(R.id.option_icon1).performClick();
		QSSearchDetailActivity tops = next(icons, QSSearchDetailActivity.class);
		assertEquals(4, countResults(tops));
		assertEquals("上衣|", chips(tops));
		QSSearchActivity icons2 = openSearch();
		icons2.findViewById(R.id.option_icon4).performClick();
		QSSearchDetailActivity coats = next(icons2, QSSearchDetailActivity.class);
		String coatList = results(coats);
		assertEquals(3, coats.resultAdapter.getCount());
		assertTrue(coatList, coatList.contains("Sable & Co ¥2199"));
	}

	/** Searches the keyword from the search screen and returns the results screen. */
	static QSSearchDetailActivity searchFor(String keyword) {
		QSSearchActivity search = openSearch();
		((EditText) search.findViewById(R.id.editText1)).setText(keyword);
		search.findViewById(R.id.textView2).performClick();
		return next(search, QSSearchDetailActivity.class);
	}

	/** Clicks the tab button (category 0, brand 1, sort 2) of the results screen. */
	static void tapTab(QSSearchDetailActivity detail, int index) {
		ViewGroup tabs = detail.expandTabView;
		int seen = 0;
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (tabs.getChildAt(i) instanceof android.widget.ToggleButton && seen++ == index) {
				tabs.getChildAt(i).performClick();
				return;
			}
		}
		throw new AssertionError("no tab " + index);
	}

	static String tabTitles(QSSearchDetailActivity detail) {
		return screenText(detail.expandTabView).replace('\n', '|');
	}

	/** Taps the row of a popup list whose adapter binds the click in getView. */
	static void tapListEntry(ListView list, String text) {
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView name = findText(row, text);
			if (name != null) {
				name.performClick();
				return;
			}
		}
		throw new AssertionError("no entry " + text);
	}

	static TextView findText(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView t = findText(((ViewGroup) view).getChildAt(i), text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * Results in pages of ten, sorted, narrowed by the category and brand tabs; each choice a chip that removes
	 * only itself; a tile opens the product.
	 */
	@Test
	public void resultsWithTabsSortChipsAndPaging() {
		QSSearchDetailActivity detail = searchFor("a");
		assertEquals(10, countResults(detail));
		assertEquals("分类|品牌|排序|", tabTitles(detail));

		// Scrolling to the end loads page 2.
		GridView grid = detail.findViewById(R.id.result);
		grid.setSelection(9);
		assertTrue(waitFor(() -> grid.getLastVisiblePosition() == 9));
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(grid, "mOnScrollListener");
		scroll.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(waitFor(() -> detail.resultAdapter.getCount() == 15));

		// Sort by price, up and down.
		tapTab(detail, 2);
		View sort = ReflectionHelpers.getField(detail, "sortPanel");
		String up = reload(detail, () -> sort.findViewById(R.id.tab_pricelow_text).performClick());
		assertTrue(up, up.startsWith("Oaklet ¥129 ¥169\nNorthway ¥149\nOaklet ¥159 ¥199\n"));
		assertEquals("分类|品牌|价格从低到高|", tabTitles(detail));
		tapTab(detail, 2);
		String down = reload(detail, () -> sort.findViewById(R.id.tab_pricehigh_text).performClick());
		assertTrue(down, down.startsWith("Sable & Co ¥2199 ¥2999\nSable & Co ¥1899 ¥2399\n"));

		// Category tab: 上衣.
		tapTab(detail, 0);
		ListView groups = ReflectionHelpers.getField(detail.categoryPanel, "groupListView");
		ListView children = ReflectionHelpers.getField(detail.categoryPanel, "childListView");
		assertTrue(waitFor(() -> detail.categoryPanel.progressBar.getVisibility() == View.GONE));
		tapListEntry(groups, "上衣");
		String tops = reload(detail, () -> tapListEntry(children, "上衣"));
		assertEquals("Oaklet ¥259 ¥359\nNorthway ¥199 ¥259\n", tops);
		assertEquals("a|上衣|", chips(detail));
		assertEquals("上衣|品牌|价格从高到低|", tabTitles(detail));

		// Brand tab: Northway.
		tapTab(detail, 1);
		ListView brands = ReflectionHelpers.getField(detail.brandPanel, "listView");
		assertTrue(waitFor(() -> detail.brandPanel.progressBar.getVisibility() == View.GONE));
		// Brands are listed under their first letters.
		StringBuilder index = new StringBuilder();
		for (int i = 0; i < brands.getAdapter().getCount(); i++)
			index.append(screenText(brands.getAdapter().getView(i, null, brands)));
		assertEquals("N\nNorthway\nO\nOaklet\n", index.toString());
		String northway = reload(detail, () -> tapListEntry(brands, "Northway"));
		assertEquals("Northway ¥199 ¥259\n", northway);
		assertEquals("a|上衣|Northway|", chips(detail));

		// Removing the category chip keeps the brand.
		String allNorthway = reload(detail, () -> tapChip(detail, "上衣"));
		assertEquals(5, detail.resultAdapter.getCount());
		assertTrue(allNorthway, allNorthway.startsWith("Northway ¥499 ¥599\n"));
		assertEquals("a|Northway|", chips(detail));
		assertEquals("分类|Northway|价格从高到低|", tabTitles(detail));

		// A tile opens its product.
		assertTrue(waitFor(() -> grid.getChildCount() > 0));
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent product = shadowOf(detail).getNextStartedActivity();
		assertEquals(SingleDetailActivity.class.getName(), product.getComponent().getClassName());
		assertEquals("1009", product.getStringExtra("iid"));

		// A keyword from the search box replaces every filter, and the tabs show their defaults again.
		android.support.v7.widget.RecyclerView row = detail.findViewById(R.id.selected_recycler);
		assertTrue(waitFor(() -> row.getChildCount() > 0));
		row.getChildAt(row.getChildCount() - 1).performClick();
		Picker<QSSearchActivity> again = new Picker<>(detail, QSSearchActivity.class);
		((EditText) again.screen.findViewById(R.id.editText1)).setText("衬衫");
		assertEquals(2, reload(detail, () -> {
			again.screen.findViewById(R.id.textView2).performClick();
			again.answer();
		}).split("\n").length);
		assertEquals("衬衫|", chips(detail));
		assertEquals("分类|品牌|排序|", tabTitles(detail));
	}

	/**
	 * Refine by a price preset, a source and a colour from their pickers; back on the results all three apply
	 * as chips, and removing one chip (the source) leaves the others.
	 */
	@Test
	public void refineByPriceSourceAndColour() {
		QSSearchDetailActivity detail = searchFor("a");
		assertEquals(10, countResults(detail));
		detail.findViewById(R.id.title_text).performClick();
		Picker<QSSearchShaixuanMianActivity> refine = new Picker<>(detail, QSSearchShaixuanMianActivity.class);
		QSSearchShaixuanMianActivity mian = refine.screen;

		mian.findViewById(R.id.checkBox500To2499).performClick();
		assertEquals("500", mian.minInput.getText().toString());
		assertEquals("2499", mian.maxInput.getText().toString());

		mian.findViewById(R.id.shaixung_source).performClick();
		Picker<QSSearchShaixuanComefromActivity> source = new Picker<>(mian, QSSearchShaixuanComefromActivity.class);
		ListView vendors = source.screen.findViewById(R.id.item_comefrom_list);
		assertTrue(waitFor(() -> vendors.getChildCount() == 2));
		tapRow(vendors, "米兰奥莱 (4)");
		source.answer();
		assertEquals("来源: 米兰奥莱", mian.sourceText.getText().toString());

		mian.findViewById(R.id.shaixuan_color).performClick();
		Picker<QSSearchShaixuanColorActivity> color = new Picker<>(mian, QSSearchShaixuanColorActivity.class);
		// Only grey is left: the pager opens on the grey page.
		assertTrue(waitFor(() -> color.screen.colorPager.getCurrentItem() == 7));
		// Turning the screen restores its colour pages.
		org.robolectric.android.controller.ActivityController<QSSearchShaixuanColorActivity> turned =
				Robolectric.buildActivity(QSSearchShaixuanColorActivity.class, color.request).setup();
		assertTrue(waitFor(() -> turned.get().colorPager.getCurrentItem() == 7));
		android.os.Bundle state = new android.os.Bundle();
		turned.saveInstanceState(state).pause().stop().destroy();
		QSSearchShaixuanColorActivity restored =
				Robolectric.buildActivity(QSSearchShaixuanColorActivity.class, color.request).setup(state).get();
		assertTrue(waitFor(() -> restored.colorPager.getCurrentItem() == 7));
		assertTrue(waitFor(() -> restored.findViewById(R.id.A_backgroundImage_3) != null
				&& ((ViewGroup) restored.findViewById(R.id.A_backgroundImage_3)).getChildCount() > 0));
		assertTrue(waitFor(() -> color.screen.findViewById(R.id.A_backgroundImage_3) != null));
		ViewGroup grey = color.screen.findViewById(R.id.A_backgroundImage_3);
		assertTrue(waitFor(() -> grey.getChildCount() > 0));
		grey.getChildAt(0).findViewById(R.id.selectedColor).performClick();
		color.answer();

		String refined = reload(detail, () -> {
			mian.findViewById(R.id.shaixuan_confirm).performClick();
			refine.answer();
		});
		assertEquals("Sable & Co ¥1299 ¥1599\n", refined);
		assertEquals("a|500~2499|米兰奥莱|所有灰色|", chips(detail));

		// Removing the source chip keeps the price and the colour.
		assertEquals("Sable & Co ¥1299 ¥1599\n", reload(detail, () -> tapChip(detail, "米兰奥莱")));
		assertEquals("a|500~2499|所有灰色|", chips(detail));
		// Without the price: every grey item with "a".
		reload(detail, () -> tapChip(detail, "500~2499"));
		assertEquals(4, detail.resultAdapter.getCount());
		assertEquals("a|所有灰色|", chips(detail));
	}

	static QSSearchUserActivity searchUsers(String name) {
		QSSearchActivity search = openSearch();
		((EditText) search.findViewById(R.id.editText1)).setText(name);
		search.findViewById(R.id.textView3).performClick();
		QSSearchUserActivity users = next(search, QSSearchUserActivity.class);
		ListView list = users.findViewById(R.id.qssearch_user_list);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount()));
		return users;
	}

	static String userRows(QSSearchUserActivity users) {
		return screenText(users.findViewById(R.id.qssearch_user_list));
	}

	/** Users found by name; following one needs a login, is stored, and shows; a row opens the user's page. */
	@Test
	public void searchUsersAndFollow() {
		QSSearchUserActivity users = searchUsers("n");
		assertEquals(2, ((ListView) users.findViewById(R.id.qssearch_user_list)).getCount());
		assertTrue(userRows(users), userRows(users).contains("Ann") && userRows(users).contains("搭配师Lin"));

		QSSearchUserActivity mia = searchUsers("Mi");
		ListView list = mia.findViewById(R.id.qssearch_user_list);
		assertEquals(1, list.getCount());
		assertTrue(userRows(mia), userRows(mia).contains("Mia") && userRows(mia).contains("粉丝:2个"));
		assertTrue(userRows(mia), userRows(mia).contains("加关注"));
		// Logged out, following asks for a login first.
		list.getChildAt(0).findViewById(R.id.buttonFollowUser).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(mia).getNextStartedActivity().getComponent().getClassName());

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phone_edit)).setText("13800000002");
		((EditText) login.findViewById(R.id.password_edit)).setText("leo123");
		login.findViewById(R.id.login_button).performClick();
		assertTrue(waitFor(login::isFinishing));

		QSSearchUserActivity asLeo = searchUsers("Mi");
		ListView leoList = asLeo.findViewById(R.id.qssearch_user_list);
		leoList.getChildAt(0).findViewById(R.id.buttonFollowUser).performClick();
		assertTrue(waitFor(() -> userRows(asLeo).contains("已关注") && userRows(asLeo).contains("粉丝:3个")));
		// The server kept it: a new search shows Mia followed.
		String again = userRows(searchUsers("Mi"));
		assertTrue(again, again.contains("已关注") && again.contains("粉丝:3个"));

		leoList.performItemClick(leoList.getChildAt(0), 0, 0);
		Intent page = shadowOf(asLeo).getNextStartedActivity();
		assertEquals(UserDataActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("1", page.getStringExtra("uid"));
	}

	static int countResults(QSSearchDetailActivity detail) {
		results(detail);
		return detail.resultAdapter.getCount();
	}

	/** The filter the collage material search starts with (no choice made). */
	static SearchParams materialFilter() {
		SearchParams params = new SearchParams();
		params.setPage(1);
		params.setSubcolor(-1);
		return params;
	}

	static String ids(ZDICEntity result) {
		StringBuilder sb = new StringBuilder();
		for (ZDICItem item : result.getItems()) {
			sb.append(item.getId()).append(' ');
		}
		return sb.toString().trim();
	}

	/**
	 * The collage material filter. Source and colour come from the pickers, the price band from a box; submit
	 * hands back the filter and the cache key of its result; reset clears every choice.
	 */
	@Test
	public void collageMaterialFilter() {
		// What the collage material search (PuzzleSearchDetailActivity, "上衣") has loaded and sends.
		String baseUrl = "http://api.shop.example/search/search_item?cat=10";
		ResponseCache.getInstance().put(ResponseCache.buildKey(baseUrl, materialFilter()),
				new IcService(RuntimeEnvironment.getApplication()).getIc(baseUrl, materialFilter()), System.currentTimeMillis());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuolvMianActivity.class);
		intent.putExtra("baseUrl", baseUrl);
		intent.putExtra("filterParams", materialFilter());
		intent.putExtra("pCName", "上衣");
		GuolvMianActivity mian = Robolectric.buildActivity(GuolvMianActivity.class, intent).setup().get();
		assertTrue(screenText(mian.getWindow().getDecorView()).contains("全部上衣"));

		mian.findViewById(R.id.guolv_mian_source).performClick();
		Picker<GuolvComefromActivity> source = new Picker<>(mian, GuolvComefromActivity.class);
		ListView vendors = source.screen.findViewById(R.id.guolv_comefrom_list);
		assertTrue(waitFor(() -> vendors.getChildCount() == 3));
		tapRow(vendors, "海港商城 (2)");
		source.answer();
		assertEquals("来源: 海港商城", mian.sourceText.getText().toString());

		mian.findViewById(R.id.guolv_mian_check_two).performClick();
		assertEquals(2, mian.filterParams.getPrice());

		mian.findViewById(R.id.guolv_mian_color).performClick();
		Picker<GuolvColorActivity> color = new Picker<>(mian, GuolvColorActivity.class);
		// Only green is left for this source and price: the pager opens on the green page.
		assertTrue(waitFor(() -> color.screen.viewPager.getCurrentItem() == 3));
		// The pager may set its page before its first layout adds the page views.
		assertTrue(waitFor(() -> color.screen.findViewById(R.id.A_backgroundImage_4) != null));
		ViewGroup green = color.screen.findViewById(R.id.A_backgroundImage_4);
		assertTrue(waitFor(() -> green.getChildCount() > 0));
		green.getChildAt(0).findViewById(R.id.selectedColor).performClick();
		color.answer();
		assertEquals(0x00FF00, mian.filterParams.getSubcolor());

		mian.findViewById(R.id.guolv_mian_submit).performClick();
		Intent answer = shadowOf(mian).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(mian).getResultCode());
		String key = answer.getStringExtra("key");
		assertTrue(waitFor(() -> ResponseCache.getInstance().get(key) != null));
		assertEquals("1004", ids(ResponseCache.getInstance().get(key)));

		// Category and brand pickers: 上衣 by Kiri; then reset: every choice goes, and the result is all the tops again.
		intent.putExtra("filterParams", materialFilter());
		GuolvMianActivity again = Robolectric.buildActivity(GuolvMianActivity.class, intent).setup().get();
		again.findViewById(R.id.guolv_mian_category).performClick();
		Picker<GuolvAllGoogsActivity> category = new Picker<>(again, GuolvAllGoogsActivity.class);
		android.widget.ExpandableListView categories = category.screen.findViewById(R.id.category_list);
		assertTrue(waitFor(() -> categories.getChildCount() == 2));
		assertEquals("上衣 (4)\n上衣\n", screenText(categories));
		categories.performItemClick(categories.getChildAt(1), 1, 0);
		category.answer();
		assertEquals("上衣: 上衣", again.categoryText.getText().toString());
		again.findViewById(R.id.guolv_mian_brand).performClick();
		Picker<GuolvBrandActivity> brand = new Picker<>(again, GuolvBrandActivity.class);
		tapListEntry(brand.screen.findViewById(R.id.brand_list), "Kiri");
		brand.answer();
		assertEquals("品牌: Kiri", again.brandText.getText().toString());
		again.findViewById(R.id.guolv_mian_submit).performClick();
		String kiri = shadowOf(again).getResultIntent().getStringExtra("key");
		assertTrue(waitFor(() -> ResponseCache.getInstance().get(kiri) != null));
		assertEquals("1003", ids(ResponseCache.getInstance().get(kiri)));

		again.findViewById(R.id.guolv_mian_check_one).performClick();
		again.findViewById(R.id.guolv_mian_reset).performClick();
		assertEquals(0, again.filterParams.getPrice());
		assertEquals("全部上衣", again.categoryText.getText().toString());
		again.findViewById(R.id.guolv_mian_submit).performClick();
		String all = shadowOf(again).getResultIntent().getStringExtra("key");
		assertTrue(waitFor(() -> ResponseCache.getInstance().get(all) != null));
		assertEquals("1001 1002 1003 1004", ids(ResponseCache.getInstance().get(all)));
	}
}

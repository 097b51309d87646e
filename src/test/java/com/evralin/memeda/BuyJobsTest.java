/*
 * Drives the shopping screens under Robolectric against the stub backend, with the server up and a
 * user logged in before each test. Cart lines, addresses and orders needed as preconditions are
 * created through the app's own service classes. Server state that no screen can change, such as
 * order status and sold-out units, is read and written by reflection on the stub's state object.
 * Screens are started with Robolectric or picked up with TestSupport.next after a click, and
 * waitFor polls until asynchronous loads land. Results that one screen returns are passed to its
 * caller by hand with receiveResult.
 */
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.JieSuanSubmitPostEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The buying jobs: add to cart, cart badge, cart, checkout, addresses, sold-out choice, orders, payment, tracking. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {

	/**
	 * Logging in goes through the real login screen; its finishing shows the request came back,
	 * and LoginStore then confirms the session was kept.
	 */
	@Before
	public void setUp() {
		TestSupport.startServer();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phone_edit)).setText("13800000001");
		((EditText) login.findViewById(R.id.password_edit)).setText("mia123");
		login.findViewById(R.id.login_button).performClick();
		assertTrue(waitFor(login::isFinishing));
		assertTrue(LoginStore.getInstance(ctx()).isLogin());
	}

	static Context ctx() {
		return RuntimeEnvironment.getApplication();
	}

	static boolean toastIs(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	static String text(View root) {
		return screenText(root);
	}

	static String text(Activity a) {
		return screenText(a.getWindow().getDecorView());
	}

	// ---- preconditions through the app's own service classes

	static int addToCart(String sku, int quantity) {
		// Sends a JSON body such as {"skuId":"1001-0-1-0","quantity":1} with the "add" action; the
		// cart id comes back as a string and is parsed, so a non-numeric id fails here with
		// NumberFormatException.
		return Integer.parseInt(new CartService(ctx())
				.getBuyOption("{\"skuId\":\"" + sku + "\",\"quantity\":" + quantity + "}", "add").getCartId());
	}

	static List<CartEntity> serverCart() {
		// Only page 1 of the server cart is read, so later checks see only the lines on that page.
		return new CartService(ctx()).getCart(1).getCarts();
	}

	/** Adds an address and orders the given cart line to it; returns the order id. */
	static int placeOrder(String sku, int quantity) {
		// Each call adds a new address through the service instead of reusing one.
		int cartId = addToCart(sku, quantity);
		AddressEntity a = new AddressService(ctx()).addAddress("{\"consignee\":\"王芳\",\"phone\":\"13912345678\","
				+ "\"lastAddress\":\"世纪大道100号\",\"countryId\":1,\"provienceId\":11,\"cityId\":111,\"districtId\":1111}", "add")
				.getAddress();
		// The submit body carries only this one cart id, so other lines stay in the cart; it sends
		// sold-out mode 1, while the checkout test expects the screen's cancel-whole-order choice
		// to store 2.
		JieSuanSubmitPostEntity submit = new JieSuanSubmitPostEntity();
		submit.setCarts(Arrays.asList(cartId));
		submit.setAddressId(a.getAddressId());
		submit.setConsignee(a.getConsignee());
		submit.setPhone(a.getPhoneNumber());
		submit.setFirstAddress(a.getFirstAddress());
		submit.setLastAddress(a.getLastAddress());
		submit.setSoldoutMode(1);
		return new OrderApi(ctx()).settleOrder(new Gson().toJson(submit), "submit").getOrderId();
	}

	// ---- server state that only test code may set (the stub never takes a payment or ships)

	static Object order(int orderId) {
		// Looks the id up in the stub's orders map; a missing id gives null, and the field helpers
		// below then throw NullPointerException.
		return stubField("orders", Map.class).get(orderId);
	}

	static <T> T stubField(String name, Class<T> type) {
		try {
			// The cast checks the field's runtime type, so asking for the wrong class throws
			// ClassCastException here; reflection failures are rethrown unchecked.
			return type.cast(stubStateField(name).get(stubState()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The stub backend's state, and one of its fields opened for the tests. */
	static Object stubState() throws ReflectiveOperationException {
		// stubserver.State is loaded by name and its get method is invoked with no receiver, so
		// get must be static; setAccessible lets the call through whatever its access modifier.
		Method get = Class.forName("stubserver.State").getDeclaredMethod("get");
		get.setAccessible(true);
		return get.invoke(null);
	}

	static Field stubStateField(String name) throws ReflectiveOperationException {
		Field f = Class.forName("stubserver.State").getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static Field orderField(int orderId, String name) {
		try {
			// getDeclaredField looks only at the order's own class, so a field declared in a
			// superclass is not found and ends as IllegalStateException.
			Field f = order(orderId).getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	static int orderInt(int orderId, String name) {
		try {
			return orderField(orderId, name).getInt(order(orderId));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static void setOrderStatus(int orderId, int status) {
		try {
			// Writes the status in place on the stored order, so the server reports the new status
			// at its next request without any action in the app.
			orderField(orderId, "status").setInt(order(orderId), status);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	static void soldOut(String sku, int units) {
		// Maps the sku to a unit count in the stub's sold map; the item-detail test sets 6 for
		// 1008-0-0-1 and then expects that option to be disabled.
		stubField("sold", Map.class).put(sku, units);
	}

	// ---- screens

	static MeMeDaActivity orderTab() {
		MeMeDaActivity home = Robolectric.buildActivity(MeMeDaActivity.class).setup().get();
		// Waiting for the all-orders anchor to be shown means the order page exists before callers
		// search it.
		home.findViewById(R.id.order_tab).performClick();
		shown(home, R.id.linear_order_anchor_all);
		return home;
	}

	/** Waits until the activity shows the view (pages and list rows appear after a layout pass). */
	@SuppressWarnings("unchecked")
	static <T extends View> T shown(Activity a, int id) {
		// Both the lookup and isShown must hold; the cast is unchecked, so a wrong view type fails
		// only where the caller uses it.
		assertTrue(waitFor(() -> a.findViewById(id) != null && a.findViewById(id).isShown()));
		return (T) a.findViewById(id);
	}

	/** Index of the shown row holding the text, once the list is laid out. */
	static int rowWith(ListView list, String content) {
		int[] row = { -1 };
		// The array lets the lambda keep the index. Every child is checked, so a later match
		// overwrites an earlier one. The result is a child index counted from the first visible
		// row, not an adapter position.
		assertTrue(waitFor(() -> {
			for (int i = 0; i < list.getChildCount(); i++) {
				if (text(list.getChildAt(i)).contains(content)) {
					row[0] = i;
				}
			}
			return row[0] >= 0;
		}));
		return row[0];
	}

	static void clickRow(ListView list, int position) {
		// position is an adapter position turned into a child index; for example, position 1 with
		// row 0 at the top needs two laid-out children before the click.
		assertTrue(waitFor(() -> list.getChildCount() > position - list.getFirstVisiblePosition()));
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
	}

	/** Drags the pull-to-refresh layout by dy pixels (down: refresh, up: load more). */
	static void pull(View layout, float dy) {
		long t = SystemClock.uptimeMillis();
		// The finger goes down at (100, 400), moves in ten equal steps 10 ms apart and lifts at
		// 120 ms; with dy = -900 it passes 310, 220 and so on down to -500.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		for (int i = 1; i <= 10; i++) {
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10, 0));
		}
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
	}

	/** Lets a finished pull show its result and spring back (about a second of the clock). */
	static void springBack() {
		// 1.5 s of main-looper time plus a further 300 ms of settling, before the next step of the
		// test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		TestSupport.settle(300);
	}

	static void fillAddress(EditAddressActivity edit, String name, String phone, String street, int province, int city) {
		((EditText) edit.findViewById(R.id.et_edit_address_name)).setText(name);
		((EditText) edit.findViewById(R.id.et_edit_address_phone)).setText(phone);
		((EditText) edit.findViewById(R.id.et_edit_address_last)).setText(street);
		// Provinces load asynchronously. Each wait makes sure the previous choice was taken up
		// (province id, then city id and a district) before the next spinner is set, so the city
		// index refers to the chosen province's cities.
		assertTrue(waitFor(() -> edit.provinces != null));
		((Spinner) edit.findViewById(R.id.sp_edit_address_province)).setSelection(province);
		assertTrue(waitFor(() -> edit.provinceId == edit.provinces.get(province).getId()));
		((Spinner) edit.findViewById(R.id.sp_edit_address_city)).setSelection(city);
		assertTrue(waitFor(() -> edit.cityId == edit.cities.get(city).getId() && edit.districtId != 0));
	}

	/** Opens the cart from the order tab's header, selects every line and goes to checkout. */
	static JieSuanActivity checkoutAll() {
		MeMeDaActivity home = orderTab();
		// The cart opens from the order tab's right header icon.
		home.findViewById(R.id.image_order_right).performClick();
		ShoppingCartActivity cart = next(home, ShoppingCartActivity.class);
		assertTrue(waitFor(() -> cart.cartAdapter != null));
		// One tap on select-all checks every line only when none was checked; the cart test shows
		// a second tap clearing them all.
		cart.findViewById(R.id.selecte_all_checkbox).performClick();
		cart.findViewById(R.id.check_out_button).performClick();
		JieSuanActivity jiesuan = next(cart, JieSuanActivity.class);
		assertTrue(waitFor(() -> jiesuan.adapter != null));
		return jiesuan;
	}

	/** Buy dialog on the item page (only combinations in stock), add, badges count it. */
	@Test
	public void addToCartFromProductDetail() {
		// The sold mark is set before the page loads; the dialog is then expected to disable the
		// second of its two third-row options.
		soldOut("1008-0-0-1", 6);
		SingleDetailActivity detail = Robolectric.buildActivity(SingleDetailActivity.class,
				new Intent().putExtra("iid", "1008").putExtra("uri", "http://img.shop.example/i/1008.png")).setup().get();
		assertTrue(waitFor(() -> detail.detailEntity != null));
		detail.findViewById(R.id.qs_singledetail_bottombar_qgmBut).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		BuyOptionState state = BuyOptionState.getInstance();
		// The dialog fills the shared BuyOptionState asynchronously, so the skus and both
		// third-row views must exist before anything is clicked.
		assertTrue(waitFor(() -> state.skus != null && state.thirdViews.size() == 2));
		dialog.findViewById(R.id.qs_single_detail_dialog_sizecontrolTv).performClick();
		SizeControlTableActivity sizes = next(detail, SizeControlTableActivity.class);
		sizes.findViewById(R.id.sizecontroltable_close_button).performClick();
		assertTrue(sizes.isFinishing());
		dialog.findViewById(R.id.qs_single_detail_dialog_addshopcartBut).performClick();
		// Adding before an option is chosen in all three rows is refused with a toast.
		assertTrue(toastIs("请选择颜色、尺码和款式"));
		state.firstViews.get(0).performClick();
		state.secondViews.get(0).performClick();
		// The disabled option takes no selection: chosen[2] stays null until the enabled option is
		// tapped.
		assertFalse(state.thirdEnabled.get(1));
		state.thirdViews.get(1).performClick();
		assertNull(state.chosen[2]);
		state.thirdViews.get(0).performClick();
		// The plus button raises the quantity from 1 to 2, which the bottom bar badge and later
		// the order tab's badge must both show.
		dialog.findViewById(R.id.qs_single_detail_dialog_addImg).performClick();
		assertEquals("2", ((TextView) dialog.findViewById(R.id.qs_single_detail_dialog_numTv)).getText().toString());
		dialog.findViewById(R.id.qs_single_detail_dialog_addshopcartBut).performClick();
		assertTrue(waitFor(() -> toastIs("已加入购物车")));
		assertEquals("2", ((TextView) detail.findViewById(R.id.qs_singledetail_bottombar_shoppingcartNum)).getText().toString());
		assertEquals("1008-0-0-0", serverCart().get(0).getSkus().get(0).getSkuId());

		MeMeDaActivity home = orderTab();
		TextView badge = (TextView) home.findViewById(R.id.text_order_cart_count);
		assertTrue(waitFor(() -> badge.isShown() && badge.getText().toString().equals("2")));
	}

	/** Cart grouped by vendor, select, quantity (totals follow), delete, checkout. */
	@Test
	public void cart() {
		// Three lines in two vendor groups, as the group count of 2 shows.
		addToCart("1001-0-1-0", 1);
		addToCart("1003-1-0-0", 2);
		addToCart("1004-0-0-0", 1);
		MeMeDaActivity home = orderTab();
		home.findViewById(R.id.image_order_right).performClick();
		ShoppingCartActivity cart = next(home, ShoppingCartActivity.class);
		assertTrue(waitFor(() -> cart.cartAdapter != null));
		assertEquals(2, cart.cartAdapter.getGroupCount());
		cart.findViewById(R.id.check_out_button).performClick();
		assertTrue(toastIs("请选择要结算的商品"));
		cart.findViewById(R.id.selecte_all_checkbox).performClick();
		// With all three lines selected the total reads 1116.00 and the button counts 3.
		assertTrue(text(cart).contains("¥ 1116.00"));
		assertTrue(text(cart).contains("去结算(3)"));

		ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.cart_expand_adapter_view);
		int line = rowWith(list, "针织开衫");
		// One more of the knit line adds its unit price of 329: 1116 + 329 = 1445, and the line
		// shows 3 × 329 = 987; after the decrease it shows 2 × 329 = 658 and the total is back to
		// 1116.
		list.getChildAt(line).findViewById(R.id.button_increase).performClick();
		assertTrue(text(cart).contains("¥ 1445.00"));
		// The change is also saved on the server, where the quantity goes from 2 to 3.
		assertTrue(waitFor(() -> quantityOnServer("1003-1-0-0") == 3));
		assertTrue(waitFor(() -> text(list.getChildAt(line)).contains("¥987")));
		View knit = list.getChildAt(line);
		knit.findViewById(R.id.button_decrease).performClick();
		assertTrue(text(knit).contains("¥658"));
		assertTrue(text(cart).contains("¥ 1116.00"));

		// A second tap on select-all clears every line, so only the knit line is then checked and
		// deleted.
		cart.findViewById(R.id.selecte_all_checkbox).performClick();
		assertTrue(waitFor(() -> !((CheckBox) list.getChildAt(line).findViewById(R.id.check_child)).isChecked()));
		list.getChildAt(line).findViewById(R.id.check_child).performClick();
		cart.findViewById(R.id.delete_selected_button).performClick();
		assertTrue(waitFor(() -> quantityOnServer("1003-1-0-0") == 0));
		// Deleting that line removes its vendor's group, so it was that vendor's only line.
		assertEquals(1, cart.cartAdapter.getGroupCount());

		cart.findViewById(R.id.selecte_all_checkbox).performClick();
		cart.findViewById(R.id.check_out_button).performClick();
		JieSuanActivity jiesuan = next(cart, JieSuanActivity.class);
		assertTrue(waitFor(() -> jiesuan.adapter != null && text(jiesuan).contains("海港商城")));
	}

	static int quantityOnServer(String sku) {
		// Returns the quantity of the first line with a matching sku across all groups, or 0 when
		// the sku is absent; the deletion check depends on that 0.
		for (CartEntity c : serverCart()) {
			for (com.evralin.memeda.entity.grouplist.CartskuEntity s : c.getSkus()) {
				if (s.getSkuId().equals(sku)) {
					return s.getQuantity();
				}
			}
		}
		return 0;
	}

	/** Checkout: address from the picker (added there), sold-out choice, terms, submit. */
	@Test
	public void checkoutWithAddressAndSoldOutChoice() {
		// Two items from two vendors; the checkout lists both vendor names and a total of 1635.
		addToCart("1001-1-0-0", 1);
		addToCart("1005-0-2-0", 2);
		JieSuanActivity jiesuan = checkoutAll();
		assertTrue(waitFor(() -> text(jiesuan).contains("海港商城") && text(jiesuan).contains("米兰奥莱")));
		assertTrue(text(jiesuan).contains("¥1635"));
		jiesuan.findViewById(R.id.submit_button).performClick();
		// Submitting without an address is refused before the terms are checked.
		assertTrue(toastIs("请选择收货地址"));

		jiesuan.findViewById(R.id.address_hint).performClick();
		SelectAddressActivity select = next(jiesuan, SelectAddressActivity.class);
		Intent pickIntent = shadowOf(jiesuan).peekNextStartedActivity();
		assertTrue(waitFor(() -> select.addressAdapter != null));
		select.findViewById(R.id.select_address_confirm).performClick();
		EditAddressActivity add = next(select, EditAddressActivity.class);
		fillAddress(add, "王芳", "13912345678", "世纪大道100号", 0, 0);
		add.findViewById(R.id.btn_edit_address_save).performClick();
		assertTrue(waitFor(add::isFinishing));
		// Each returned result is passed to the caller by hand: the editor's result makes the
		// picker finish, and the picker's result fills the checkout's address lines.
		shadowOf(select).receiveResult(new Intent(select, EditAddressActivity.class), shadowOf(add).getResultCode(),
				shadowOf(add).getResultIntent());
		assertTrue(select.isFinishing());
		shadowOf(jiesuan).receiveResult(new Intent(jiesuan, SelectAddressActivity.class), shadowOf(select).getResultCode(),
				shadowOf(select).getResultIntent());
		assertTrue(text(jiesuan).contains("王芳"));
		assertTrue(text(jiesuan).contains("中国 上海市 上海市 浦东新区"));

		jiesuan.findViewById(R.id.soldout_mode_text).performClick();
		NoGoodsChuliActivity soldout = next(jiesuan, NoGoodsChuliActivity.class);
		// Choosing to cancel the whole order closes that screen; its result changes the shown
		// choice, and after submit the server holds sold-out mode 2.
		soldout.findViewById(R.id.cancel_order_option).performClick();
		assertTrue(soldout.isFinishing());
		shadowOf(jiesuan).receiveResult(new Intent(jiesuan, NoGoodsChuliActivity.class), shadowOf(soldout).getResultCode(),
				shadowOf(soldout).getResultIntent());
		assertTrue(text(jiesuan).contains("取消整个订单"));

		jiesuan.findViewById(R.id.submit_button).performClick();
		assertTrue(toastIs("请先接受免责声明,隐私声明,和退换政策"));
		TextView terms = (TextView) jiesuan.findViewById(R.id.agreement_text);
		((Spanned) terms.getText()).getSpans(12, 16, ClickableSpan.class)[0].onClick(terms);
		assertEquals("隐私声明", shadowOf(jiesuan).getNextStartedActivity().getStringExtra("tatle"));
		jiesuan.findViewById(R.id.agreement_checkbox).performClick();
		jiesuan.findViewById(R.id.submit_button).performClick();
		// A successful submit closes checkout and opens the new order's detail; the server cart is
		// then empty.
		assertTrue(waitFor(jiesuan::isFinishing));
		OrderDetailActivity detail = next(jiesuan, OrderDetailActivity.class);
		assertTrue(waitFor(() -> detail.orderDetail != null && detail.findViewById(R.id.layout_orderdetail_content).isShown()));
		assertTrue(text(detail).contains("王芳"));
		assertEquals(2, orderInt(detail.orderId, "soldoutMode"));
		assertTrue(serverCart().isEmpty());
	}

	/** Addresses: add two (an empty consignee is refused), choose one as default, edit, delete. */
	@Test
	public void addresses() {
		addToCart("1020-0-0-0", 1);
		JieSuanActivity jiesuan = checkoutAll();
		jiesuan.findViewById(R.id.address_hint).performClick();
		SelectAddressActivity select = next(jiesuan, SelectAddressActivity.class);
		assertTrue(waitFor(() -> select.addressAdapter != null));
		// The first entry has an empty consignee, which the editor refuses with a toast while
		// staying open; the other two are saved.
		String[][] people = { { "", "13900000001", "天河路1号" }, { "李雷", "13900000001", "天河路1号" },
				{ "韩梅梅", "13900000002", "中关村大街2号" } };
		for (String[] p : people) {
			select.findViewById(R.id.select_address_confirm).performClick();
			EditAddressActivity add = next(select, EditAddressActivity.class);
			fillAddress(add, p[0], p[1], p[2], 1, 0);
			add.findViewById(R.id.btn_edit_address_save).performClick();
			if (p[0].isEmpty()) {
				assertTrue(toastIs("姓名不能为空"));
				assertFalse(add.isFinishing());
				continue;
			}
			assertTrue(waitFor(add::isFinishing));
			// the edit screen's result 2 reloads the list without closing it
			shadowOf(select).receiveResult(new Intent(select, EditAddressActivity.class), 2, null);
		}
		ListView list = (ListView) select.findViewById(R.id.select_address_list);
		assertTrue(waitFor(() -> select.addresses.size() == 2 && list.getChildCount() == 2));
		assertTrue(text(list).contains("中国 广东省 广州市 天河区"));

		// After this tap, a tap on a row opens the editor for that address, for both row taps that
		// follow, until the same view is tapped again.
		select.findViewById(R.id.select_address_add).performClick();
		clickRow(list, 1);
		EditAddressActivity edit = next(select, EditAddressActivity.class);
		// Waits until the editor has loaded the district lists and the stored district id before
		// the street is changed.
		assertTrue(waitFor(() -> edit.districts != null && edit.districtId == 1211));
		((EditText) edit.findViewById(R.id.et_edit_address_last)).setText("天河路8号");
		edit.findViewById(R.id.btn_edit_address_save).performClick();
		assertTrue(waitFor(edit::isFinishing));
		shadowOf(select).receiveResult(new Intent(select, EditAddressActivity.class), shadowOf(edit).getResultCode(), null);
		assertTrue(waitFor(() -> text(list).contains("天河路8号")));

		clickRow(list, 0);
		EditAddressActivity delete = next(select, EditAddressActivity.class);
		delete.findViewById(R.id.tv_edit_address_delete).performClick();
		assertTrue(waitFor(delete::isFinishing));
		shadowOf(select).receiveResult(new Intent(select, EditAddressActivity.class), shadowOf(delete).getResultCode(), null);
		assertTrue(waitFor(() -> select.addresses.size() == 1 && list.getChildCount() == 1));

		// The second tap on the same view switches row taps back to picking, so the picker
		// finishes with RESULT_OK.
		select.findViewById(R.id.select_address_add).performClick();
		clickRow(list, 0);
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		shadowOf(jiesuan).receiveResult(new Intent(jiesuan, SelectAddressActivity.class), Activity.RESULT_OK,
				shadowOf(select).getResultIntent());
		assertTrue(text(jiesuan).contains("天河路8号"));
		// Picking the address also makes it the default on the server, checked on the first
		// address of page 1.
		assertTrue(waitFor(() -> new AddressService(ctx()).getSelectAddress(1).getAddresses().get(0).getIsDefault() == 1));
	}

	/** Order tab lists by status, refresh and load more, detail, cancel, confirm receipt. */
	@Test
	public void ordersAndDetail() {
		// Twelve orders in all: the first, ten more, and one of two units whose status is set to
		// 300 directly on the stub.
		int first = placeOrder("1020-0-0-0", 1);
		for (int i = 0; i < 10; i++) {
			placeOrder("1024-0-0-0", 1);
		}
		int shipped = placeOrder("1013-0-0-0", 2);
		setOrderStatus(shipped, 300);
		MeMeDaActivity home = orderTab();
		ListView all = (ListView) home.findViewById(R.id.content_view_all);
		// Only ten orders show at first; scrolling to the last row and pulling up loads the
		// remaining two, and a further pull finds none.
		assertTrue(waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 10));
		assertTrue(waitFor(() -> text(all).contains("共2件商品")));
		all.setSelection(9);
		assertTrue(waitFor(() -> all.getLastVisiblePosition() == 9));
		pull(home.findViewById(R.id.refresh_view_all), -900);
		assertTrue(waitFor(() -> all.getAdapter().getCount() == 12));
		springBack();
		all.setSelection(11);
		assertTrue(waitFor(() -> all.getLastVisiblePosition() == 11));
		pull(home.findViewById(R.id.refresh_view_all), -900);
		assertTrue(waitFor(() -> toastIs("没有更多订单")));

		home.findViewById(R.id.tab_order_processing).performClick();
		ListView unpaid = shown(home, R.id.order_unpaid_list);
		assertTrue(waitFor(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 10));
		// Status 200 is set on the first order outside the app; a pull-down refresh must drop its
		// number (the id plus 20250000) from the unpaid list.
		setOrderStatus(first, 200);
		springBack();
		pull(home.findViewById(R.id.order_unpaid_refresh_layout), 900);
		assertTrue(waitFor(() -> unpaid.getAdapter().getCount() == 10 && !text(unpaid).contains(String.valueOf(20250000 + first))));
		clickRow(unpaid, 0);
		OrderDetailActivity detail = next(home, OrderDetailActivity.class);
		assertTrue(waitFor(() -> detail.findViewById(R.id.layout_orderdetail_content).isShown()));
		assertTrue(text(detail).contains("待付款"));
		// Cancelling is expected to set status 500 on the server, show the cancelled text and hide
		// the pay button.
		detail.findViewById(R.id.tv_orderdetail_cancelorder).performClick();
		assertTrue(waitFor(() -> text(detail).contains("已取消")));
		assertFalse(detail.findViewById(R.id.tv_orderdetail_paynow).isShown());
		assertEquals(500, orderInt(detail.orderId, "status"));

		OrderDetailActivity received = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderId", shipped)).setup().get();
		assertTrue(waitFor(() -> received.findViewById(R.id.btn_orderdetail_confirm).isShown()));
		// For the order set to 300, confirming receipt moves it to 400 and hides the button.
		received.findViewById(R.id.btn_orderdetail_confirm).performClick();
		assertTrue(waitFor(() -> orderInt(shipped, "status") == 400 && !received.findViewById(R.id.btn_orderdetail_confirm).isShown()));
	}

	/** Pay with WeChat: no WeChat app here; the pay check answers unpaid; paid only when test code says so. */
	@Test
	public void payment() {
		int orderId = placeOrder("1009-0-1-0", 1);
		ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderId", orderId)).setup();
		OrderDetailActivity detail = controller.get();
		assertTrue(waitFor(() -> detail.findViewById(R.id.tv_orderdetail_paynow).isShown()));
		// With no WeChat client the pay button ends in a toast, yet payment mode 2 is already
		// recorded on the order.
		detail.findViewById(R.id.tv_orderdetail_paynow).performClick();
		assertTrue(waitFor(() -> toastIs("请先安装微信客户端")));
		assertEquals(2, orderInt(orderId, "paymentMode"));

		// The WeChat callback screen is driven directly with success code 0; it finishes, and the
		// detail screen checks the order again when it resumes.
		WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
		PayResp resp = new PayResp();
		resp.errCode = 0;
		callback.onResp(resp);
		assertTrue(callback.isFinishing());
		// The stub still has status 100, so the check answers unpaid and the pay button comes
		// back.
		controller.pause().resume();
		assertTrue(waitFor(() -> toastIs("支付未完成")));
		assertEquals(100, orderInt(orderId, "status"));
		assertTrue(waitFor(() -> detail.findViewById(R.id.tv_orderdetail_paynow).isShown()));

		// Only after test code sets status 200 does the same callback make the detail screen close
		// and open the success screen.
		setOrderStatus(orderId, 200);
		callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
		callback.onResp(resp);
		controller.pause().resume();
		assertTrue(waitFor(detail::isFinishing));
		PaySuccessActivity success = next(detail, PaySuccessActivity.class);
		assertTrue(text(success).contains("订单编号：" + (20250000 + orderId)));
		success.findViewById(R.id.btn_paysuccess_done).performClick();
		OrderDetailActivity paid = next(success, OrderDetailActivity.class);
		assertTrue(waitFor(() -> paid.findViewById(R.id.layout_orderdetail_content).isShown()));
		assertFalse(paid.findViewById(R.id.tv_orderdetail_paynow).isShown());
	}

	/** Track a package from the order detail's bill group. */
	@Test
	public void tracking() {
		int orderId = placeOrder("1011-0-2-0", 1);
		// Status 200 is set before the detail opens; the test then waits for the tracking button
		// to be shown.
		setOrderStatus(orderId, 200);
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderId", orderId)).setup().get();
		assertTrue(waitFor(() -> detail.findViewById(R.id.layout_orderdetail_content).isShown()));
		shown(detail, R.id.tracking_button).performClick();
		TrackingPackageActivity tracking = next(detail, TrackingPackageActivity.class);
		assertTrue(waitFor(() -> tracking.findViewById(R.id.activity_merchant_detail_scrollview).isShown()));
		assertTrue(text(tracking).contains("海港商城"));
		assertTrue(waitFor(() -> text(tracking).contains("订单已提交，等待付款")));
		tracking.findViewById(R.id.activity_merchant_detail_merchantDetail_back_id).performClick();
		assertTrue(tracking.isFinishing());
	}

	/** The order picker hands the tapped order back to its caller. */
	@Test
	public void orderPicker() {
		int orderId = placeOrder("1022-0-0-0", 1);
		OrderListActivity picker = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		clickRow(shown(picker, R.id.content_view_all), 0);
		assertTrue(picker.isFinishing());
		// The picker's result carries the tapped order's number, the id plus 20250000, as the "id"
		// string extra.
		assertEquals(String.valueOf(20250000 + orderId), shadowOf(picker).getResultIntent().getStringExtra("id"));
	}

	/** Server stopped: the order page shows its retry popup; once the server is back, a tap on it loads the list. */
	@Test
	public void ordersRetryAfterServerStopped() {
		placeOrder("1020-0-0-0", 1);
		// With the server stopped, the all-orders anchor gains a fourth child, the retry popup, on
		// top of its usual three.
		StubServer.stop();
		MeMeDaActivity home = orderTab();
		ViewGroup anchor = shown(home, R.id.linear_order_anchor_all);
		assertTrue(waitFor(() -> anchor.getChildCount() == 4));
		// The server restarts on the port from the stub.port system property, 18765 by default,
		// before the popup is tapped.
		StubServer.start(Integer.getInteger("stub.port", 18765));
		assertTrue(text(anchor).contains("加载失败，点击重试"));
		anchor.getChildAt(3).performClick();
		ListView all = (ListView) home.findViewById(R.id.content_view_all);
		assertTrue(waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1));
		// Once the list loads, the popup is gone and the anchor is back to three children.
		assertEquals(3, anchor.getChildCount());
	}
}

// Stand-in for the app's backend: buying paths (item buy options, cart per user token, cart sum, settlement,
// addresses, orders built from the cart, cancel/confirm, package tracks, payment parameters and the pay check).
// Payment is billing: the pay check always answers unpaid.
package stubserver;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.psj;
import static stubserver.StubServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Page;
import stubserver.StubServer.Req;

/**
 * Each handler reads the shared State singleton and answers with a map built by obj, whose psj
 * field is 0 on success, 1 on a bad or unknown request, and 6 when the item's SKUs, the cart or
 * the chosen lines come out empty. SKU ids take the form item-colour-size-style and hold list
 * indexes, so properties, cart actions, settlement and order submission must all agree on that
 * form. Submitting an order adds the units that are not sold out to st.sold and removes the chosen
 * cart lines. Cancelling an unpaid order subtracts those units again.
 */
final class BuyRoutes {
	private BuyRoutes() {
	}

	static void register() {
		route("/buy/item/properties.psj", BuyRoutes::properties);
		route("/buy/cart/cart.psj", r -> r.has("action"), BuyRoutes::cartAction);
		route("/buy/cart/cart.psj", BuyRoutes::cart);
		route("/buy/cart/sum.psj", BuyRoutes::cartSum);
		route("/buy/address/address.psj", r -> r.has("action"), BuyRoutes::addressAction);
		route("/buy/address/address.psj", BuyRoutes::addresses);
		route("/buy/order/order.psj", BuyRoutes::order);
		route("/buy/order/package.psj", BuyRoutes::packageTracks);
		route("/buy/pay/params.psj", BuyRoutes::payParams);
		route("/buy/pay/rcheck.psj", BuyRoutes::payCheck);
	}

	/**
	 * SingleBuyEntity {psj, props {colors, sizes, styles}, skus: {id, propPath, price {currency, sprice}}, sizeCountry,
	 * sizeTable}. Each of colors/sizes/styles is SingleBuyPropsoPtionsEntity (class missing in the app) =
	 * {"options": [SingleBuyOptionEntity {id, text, url, color}]}; option ids c<i>, s<i>, t<i>; propPath
	 * "colour:size:style"; sku id "<item>-<ci>-<si>-<ti>"; only skus with stock left are listed.
	 */
	static Object properties(Req r) {
		State st = State.get();
		State.Item it = st.item(r.i("id", 0));
		if (it == null || it.element)
			return psj(1);
		List<Object> colors = new ArrayList<>(), sizes = new ArrayList<>(), styles = new ArrayList<>(), skus = new ArrayList<>();
		for (int i = 0; i < it.colors.size(); i++)
			colors.add(obj("id", "c" + i, "text", it.colors.get(i).name, "color", it.colors.get(i).rgb));
		for (int i = 0; i < it.sizes.size(); i++)
			sizes.add(obj("id", "s" + i, "text", it.sizes.get(i)));
		List<String> sts = st.styles(it);
		for (int i = 0; i < sts.size(); i++)
			styles.add(obj("id", "t" + i, "text", sts.get(i)));
		for (int ci = 0; ci < it.colors.size(); ci++)
			for (int si = 0; si < it.sizes.size(); si++)
				for (int ti = 0; ti < sts.size(); ti++) {
					String id = it.id + "-" + ci + "-" + si + "-" + ti;
					if (st.stockLeft(it, id) > 0)
						skus.add(obj("id", id, "propPath", "c" + ci + ":s" + si + ":t" + ti, "price",
								obj("currency", st.currency, "sprice", (double) it.price)));
				}
		return obj("psj", skus.isEmpty() ? 6 : 0, "props",
				obj("colors", obj("options", colors), "sizes", obj("options", sizes), "styles", obj("options", styles)), "skus",
				skus, "sizeCountry", "CN", "sizeTable",
				obj("ht", 480, "type", "image", "url", "http://img.shop.example/z/" + it.category + ".png", "wd", 640));
	}

	/** ShoppingCartEntity {carts: CartEntity {vendorId, vendorName, logo, skus: CartskuEntity}, psj}. */
	static Object cart(Req r) {
		State st = State.get();
		List<State.CartLine> lines = st.cart(st.cartKey(r));
		List<Object> carts = new ArrayList<>();
		for (State.Vendor v : st.vendors.values()) {
			List<Object> skus = new ArrayList<>();
			for (State.CartLine l : lines)
				if (l.item.vendor == v.id)
					skus.add(st.cartSku(l.cartId, l.item, l.ci, l.si, l.ti, l.qty));
			if (!skus.isEmpty())
				carts.add(obj("vendorId", v.id, "vendorName", v.name, "logo", "http://img.shop.example/v/" + v.id + ".png", "skus",
						skus));
		}
		if (r.page("page") > 1)
			return obj("carts", new ArrayList<>(), "psj", carts.isEmpty() ? 6 : 2);
		return obj("carts", carts, "psj", carts.isEmpty() ? 6 : 0);
	}

	static int quantity(List<State.CartLine> lines) {
		int n = 0;
		for (State.CartLine l : lines)
			n += l.qty;
		return n;
	}

	/** ShoppingCartSumEntity {psj, sum}: units in the caller's cart. */
	static Object cartSum(Req r) {
		State st = State.get();
		return obj("psj", 0, "sum", quantity(st.cart(st.cartKey(r))));
	}

	static List<Integer> ids(JsonObject o, String key) {
		List<Integer> l = new ArrayList<>();
		JsonElement e = o.get(key);
		if (e != null && e.isJsonArray())
			for (JsonElement x : e.getAsJsonArray())
				l.add(x.getAsInt());
		return l;
	}

	static int intOf(JsonObject o, int def, String... keys) {
		for (String k : keys) {
			JsonElement e = o.get(k);
			if (e != null && e.isJsonPrimitive())
				return StubServer.toInt(e.getAsString(), def);
		}
		return def;
	}

	static String strOf(JsonObject o, String... keys) {
		for (String k : keys) {
			JsonElement e = o.get(k);
			if (e != null && e.isJsonPrimitive())
				return e.getAsString();
		}
		return null;
	}

	/**
	 * POST body JSON by action: update {cartId, quantity} → BuyOptionSuccessEntity; delete {ids, range} ("in": those
	 * ids, "out": all but those, other: everything) → ShoppingCartDeleteSuccessEntity {deleted, psj}; settle {ids} →
	 * JieSuanEntity; any other action adds {skuId (or itemId + propPath), quantity} → BuyOptionSuccessEntity
	 * {psj, sum, cartId}.
	 */
	static Object cartAction(Req r) {
		State st = State.get();
		String action = r.p("action");
		JsonObject o = r.json();
		List<State.CartLine> lines = st.cart(st.cartKey(r));
		if (action.equals("delete")) {
			List<Integer> ids = ids(o, "ids");
			String range = strOf(o, "range");
			int before = lines.size();
			if ("in".equals(range))
				lines.removeIf(l -> ids.contains(l.cartId));
			else if ("out".equals(range))
				lines.removeIf(l -> !ids.contains(l.cartId));
			else
				lines.clear();
			return obj("deleted", before - lines.size(), "psj", 0);
		}
		if (action.equals("settle"))
			return settle(st, r, lines, ids(o, "ids"));
		if (action.equals("update")) {
			int cartId = intOf(o, 0, "cartId");
			int qty = intOf(o, 0, "quantity");
			for (State.CartLine l : lines)
				if (l.cartId == cartId && qty > 0) {
					l.qty = qty;
					return obj("psj", 0, "sum", quantity(lines), "cartId", String.valueOf(cartId));
				}
			return psj(1);
		}
		String skuId = strOf(o, "skuId", "sku", "id");
		if (skuId == null || skuId.split("-").length != 4) {
			int itemId = intOf(o, 0, "itemId", "iid");
			String path = strOf(o, "propPath");
			if (itemId != 0 && path != null) {
				String[] p = path.split(":");
				skuId = itemId + "-" + p[0].substring(1) + "-" + p[1].substring(1) + "-" + p[2].substring(1);
			}
		}
		if (skuId == null)
			return psj(1);
		String[] p = skuId.split("-");
		if (p.length != 4)
			return psj(1);
		State.Item it = st.item(StubServer.toInt(p[0], 0));
		int ci = StubServer.toInt(p[1], -1), si = StubServer.toInt(p[2], -1), ti = StubServer.toInt(p[3], -1);
		if (it == null || it.element || ci < 0 || ci >= it.colors.size() || si < 0 || si >= it.sizes.size() || ti < 0
				|| ti >= st.styles(it).size() || st.stockLeft(it, skuId) <= 0)
			return psj(1);
		int qty = Math.max(1, intOf(o, 1, "quantity", "count", "num"));
		for (State.CartLine l : lines)
			if (l.skuId().equals(skuId)) {
				l.qty += qty;
				return obj("psj", 0, "sum", quantity(lines), "cartId", String.valueOf(l.cartId));
			}
		State.CartLine l = new State.CartLine();
		l.cartId = st.nextCart++;
		l.item = it;
		l.ci = ci;
		l.si = si;
		l.ti = ti;
		l.qty = qty;
		lines.add(l);
		return obj("psj", 0, "sum", quantity(lines), "cartId", String.valueOf(l.cartId));
	}

	static List<State.OrderLine> orderLines(State st, List<State.CartLine> lines, List<Integer> ids) {
		List<State.OrderLine> r = new ArrayList<>();
		for (State.CartLine c : lines)
			if (ids.contains(c.cartId)) {
				State.OrderLine l = new State.OrderLine();
				l.cartId = c.cartId;
				l.item = c.item;
				l.ci = c.ci;
				l.si = c.si;
				l.ti = c.ti;
				l.qty = c.qty;
				l.soldout = Math.max(0, c.qty - Math.max(0, st.stockLeft(c.item, c.skuId())));
				r.add(l);
			}
		return r;
	}

	static State.Address defaultAddress(State st, int uid) {
		for (State.Address a : st.addressesOf(uid))
			if (a.isDefault != 0)
				return a;
		return null;
	}

	/** JieSuanEntity {psj, address (default), billGroups, billAmount, currency}. */
	static Object settle(State st, Req r, List<State.CartLine> lines, List<Integer> ids) {
		List<State.OrderLine> chosen = orderLines(st, lines, ids);
		if (chosen.isEmpty())
			return psj(6);
		List<Map<String, Object>> groups = st.billGroups(chosen, 1);
		return obj("psj", 0, "address", st.address(defaultAddress(st, r.uid)), "billGroups", groups, "billAmount",
				State.sum(groups, "groupAmount"), "currency", st.currency);
	}

	/** SelectAddressEntity {addresses, psj}. */
	static Object addresses(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		Page<State.Address> pg = StubServer.page(st.addressesOf(r.uid), r.page("page"));
		List<Object> list = new ArrayList<>();
		for (State.Address a : pg.items)
			list.add(st.address(a));
		return obj("addresses", list, "psj", pg.psj);
	}

	/**
	 * add (AddressEntityPostAdd) / update (+ addressId) → AddAddressEntity {psj, affected, address}; delete {ids, range}
	 * → ShoppingCartDeleteSuccessEntity; default {addressId} → AddressIdEntity {psj, addressId}. The first address is the default.
	 */
	static Object addressAction(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		String action = r.p("action");
		JsonObject o = r.json();
		List<State.Address> list = st.addressesOf(r.uid);
		if (action.equals("delete")) {
			List<Integer> ids = ids(o, "ids");
			int before = list.size();
			list.removeIf(a -> ids.contains(a.addressId));
			if (defaultAddress(st, r.uid) == null && !list.isEmpty())
				list.get(0).isDefault = 1;
			return obj("deleted", before - list.size(), "psj", 0);
		}
		if (action.equals("default")) {
			int id = intOf(o, 0, "addressId", "id");
			if (id == 0 && !ids(o, "ids").isEmpty())
				id = ids(o, "ids").get(0);
			State.Address found = null;
			for (State.Address a : list)
				if (a.addressId == id)
					found = a;
			if (found == null)
				return psj(1);
			for (State.Address a : list)
				a.isDefault = a == found ? 1 : 0;
			return obj("psj", 0, "addressId", id);
		}
		State.Address a = null;
		if (action.equals("update")) {
			int id = intOf(o, 0, "addressId");
			for (State.Address x : list)
				if (x.addressId == id)
					a = x;
			if (a == null)
				return psj(1);
		} else {
			a = new State.Address();
		}
		String consignee = strOf(o, "consignee"), phone = strOf(o, "phone", "phoneNumber"), last = strOf(o, "lastAddress");
		if (consignee == null || consignee.trim().isEmpty() || phone == null || phone.trim().isEmpty() || last == null
				|| last.trim().isEmpty())
			return psj(1);
		a.consignee = consignee.trim();
		a.phoneNumber = phone.trim();
		a.idNumber = strOf(o, "idNumber");
		a.lastAddress = last.trim();
		a.countryId = intOf(o, 0, "countryId");
		a.provienceId = intOf(o, 0, "provienceId");
		a.cityId = intOf(o, 0, "cityId");
		a.districtId = intOf(o, 0, "districtId");
		a.firstAddress = String.join(" ", st.regionName("c", a.countryId), st.regionName("p", a.provienceId),
				st.regionName("y", a.cityId), st.regionName("d", a.districtId)).trim();
		if (a.addressId == 0) {
			a.addressId = st.nextAddress++;
			a.isDefault = list.isEmpty() ? 1 : 0;
			list.add(a);
		}
		return obj("psj", 0, "affected", 1, "address", st.address(a));
	}

	static State.Order ownOrder(State st, Req r, int id) {
		State.Order o = st.orders.get(id);
		return o != null && o.uid == r.uid && r.uid != 0 ? o : null;
	}

	static boolean inCategory(State.Order o, String category) {
		switch (category) {
		case "unpaid":
			return o.status == 100;
		case "processing":
			return o.status == 200 || o.status == 300;
		case "completed":
			return o.status == 400 || o.status == 500;
		default:
			return true;
		}
	}

	static double amount(State st, State.Order o) {
		return State.sum(st.billGroups(o.lines, o.soldoutMode), "groupAmount");
	}

	/**
	 * GET action=list (page, category all|unpaid|processing|completed) → OrderEntity; action=detail (orderId) →
	 * OrderDatailEntity; POST body with "carts" (JieSuanSubmitPostEntity) → a new unpaid order from those cart lines;
	 * POST {orderId} with action cancel / confirm → JiesuanOrderEntity {psj, orderId, orderNumber, statusCode}.
	 * Status codes: 100 unpaid, 200 paid, 300 shipped, 400 done, 500 cancelled.
	 */
	static Object order(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		String action = r.p("action", "");
		if (action.equals("list")) {
			List<State.Order> mine = new ArrayList<>();
			for (State.Order o : st.orders.values())
				if (o.uid == r.uid && inCategory(o, r.p("category", "all")))
					mine.add(o);
			Collections.reverse(mine);
			Page<State.Order> pg = StubServer.page(mine, r.page("page"));
			List<Object> orders = new ArrayList<>();
			for (State.Order o : pg.items) {
				State.OrderLine first = o.lines.get(0);
				int units = 0;
				for (State.OrderLine l : o.lines)
					units += l.qty;
				orders.add(obj("orderId", o.id, "orderNumber", o.number, "totalSKU", units, "currency", st.currency, "orderAmount",
						amount(st, o), "statusCode", o.status, "statusName", State.statusName(o.status), "createTime",
						State.fmt(o.time), "imgURL", first.item.image, "title",
						first.item.name + (o.lines.size() > 1 ? " 等" + o.lines.size() + "件" : "")));
			}
			return obj("psj", pg.psj, "orders", orders);
		}
		if (action.equals("detail")) {
			State.Order o = ownOrder(st, r, r.i("orderId", 0));
			if (o == null)
				return psj(1);
			List<Map<String, Object>> groups = st.billGroups(o.lines, o.soldoutMode);
			double total = State.sum(groups, "totalPrice"), fee = State.sum(groups, "shippingFee"),
					duty = State.sum(groups, "importDuty"), refund = State.sum(groups, "refundAmount"),
					amount = State.sum(groups, "groupAmount");
			return obj("psj", 0, "orderNumber", o.number, "createTime", State.fmt(o.time), "statusCode", o.status, "statusName",
					State.statusName(o.status), "paymentMode", o.paymentMode, "promptMsg",
					o.status == 100 ? "请尽快完成支付" : "", "billGroups", groups, "summary",
					obj("orderAmount", amount, "payAmount", o.status == 100 || o.status == 500 ? 0.0 : amount, "refundAmount",
							refund, "totalPrice", total, "shippingFee", fee, "importDuty", duty, "currency", st.currency),
					"address", st.address(o.address), "imgURL", o.lines.get(0).item.image, "soldoutMode", o.soldoutMode);
		}
		JsonObject body = r.json();
		if (body.has("carts"))
			return submit(st, r, body);
		State.Order o = ownOrder(st, r, intOf(body, r.i("orderId", 0), "orderId"));
		if (o == null)
			return psj(1);
		String a = action.toLowerCase();
		if (a.contains("cancel") && o.status == 100) {
			o.status = 500;
			for (State.OrderLine l : o.lines) {
				String sku = l.item.id + "-" + l.ci + "-" + l.si + "-" + l.ti;
				st.sold.merge(sku, -(l.qty - l.soldout), Integer::sum);
			}
			o.log.add(new Object[] { st.now(), "订单已取消" });
		} else if ((a.contains("confirm") || a.contains("receiv")) && o.status == 300) {
			o.status = 400;
			o.log.add(new Object[] { st.now(), "已确认收货" });
		} else {
			return obj("psj", 1, "orderId", o.id, "orderNumber", String.valueOf(o.number), "statusCode", o.status);
		}
		return obj("psj", 0, "orderId", o.id, "orderNumber", String.valueOf(o.number), "statusCode", o.status);
	}

	/** JieSuanSubmitPostEntity {phone, idNumber, lastAddress, addressId, firstAddress, consignee, carts, soldoutMode}. */
	static Object submit(State st, Req r, JsonObject body) {
		List<State.CartLine> lines = st.cart(st.cartKey(r));
		List<State.OrderLine> chosen = orderLines(st, lines, ids(body, "carts"));
		if (chosen.isEmpty())
			return psj(6);
		State.Address addr = null;
		int addressId = intOf(body, 0, "addressId");
		for (State.Address a : st.addressesOf(r.uid))
			if (a.addressId == addressId)
				addr = a;
		State.Address copy = new State.Address();
		if (addr != null) {
			copy.addressId = addr.addressId;
			copy.consignee = addr.consignee;
			copy.phoneNumber = addr.phoneNumber;
			copy.idNumber = addr.idNumber;
			copy.firstAddress = addr.firstAddress;
			copy.lastAddress = addr.lastAddress;
			copy.countryId = addr.countryId;
			copy.provienceId = addr.provienceId;
			copy.cityId = addr.cityId;
			copy.districtId = addr.districtId;
		} else {
			copy.consignee = strOf(body, "consignee");
			copy.phoneNumber = strOf(body, "phone");
			copy.idNumber = strOf(body, "idNumber");
			copy.firstAddress = strOf(body, "firstAddress");
			copy.lastAddress = strOf(body, "lastAddress");
			if (copy.consignee == null || copy.lastAddress == null)
				return psj(1);
		}
		State.Order o = new State.Order();
		o.id = st.nextOrder++;
		o.number = 20250000 + o.id;
		o.uid = r.uid;
		o.time = st.now();
		o.status = 100;
		o.soldoutMode = intOf(body, 1, "soldoutMode");
		o.address = copy;
		o.lines.addAll(chosen);
		for (State.OrderLine l : chosen) {
			String sku = l.item.id + "-" + l.ci + "-" + l.si + "-" + l.ti;
			st.sold.merge(sku, l.qty - l.soldout, Integer::sum);
		}
		for (Iterator<State.CartLine> i = lines.iterator(); i.hasNext();)
			if (ids(body, "carts").contains(i.next().cartId))
				i.remove();
		o.log.add(new Object[] { o.time, "订单已提交，等待付款" });
		st.orders.put(o.id, o);
		return obj("psj", 0, "orderId", o.id, "orderNumber", String.valueOf(o.number), "statusCode", o.status);
	}

	/** PackageEntity {psj, vendorName, logo, packageTracks: PackageTracksEntity {log, time}} from the order's history. */
	static Object packageTracks(Req r) {
		State st = State.get();
		State.Order o = ownOrder(st, r, r.i("orderId", 0));
		State.Vendor v = st.vendors.get(r.i("vendorId", 0));
		if (o == null || v == null)
			return psj(1);
		boolean has = false;
		for (State.OrderLine l : o.lines)
			has |= l.item.vendor == v.id;
		if (!has)
			return psj(1);
		List<Object> tracks = new ArrayList<>();
		for (int i = o.log.size() - 1; i >= 0; i--)
			tracks.add(obj("log", o.log.get(i)[1], "time", State.fmt((Long) o.log.get(i)[0])));
		return obj("psj", 0, "vendorName", v.name, "logo", "http://img.shop.example/v/" + v.id + ".png", "packageTracks", tracks);
	}

	/**
	 * paymentMode 1 → OrderPayParamsAlipayEntity {psj, params (order-info string)}; else OrderPayParamsWeChatEntity
	 * {psj, params: OrderPayParamsWeChatParamsEntity {appid, partnerid, prepayid, package1, noncestr, timestamp, sign}}.
	 */
	static Object payParams(Req r) throws Exception {
		State st = State.get();
		State.Order o = ownOrder(st, r, r.i("orderId", 0));
		if (o == null || o.status != 100)
			return psj(1);
		int mode = r.i("paymentMode", 1);
		o.paymentMode = mode;
		String amount = String.format("%.2f", amount(st, o));
		if (mode == 1)
			return obj("psj", 0, "params", "partner=\"PARTNER_ID\"&out_trade_no=\"" + o.number + "\"&subject=\""
					+ o.lines.get(0).item.name + "\"&total_fee=\"" + amount + "\"&service=\"mobile.securitypay.pay\"");
		String nonce = Long.toHexString(st.now() * 31 + o.id);
		String ts = String.valueOf(System.currentTimeMillis() / 1000);
		String prepay = "wx" + o.number;
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		StringBuilder sign = new StringBuilder();
		for (byte b : md.digest(("noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepay + "&timestamp=" + ts)
				.getBytes(StandardCharsets.UTF_8)))
			sign.append(String.format("%02x", b));
		return obj("psj", 0, "params", obj("appid", "", "partnerid", "", "prepayid", prepay, "package1", "Sign=WXPay", "noncestr",
				nonce, "timestamp", ts, "sign", sign.toString()));
	}

	/**
	 * Body OrderPayCheckJSON {orderId, callbackResult, paymentMode}. Billing: nothing here takes a payment, so an
	 * unpaid order gets OrderPayCheckEntity {psj 1, orderId, checkResult "unpaid"} and stays unpaid. Only an order
	 * whose state was set to paid from outside the app (test code) is reported {psj 0, checkResult "paid"}.
	 */
	static Object payCheck(Req r) {
		State st = State.get();
		JsonObject body = r.json();
		State.Order o = ownOrder(st, r, intOf(body, 0, "orderId"));
		if (o == null)
			return psj(1);
		o.paymentMode = intOf(body, o.paymentMode, "paymentMode");
		if (o.status != 100 && o.status != 500)
			return obj("psj", 0, "orderId", o.id, "checkResult", "paid");
		o.log.add(new Object[] { st.now(), "支付未完成" });
		return obj("psj", 1, "orderId", o.id, "checkResult", "unpaid");
	}
}

// Stand-in for the app's backend: browsing paths (set feed, set and item detail, likers and comments, likes,
// comments and replies, expert sets, topics and sales, brand pages, product search with filters, suggestions,
// the old goods page). The catalogue search (Query) is shared with CreateRoutes.
package stubserver;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.psj;
import static stubserver.StubServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Page;
import stubserver.StubServer.Req;

final class BrowseRoutes {
	private BrowseRoutes() {
	}

	static void register() {
		route("/trend/set/list.psj", BrowseRoutes::setList);
		route("/trend/set/detail.psj", BrowseRoutes::setDetail);
		route("/trend/set/detail_more.psj", r -> more(r, "set", r.i("sid", 0)));
		route("/trend/item/detail.psj", BrowseRoutes::itemDetail);
		route("/trend/item/detail_more.psj", r -> more(r, kindOf(State.get(), r.i("iid", 0)), r.i("iid", 0)));
		route("/write/like.psj", BrowseRoutes::like);
		route("/write/comment.psj", BrowseRoutes::comment);
		route("/dw/list.psj", BrowseRoutes::mgcList);
		route("/trend/topic/free_list.psj", r -> topicList(r, "free"));
		route("/trend/sale/sale_list.psj", r -> topicList(r, "sale"));
		route("/trend/topic/free_detail.psj", BrowseRoutes::topicDetail);
		route("/trend/sale/sale_detail.psj", BrowseRoutes::topicDetail);
		route("/trend/brand/detail.psj", BrowseRoutes::brandDetail);
		route("/search/search_item.psj", BrowseRoutes::searchItems);
		route("/search/suggest.psj", BrowseRoutes::suggest);
	}

	static String kindOf(State st, int id) {
		State.Item it = st.item(id);
		return it != null && it.element ? "element" : "item";
	}

	/** GroupListEntity {psj, sets, totalFound, totalCount, hasMore, page, ads: AdsEntity {img, uri, title}, adCount}. */
	static Object setList(Req r) {
		State st = State.get();
		List<State.SetRec> all = st.publishedSets();
		Page<State.SetRec> pg = StubServer.page(all, r.page("page"));
		List<Object> sets = new ArrayList<>();
		for (State.SetRec s : pg.items)
			sets.add(st.groupSet(s, r.uid));
		List<Object> ads = new ArrayList<>();
		if (pg.page == 1)
			for (State.Ad a : st.ads)
				ads.add(obj("img", "http://img.shop.example/ad/" + a.topic + ".png", "uri", "it://" + a.topic, "title", a.title));
		return obj("psj", pg.psj, "sets", sets, "totalFound", pg.total, "totalCount", pg.total, "hasMore", pg.moreInt(), "page",
				pg.page, "ads", ads, "adCount", ads.size());
	}

	static boolean visible(State.SetRec s, int viewer) {
		return s != null && (!s.draft || s.uid == viewer);
	}

	/** DPDetailEntity: the set, its items, first likers and first comments. */
	static Object setDetail(Req r) {
		State st = State.get();
		State.SetRec s = st.sets.get(r.i("sid", 0));
		if (!visible(s, r.uid))
			return psj(1);
		Map<String, Object> m = st.groupSet(s, r.uid);
		List<Object> items = new ArrayList<>();
		for (int id : s.items)
			if (st.item(id) != null)
				items.add(st.singleItem(st.item(id), r.uid));
		Map<String, Object> d = obj("psj", 0, "image", m.get("image"), "item", items.size(), "like", m.get("like"), "comment",
				m.get("comment"), "time", s.time, "title", s.title, "desc", s.desc, "labels", s.labels, "publisher",
				m.get("publisher"), "hasLiked", m.get("hasLiked"), "items", items, "itemCount", items.size(), "itemTotal",
				items.size(), "itemHasMore", 0);
		d.putAll(likersAndComments(st, "set", s.id, 1, 1, r.uid));
		return d;
	}

	/** users/userCount/userTotal/userHasMore + comments/commCount/commTotal/commHasMore of one target. */
	static Map<String, Object> likersAndComments(State st, String kind, int id, int likerPage, int commPage, int viewer) {
		Page<Integer> lp = StubServer.page(st.likers(kind, id), likerPage);
		List<Object> users = new ArrayList<>();
		for (int uid : lp.items)
			users.add(st.usersEntity(st.users.get(uid), viewer));
		Page<State.Comment> cp = StubServer.page(st.commentsOn(kind, id), commPage);
		List<Object> comments = new ArrayList<>();
		for (State.Comment c : cp.items)
			comments.add(st.comment(c));
		return obj("users", users, "userCount", users.size(), "userTotal", lp.total, "userHasMore", lp.moreInt(), "comments",
				comments, "commCount", comments.size(), "commTotal", cp.total, "commHasMore", cp.moreInt());
	}

	/** commpage → DPCommentsEntity {psj, comments, commCount, commTotal, commHasMore}; likerpage → DPLikeUserEntity. */
	static Object more(Req r, String kind, int id) {
		State st = State.get();
		boolean exists = kind.equals("set") ? visible(st.sets.get(id), r.uid) : st.item(id) != null;
		if (!exists)
			return psj(1);
		if (r.has("likerpage")) {
			Page<Integer> lp = StubServer.page(st.likers(kind, id), r.page("likerpage"));
			List<Object> users = new ArrayList<>();
			for (int uid : lp.items)
				users.add(st.userItem(st.users.get(uid), r.uid));
			return obj("psj", lp.psj, "users", users, "userCount", users.size(), "userTotal", lp.total, "userHasMore", lp.moreInt());
		}
		Page<State.Comment> cp = StubServer.page(st.commentsOn(kind, id), r.page("commpage"));
		List<Object> comments = new ArrayList<>();
		for (State.Comment c : cp.items)
			comments.add(st.comment(c));
		return obj("psj", cp.psj, "comments", comments, "commCount", comments.size(), "commTotal", cp.total, "commHasMore",
				cp.moreInt());
	}

	/** SingleDetailEntity: item, vendor, likers, comments, sets it belongs to, similar items of its category. */
	static Object itemDetail(Req r) {
		State st = State.get();
		State.Item it = st.item(r.i("iid", 0));
		if (it == null)
			return psj(1);
		String kind = it.element ? "element" : "item";
		State.Vendor v = st.vendors.get(it.vendor);
		List<Object> images = new ArrayList<>();
		images.add(State.img(it.image, 640, 640));
		int part = 0, hasRule = 0;
		for (State.Rule rule : st.rules)
			if (rule.items.contains(it.id) && hasRule == 0) {
				hasRule = 1;
				part = rule.items.indexOf(it.id) + 1;
			}
		boolean skuOk = false;
		if (!it.element)
			for (int ci = 0; ci < it.colors.size(); ci++)
				for (int si = 0; si < it.sizes.size(); si++)
					for (int ti = 0; ti < st.styles(it).size(); ti++)
						skuOk |= st.stockLeft(it, it.id + "-" + ci + "-" + si + "-" + ti) > 0;
		Map<String, Object> d = obj("psj", 0, "images", images, "brand", st.brand(it), "prices", st.prices(it), "title", it.name,
				"from", v == null ? "" : v.name, "like", st.likeCount(kind, it.id), "comment", st.commentsOn(kind, it.id).size(),
				"bUrl", "http://www.shop.example/item/" + it.id + ".html", "desc", it.desc, "onSale",
				it.oldPrice > it.price ? 1 : 0, "hasRule", hasRule, "part", part, "skuOk", skuOk ? 1 : 0);
		if (v != null)
			d.put("vendor", obj("logo", "http://img.shop.example/v/" + v.id + ".png", "name", v.name, "deliverPolicy",
					v.deliverPolicy, "shippingFee", (double) v.shippingFee, "feeCurrency", st.currency, "deliverTime",
					v.deliverTime, "sendFrom", v.sendFrom));
		d.put("extension", "");
		d.put("hasLiked", st.like(r.uid, kind, it.id) != null ? 1 : 0);
		d.putAll(likersAndComments(st, kind, it.id, 1, 1, r.uid));
		List<Object> belongs = new ArrayList<>();
		for (State.SetRec s : st.publishedSets())
			if (s.items.contains(it.id))
				belongs.add(obj("setId", String.valueOf(s.id), "image", State.img(st.setImage(s), 640, 640), "title", s.title));
		d.put("belongs", belongs);
		d.put("belCount", belongs.size());
		d.put("belTotal", belongs.size());
		d.put("belHasMore", 0);
		List<State.Item> same = new ArrayList<>();
		for (State.Item o : st.items.values())
			if (o.id != it.id && o.element == it.element && o.category == it.category)
				same.add(o);
		same.sort(Comparator.comparingInt(o -> Math.abs(o.price - it.price)));
		List<Object> similars = new ArrayList<>();
		for (State.Item o : same.subList(0, Math.min(6, same.size())))
			similars.add(obj("brand", st.brand(o), "image", State.img(o.image, 640, 640), "itemId", String.valueOf(o.id), "prices",
					st.prices(o)));
		d.put("similars", similars);
		d.put("simCount", similars.size());
		d.put("simTotal", same.size());
		d.put("simHasMore", same.size() > similars.size() ? 1 : 0);
		return d;
	}

	/**
	 * `request` = JSON of the app's RequestJson(ops "set"|"item"|"element", int id, type "add"|"delete"): the number
	 * is the target, "add"/"delete" the operation, the other string the kind, whatever the keys are called.
	 * LikeEntity {psj, like (count now), target, type (kind)}.
	 */
	static Object like(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		int id = 0;
		String op = null, kind = null;
		for (Map.Entry<String, JsonElement> e : r.jsonParam("request").entrySet()) {
			if (!e.getValue().isJsonPrimitive())
				continue;
			String v = e.getValue().getAsString().trim();
			if (e.getValue().getAsJsonPrimitive().isNumber() || v.matches("\\d+"))
				id = StubServer.toInt(v, 0);
			else if (v.equals("add") || v.equals("delete"))
				op = v;
			else
				kind = v;
		}
		if (op == null || kind == null)
			return psj(1);
		if (kind.equals("set") ? !visible(st.sets.get(id), r.uid)
				: st.item(id) == null || !kind.equals(kindOf(st, id)))
			return psj(1);
		State.Like has = st.like(r.uid, kind, id);
		if (op.equals("add") && has == null) {
			State.Like l = new State.Like();
			l.uid = r.uid;
			l.kind = kind;
			l.id = id;
			l.time = st.now();
			st.likes.add(l);
			if (kind.equals("set"))
				st.message(st.sets.get(id).uid, r.uid, 3, "set", id, "喜欢了你的搭配");
		} else if (op.equals("delete") && has != null) {
			st.likes.remove(has);
		}
		return obj("psj", 0, "like", st.likeCount(kind, id), "target", id, "type", kind);
	}

	/**
	 * `request` = CommentRequestJson {action add|delete, type comment|at, targetType set|item, targetId, atId, body,
	 * time}. Add stores the comment (its time is its id); delete removes the caller's comment with that time (or any
	 * comment on the caller's own set). DPSendCommentEntity {comment (count now), psj, targetId, targetType 0 set/1 item, time}.
	 */
	static Object comment(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		JsonObject o = r.jsonParam("request");
		String action = s(o, "action"), kind = s(o, "targetType").trim();
		int id = StubServer.toInt(s(o, "targetId"), 0);
		if (kind.equals("item"))
			kind = kindOf(st, id);
		boolean exists = kind.equals("set") ? visible(st.sets.get(id), r.uid) : st.item(id) != null;
		if (!exists)
			return psj(1);
		long time;
		if (action.equals("add")) {
			String body = s(o, "body").trim();
			if (body.isEmpty())
				return psj(1);
			State.Comment c = new State.Comment();
			c.uid = r.uid;
			c.kind = kind;
			c.id = id;
			c.body = body;
			c.at = s(o, "type").equals("at") ? StubServer.toInt(s(o, "atId"), 0) : 0;
			c.time = time = st.now();
			st.comments.add(c);
			String tt = kind.equals("set") ? "set" : "item";
			if (kind.equals("set"))
				st.message(st.sets.get(id).uid, r.uid, 4, tt, id, body);
			if (c.at != 0)
				st.message(c.at, r.uid, 6, tt, id, body);
		} else if (action.equals("delete")) {
			final long del = (long) Double.parseDouble(s(o, "time").isEmpty() ? "0" : s(o, "time"));
			time = del;
			boolean ownSet = kind.equals("set") && st.sets.get(id).uid == r.uid;
			final String k = kind;
			if (!st.comments.removeIf(c -> c.kind.equals(k) && c.id == id && c.time == del && (c.uid == r.uid || ownSet)))
				return psj(1);
		} else {
			return psj(1);
		}
		return obj("comment", st.commentsOn(kind, id).size(), "psj", 0, "targetId", id, "targetType", kind.equals("set") ? 0 : 1,
				"time", time);
	}

	static String s(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** MGCListEntity {psj, sets: MGCSetEntity, setCount, setHasMore}: sets by verified users; time in seconds. */
	static Object mgcList(Req r) {
		State st = State.get();
		List<State.SetRec> all = new ArrayList<>();
		for (State.SetRec s : st.publishedSets())
			if (st.users.get(s.uid) != null && st.users.get(s.uid).hasV == 1)
				all.add(s);
		Page<State.SetRec> pg = StubServer.page(all, r.page("page"));
		List<Object> sets = new ArrayList<>();
		for (State.SetRec s : pg.items) {
			State.User u = st.users.get(s.uid);
			String[] urls = new String[2];
			for (int i = 0; i < 2; i++)
				urls[i] = i < s.items.size() && st.item(s.items.get(i)) != null ? st.item(s.items.get(i)).image : st.setImage(s);
			sets.add(obj("setId", String.valueOf(s.id), "url1", st.setImage(s), "like", st.likeCount("set", s.id), "time",
					(int) (s.time / 1000), "title", s.title, "desc", s.desc == null ? "" : s.desc, "publisherId",
					String.valueOf(u.uid), "publisherName", u.name, "publisherIcon", st.avatar(u), "url2", urls[0], "url3", urls[1]));
		}
		return obj("psj", pg.psj, "sets", sets, "setCount", sets.size(), "setHasMore", pg.moreInt());
	}

	/** SingleListEntity {psj, topics: TopicsEntity {topicId, title, desc, img}, topicCount, page, hasLevelUp}. */
	static Object topicList(Req r, String kind) {
		State st = State.get();
		List<State.Topic> all = new ArrayList<>();
		for (State.Topic t : st.topics)
			if (t.kind.equals(kind))
				all.add(t);
		Page<State.Topic> pg = StubServer.page(all, r.page("page"));
		List<Object> topics = new ArrayList<>();
		for (State.Topic t : pg.items)
			topics.add(obj("topicId", String.valueOf(t.id), "title", t.title, "desc", t.desc, "img",
					"http://img.shop.example/t/" + t.id + ".png"));
		return obj("psj", pg.psj, "topics", topics, "topicCount", topics.size(), "page", pg.page, "hasLevelUp", 0);
	}

	/**
	 * SinglerListDetailEntity {psj, title, like, hasLiked, publisher*, content: FreeTermEntity}. A sale topic is one
	 * type-3 grid of its items; a free topic is cover (1), text (2), three picks (4), then the other items (3).
	 */
	static Object topicDetail(Req r) {
		State st = State.get();
		State.Topic t = st.topic(r.i("topicid", 0));
		if (t == null)
			return psj(1);
		State.User u = st.users.get(t.uid);
		List<State.Item> its = new ArrayList<>();
		for (int id : t.items)
			if (st.item(id) != null)
				its.add(st.item(id));
		List<Object> content = new ArrayList<>();
		int n = 1;
		List<State.Item> grid = its;
		if (t.kind.equals("free")) {
			content.add(obj("type", 1, "id", t.id + "-" + n++, "imgURL", "http://img.shop.example/t/" + t.id + ".png", "imgWid",
					"640", "imgHei", "640"));
			content.add(obj("type", 2, "id", t.id + "-" + n++, "text", t.desc));
			if (its.size() >= 3) {
				List<Object> triple = new ArrayList<>();
				for (State.Item it : its.subList(0, 3))
					triple.add(obj("itemId", String.valueOf(it.id), "imgURL", it.image));
				content.add(obj("type", 4, "id", t.id + "-" + n++, "tripleTitle", t.title, "tripleList", triple));
				grid = its.subList(3, its.size());
			}
		}
		if (!grid.isEmpty()) {
			List<Object> list = new ArrayList<>();
			for (State.Item it : grid)
				list.add(st.type3(it));
			content.add(obj("type", 3, "id", t.id + "-" + n, "itemList", list));
		}
		return obj("psj", 0, "title", t.title, "like", st.likeCount("topic", t.id), "hasLiked",
				st.like(r.uid, "topic", t.id) != null ? 1 : 0, "publisherId", u == null ? "" : String.valueOf(u.uid),
				"publisherName", u == null ? "" : u.name, "publisherIcon", u == null ? "" : st.avatar(u), "publisherSign",
				u == null ? "" : u.sign, "content", content);
	}

	/** BrandDetailEntity {psj, brandID, brandName, brandDesc, brandLogo, categories: BrandCategories {categoryID, categoryName, items: ZDItem}}. */
	static Object brandDetail(Req r) {
		State st = State.get();
		State.Brand b = st.brands.get(r.i("bid", 0));
		if (b == null)
			return obj("psj", "1");
		Map<Integer, List<Object>> byCat = new LinkedHashMap<>();
		for (State.Item it : st.items.values())
			if (!it.element && it.brand == b.id)
				byCat.computeIfAbsent(it.category, k -> new ArrayList<>()).add(st.zdItem(it));
		List<Object> cats = new ArrayList<>();
		for (Map.Entry<Integer, List<Object>> e : byCat.entrySet())
			cats.add(obj("categoryID", String.valueOf(e.getKey()), "categoryName", st.categoryName(e.getKey()), "items", e.getValue()));
		return obj("psj", "0", "brandID", String.valueOf(b.id), "brandName", b.en + " " + b.cn, "brandDesc", b.desc, "brandLogo",
				"http://img.shop.example/b/" + b.id + ".png", "categories", cats);
	}

	// ---------------------------------------------------------------- catalogue search (shared)

	/** Filters over the catalogue; facet counts leave out the facet being counted. */
	static final class Query {
		String text = "";
		boolean elements;
		int category, brand, vendor;
		Integer color;
		int min = -1, max = -1;
		String sort = "";

		boolean matches(State st, State.Item it, String skip) {
			if (it.element != elements)
				return false;
			if (!text.isEmpty()) {
				State.Brand b = st.brands.get(it.brand);
				State.Vendor v = st.vendors.get(it.vendor);
				String hay = (it.name + " " + (b == null ? "" : b.en + " " + b.cn) + " " + st.categoryName(it) + " "
						+ it.color.name + " " + (v == null ? "" : v.name)).toLowerCase();
				for (String tok : text.toLowerCase().split("\\s+"))
					if (!tok.isEmpty() && !hay.contains(tok))
						return false;
			}
			if (category > 0 && !"category".equals(skip) && it.category != category)
				return false;
			if (brand > 0 && !"brand".equals(skip) && it.brand != brand)
				return false;
			if (vendor > 0 && !"vendor".equals(skip) && it.vendor != vendor)
				return false;
			if (color != null && !"color".equals(skip) && it.color.rgb() != color
					&& Integer.parseInt(it.color.group, 16) != color)
				return false;
			if (!"price".equals(skip) && (min >= 0 && it.price < min || max >= 0 && it.price > max))
				return false;
			return true;
		}

		List<State.Item> run(State st, String skip) {
			List<State.Item> r = new ArrayList<>();
			for (State.Item it : st.items.values())
				if (matches(st, it, skip))
					r.add(it);
			if (sort.startsWith("price"))
				r.sort(Comparator.comparingInt((State.Item it) -> it.price));
			if (sort.equals("price,desc"))
				java.util.Collections.reverse(r);
			if (sort.startsWith("discount"))
				r.sort(Comparator.comparingDouble((State.Item it) -> it.oldPrice > 0 ? (double) it.price / it.oldPrice : 1));
			return r;
		}

		/** ProductFilter price labels: "[100-500]", "(*-500]", "[100-*)". */
		void priceLabel(String label) {
			if (label == null || label.isEmpty())
				return;
			String[] p = label.replaceAll("[\\[\\]()\\s]", "").split("-");
			if (p.length > 0 && !p[0].equals("*"))
				min = StubServer.toInt(p[0], -1);
			if (p.length > 1 && !p[1].equals("*"))
				max = StubServer.toInt(p[1], -1);
		}

		/** SearchParams price band 1..4 (catalogue priceBands). */
		void priceBand(State st, int band) {
			for (State.PriceBand b : st.priceBands)
				if (b.value == band) {
					min = b.min;
					max = b.max < 0 ? -1 : b.max - 1;
				}
		}
	}

	/** SearchItemFilterNode {children, count, id, value} (children always a list). */
	static Map<String, Object> node(int id, String value, int count, List<Object> children) {
		return obj("children", children == null ? new ArrayList<>() : children, "count", count, "id", id, "value", value);
	}

	/**
	 * QSSearchItemEntity {filters {brand, category, color, vendor}, items: Type3ItemListEntity, page, psj, total}.
	 * Params (ProductFilter.buildQuery): q, sort, page, brand, vendor, color (RGB as int), category, price label.
	 */
	static Object searchItems(Req r) {
		State st = State.get();
		Query q = new Query();
		q.text = r.p("q", "");
		q.category = r.i("category", 0);
		q.brand = r.i("brand", 0);
		q.vendor = r.i("vendor", 0);
		if (r.has("color") && r.i("color", -1) >= 0)
			q.color = r.i("color", -1);
		q.priceLabel(r.p("price"));
		q.sort = r.p("sort", "");
		List<State.Item> found = q.run(st, null);
		Page<State.Item> pg = StubServer.page(found, r.page("page"));
		List<Object> items = new ArrayList<>();
		for (State.Item it : pg.items)
			items.add(st.type3(it));
		Map<Integer, Integer> brandCount = new LinkedHashMap<>(), catCount = new LinkedHashMap<>(),
				vendorCount = new LinkedHashMap<>();
		for (State.Item it : q.run(st, "brand"))
			brandCount.merge(it.brand, 1, Integer::sum);
		for (State.Item it : q.run(st, "category"))
			catCount.merge(it.category, 1, Integer::sum);
		for (State.Item it : q.run(st, "vendor"))
			vendorCount.merge(it.vendor, 1, Integer::sum);
		List<Object> brands = new ArrayList<>(), cats = new ArrayList<>(), vendors = new ArrayList<>();
		for (Map.Entry<Integer, Integer> e : brandCount.entrySet())
			brands.add(node(e.getKey(), st.brands.get(e.getKey()).en, e.getValue(), null));
		for (Map.Entry<Integer, Integer> e : catCount.entrySet())
			cats.add(node(e.getKey(), st.categoryName(e.getKey()), e.getValue(), null));
		for (Map.Entry<Integer, Integer> e : vendorCount.entrySet())
			vendors.add(node(e.getKey(), st.vendors.get(e.getKey()).name, e.getValue(), null));
		List<Object> colors = new ArrayList<>();
		for (State.ColorGroup g : st.colorGroups) {
			Map<Integer, Object[]> kids = new LinkedHashMap<>();
			int n = 0;
			for (State.Item it : q.run(st, "color"))
				if (st.colorGroup(it.color) == g) {
					n++;
					Object[] k = kids.computeIfAbsent(it.color.rgb(), x -> new Object[] { it.color.name, 0 });
					k[1] = (Integer) k[1] + 1;
				}
			if (n == 0)
				continue;
			List<Object> children = new ArrayList<>();
			for (Map.Entry<Integer, Object[]> e : kids.entrySet())
				children.add(node(e.getKey(), (String) e.getValue()[0], (Integer) e.getValue()[1], null));
			colors.add(node(Integer.parseInt(g.head, 16), g.name, n, children));
		}
		return obj("filters", obj("brand", brands, "category", cats, "color", colors, "vendor", vendors), "items", items, "page",
				pg.page, "psj", pg.psj, "total", pg.total);
	}

	/**
	 * QSSearchSuggestEntity {brandList, categoryList, colorList, psj, vendorList}, entries {id, value, count}
	 * (QSSearchSuggestBrandEntity): catalogue words containing kw, or holding items whose words contain it.
	 * colorList ids are RGB ints.
	 */
	static Object suggest(Req r) {
		State st = State.get();
		String kw = r.p("kw", "").trim().toLowerCase();
		if (kw.isEmpty())
			return obj("brandList", new ArrayList<>(), "categoryList", new ArrayList<>(), "colorList", new ArrayList<>(), "psj", 6,
					"vendorList", new ArrayList<>());
		Query q = new Query();
		q.text = kw;
		List<State.Item> named = q.run(st, null);
		Map<Integer, Object[]> brands = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), colors = new LinkedHashMap<>(),
				vendors = new LinkedHashMap<>();
		for (State.Item it : st.items.values()) {
			if (it.element)
				continue;
			State.Brand b = st.brands.get(it.brand);
			State.Vendor v = st.vendors.get(it.vendor);
			boolean hit = named.contains(it);
			if (b != null && (hit || (b.en + " " + b.cn).toLowerCase().contains(kw)))
				count(brands, b.id, b.en + " " + b.cn);
			if (hit || st.categoryName(it.category).toLowerCase().contains(kw))
				count(cats, it.category, st.categoryName(it.category));
			if (hit || it.color.name.toLowerCase().contains(kw))
				count(colors, it.color.rgb(), it.color.name);
			if (v != null && (hit || v.name.toLowerCase().contains(kw)))
				count(vendors, v.id, v.name);
		}
		List<Object> bl = entries(brands), cl = entries(cats), col = entries(colors), vl = entries(vendors);
		boolean none = bl.isEmpty() && cl.isEmpty() && col.isEmpty() && vl.isEmpty();
		return obj("brandList", bl, "categoryList", cl, "colorList", col, "psj", none ? 6 : 0, "vendorList", vl);
	}

	private static void count(Map<Integer, Object[]> m, int id, String value) {
		Object[] e = m.computeIfAbsent(id, k -> new Object[] { value, 0 });
		e[1] = (Integer) e[1] + 1;
	}

	private static List<Object> entries(Map<Integer, Object[]> m) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<Integer, Object[]> e : m.entrySet())
			l.add(obj("id", e.getKey(), "value", e.getValue()[0], "count", e.getValue()[1]));
		return l;
	}
}

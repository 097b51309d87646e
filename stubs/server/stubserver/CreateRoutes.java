// Stand-in for the app's backend: creating paths (collage publish and drafts, set content, delete set/element,
// my sets by type, my liked items/elements, material search, outfit feed and slot recommendations, templates,
// and image recognition that ranks catalogue items by the uploaded image's average colour).
package stubserver;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.psj;
import static stubserver.StubServer.route;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import stubserver.BrowseRoutes.Query;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;

final class CreateRoutes {
	private CreateRoutes() {
	}

	static void register() {
		route("/publish/set_publish.psj", CreateRoutes::publish);
		route("/publish/get_content.psj", CreateRoutes::content);
		route("/publish/delete_set.psj", CreateRoutes::deleteSet);
		route("/publish/delete_element.psj", CreateRoutes::deleteElement);
		route("/me/mine/my_sets.psj", r -> r.has("type"), CreateRoutes::mySetsByType);
		route("/me/mine/my_items.psj", CreateRoutes::myItems);
		route("/search/search_item", r -> zdic(r, false));
		route("/search/search_element", r -> zdic(r, true));
		route("/ic/get_itemlist", CreateRoutes::slotItems);
		route("/ic/v2/get_itemlist", CreateRoutes::slotRecommend);
		route("/ic/get_collocation_flow", CreateRoutes::collocationFlow);
		route("/ic/get_template", CreateRoutes::template);
		route("/imgrecg/recognize.psj", CreateRoutes::recognize);
	}

	/**
	 * Form field `content` = JSON {content (collage template JSON), title, desc, type "draft"|"publish", setId}.
	 * setId "0"/absent makes a new set, else the caller's set is updated. ZDPublishEntity.
	 */
	static Object publish(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		JsonObject o = r.has("content") ? StubServer.parseObject(r.p("content")) : r.json();
		String template = BrowseRoutes.s(o, "content");
		List<State.Piece> pieces = st.piecesFromTemplate(template);
		List<Integer> ids = new ArrayList<>();
		for (State.Piece p : pieces)
			if (st.item(p.itemId) != null && !ids.contains(p.itemId))
				ids.add(p.itemId);
		if (pieces.isEmpty())
			return psj(1);
		int setId = StubServer.toInt(BrowseRoutes.s(o, "setId"), 0);
		State.SetRec s;
		if (setId != 0) {
			s = st.sets.get(setId);
			if (s == null || s.uid != r.uid)
				return psj(1);
		} else {
			s = new State.SetRec();
			s.id = st.nextSet++;
			s.uid = r.uid;
			s.labels = "";
			st.sets.put(s.id, s);
		}
		s.draft = "draft".equals(BrowseRoutes.s(o, "type"));
		s.title = BrowseRoutes.s(o, "title");
		s.desc = BrowseRoutes.s(o, "desc");
		s.items = ids;
		s.content = template;
		s.pieces = pieces;
		s.editable = true;
		s.time = st.now();
		Map<String, Object> g = st.groupSet(s, r.uid);
		return obj("psj", 0, "setId", String.valueOf(s.id), "image", g.get("image"), "item", ids.size(), "like", g.get("like"),
				"comment", g.get("comment"), "title", s.title, "desc", s.desc, "labels", s.labels, "time", s.time, "publisher",
				g.get("publisher"), "hasLiked", g.get("hasLiked"));
	}

	/** PuzzleGetContentEntity {psj, title, desc, content (template JSON)}; drafts only for their owner. */
	static Object content(Req r) {
		State st = State.get();
		State.SetRec s = st.sets.get(r.i("sid", 0));
		if (!BrowseRoutes.visible(s, r.uid))
			return psj(1);
		return obj("psj", 0, "title", s.title, "desc", s.desc, "content", st.templateJson(s));
	}

	/** Deletes one of the caller's sets with its likes and comments. PsjEntity. */
	static Object deleteSet(Req r) {
		State st = State.get();
		int sid = r.i("sid", 0);
		State.SetRec s = st.sets.get(sid);
		if (s == null || s.uid != r.uid || r.uid == 0)
			return psj(1);
		st.sets.remove(sid);
		st.likes.removeIf(l -> l.kind.equals("set") && l.id == sid);
		st.comments.removeIf(c -> c.kind.equals("set") && c.id == sid);
		return psj(0);
	}

	/** Removes an element from the caller's elements (the elements they liked). PsjEntity. */
	static Object deleteElement(Req r) {
		State st = State.get();
		int id = r.i("element_id", 0);
		State.Like l = st.like(r.uid, "element", id);
		if (l == null)
			return psj(1);
		st.likes.remove(l);
		return psj(0);
	}

	/** PuzzleMySetEntity {psj, sets: PuzzleSetEntity {setId, img, editable}}: the caller's published or draft sets. */
	static Object mySetsByType(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		Page<State.SetRec> pg = StubServer.page(st.setsOf(r.uid, "draft".equals(r.p("type"))), r.page("page"));
		List<Object> sets = new ArrayList<>();
		for (State.SetRec s : pg.items)
			sets.add(obj("setId", String.valueOf(s.id), "img", st.setImage(s), "editable", s.editable ? 1 : 0));
		return obj("psj", pg.psj, "sets", sets);
	}

	/**
	 * type=item: items the caller liked; type=user_element: elements the caller liked. PuzzleLikeItemsEntity
	 * {psj, items: PuzzleLikeItemEntity {id, img, type}, page}.
	 */
	static Object myItems(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		String kind = "item".equals(r.p("type")) ? "item" : "element";
		List<State.Item> liked = new ArrayList<>();
		for (int i = st.likes.size() - 1; i >= 0; i--) {
			State.Like l = st.likes.get(i);
			if (l.uid == r.uid && l.kind.equals(kind) && st.item(l.id) != null)
				liked.add(st.item(l.id));
		}
		Page<State.Item> pg = StubServer.page(liked, r.page("page"));
		List<Object> items = new ArrayList<>();
		for (State.Item it : pg.items)
			items.add(obj("id", String.valueOf(it.id), "img", it.image, "type", it.element ? 5 : 1));
		return obj("psj", pg.psj, "items", items, "page", pg.page);
	}

	/** The ZD filters (SearchParams.toQueryString): price band, category, brand, vender, subcolor (RGB int), page. */
	static Query zdQuery(Req r, boolean elements) {
		Query q = new Query();
		q.elements = elements;
		q.text = r.p("kw", "");
		q.category = r.i("category", 0);
		q.brand = r.i("brand", 0);
		q.vendor = r.i("vender", 0);
		if (r.has("subcolor") && r.i("subcolor", -1) >= 0)
			q.color = r.i("subcolor", -1);
		if (r.i("price", 0) > 0)
			q.priceBand(State.get(), r.i("price", 0));
		return q;
	}

	/**
	 * ZDICEntity {psj, items: ZDICItem {id, url, title}, filters: ZDFilterEntity {price: {value, count}, category:
	 * {id, count, value, children}, brand/vender: {id, count, value}, color: {count, value, children: {value, count}}}}.
	 * `cat` limits to a category (element category for search_element); `kw` is matched against catalogue words.
	 */
	static Object zdic(Req r, boolean elements) {
		State st = State.get();
		Query q = zdQuery(r, elements);
		int cat = r.i("cat", 0);
		List<State.Item> found = filterCat(q.run(st, null), cat);
		return zdicReply(st, r, q, cat, found);
	}

	static List<State.Item> filterCat(List<State.Item> l, int cat) {
		if (cat <= 0)
			return l;
		List<State.Item> r = new ArrayList<>();
		for (State.Item it : l)
			if (it.category == cat)
				r.add(it);
		return r;
	}

	static Object zdicReply(State st, Req r, Query q, int cat, List<State.Item> found) {
		Page<State.Item> pg = StubServer.page(found, r.page("page"));
		List<Object> items = new ArrayList<>();
		for (State.Item it : pg.items)
			items.add(obj("id", String.valueOf(it.id), "url", it.image, "title", it.name));
		Map<Integer, Integer> bands = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), brands = new LinkedHashMap<>(),
				vendors = new LinkedHashMap<>();
		Query noPrice = copy(q);
		noPrice.min = noPrice.max = -1;
		for (State.Item it : filterCat(noPrice.run(st, null), cat))
			if (!it.element)
				for (State.PriceBand b : st.priceBands)
					if (it.price >= b.min && (b.max < 0 || it.price < b.max))
						bands.merge(b.value, 1, Integer::sum);
		Map<Integer, String> catNames = new LinkedHashMap<>();
		for (State.Item it : filterCat(q.run(st, "category"), cat)) {
			cats.merge(it.category, 1, Integer::sum);
			catNames.put(it.category, st.categoryName(it));
		}
		for (State.Item it : filterCat(q.run(st, "brand"), cat))
			if (it.brand > 0)
				brands.merge(it.brand, 1, Integer::sum);
		for (State.Item it : filterCat(q.run(st, "vendor"), cat))
			if (it.vendor > 0)
				vendors.merge(it.vendor, 1, Integer::sum);
		List<Object> price = new ArrayList<>(), category = new ArrayList<>(), brand = new ArrayList<>(), vender = new ArrayList<>(),
				color = new ArrayList<>();
		for (Map.Entry<Integer, Integer> e : bands.entrySet())
			price.add(obj("value", e.getKey(), "count", e.getValue()));
		for (Map.Entry<Integer, Integer> e : cats.entrySet())
			category.add(obj("id", e.getKey(), "count", e.getValue(), "value", catNames.get(e.getKey()), "children",
					new ArrayList<>()));
		for (Map.Entry<Integer, Integer> e : brands.entrySet())
			brand.add(obj("id", e.getKey(), "count", e.getValue(), "value", st.brands.get(e.getKey()).en));
		for (Map.Entry<Integer, Integer> e : vendors.entrySet())
			vender.add(obj("id", e.getKey(), "count", e.getValue(), "value", st.vendors.get(e.getKey()).name));
		List<State.Item> forColor = filterCat(q.run(st, "color"), cat);
		for (State.ColorGroup g : st.colorGroups) {
			Map<Integer, Integer> kids = new LinkedHashMap<>();
			for (State.Item it : forColor)
				if (st.colorGroup(it.color) == g)
					kids.merge(it.color.rgb(), 1, Integer::sum);
			if (kids.isEmpty())
				continue;
			List<Object> children = new ArrayList<>();
			int n = 0;
			for (Map.Entry<Integer, Integer> e : kids.entrySet()) {
				children.add(obj("value", e.getKey(), "count", e.getValue()));
				n += e.getValue();
			}
			color.add(obj("count", n, "value", Integer.parseInt(g.head, 16), "children", children));
		}
		return obj("psj", pg.psj, "items", items, "filters",
				obj("price", price, "category", category, "brand", brand, "vender", vender, "color", color));
	}

	static Query copy(Query q) {
		Query c = new Query();
		c.text = q.text;
		c.elements = q.elements;
		c.category = q.category;
		c.brand = q.brand;
		c.vendor = q.vendor;
		c.color = q.color;
		c.min = q.min;
		c.max = q.max;
		c.sort = q.sort;
		return c;
	}

	/** Items that can fill slot `part` (1-based) of rule `rule`: its category, the slot's own item first. */
	static List<State.Item> slotCandidates(State st, Req r, State.Rule rule, Query q) {
		int part = r.i("part", 1);
		if (rule == null || part < 1 || part > rule.items.size() || st.item(rule.items.get(part - 1)) == null)
			return new ArrayList<>();
		State.Item slot = st.item(rule.items.get(part - 1));
		List<State.Item> l = filterCat(q.run(st, null), slot.category);
		if (l.remove(slot) || q.matches(st, slot, null))
			l.add(0, slot);
		return l;
	}

	/** ZDICEntity for a rule slot (ZDRecommendFragment: rule, part + SearchParams filters). */
	static Object slotItems(Req r) {
		State st = State.get();
		State.Rule rule = st.rule(r.i("rule", 0));
		Query q = zdQuery(r, false);
		List<State.Item> l = slotCandidates(st, r, rule, q);
		int cat = l.isEmpty() ? 0 : l.get(0).category;
		return zdicReply(st, r, q, cat, l);
	}

	/** ZDRecommendEntity {psj, items: ZDRecommendItemEntity {prc, from, unit, id, url, amt, title}}; first = the slot's item. */
	static Object slotRecommend(Req r) {
		State st = State.get();
		List<State.Item> l = slotCandidates(st, r, st.rule(r.i("rule", 0)), new Query());
		Page<State.Item> pg = StubServer.page(l, r.page("page"));
		List<Object> items = new ArrayList<>();
		for (State.Item it : pg.items) {
			State.Vendor v = st.vendors.get(it.vendor);
			items.add(obj("prc", it.price, "from", v == null ? "" : v.name, "unit", st.currency, "id", it.id, "url", it.image, "amt",
					it.oldPrice, "title", it.name));
		}
		return obj("psj", pg.psj, "items", items);
	}

	/**
	 * ZDListEntity {psj (String), colls: CollEntity {desc, ruleId, items: ZDItem}, lockImg, lockTitle}. Filters:
	 * temp (weather 0/10/20/30, 255 = any), occ (occasion 1..8), col (colour group 1..8), lockid (an item the outfit holds).
	 */
	static Object collocationFlow(Req r) {
		State st = State.get();
		int temp = r.i("temp", 255), occ = r.i("occ", 0), col = r.i("col", 0), lock = r.i("lockid", 0);
		List<State.Rule> found = new ArrayList<>();
		for (State.Rule rule : st.rules) {
			if (temp != 255 && !rule.temps.contains(temp))
				continue;
			if (occ > 0 && rule.occ != occ)
				continue;
			if (lock > 0 && !rule.items.contains(lock))
				continue;
			if (col > 0) {
				boolean has = false;
				for (int id : rule.items)
					has |= st.item(id) != null && st.colorGroup(st.item(id).color).code == col;
				if (!has)
					continue;
			}
			found.add(rule);
		}
		Page<State.Rule> pg = StubServer.page(found, r.page("page"));
		List<Object> colls = new ArrayList<>();
		for (State.Rule rule : pg.items) {
			List<Object> items = new ArrayList<>();
			for (int id : rule.items)
				if (st.item(id) != null)
					items.add(st.zdItem(st.item(id)));
			colls.add(obj("desc", rule.desc, "ruleId", String.valueOf(rule.id), "items", items));
		}
		State.Item locked = st.item(lock);
		return obj("psj", String.valueOf(pg.psj), "colls", colls, "lockImg", locked == null ? "" : locked.image, "lockTitle",
				locked == null ? "" : locked.name);
	}

	/**
	 * .out=list (type, rule, page) → ZDTemplateEntity {psj, templates: TemplateEntity {thumb_url, id}}, templates with
	 * as many slots as the rule's outfit first; .out=detail (tid) → ZDTemplateDetailEntity (empty slots, isTemplate).
	 */
	static Object template(Req r) {
		State st = State.get();
		if ("detail".equals(r.p(".out"))) {
			for (State.Template t : st.templates)
				if (String.valueOf(t.id).equals(r.p("tid"))) {
					List<State.Piece> ps = State.gridPieces(st, new ArrayList<>(java.util.Collections.nCopies(t.slots, 0)));
					return st.templateOf(ps, true);
				}
			return psj(1);
		}
		State.Rule rule = st.rule(r.i("rule", 0));
		List<State.Template> l = new ArrayList<>(st.templates);
		if (rule != null)
			l.sort(Comparator.comparingInt((State.Template t) -> t.slots == rule.items.size() ? 0 : 1));
		Page<State.Template> pg = StubServer.page(l, r.page("page"));
		List<Object> list = new ArrayList<>();
		for (State.Template t : pg.items)
			list.add(obj("thumb_url", "http://img.shop.example/tpl/" + t.id + ".png", "id", String.valueOf(t.id)));
		return obj("psj", pg.psj, "templates", list);
	}

	/**
	 * Multipart: image_id, index_type [, file upload_image]. The upload's average colour ranks catalogue items
	 * within the category index_type (0: the category of the closest item). ShituEntity {hasRule, imageId,
	 * imageUrl, indexType, items: ShituItemEntity {brand, imgURL, itemId}, psj, typeMap: ShituTypeEntity {id, value}}.
	 */
	static Object recognize(Req r) throws Exception {
		State st = State.get();
		State.Recog rec;
		StubServer.Part file = r.files.get("upload_image");
		if (file == null && !r.files.isEmpty())
			file = r.files.values().iterator().next();
		if (file != null) {
			BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.data));
			if (img == null)
				return psj(1);
			long sr = 0, sg = 0, sb = 0, n = 0;
			int step = Math.max(1, Math.min(img.getWidth(), img.getHeight()) / 64);
			for (int y = 0; y < img.getHeight(); y += step)
				for (int x = 0; x < img.getWidth(); x += step) {
					int p = img.getRGB(x, y);
					sr += (p >> 16) & 0xFF;
					sg += (p >> 8) & 0xFF;
					sb += p & 0xFF;
					n++;
				}
			rec = new State.Recog();
			int no = st.nextUpload++;
			rec.id = "img" + no;
			rec.rgb = (int) (sr / n) << 16 | (int) (sg / n) << 8 | (int) (sb / n);
			String path = "/r/" + no + ".jpg";
			State.Upload up = new State.Upload();
			up.type = file.contentType != null ? file.contentType : "image/jpeg";
			up.data = file.data;
			st.uploads.put(path, up);
			rec.url = "http://img.shop.example" + path;
			st.recogs.put(rec.id, rec);
		} else {
			rec = st.recogs.get(r.p("image_id", ""));
			if (rec == null)
				return psj(1);
		}
		final int rgb = rec.rgb;
		List<State.Item> all = new ArrayList<>();
		for (State.Item it : st.items.values())
			if (!it.element)
				all.add(it);
		all.sort(Comparator.comparingDouble(it -> distance(rgb, it.color.rgb())));
		int type = r.i("index_type", 0);
		if (type == 0 && !all.isEmpty())
			type = all.get(0).category;
		List<Object> items = new ArrayList<>();
		int hasRule = 0;
		for (State.Item it : all)
			if (it.category == type && items.size() < 10) {
				items.add(obj("brand", st.brandName(it), "imgURL", it.image, "itemId", String.valueOf(it.id)));
				for (State.Rule rule : st.rules)
					if (rule.items.contains(it.id))
						hasRule = 1;
			}
		List<Object> typeMap = new ArrayList<>();
		HashSet<Integer> seen = new HashSet<>();
		for (State.Item it : all)
			if (seen.add(it.category))
				typeMap.add(obj("id", it.category, "value", st.categoryName(it.category)));
		return obj("hasRule", hasRule, "imageId", rec.id, "imageUrl", rec.url, "indexType", String.valueOf(type), "items", items,
				"psj", items.isEmpty() ? 6 : 0, "typeMap", typeMap);
	}

	/** Weighted RGB distance (a cheap perceptual approximation). */
	static double distance(int a, int b) {
		int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF), dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF), db = (a & 0xFF) - (b & 0xFF);
		return Math.sqrt(2 * dr * dr + 4 * dg * dg + 3 * db * db);
	}
}

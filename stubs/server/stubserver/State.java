// Stand-in for the app's backend: its data. The catalogue comes from one plain file (system property
// `stub.catalog`, default stubs/catalog.json); everything users do (accounts, tokens, follows, likes, comments,
// sets, carts, addresses, orders, feedback, messages, uploads) lives here in memory until reset().
// The view methods at the end shape records as the app's entity classes (JSON keys = their field names).
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {
	static final Object LOCK = new Object();
	private static final java.util.Random RANDOM = new java.util.Random();
	private static State cur;

	static State get() {
		synchronized (LOCK) {
			if (cur == null)
				cur = load();
			return cur;
		}
	}

	static void reset() {
		synchronized (LOCK) {
			cur = load();
		}
	}

	// ---------------------------------------------------------------- catalogue records (filled by Gson)

	static final class Col {
		String name;
		String rgb;
		String group;

		int rgb() {
			return Integer.parseInt(rgb, 16);
		}
	}

	static final class Cat {
		int id;
		String name;
	}

	static final class ColorGroup {
		int code;
		String head;
		String name;
	}

	static final class PriceBand {
		int value;
		String name;
		int min;
		int max;
	}

	static final class Brand {
		int id;
		String en;
		String cn;
		String desc;
	}

	static final class Vendor {
		int id;
		String name;
		String sendFrom;
		String deliverTime;
		String deliverPolicy;
		int shippingFee;
		int feeFloor;
		int importMode;
		int dutyRate;
	}

	static final class Item {
		int id;
		String name;
		int brand;
		int vendor;
		int category;
		Col color;
		int price;
		int oldPrice;
		List<String> sizes;
		List<Col> colors;
		List<String> styles;
		int stock;
		String image;
		String desc;
		transient boolean element;
	}

	static final class User {
		int uid;
		String name;
		String account;
		String password;
		String gender;
		String sign;
		int hasV;
		String avatar;
	}

	static final class SetRec {
		int id;
		int uid;
		String title;
		String desc;
		String labels;
		List<Integer> items;
		double daysAgo;
		transient long time;
		transient boolean draft;
		transient String content;
		transient boolean editable;
		transient List<Piece> pieces;
	}

	static final class Topic {
		int id;
		String kind;
		int uid;
		String title;
		String desc;
		List<Integer> items;
	}

	static final class Ad {
		String title;
		int topic;
	}

	static final class Rule {
		int id;
		String desc;
		List<Integer> temps;
		int occ;
		List<Integer> items;
	}

	static final class Template {
		int id;
		int slots;
	}

	static final class App {
		String latest;
		String minimum;
		String url;
		String changeLogs;
	}

	static final class CommentSeed {
		int uid;
		String kind;
		int id;
		String body;
		int at;
		double daysAgo;
	}

	static final class Catalog {
		String currency;
		App app;
		int pageSize;
		List<Cat> categories;
		List<Cat> elementCategories;
		List<ColorGroup> colorGroups;
		List<PriceBand> priceBands;
		List<Brand> brands;
		List<Vendor> vendors;
		List<Item> items;
		List<Item> elements;
		List<User> users;
		List<List<Integer>> follows;
		List<SetRec> sets;
		JsonArray likes;
		List<CommentSeed> comments;
		List<Topic> topics;
		List<Ad> ads;
		List<Rule> rules;
		List<Template> templates;
	}

	// ---------------------------------------------------------------- mutable records

	/** A rectangle of a set's collage in 640-unit canvas coordinates (centre x,y). */
	static final class Piece {
		int itemId;
		int type;
		double x, y, w, h;
		int rgb;
		int rotate;
		int flip;
		int part;
	}

	static final class Follow {
		int from, to;
		long time;
	}

	static final class Like {
		int uid;
		String kind;
		int id;
		long time;
	}

	static final class Comment {
		int uid;
		String kind;
		int id;
		String body;
		int at;
		long time;
	}

	static final class CartLine {
		int cartId;
		Item item;
		int ci, si, ti;
		int qty;

		String skuId() {
			return item.id + "-" + ci + "-" + si + "-" + ti;
		}
	}

	static final class Address {
		int addressId;
		String consignee;
		String phoneNumber;
		String idNumber;
		String firstAddress;
		String lastAddress;
		int countryId;
		int provienceId;
		int cityId;
		int districtId;
		int isDefault;
	}

	static final class OrderLine {
		int cartId;
		Item item;
		int ci, si, ti;
		int qty;
		int soldout;
	}

	static final class Order {
		int id;
		int number;
		int uid;
		long time;
		int status;
		int soldoutMode;
		int paymentMode;
		Address address;
		List<OrderLine> lines = new ArrayList<>();
		List<Object[]> log = new ArrayList<>();
	}

	static final class Msg {
		int to, from, type;
		String targetType;
		int targetId;
		String body;
		long time;
	}

	static final class Upload {
		String type;
		byte[] data;
	}

	static final class Recog {
		String id;
		int rgb;
		String url;
	}

	// ---------------------------------------------------------------- state

	String currency;
	App app;
	int pageSize;
	final List<Cat> categories = new ArrayList<>();
	final List<Cat> elementCategories = new ArrayList<>();
	final List<ColorGroup> colorGroups = new ArrayList<>();
	final List<PriceBand> priceBands = new ArrayList<>();
	final Map<Integer, Brand> brands = new LinkedHashMap<>();
	final Map<Integer, Vendor> vendors = new LinkedHashMap<>();
	final Map<Integer, Item> items = new LinkedHashMap<>(); // items and elements
	final List<Topic> topics = new ArrayList<>();
	final List<Ad> ads = new ArrayList<>();
	final List<Rule> rules = new ArrayList<>();
	final List<Template> templates = new ArrayList<>();

	final Map<Integer, User> users = new LinkedHashMap<>();
	final Map<String, Integer> tokens = new HashMap<>();
	final List<Follow> follows = new ArrayList<>();
	final Map<Integer, SetRec> sets = new LinkedHashMap<>();
	final List<Like> likes = new ArrayList<>();
	final List<Comment> comments = new ArrayList<>();
	final Map<String, List<CartLine>> carts = new HashMap<>();
	final Map<Integer, List<Address>> addresses = new HashMap<>();
	final Map<Integer, Order> orders = new LinkedHashMap<>();
	final Map<String, Integer> sold = new HashMap<>();
	final List<Object[]> feedback = new ArrayList<>();
	final List<Msg> messages = new ArrayList<>();
	final Map<Integer, Long> newsReadAt = new HashMap<>();
	final Map<String, Upload> uploads = new HashMap<>();
	final Map<String, Recog> recogs = new HashMap<>();
	final Map<String, String[]> regionNames = new HashMap<>();
	int nextUid = 100, nextSet = 1000, nextCart = 1, nextAddress = 1, nextOrder = 1, nextUpload = 1;
	private long lastTime;

	private static State load() {
		String file = System.getProperty("stub.catalog", "stubs/catalog.json");
		String text;
		try {
			text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("stub catalogue not readable: " + Paths.get(file).toAbsolutePath(), e);
		}
		Catalog c = StubServer.GSON.fromJson(text, Catalog.class);
		State s = new State();
		long base = System.currentTimeMillis();
		s.lastTime = base;
		s.currency = c.currency;
		s.app = c.app;
		s.pageSize = c.pageSize > 0 ? c.pageSize : 10;
		s.categories.addAll(c.categories);
		s.elementCategories.addAll(c.elementCategories);
		s.colorGroups.addAll(c.colorGroups);
		s.priceBands.addAll(c.priceBands);
		for (Brand b : c.brands)
			s.brands.put(b.id, b);
		for (Vendor v : c.vendors)
			s.vendors.put(v.id, v);
		for (Item it : c.items)
			s.items.put(it.id, it);
		for (Item it : c.elements) {
			it.element = true;
			s.items.put(it.id, it);
		}
		for (User u : c.users) {
			s.users.put(u.uid, u);
			s.nextUid = Math.max(s.nextUid, u.uid + 1);
		}
		for (List<Integer> f : c.follows) {
			Follow fo = new Follow();
			fo.from = f.get(0);
			fo.to = f.get(1);
			fo.time = base - 30L * 86400000L;
			s.follows.add(fo);
		}
		for (SetRec sr : c.sets) {
			sr.time = base - (long) (sr.daysAgo * 86400000L);
			sr.pieces = gridPieces(s, sr.items);
			s.sets.put(sr.id, sr);
			s.nextSet = Math.max(s.nextSet, sr.id + 1);
		}
		for (JsonElement e : c.likes) {
			JsonArray a = e.getAsJsonArray();
			Like l = new Like();
			l.uid = a.get(0).getAsInt();
			l.kind = a.get(1).getAsString();
			l.id = a.get(2).getAsInt();
			l.time = base - (long) (a.get(3).getAsDouble() * 86400000L);
			s.likes.add(l);
		}
		for (CommentSeed cs : c.comments) {
			Comment cm = new Comment();
			cm.uid = cs.uid;
			cm.kind = cs.kind;
			cm.id = cs.id;
			cm.body = cs.body;
			cm.at = cs.at;
			cm.time = base - (long) (cs.daysAgo * 86400000L);
			s.comments.add(cm);
		}
		s.topics.addAll(c.topics);
		s.ads.addAll(c.ads);
		s.rules.addAll(c.rules);
		s.templates.addAll(c.templates);
		s.loadRegions();
		return s;
	}

	/** Region names for firstAddress, from the app's asset when it is there (ids are used otherwise). */
	private void loadRegions() {
		Path p = Paths.get(System.getProperty("stub.regions", "src/main/assets/addressesCity.json"));
		if (!Files.isRegularFile(p))
			return;
		try {
			JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
			walkRegions(root.getAsJsonArray("countries"), "c");
		} catch (IOException | RuntimeException e) {
			regionNames.clear();
		}
	}

	private void walkRegions(JsonArray a, String level) {
		if (a == null)
			return;
		for (JsonElement e : a) {
			JsonObject o = e.getAsJsonObject();
			if (o.has("id") && o.has("name"))
				regionNames.put(level + o.get("id").getAsInt(), new String[] { o.get("name").getAsString() });
			walkRegions(o.getAsJsonArray("proviences"), "p");
			walkRegions(o.getAsJsonArray("cities"), "y");
			walkRegions(o.getAsJsonArray("districts"), "d");
		}
	}

	String regionName(String level, int id) {
		String[] n = regionNames.get(level + id);
		return n != null ? n[0] : (id > 0 ? String.valueOf(id) : "");
	}

	/** A strictly increasing clock in ms, so times can serve as ids (comments are deleted by time). */
	long now() {
		lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
		return lastTime;
	}

	static String fmt(long t) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
	}

	// ---------------------------------------------------------------- accounts

	int uidForToken(String token) {
		if (token == null)
			return 0;
		Integer u = tokens.get(token);
		return u == null ? 0 : u;
	}

	String issueToken(int uid) {
		String t = "tk" + uid + "x" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
		tokens.put(t, uid);
		return t;
	}

	User userByAccount(String account) {
		for (User u : users.values())
			if (u.account != null && u.account.equalsIgnoreCase(account))
				return u;
		return null;
	}

	String avatar(User u) {
		return u.avatar != null ? u.avatar : "http://img.shop.example/u/" + u.uid + ".png";
	}

	boolean follows(int from, int to) {
		for (Follow f : follows)
			if (f.from == from && f.to == to)
				return true;
		return false;
	}

	List<Integer> followingOf(int uid) {
		List<Integer> r = new ArrayList<>();
		for (int i = follows.size() - 1; i >= 0; i--)
			if (follows.get(i).from == uid)
				r.add(follows.get(i).to);
		return r;
	}

	List<Integer> fansOf(int uid) {
		List<Integer> r = new ArrayList<>();
		for (int i = follows.size() - 1; i >= 0; i--)
			if (follows.get(i).to == uid)
				r.add(follows.get(i).from);
		return r;
	}

	/** Published sets of uid, newest first. */
	List<SetRec> setsOf(int uid, boolean draft) {
		List<SetRec> r = new ArrayList<>();
		for (SetRec s : sets.values())
			if (s.uid == uid && s.draft == draft)
				r.add(s);
		r.sort(Comparator.comparingLong((SetRec s) -> s.time).reversed());
		return r;
	}

	List<SetRec> publishedSets() {
		List<SetRec> r = new ArrayList<>();
		for (SetRec s : sets.values())
			if (!s.draft)
				r.add(s);
		r.sort(Comparator.comparingLong((SetRec s) -> s.time).reversed());
		return r;
	}

	// ---------------------------------------------------------------- likes, comments, messages

	Like like(int uid, String kind, int id) {
		for (Like l : likes)
			if (l.uid == uid && l.kind.equals(kind) && l.id == id)
				return l;
		return null;
	}

	int likeCount(String kind, int id) {
		int n = 0;
		for (Like l : likes)
			if (l.kind.equals(kind) && l.id == id)
				n++;
		return n;
	}

	/** Users who like kind:id, newest first. */
	List<Integer> likers(String kind, int id) {
		List<Integer> r = new ArrayList<>();
		for (int i = likes.size() - 1; i >= 0; i--)
			if (likes.get(i).kind.equals(kind) && likes.get(i).id == id)
				r.add(likes.get(i).uid);
		return r;
	}

	/** Comments on kind:id, newest first. */
	List<Comment> commentsOn(String kind, int id) {
		List<Comment> r = new ArrayList<>();
		for (Comment c : comments)
			if (c.kind.equals(kind) && c.id == id)
				r.add(c);
		r.sort(Comparator.comparingLong((Comment c) -> c.time).reversed());
		return r;
	}

	void message(int to, int from, int type, String targetType, int targetId, String body) {
		if (to == from || to == 0 || !users.containsKey(to))
			return;
		Msg m = new Msg();
		m.to = to;
		m.from = from;
		m.type = type;
		m.targetType = targetType;
		m.targetId = targetId;
		m.body = body;
		m.time = now();
		messages.add(m);
	}

	int unread(int uid) {
		long since = newsReadAt.getOrDefault(uid, 0L);
		int n = 0;
		for (Msg m : messages)
			if (m.to == uid && m.time > since)
				n++;
		return n;
	}

	int hasNews(int uid) {
		return uid != 0 && unread(uid) > 0 ? 1 : 0;
	}

	// ---------------------------------------------------------------- catalogue lookups

	Item item(int id) {
		return items.get(id);
	}

	Item itemFromPath(String path) {
		Matcher m = Pattern.compile("(\\d+)").matcher(path);
		Integer last = null;
		while (m.find())
			last = Integer.valueOf(m.group(1));
		return last == null ? null : items.get(last);
	}

	String categoryName(int id) {
		for (Cat c : categories)
			if (c.id == id)
				return c.name;
		return "";
	}

	/** Category name of an item or, for an element, of its element category. */
	String categoryName(Item it) {
		if (!it.element)
			return categoryName(it.category);
		for (Cat c : elementCategories)
			if (c.id == it.category)
				return c.name;
		return "";
	}

	ColorGroup colorGroup(Col c) {
		for (ColorGroup g : colorGroups)
			if (g.head.equalsIgnoreCase(c.group))
				return g;
		return colorGroups.get(colorGroups.size() - 1);
	}

	Topic topic(int id) {
		for (Topic t : topics)
			if (t.id == id)
				return t;
		return null;
	}

	Rule rule(int id) {
		for (Rule r : rules)
			if (r.id == id)
				return r;
		return null;
	}

	/** Stock left for one sku (item stock per sku minus what orders took). */
	int stockLeft(Item it, String skuId) {
		return it.stock - sold.getOrDefault(skuId, 0);
	}

	List<String> styles(Item it) {
		return it.styles == null || it.styles.isEmpty() ? List.of("标准") : it.styles;
	}

	String cartKey(StubServer.Req r) {
		return r.uid != 0 ? "u" + r.uid : "d" + r.token;
	}

	List<CartLine> cart(String key) {
		return carts.computeIfAbsent(key, k -> new ArrayList<>());
	}

	List<Address> addressesOf(int uid) {
		return addresses.computeIfAbsent(uid, k -> new ArrayList<>());
	}

	// ---------------------------------------------------------------- collage layouts and images

	/** Items of a catalogue set laid out on a grid of the 640-unit canvas. */
	static List<Piece> gridPieces(State s, List<Integer> ids) {
		List<Piece> r = new ArrayList<>();
		int n = Math.max(1, ids.size());
		int cols = n <= 1 ? 1 : n <= 4 ? 2 : 3;
		int rows = (n + cols - 1) / cols;
		double cw = 640.0 / cols, ch = 640.0 / rows;
		for (int i = 0; i < ids.size(); i++) {
			Piece p = new Piece();
			p.itemId = ids.get(i);
			Item it = s.items.get(p.itemId);
			p.type = it != null && it.element ? 5 : 1;
			p.rgb = it != null ? it.color.rgb() : 0xCCCCCC;
			p.x = (i % cols + 0.5) * cw;
			p.y = (i / cols + 0.5) * ch;
			p.w = cw * 0.84;
			p.h = ch * 0.84;
			p.part = i + 1;
			r.add(p);
		}
		return r;
	}

	/** What an image URL shows: one full piece (solid colour) or a collage (sets, templates). */
	List<Piece> piecesForImage(String path) {
		Matcher m = Pattern.compile("/(i|s|t|ad|tpl|u|b|v|z)/(\\d+)").matcher(path);
		if (m.find()) {
			String kind = m.group(1);
			int id = Integer.parseInt(m.group(2));
			if (kind.equals("i") && items.containsKey(id))
				return solid(items.get(id).color.rgb());
			if (kind.equals("s") && sets.containsKey(id))
				return sets.get(id).pieces;
			if ((kind.equals("t") || kind.equals("ad")) && topic(id) != null && !topic(id).items.isEmpty())
				return gridPieces(this, topic(id).items);
			if (kind.equals("tpl"))
				for (Template t : templates)
					if (t.id == id) {
						List<Piece> ps = gridPieces(this, new ArrayList<>(java.util.Collections.nCopies(t.slots, 0)));
						for (Piece p : ps)
							p.rgb = 0xBBBBBB;
						return ps;
					}
		}
		return solid(0x404040 | (path.hashCode() & 0xBFBFBF));
	}

	static List<Piece> solid(int rgb) {
		Piece p = new Piece();
		p.rgb = rgb;
		p.x = p.y = 320;
		p.w = p.h = 640;
		List<Piece> r = new ArrayList<>();
		r.add(p);
		return r;
	}

	/** Pieces of the editor's template JSON (§ collage format: tx,ty centre; nodeX/nodeY corner offsets). */
	List<Piece> piecesFromTemplate(String content) {
		List<Piece> r = new ArrayList<>();
		JsonObject o = StubServer.parseObject(content == null ? "" : content);
		JsonArray arr = o.has("items") && o.get("items").isJsonArray() ? o.getAsJsonArray("items") : new JsonArray();
		for (JsonElement e : arr) {
			if (!e.isJsonObject())
				continue;
			JsonObject it = e.getAsJsonObject();
			Piece p = new Piece();
			p.itemId = StubServer.toInt(str(it, "id"), 0);
			p.type = StubServer.toInt(str(it, "type"), 1);
			p.x = num(it, "tx", 320);
			p.y = num(it, "ty", 320);
			double[] xs = nodes(str(it, "nodeX")), ys = nodes(str(it, "nodeY"));
			p.w = xs.length > 0 ? span(xs) : num(it, "wid", 200);
			p.h = ys.length > 0 ? span(ys) : num(it, "hei", 200);
			p.rotate = (int) num(it, "rotate", 0);
			p.flip = (int) num(it, "flip", 0);
			p.part = (int) num(it, "collocationPart", 0);
			Item item = items.get(p.itemId);
			p.rgb = item != null ? item.color.rgb() : (int) num(it, "bkgcolor", 0xDDDDDD) & 0xFFFFFF;
			r.add(p);
		}
		return r;
	}

	/** The template JSON of a set (the editor's own content, or one built from the set's layout). */
	String templateJson(SetRec s) {
		if (s.content != null)
			return s.content;
		return StubServer.GSON.toJson(templateOf(s.pieces, false));
	}

	Map<String, Object> templateOf(List<Piece> pieces, boolean isTemplate) {
		List<Object> list = new ArrayList<>();
		for (Piece p : pieces) {
			Item it = items.get(p.itemId);
			double hw = p.w / 2, hh = p.h / 2;
			Map<String, Object> m = obj("hei", (int) p.h, "extID", 0, "color", 0, "wid", (int) p.w,
					"nodeX", r(-hw) + "," + r(-hw) + "," + r(hw) + "," + r(hw), "id", it == null ? "0" : String.valueOf(it.id),
					"text", null, "imgURL", it == null ? null : it.image,
					"nodeY", r(-hh) + "," + r(hh) + "," + r(hh) + "," + r(-hh), "collocationPart", p.part,
					"tx", (int) p.x, "ty", (int) p.y, "type", it == null ? 0 : p.type, "rotate", p.rotate, "bkgcolor", 0,
					"flip", p.flip);
			list.add(m);
		}
		return obj("styleID", 1, "items", list, "itemCount", list.size(), "isTemplate", isTemplate);
	}

	private static long r(double v) {
		return Math.round(v);
	}

	private static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static double num(JsonObject o, String k, double def) {
		try {
			JsonElement e = o.get(k);
			return e == null || e.isJsonNull() ? def : e.getAsDouble();
		} catch (RuntimeException ex) {
			return def;
		}
	}

	private static double[] nodes(String s) {
		if (s == null || s.isEmpty())
			return new double[0];
		String[] p = s.split(",");
		double[] r = new double[p.length];
		try {
			for (int i = 0; i < p.length; i++)
				r[i] = Double.parseDouble(p[i].trim());
		} catch (NumberFormatException e) {
			return new double[0];
		}
		return r;
	}

	private static double span(double[] v) {
		double mn = Double.MAX_VALUE, mx = -Double.MAX_VALUE;
		for (double d : v) {
			mn = Math.min(mn, d);
			mx = Math.max(mx, d);
		}
		return Math.max(1, mx - mn);
	}

	String setImage(SetRec s) {
		return "http://img.shop.example/s/" + s.id + ".png";
	}

	// ---------------------------------------------------------------- entity views (field names = entity fields)

	/** PublisherImageEntity / GroupSetsImageEntity {url, wd, ht}. */
	static Map<String, Object> img(String url, int w, int h) {
		return obj("url", url, "wd", w, "ht", h);
	}

	/** QSUserItemEntity {fanCount, hasFol, icon, name, setCount, userId}. */
	Map<String, Object> userItem(User u, int viewer) {
		return obj("fanCount", fansOf(u.uid).size(), "hasFol", follows(viewer, u.uid) ? 1 : 0, "icon", img(avatar(u), 64, 64),
				"name", u.name, "setCount", setsOf(u.uid, false).size(), "userId", String.valueOf(u.uid));
	}

	/** UsersEntity {userId, name, icon, fanCount, setCount, hasFol}. */
	Map<String, Object> usersEntity(User u, int viewer) {
		return obj("userId", String.valueOf(u.uid), "name", u.name, "icon", img(avatar(u), 64, 64), "fanCount",
				fansOf(u.uid).size(), "setCount", setsOf(u.uid, false).size(), "hasFol", follows(viewer, u.uid) ? 1 : 0);
	}

	/** PublisherEntity (class missing in the app; read: id, name, icon.url). */
	Map<String, Object> publisher(User u) {
		return obj("id", String.valueOf(u.uid), "name", u.name, "icon", img(avatar(u), 64, 64));
	}

	/** BrandEntity {id, brE, brC, available}. */
	Map<String, Object> brand(Item it) {
		Brand b = brands.get(it.brand);
		if (b == null)
			return obj("id", "0", "brE", "", "brC", "", "available", 0);
		return obj("id", String.valueOf(b.id), "brE", b.en, "brC", b.cn, "available", 1);
	}

	String brandName(Item it) {
		Brand b = brands.get(it.brand);
		return b == null ? "" : b.en;
	}

	/** List<PricesEntity> {prc, amt, unit}: price now, price before. */
	List<Object> prices(Item it) {
		List<Object> l = new ArrayList<>();
		l.add(obj("prc", it.price, "amt", it.oldPrice, "unit", currency));
		return l;
	}

	/** SingleItemEntity {type, itemId, images, brand, prices, title, like, comment, hasLiked}. */
	Map<String, Object> singleItem(Item it, int viewer) {
		String kind = it.element ? "element" : "item";
		List<Object> imgs = new ArrayList<>();
		imgs.add(img(it.image, 640, 640));
		return obj("type", it.element ? 5 : 1, "itemId", String.valueOf(it.id), "images", imgs, "brand", brand(it),
				"prices", prices(it), "title", it.name, "like", likeCount(kind, it.id), "comment", commentsOn(kind, it.id).size(),
				"hasLiked", like(viewer, kind, it.id) != null ? 1 : 0);
	}

	/** Type3ItemListEntity {itemId, imgURL, brand, sprice, mprice, currency}. */
	Map<String, Object> type3(Item it) {
		return obj("itemId", String.valueOf(it.id), "imgURL", it.image, "brand", brandName(it), "sprice", it.price, "mprice",
				it.oldPrice, "currency", currency);
	}

	/** ZDItem {url, prc, unit, itemId, pCID, pCName}. */
	Map<String, Object> zdItem(Item it) {
		return obj("url", it.image, "prc", String.valueOf(it.price), "unit", currency, "itemId", String.valueOf(it.id),
				"pCID", it.category, "pCName", categoryName(it.category));
	}

	/** CommentsEntity {userId, name, icon, time, body}; time (ms) identifies the comment. */
	Map<String, Object> comment(Comment c) {
		User u = users.get(c.uid);
		return obj("userId", String.valueOf(c.uid), "name", u == null ? "" : u.name, "icon",
				img(u == null ? "" : avatar(u), 64, 64), "time", c.time, "body", c.body);
	}

	/** SetTagEntity list: one tag per item, at its place on the 640-wide image. */
	List<Object> tags(SetRec s) {
		List<Object> l = new ArrayList<>();
		for (Piece p : s.pieces) {
			Item it = items.get(p.itemId);
			if (it == null || it.element)
				continue;
			l.add(obj("part", p.part, "type", 1, "tx", String.valueOf((int) p.x), "ty", String.valueOf((int) p.y), "text",
					brandName(it) + " " + currency + it.price, "tid", String.valueOf(it.id)));
		}
		return l;
	}

	/** GroupSetsEntity {setId, image, item, like, comment, time, title, desc, tags, labels, publisher, hasLiked}. */
	Map<String, Object> groupSet(SetRec s, int viewer) {
		User u = users.get(s.uid);
		return obj("setId", String.valueOf(s.id), "image", img(setImage(s), 640, 640), "item", s.items.size(), "like",
				likeCount("set", s.id), "comment", commentsOn("set", s.id).size(), "time", s.time, "title", s.title, "desc",
				s.desc, "tags", tags(s), "labels", s.labels, "publisher", u == null ? null : publisher(u), "hasLiked",
				like(viewer, "set", s.id) != null ? 1 : 0);
	}

	/** CartColorEntity (class missing in the app; read: text, url, color = hex without '#'). */
	Map<String, Object> cartOption(String text, String url, String color) {
		return obj("text", text, "url", url, "color", color);
	}

	/** CartskuEntity for a cart or order line. */
	Map<String, Object> cartSku(int cartId, Item it, int ci, int si, int ti, int qty) {
		String skuId = it.id + "-" + ci + "-" + si + "-" + ti;
		int left = Math.max(0, stockLeft(it, skuId));
		Col c = it.colors.get(ci);
		return obj("cartId", cartId, "itemId", it.id, "skuId", skuId, "title", it.name, "vendorId", it.vendor, "url", it.image,
				"sprice", (double) it.price, "currency", currency, "quantity", qty, "totalPrice", (double) it.price * qty,
				"soldoutQuantity", Math.max(0, qty - left), "color", cartOption(c.name, null, c.rgb), "size",
				cartOption(it.sizes.get(si), null, null), "style", cartOption(styles(it).get(ti), null, null));
	}

	/** AddressEntity. */
	Map<String, Object> address(Address a) {
		if (a == null)
			return null;
		return obj("addressId", a.addressId, "consignee", a.consignee, "phoneNumber", a.phoneNumber, "idNumber", a.idNumber,
				"firstAddress", a.firstAddress, "lastAddress", a.lastAddress, "countryId", a.countryId, "provienceId",
				a.provienceId, "cityId", a.cityId, "districtId", a.districtId, "isDefault", a.isDefault);
	}

	/**
	 * BillgroupsEntity list for lines grouped by vendor: shipping free from the vendor's floor, duty at its rate,
	 * units beyond stock counted as sold out (refunded when soldoutMode is 1).
	 */
	List<Map<String, Object>> billGroups(List<OrderLine> lines, int soldoutMode) {
		Map<Integer, List<OrderLine>> byVendor = new LinkedHashMap<>();
		for (OrderLine l : lines)
			byVendor.computeIfAbsent(l.item.vendor, k -> new ArrayList<>()).add(l);
		List<Map<String, Object>> groups = new ArrayList<>();
		for (Map.Entry<Integer, List<OrderLine>> e : byVendor.entrySet()) {
			Vendor v = vendors.get(e.getKey());
			List<Object> skus = new ArrayList<>();
			int count = 0, total = 0;
			double refund = 0;
			for (OrderLine l : e.getValue()) {
				Map<String, Object> sku = cartSku(l.cartId, l.item, l.ci, l.si, l.ti, l.qty);
				sku.put("soldoutQuantity", l.soldout);
				skus.add(sku);
				count += l.qty;
				total += l.item.price * (l.qty - l.soldout);
				if (soldoutMode == 1)
					refund += l.item.price * l.soldout;
			}
			int fee = total >= v.feeFloor ? 0 : v.shippingFee;
			int duty = total * v.dutyRate / 100;
			groups.add(obj("vendorId", v.id, "vendorName", v.name, "logo", "http://img.shop.example/v/" + v.id + ".png",
					"currency", currency, "feeFloorMargin", Math.max(0, v.feeFloor - total), "feeReachFloor",
					total >= v.feeFloor ? 1 : 0, "skus", skus, "totalSKU", count, "totalPrice", total, "shippingFee", fee,
					"importDuty", duty, "importMode", v.importMode, "refundAmount", refund, "groupAmount",
					(double) (total + fee + duty)));
		}
		return groups;
	}

	static double sum(List<Map<String, Object>> groups, String key) {
		double s = 0;
		for (Map<String, Object> g : groups)
			s += ((Number) g.get(key)).doubleValue();
		return s;
	}

	static final String[] STATUS = { "", "待付款", "待发货", "已发货", "已完成", "已取消" };

	static String statusName(int code) {
		int i = code / 100;
		return i > 0 && i < STATUS.length ? STATUS[i] : "";
	}
}

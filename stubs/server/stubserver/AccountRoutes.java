// Stand-in for the app's backend: account paths (login, register, profile, avatar, follows and fans, hot users,
// messages, my timeline/likes/sets, a user's sets, user search, update check, feedback).
package stubserver;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.psj;
import static stubserver.StubServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Page;
import stubserver.StubServer.Req;

final class AccountRoutes {
	private AccountRoutes() {
	}

	static void register() {
		route("/me/login.php", AccountRoutes::login);
		route("/me/register.php", AccountRoutes::register);
		route("/me/get_profile.psj", AccountRoutes::profile);
		route("/me/update_profile.psj", AccountRoutes::updateProfile);
		route("/me/get_follows.psj", r -> userList(r, true));
		route("/me/get_fans.psj", r -> userList(r, false));
		route("/write/follow.psj", AccountRoutes::follow);
		route("/me/get_v.psj", AccountRoutes::hotUsers);
		route("/me/setting/check_update.psj", AccountRoutes::checkUpdate);
		route("/me/misc/user_feedback.psj", AccountRoutes::feedback);
		route("/me/mine/my_news.psj", AccountRoutes::news);
		route("/me/mine/my_timeline.psj", AccountRoutes::timeline);
		route("/me/mine/my_likes.psj", AccountRoutes::myLikes);
		route("/me/mine/my_sets.psj", r -> userSets(r, r.uid)); // with `type`: CreateRoutes
		route("/me/get_sets.psj", r -> userSets(r, r.i("uid", r.uid)));
		route("/search/search_user", AccountRoutes::searchUser);
	}

	/** WDRegisterEntity {psj, content, userId, userToken, userName, userImgUrl, hasV}. */
	private static Map<String, Object> loginReply(State st, State.User u, Req r, String content) {
		String token = st.issueToken(u.uid);
		String did = r.has("did") ? r.p("did") : r.token; // register sends the device id as token
		if (did != null) { // a guest cart kept under the device id joins the account
			List<State.CartLine> guest = st.carts.remove("d" + did);
			if (guest != null)
				st.cart("u" + u.uid).addAll(guest);
		}
		return obj("psj", 0, "content", content, "userId", u.uid, "userToken", token, "userName", u.name, "userImgUrl",
				st.avatar(u), "hasV", st.followingOf(u.uid).isEmpty() ? 1 : 0);
	}

	/**
	 * Phone/email + password (the string the app sends is stored and compared as is; the app sends the MD5 hex of
	 * what was typed, so a catalogue password also matches by its MD5). Third-party logins: refused.
	 */
	static Object login(Req r) {
		State st = State.get();
		if (!r.has("password") || !r.has("email"))
			return obj("psj", 1, "content", "不支持该登录方式");
		State.User u = st.userByAccount(r.p("email").trim());
		String pass = r.p("password");
		if (u == null || !(pass.equals(u.password) || pass.equalsIgnoreCase(md5(u.password))))
			return obj("psj", 1, "content", "账号或密码错误");
		return loginReply(st, u, r, "登录成功");
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static Object register(Req r) {
		State st = State.get();
		String account = r.p("email", "").trim();
		String password = r.p("password", "");
		if (account.isEmpty() || password.isEmpty())
			return obj("psj", 1, "content", "请输入账号和密码");
		if (st.userByAccount(account) != null)
			return obj("psj", 1, "content", "该账号已注册");
		State.User u = new State.User();
		u.uid = st.nextUid++;
		u.account = account;
		u.password = password;
		u.name = account.contains("@") ? account.substring(0, account.indexOf('@'))
				: "用户" + account.substring(Math.max(0, account.length() - 4));
		u.gender = "";
		u.sign = "";
		st.users.put(u.uid, u);
		return loginReply(st, u, r, "注册成功");
	}

	/** WDEntity {psj, profile: WDProfileEnyity {name, gender, sign, url, follows, fans, news, hasFol}}. */
	static Object profile(Req r) {
		State st = State.get();
		int uid = r.i("uid", 0);
		if (uid == 0)
			uid = r.uid;
		State.User u = st.users.get(uid);
		if (u == null)
			return psj(1);
		return obj("psj", 0, "profile", obj("name", u.name, "gender", u.gender, "sign", u.sign, "url", st.avatar(u), "follows",
				st.followingOf(uid).size(), "fans", st.fansOf(uid).size(), "news", uid == r.uid ? st.unread(uid) : 0, "hasFol",
				st.follows(r.uid, uid) ? 1 : 0));
	}

	/**
	 * Avatar: multipart file "evralin-data" (served back at its new URL). Profile: `request` = JSON of the app's
	 * ProfileJson(nick, sign, gender); keys are matched by name (nick/name, sign, gender/sex), else by order.
	 */
	static Object updateProfile(Req r) {
		State st = State.get();
		State.User u = st.users.get(r.uid);
		if (u == null)
			return psj(1);
		StubServer.Part file = r.files.get("evralin-data");
		if (file == null && !r.files.isEmpty())
			file = r.files.values().iterator().next();
		if (file != null) {
			if (file.data.length == 0)
				return psj(1);
			State.Upload up = new State.Upload();
			up.type = file.contentType != null ? file.contentType : "image/jpeg";
			up.data = file.data;
			String path = "/a/" + u.uid + "_" + (st.nextUpload++) + ".jpg";
			st.uploads.put(path, up);
			u.avatar = "http://img.shop.example" + path;
			return psj(0);
		}
		JsonObject o = r.jsonParam("request");
		if (o.size() == 0)
			return psj(1);
		String nick = null, sign = null, gender = null;
		List<String> rest = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : o.entrySet()) {
			String k = e.getKey().toLowerCase();
			String v = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
			if (k.contains("nick") || k.equals("name"))
				nick = v;
			else if (k.contains("sign"))
				sign = v;
			else if (k.contains("gender") || k.contains("sex"))
				gender = v;
			else
				rest.add(v);
		}
		if (nick == null && !rest.isEmpty())
			nick = rest.remove(0);
		if (sign == null && !rest.isEmpty())
			sign = rest.remove(0);
		if (gender == null && !rest.isEmpty())
			gender = rest.remove(0);
		if (nick != null && !nick.trim().isEmpty())
			u.name = nick.trim();
		if (sign != null)
			u.sign = sign;
		if (gender != null)
			u.gender = gender;
		return psj(0);
	}

	/** WDAttentionEntity {psj, users, userCount, userTotal, userHasMore, page, hasNews}. */
	static Object userList(Req r, boolean following) {
		State st = State.get();
		int uid = r.i("uid", r.uid);
		if (!st.users.containsKey(uid))
			return psj(1);
		List<Integer> ids = following ? st.followingOf(uid) : st.fansOf(uid);
		Page<Integer> pg = StubServer.page(ids, r.page("page"));
		List<Object> users = new ArrayList<>();
		for (int id : pg.items)
			users.add(st.userItem(st.users.get(id), r.uid));
		return obj("psj", pg.psj, "users", users, "userCount", users.size(), "userTotal", pg.total, "userHasMore",
				pg.moreInt(), "page", pg.page);
	}

	/**
	 * `request` = JSON of the app's FollowJSON(int userId, String opt "add"|"delete"): the number is the user,
	 * the string the operation, whatever the keys are called. PsjEntity.
	 */
	static Object follow(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		JsonObject o = r.jsonParam("request");
		int target = 0;
		String op = null;
		for (Map.Entry<String, JsonElement> e : o.entrySet()) {
			if (!e.getValue().isJsonPrimitive())
				continue;
			if (e.getValue().getAsJsonPrimitive().isNumber())
				target = e.getValue().getAsInt();
			else {
				String v = e.getValue().getAsString().trim();
				if (v.matches("-?\\d+") && target == 0)
					target = Integer.parseInt(v);
				else
					op = v;
			}
		}
		final int to = target;
		if (to == r.uid || !st.users.containsKey(to) || op == null)
			return psj(1);
		boolean has = st.follows(r.uid, to);
		if (op.equals("add")) {
			if (!has) {
				State.Follow f = new State.Follow();
				f.from = r.uid;
				f.to = to;
				f.time = st.now();
				st.follows.add(f);
				st.message(to, r.uid, 2, "user", r.uid, "关注了你！");
			}
		} else if (op.equals("delete")) {
			st.follows.removeIf(f -> f.from == r.uid && f.to == to);
		} else {
			return psj(1);
		}
		return psj(0);
	}

	/** HotUserEntity {psj, users}: verified users the caller does not follow yet first. */
	static Object hotUsers(Req r) {
		State st = State.get();
		List<State.User> vs = new ArrayList<>();
		for (State.User u : st.users.values())
			if (u.hasV == 1 && u.uid != r.uid)
				vs.add(u);
		vs.sort(Comparator.comparingInt((State.User u) -> st.follows(r.uid, u.uid) ? 1 : 0)
				.thenComparingInt(u -> -st.fansOf(u.uid).size()));
		List<Object> users = new ArrayList<>();
		for (State.User u : vs)
			users.add(st.userItem(u, r.uid));
		return obj("psj", users.isEmpty() ? 6 : 0, "users", users);
	}

	/** CheckUpdateEntity {psj, hasNew, deprecated, url, changeLogs, CDNTestUrl} against the catalogue's app versions. */
	static Object checkUpdate(Req r) {
		State st = State.get();
		String v = r.p("version", "0");
		int hasNew = compare(v, st.app.latest) < 0 ? 1 : 0;
		return obj("psj", 0, "hasNew", hasNew, "deprecated", compare(v, st.app.minimum) < 0 ? "1" : "0", "url",
				hasNew == 1 ? st.app.url : "", "changeLogs", hasNew == 1 ? st.app.changeLogs : "", "CDNTestUrl", "");
	}

	static int compare(String a, String b) {
		String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? StubServer.toInt(x[i], 0) : 0, q = i < y.length ? StubServer.toInt(y[i], 0) : 0;
			if (p != q)
				return Integer.compare(p, q);
		}
		return 0;
	}

	/** Stores the message (with the sender when logged in). PsjEntity. */
	static Object feedback(Req r) {
		State st = State.get();
		String msg = r.p("message", "").trim();
		if (msg.isEmpty())
			return psj(1);
		st.feedback.add(new Object[] { r.uid, r.token, msg, st.now() });
		return psj(0);
	}

	/**
	 * WDMessageEntity {psj, news: WDMessageNew {type, sender, targetType, target, body, time}, newsCount, page}.
	 * Made from what others did: 2 follow, 3 liked your set, 4 commented on your set, 6 mentioned you.
	 * Reading page 1 marks everything read (hasNews 0).
	 */
	static Object news(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		List<State.Msg> mine = new ArrayList<>();
		for (State.Msg m : st.messages)
			if (m.to == r.uid)
				mine.add(0, m);
		Page<State.Msg> pg = StubServer.page(mine, r.page("page"));
		List<Object> news = new ArrayList<>();
		for (State.Msg m : pg.items) {
			State.User s = st.users.get(m.from);
			Map<String, Object> target = null;
			if ("set".equals(m.targetType) && st.sets.containsKey(m.targetId))
				target = obj("id", String.valueOf(m.targetId), "image", State.img(st.setImage(st.sets.get(m.targetId)), 640, 640));
			else if ("item".equals(m.targetType) && st.item(m.targetId) != null)
				target = obj("id", String.valueOf(m.targetId), "image", State.img(st.item(m.targetId).image, 640, 640));
			news.add(obj("type", m.type, "sender", obj("userId", String.valueOf(m.from), "name", s == null ? "" : s.name, "icon",
					State.img(s == null ? "" : st.avatar(s), 64, 64)), "targetType", m.targetType, "target", target, "body",
					m.body, "time", m.time));
		}
		if (r.page("page") == 1)
			st.newsReadAt.put(r.uid, st.now());
		return obj("psj", pg.psj, "news", news, "newsCount", news.size(), "page", pg.page, "hasNews", st.hasNews(r.uid));
	}

	/** WDAttentionFgEntity {psj, sets: WDAttentionSet, setCount, hasMore}: sets of the people I follow, newest first. */
	static Object timeline(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		List<Integer> following = st.followingOf(r.uid);
		List<State.SetRec> all = new ArrayList<>();
		for (State.SetRec s : st.publishedSets())
			if (following.contains(s.uid))
				all.add(s);
		Page<State.SetRec> pg = StubServer.page(all, r.page("page"));
		List<Object> sets = new ArrayList<>();
		for (State.SetRec s : pg.items) {
			State.User u = st.users.get(s.uid);
			sets.add(obj("setId", String.valueOf(s.id), "url", st.setImage(s), "like", st.likeCount("set", s.id), "time", s.time,
					"publisherId", String.valueOf(s.uid), "publisherName", u.name, "publisherIcon", st.avatar(u), "hasLiked",
					st.like(r.uid, "set", s.id) != null ? 1 : 0));
		}
		return obj("psj", pg.psj, "sets", sets, "setCount", sets.size(), "hasMore", pg.moreInt());
	}

	/** WDLoveFgEntity {psj, items, itemCount, sets, setCount, page, total, hasMore}: my likes, newest first. */
	static Object myLikes(Req r) {
		State st = State.get();
		if (r.uid == 0)
			return psj(1);
		List<State.Like> mine = new ArrayList<>();
		for (State.Like l : st.likes)
			if (l.uid == r.uid && (l.kind.equals("set") ? st.sets.containsKey(l.id) : l.kind.equals("item") && st.item(l.id) != null))
				mine.add(0, l);
		Page<State.Like> pg = StubServer.page(mine, r.page("page"));
		List<Object> items = new ArrayList<>(), sets = new ArrayList<>();
		for (State.Like l : pg.items)
			if (l.kind.equals("set"))
				sets.add(st.groupSet(st.sets.get(l.id), r.uid));
			else
				items.add(st.singleItem(st.item(l.id), r.uid));
		return obj("psj", pg.psj, "items", items, "itemCount", items.size(), "sets", sets, "setCount", sets.size(), "page",
				pg.page, "total", pg.total, "hasMore", pg.moreInt());
	}

	/** WDCollocationFgEntity {psj, sets, setCount, setTotal, setHasMore, page}: published sets of uid. */
	static Object userSets(Req r, int uid) {
		State st = State.get();
		if (!st.users.containsKey(uid))
			return psj(1);
		Page<State.SetRec> pg = StubServer.page(st.setsOf(uid, false), r.page("page"));
		List<Object> sets = new ArrayList<>();
		for (State.SetRec s : pg.items)
			sets.add(st.groupSet(s, r.uid));
		return obj("psj", pg.psj, "sets", sets, "setCount", sets.size(), "setTotal", pg.total, "setHasMore", pg.moreInt(), "page",
				pg.page);
	}

	/** QSSearchUserEntity {page, psj, userCount, userHasMore, userTotal, users}: names containing kw. */
	static Object searchUser(Req r) {
		State st = State.get();
		String kw = r.p("kw", "").trim().toLowerCase();
		List<State.User> found = new ArrayList<>();
		for (State.User u : st.users.values())
			if (!kw.isEmpty() && u.name.toLowerCase().contains(kw))
				found.add(u);
		Page<State.User> pg = StubServer.page(found, r.page("page"));
		List<Object> users = new ArrayList<>();
		for (State.User u : pg.items)
			users.add(st.userItem(u, r.uid));
		return obj("page", pg.page, "psj", pg.psj, "userCount", users.size(), "userHasMore", pg.moreInt(), "userTotal", pg.total,
				"users", users);
	}
}

// Stand-in for the app's backend (the HTTP JSON API under api.service.example, api.fashionapp.example,
// api.shop.example and the image hosts). The app reaches it as an HTTP proxy (-Dhttp.proxyHost/-Dhttp.proxyPort),
// so requests carry absolute URIs; routing uses the path only. This file: server, routing and the helpers
// (query/form/multipart parsing, JSON writing, generated images). Data: State.java; paths: *Routes.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class StubServer {

	/** One path handler: returns a Map/List (written as JSON), a Raw, or null (404). */
	public interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** A reply that is not JSON (images, pages). */
	public static final class Raw {
		final String type;
		final byte[] bytes;

		public Raw(String type, byte[] bytes) {
			this.type = type;
			this.bytes = bytes;
		}
	}

	private static final class Route {
		final String path;
		final Predicate<Req> when;
		final Handler handler;

		Route(String path, Predicate<Req> when, Handler handler) {
			this.path = path;
			this.when = when;
			this.handler = handler;
		}
	}

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final List<Route> ROUTES = new ArrayList<>();
	private static HttpServer server;
	private static ExecutorService executor;

	static {
		AccountRoutes.register();
		BrowseRoutes.register();
		BuyRoutes.register();
		CreateRoutes.register();
	}

	private StubServer() {
	}

	/** Serves path (exact, host ignored). */
	static void route(String path, Handler h) {
		ROUTES.add(new Route(path, null, h));
	}

	/** Serves path when the request matches; such routes are tried before the plain ones of the same path. */
	static void route(String path, Predicate<Req> when, Handler h) {
		ROUTES.add(new Route(path, when, h));
	}

	public static synchronized void start(int port) {
		if (server != null)
			return;
		System.setProperty("java.awt.headless", "true");
		State.get();
		try {
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
			executor = Executors.newFixedThreadPool(4, r -> {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			});
			s.setExecutor(executor);
			s.createContext("/", StubServer::exchange);
			s.start();
			server = s;
		} catch (IOException e) {
			throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
		}
	}

	public static synchronized void stop() {
		if (server == null)
			return;
		server.stop(0);
		executor.shutdownNow();
		server = null;
		executor = null;
	}

	/** Back to the fresh state: catalogue reloaded, accounts, likes, carts... emptied. */
	public static void reset() {
		State.reset();
	}

	public static void main(String[] a) throws InterruptedException {
		int port = a.length > 0 ? Integer.parseInt(a[0]) : Integer.getInteger("stub.port", 18765);
		start(port);
		System.out.println("stub server on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
		new CountDownLatch(1).await();
	}

	// ---------------------------------------------------------------- dispatch

	private static void exchange(HttpExchange ex) throws IOException {
		int code = 200;
		String type = "application/json; charset=utf-8";
		byte[] out;
		try {
			Req r = Req.read(ex);
			Object result;
			synchronized (State.LOCK) {
				r.bind(State.get());
				result = dispatch(r);
			}
			if (result == null) {
				code = 404;
				out = "{\"psj\":404}".getBytes(StandardCharsets.UTF_8);
			} else if (result instanceof Raw) {
				type = ((Raw) result).type;
				out = ((Raw) result).bytes;
			} else {
				if (result instanceof Map) {
					@SuppressWarnings("unchecked")
					Map<String, Object> m = (Map<String, Object>) result;
					synchronized (State.LOCK) {
						m.putIfAbsent("hasNews", State.get().hasNews(r.uid));
					}
				}
				out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
			code = 500;
			out = "{\"psj\":500}".getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static Object dispatch(Req r) throws Exception {
		String p = r.path.toLowerCase();
		if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif"))
			return image(r.path);
		if (p.endsWith(".html"))
			return page(r.path);
		for (Route rt : ROUTES)
			if (rt.when != null && rt.path.equals(r.path) && rt.when.test(r))
				return rt.handler.handle(r);
		for (Route rt : ROUTES)
			if (rt.when == null && rt.path.equals(r.path))
				return rt.handler.handle(r);
		return null;
	}

	// ---------------------------------------------------------------- request

	/** One parsed request: path, query + form params, multipart parts, raw body, caller. */
	public static final class Req {
		public String method;
		public String path;
		public final Map<String, String> params = new LinkedHashMap<>();
		public final Map<String, Part> files = new LinkedHashMap<>();
		public byte[] body = new byte[0];
		public String contentType = "";
		/** The `token` query param (login token, or a device id when logged out). */
		public String token;
		/** Logged-in user id for token, 0 for a guest. */
		public int uid;

		static Req read(HttpExchange ex) throws IOException {
			Req r = new Req();
			r.method = ex.getRequestMethod();
			URI u = ex.getRequestURI();
			r.path = u.getRawPath() == null || u.getRawPath().isEmpty() ? "/" : decode(u.getRawPath());
			parseQuery(u.getRawQuery(), r.params);
			String ct = ex.getRequestHeaders().getFirst("Content-Type");
			r.contentType = ct == null ? "" : ct;
			try (InputStream in = ex.getRequestBody()) {
				r.body = in.readAllBytes();
			}
			String lct = r.contentType.toLowerCase();
			if (lct.startsWith("multipart/form-data"))
				parseMultipart(r, r.contentType);
			else if (lct.startsWith("application/x-www-form-urlencoded"))
				parseQuery(new String(r.body, StandardCharsets.UTF_8), r.params);
			r.token = r.params.get("token");
			return r;
		}

		void bind(State st) {
			uid = st.uidForToken(token);
		}

		public String p(String name) {
			return params.get(name);
		}

		public String p(String name, String def) {
			String v = params.get(name);
			return v == null || v.isEmpty() ? def : v;
		}

		public int i(String name, int def) {
			return toInt(params.get(name), def);
		}

		public boolean has(String name) {
			String v = params.get(name);
			return v != null && !v.isEmpty();
		}

		/** Page number (1-based; missing or below 1 → 1). */
		public int page(String name) {
			return Math.max(1, i(name, 1));
		}

		public String bodyText() {
			return new String(body, StandardCharsets.UTF_8).trim();
		}

		/** The JSON body of a keyword POST (raw JSON; also found as a form field holding JSON). */
		public JsonObject json() {
			String b = bodyText();
			if (b.startsWith("{"))
				return parseObject(b);
			for (String v : params.values())
				if (v != null && v.trim().startsWith("{"))
					return parseObject(v);
			return new JsonObject();
		}

		/** A param that holds JSON (e.g. `request`), decoded once more if it arrived double-encoded. */
		public JsonObject jsonParam(String name) {
			String v = params.get(name);
			if (v == null)
				return new JsonObject();
			v = v.trim();
			if (!v.startsWith("{") && v.contains("%"))
				v = decode(v).trim();
			return parseObject(v);
		}
	}

	/** One multipart part. */
	public static final class Part {
		public String name;
		public String filename;
		public String contentType;
		public byte[] data;
	}

	static JsonObject parseObject(String s) {
		try {
			JsonElement e = JsonParser.parseString(s);
			return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
		} catch (RuntimeException e) {
			return new JsonObject();
		}
	}

	static int toInt(String v, int def) {
		if (v == null)
			return def;
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			try {
				return (int) Double.parseDouble(v.trim());
			} catch (NumberFormatException e2) {
				return def;
			}
		}
	}

	static void parseQuery(String q, Map<String, String> into) {
		if (q == null || q.isEmpty())
			return;
		for (String pair : q.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(decode(k), decode(v));
		}
	}

	/** Lenient URL decoding: '+' is a space, a bad '%' sequence is kept as it is, bytes are UTF-8. */
	static String decode(String s) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] in = s.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < in.length; i++) {
			byte c = in[i];
			if (c == '+') {
				b.write(' ');
			} else if (c == '%' && i + 2 < in.length && hex(in[i + 1]) >= 0 && hex(in[i + 2]) >= 0) {
				b.write(hex(in[i + 1]) * 16 + hex(in[i + 2]));
				i += 2;
			} else {
				b.write(c);
			}
		}
		return new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	private static int hex(byte c) {
		if (c >= '0' && c <= '9')
			return c - '0';
		if (c >= 'a' && c <= 'f')
			return c - 'a' + 10;
		if (c >= 'A' && c <= 'F')
			return c - 'A' + 10;
		return -1;
	}

	/** multipart/form-data: text parts go to params, parts with a filename to files. */
	static void parseMultipart(Req r, String contentType) {
		String boundary = null;
		for (String piece : contentType.split(";")) {
			piece = piece.trim();
			if (piece.toLowerCase().startsWith("boundary="))
				boundary = piece.substring(9).replace("\"", "");
		}
		if (boundary == null)
			return;
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] data = r.body;
		int pos = indexOf(data, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-')
				break;
			int headerStart = skipCrlf(data, start);
			byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
			int headerEnd = indexOf(data, sep, headerStart);
			if (headerEnd < 0)
				break;
			int next = indexOf(data, delim, headerEnd + 4);
			if (next < 0)
				break;
			int contentEnd = next;
			if (contentEnd >= 2 && data[contentEnd - 2] == '\r' && data[contentEnd - 1] == '\n')
				contentEnd -= 2;
			String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
			Part part = new Part();
			for (String h : headers.split("\r\n")) {
				String lh = h.toLowerCase();
				if (lh.startsWith("content-disposition:")) {
					part.name = attr(h, "name");
					part.filename = attr(h, "filename");
				} else if (lh.startsWith("content-type:")) {
					part.contentType = h.substring(13).trim();
				}
			}
			part.data = Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
			if (part.name != null) {
				if (part.filename != null)
					r.files.put(part.name, part);
				else
					r.params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static String attr(String header, String name) {
		for (String piece : header.split(";")) {
			piece = piece.trim();
			if (piece.startsWith(name + "=")) {
				String v = piece.substring(name.length() + 1).trim();
				if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2)
					v = v.substring(1, v.length() - 1);
				return v;
			}
		}
		return null;
	}

	private static int skipCrlf(byte[] d, int i) {
		if (i + 1 < d.length && d[i] == '\r' && d[i + 1] == '\n')
			return i + 2;
		return i;
	}

	private static int indexOf(byte[] data, byte[] pat, int from) {
		outer: for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++)
				if (data[i + j] != pat[j])
					continue outer;
			return i;
		}
		return -1;
	}

	// ---------------------------------------------------------------- JSON helpers

	/** An ordered JSON object from key/value pairs. */
	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/** psj only (0 ok, 1 refused/invalid, 2 no more pages, 6 empty). */
	static Map<String, Object> psj(int code) {
		return obj("psj", code);
	}

	/** One page of a list: psj 0 = page has entries, 2 = past the end, 6 = nothing at all. */
	static final class Page<T> {
		final List<T> items;
		final int psj;
		final int page;
		final int total;
		final boolean more;

		Page(List<T> all, int page, int size) {
			this.page = page;
			this.total = all.size();
			int from = (page - 1) * size;
			if (all.isEmpty()) {
				items = new ArrayList<>();
				psj = 6;
			} else if (from >= all.size()) {
				items = new ArrayList<>();
				psj = 2;
			} else {
				items = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
				psj = 0;
			}
			more = from + size < all.size();
		}

		int moreInt() {
			return more ? 1 : 0;
		}
	}

	static <T> Page<T> page(List<T> all, int page) {
		return new Page<>(all, page, State.get().pageSize);
	}

	// ---------------------------------------------------------------- images and pages

	/** Uploaded files are served back; other image URLs get a small generated PNG in the colour of what they show. */
	static Raw image(String path) throws IOException {
		State st = State.get();
		State.Upload up = st.uploads.get(path);
		if (up != null)
			return new Raw(up.type, up.data);
		List<State.Piece> pieces = st.piecesForImage(path);
		int size = pieces.size() > 1 ? 128 : 64;
		BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		if (pieces.size() == 1 && pieces.get(0).w >= 640) {
			g.setColor(new Color(pieces.get(0).rgb));
			g.fillRect(0, 0, size, size);
		} else {
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, size, size);
			double k = size / 640.0;
			for (int i = pieces.size() - 1; i >= 0; i--) {
				State.Piece pc = pieces.get(i);
				g.setColor(new Color(pc.rgb));
				g.fillRect((int) ((pc.x - pc.w / 2) * k), (int) ((pc.y - pc.h / 2) * k), (int) Math.max(1, pc.w * k),
						(int) Math.max(1, pc.h * k));
			}
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return new Raw("image/png", out.toByteArray());
	}

	/** The shop's web page for an item (bUrl): a small HTML page. */
	static Raw page(String path) {
		State st = State.get();
		State.Item it = st.itemFromPath(path);
		String html = it == null ? "<html><body><p>未找到相关产品</p></body></html>"
				: "<html><head><meta charset=\"utf-8\"><title>" + it.name + "</title></head><body><img src=\"" + it.image
						+ "\"/><h1>" + it.name + "</h1><p>" + st.currency + it.price + "</p><p>" + it.desc + "</p></body></html>";
		return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}
}

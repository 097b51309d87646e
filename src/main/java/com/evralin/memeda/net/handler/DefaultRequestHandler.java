package com.evralin.memeda.net.handler;

import android.util.Log;

import com.evralin.memeda.api.BaseApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Sends an api's request over HttpURLConnection; the kind follows the api's data, not the handler
 * name: files give a multipart POST (post params as text parts, each file pair as part name and
 * local path), a keyword is POSTed as a JSON body, post params as a form, anything else is a GET.
 * On HTTP 200 the body (UTF-8, BOM and surrounding blanks removed) becomes the api's result; on any
 * error the result stays null.
 */
public class DefaultRequestHandler implements RequestHandler {
	private static final String TAG = "RequestHandler";
	private static final String SAFE = "-._~:/?@!$&'()*+,;=";

	private final int timeout;

	public DefaultRequestHandler(BaseApi api) {
		this(api, 20000);
	}

	/** mode is the connect and read timeout in ms. */
	public DefaultRequestHandler(BaseApi api, int mode) {
		this.timeout = mode;
	}

	@Override
	public void execute(BaseApi api) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(encodeUrl(api.getUrl())).openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			List<NameValuePair> params = api.getPostParams();
			List<NameValuePair> files = api.getFiles();
			if (files != null && !files.isEmpty()) {
				String boundary = "----memeda" + System.currentTimeMillis();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				if (params != null) {
					for (NameValuePair p : params) {
						writePart(body, boundary, "name=\"" + p.getName() + "\"", p.getValue().getBytes(StandardCharsets.UTF_8));
					}
				}
				for (NameValuePair f : files) {
					File file = new File(f.getValue());
					writePart(body, boundary, "name=\"" + f.getName() + "\"; filename=\"" + file.getName()
							+ "\"\r\nContent-Type: application/octet-stream", Files.readAllBytes(file.toPath()));
				}
				body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
				post(conn, "multipart/form-data; boundary=" + boundary, body.toByteArray());
			} else if (api.getKeyword() != null) {
				post(conn, "application/json; charset=UTF-8", api.getKeyword().getBytes(StandardCharsets.UTF_8));
			} else if (params != null) {
				StringBuilder form = new StringBuilder();
				for (NameValuePair p : params) {
					if (form.length() > 0) {
						form.append('&');
					}
					form.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(p.getValue(), "UTF-8"));
				}
				post(conn, "application/x-www-form-urlencoded; charset=UTF-8",
						form.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
				in.close();
				if (text.startsWith("\uFEFF")) {
					text = text.substring(1).trim();
				}
				api.setResult(text);
			} else {
				Log.e(TAG, "HTTP " + code + " " + api.getUrl());
			}
		} catch (IOException e) {
			Log.e(TAG, api.getUrl(), e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static void writePart(ByteArrayOutputStream out, String boundary, String disposition, byte[] data)
			throws IOException {
		out.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n\r\n")
				.getBytes(StandardCharsets.UTF_8));
		out.write(data);
		out.write("\r\n".getBytes(StandardCharsets.UTF_8));
	}

	private static void post(HttpURLConnection conn, String contentType, byte[] body) throws IOException {
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", contentType);
		conn.setFixedLengthStreamingMode(body.length);
		OutputStream out = conn.getOutputStream();
		out.write(body);
		out.close();
	}

	/**
	 * Some apis put raw values (keywords, messages) into the query: every byte a URL may not hold
	 * is percent-encoded as UTF-8, while existing %XX escapes are kept.
	 */
	static String encodeUrl(String url) {
		StringBuilder out = new StringBuilder();
		byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			int c = bytes[i] & 0xff;
			boolean escape = c == '%' && i + 2 < bytes.length && isHex(bytes[i + 1]) && isHex(bytes[i + 2]);
			if (escape || (c < 0x80 && (Character.isLetterOrDigit(c) || SAFE.indexOf(c) >= 0))) {
				out.append((char) c);
			} else {
				out.append(String.format("%%%02X", c));
			}
		}
		return out.toString();
	}

	private static boolean isHex(byte b) {
		return Character.digit(b, 16) >= 0;
	}
}

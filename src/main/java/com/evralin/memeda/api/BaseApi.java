/*
 * Runs one HTTP call and turns its body into an entity. A subclass sets the URL, and may set POST
 * params, files or a keyword. A caller picks an execute variant, which installs a request handler,
 * and parseResponse then hands this object to that handler. It turns the stored result into a
 * JSONObject, updates the app-wide new-message flag, and stores the subclass's parse output so
 * getExtra can return it.
 */
package com.evralin.memeda.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.api.model.BaseRequest;
import com.evralin.memeda.net.handler.CachedRequestHandler;
import com.evralin.memeda.net.handler.DefaultRequestHandler;
import com.evralin.memeda.net.handler.FileRequestHandler;
import com.evralin.memeda.net.handler.RequestHandler;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApi implements JsonParser {

	public Context context;

	private List<NameValuePair> postParams;
	/**
	 * Files to send along with postParams; only the three-argument constructor sets them, and
	 * handlers can read them through getFiles.
	 */
	private List<NameValuePair> files;

	private BaseRequest request;

	private String url;
	private String keyword;
	private int page;

	/**
	 * Raw response body, set through setResult; parseResponse treats a null value as a failed
	 * call.
	 */
	private Object result;

	HttpResponse response;

	/**
	 * Created once per instance: the array and markup branches add keys to this same object, while
	 * a plain JSON body replaces it, so reusing an instance can carry earlier keys forward.
	 */
	JSONObject json = new JSONObject();

	private Object extra;

	RequestHandler handler;

	public List<NameValuePair> getFiles() {
		return files;
	}

	protected BaseApi(Context context) {
		this.context = context;
	}

	public BaseApi(Context context, BaseRequest request) {
		this.context = context;
		this.request = request;
	}

	public BaseApi(Context context, String keyword) {
		this.context = context;
		this.keyword = keyword;
	}

	public BaseApi(Context context, List<NameValuePair> pm) {
		this.context = context;
		postParams = pm;
	}

	public BaseApi(Context context, List<NameValuePair> pm,
			List<NameValuePair> list) {
		Log.i("FILTER", "BaseAPI(Context context, List<NameValuePair> pm, List<NameValuePair> fileList)");
		this.context = context;
		postParams = pm;
		files = list;
	}

	protected void setPostParams(List<NameValuePair> pm) {
		postParams = pm;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setResult(Object jo) {
		result = jo;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setResponse(HttpResponse response) {
		this.response = response;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	/**
	 * The execute variants differ only in the handler they install; each returns parseResponse's
	 * outcome and lets a JSONException from a malformed body escape.
	 */
	public boolean execute() throws JSONException {
		handler = new DefaultRequestHandler(this);
		return parseResponse();
	}

	public boolean executeWithMode(int mode) throws JSONException {
		handler = new DefaultRequestHandler(this, mode);
		return parseResponse();
	}
	
	public boolean executeCached() throws JSONException {
		handler = new CachedRequestHandler(this);
		return parseResponse();
	}
	
	public boolean executeFile() throws JSONException {
		handler = new FileRequestHandler(this);
		return parseResponse();
	}

	/**
	 * Returns false without a request when url is null, and false when the handler leaves result
	 * null; it returns true only after parse has run.
	 */
	private boolean parseResponse() throws JSONException {
		
		boolean BlnParseResult = false;
		if (url == null) {
			Log.e("ERROR", "未设置请求方法");
		} else {
			handler.execute(this);
			if (result != null) {
				// Arrays and markup bodies are wrapped so that parse() always gets an object
				if (result.toString().startsWith("[")) {
					// For example a body of [1,2] becomes {"list":[1,2]}.
					json.put("list", new JSONArray(result.toString()));
				} else if (result.toString().startsWith("<html>")) {
					json.put("content", result.toString());
				} else if (result.toString().startsWith("<?xml")) {
					json.put("content", result.toString());
				} else {
					// Any other body must be a JSON object; a plain-text reply such as ok throws
					// JSONException out of execute.
					json = new JSONObject(result.toString());
				}
				if (json.has("hasNews")) {
					// Any nonzero hasNews counts as true, so 3 and 1 mean the same. The broadcast
					// fires only when the shared flag flips, so repeated replies with the same
					// value send nothing.
					boolean newhasNews = (json.optInt("hasNews") != 0);
					if (BaseApplication.hasNewMessage != newhasNews) {
						BaseApplication.hasNewMessage = newhasNews;
						Intent intent = new Intent();
						intent.setAction("new_message");
						context.sendBroadcast(intent);
					}
				}
				// parse's return value is stored as is, so a subclass that returns null still gets
				// true here.
				setExtra(parse(json));
				BlnParseResult = true;
			}
		}
		return BlnParseResult;
	}

	public Context getContext() {
		return context;
	}

	public String getUrl() {
		return url;
	}

	public Object getExtra() {
		return extra;
	}

	public List<NameValuePair> getPostParams() {
		return postParams;
	}

	public String getKeyword() {
		return keyword;
	}
}

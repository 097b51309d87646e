/*
 * Builds URL-encoded like and unlike requests for a set, an item or an element, and runs one of
 * them in the background through LikeApi. Each builder only picks a target kind and an "add" or
 * "delete" action and passes them to encodeRequest. The task then forwards the finished string
 * unchanged.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.evralin.memeda.api2.LikeApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.entity.grouplist.RequestJson;

import java.net.URLEncoder;

/**
 * Sends one like request. The token given to the constructor is passed to fetchLike in
 * doInBackground, and the response is not kept.
 */
public class RequestTask extends AsyncTaskBase {
	private LikeApi repository;
	private String token;

	public RequestTask(Context aCtx, String _token) {
		super(aCtx);
		token = _token;
		repository = new LikeApi(aCtx);
	}

	public static String buildSetAdd(int searchelementid) {
		return encodeRequest("set", searchelementid, "add");
	}

	/**
	 * The first argument carries the target kind ("set", "item" or "element") and the third the
	 * action. Gson serializes the RequestJson, then the text is percent-encoded with the platform
	 * default charset.
	 */
	public static String encodeRequest(String ops, int facetid, String type) {
		RequestJson req = new RequestJson(ops, facetid, type);
		String json = new Gson().toJson(req);
		return URLEncoder.encode(json);
	}

	public static String buildSetDelete(int searchelementid) {
		return encodeRequest("set", searchelementid, "delete");
	}

	public static String buildItemAdd(int itemId) {
		return encodeRequest("item", itemId, "add");
	}

	public static String buildItemDelete(int itemId) {
		return encodeRequest("item", itemId, "delete");
	}

	public static String buildElementAdd(int searchelementid) {
		return encodeRequest("element", searchelementid, "add");
	}

	public static String buildElementDelete(int elementId) {
		return encodeRequest("element", elementId, "delete");
	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void doInBackground(Message aMsg) {
		// The return value of fetchLike is dropped, and onSuccess does nothing, so callers get no
		// result from this task.
		repository.fetchLike(token);
	}

	@Override
	public void onProgress(Message aMsg) {

	}

}

/*
 * Builds URL-encoded JSON comment requests for an item or a set, and sends one such request on a
 * background task through CommentSendService. The static builders fix the operation fields. The
 * task instance only forwards the prebuilt string and keeps the service's response.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.evralin.memeda.api2.CommentSendService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.entity.grouplist.CommentRequestJson;
import com.evralin.memeda.entity.grouplist.DPSendCommentEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends one comment request. The encoded string passed as _target is what doInBackground hands to
 * sendComment.
 */
public class CommentRequestTask extends AsyncTaskBase {
	private String target;
	private CommentSendService repository;
	/**
	 * Response of sendComment. It is set in doInBackground and read nowhere in the shown code.
	 */
	private DPSendCommentEntity comment;

	/**
	 * An add passes commentId 0, and a plain comment passes userId 0.
	 */
	public static String buildAddItemRequest(int itemId, String comment) {
		return encodeCommentRequest("add", "comment", "item", itemId, 0,
				comment, 0);
	}

	/**
	 * A delete sends an empty type and comment, and identifies the target by commentId.
	 */
	public static String buildDeleteItemRequest(int itemId, long commentId) {
		return encodeCommentRequest("delete", "", "item", itemId, 0, "",
				commentId);
	}

	public static String buildAtItemRequest(int itemId, int userId,
			String comment) {
		return encodeCommentRequest("add", "at", "item", itemId, userId,
				comment, 0);
	}

	/**
	 * Serializes with Gson, then percent-encodes as UTF-8 so the result can be passed as one
	 * request value. Because the Java platform must support UTF-8, the null return after the catch
	 * is not reached in practice.
	 */
	public static String encodeCommentRequest(String ops, String type,
			String kind, int facetid, int userid, String comment,
			long commentId) {
		CommentRequestJson req = new CommentRequestJson(ops, type, kind,
				facetid, userid, comment, commentId);
		String json = new Gson().toJson(req);
		try {
			return URLEncoder.encode(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same as the item builders, but with kind "set" and a search element id as facetid.
	 */
	public static String buildAddCommentRequest(int searchelementid,
			String comment) {
		return encodeCommentRequest("add", "comment", "set", searchelementid,
				0, comment, 0);
	}

	public static String buildDeleteCommentRequest(int searchelementid,
			long commentId) {
		return encodeCommentRequest("delete", "", "set", searchelementid, 0,
				"", commentId);
	}

	public static String buildAtCommentRequest(int searchelementid,
			int userId, String comment) {
		return encodeCommentRequest("add", "at", "set", searchelementid,
				userId, comment, 0);
	}

	/**
	 * The service is created with the same context passed to the base task.
	 */
	public CommentRequestTask(Context aCtx, String _target) {
		super(aCtx);
		target = _target;
		repository = new CommentSendService(aCtx);
	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void doInBackground(Message aMsg) {
		comment = repository.sendComment(target);
	}

	@Override
	public void onProgress(Message aMsg) {

	}

}

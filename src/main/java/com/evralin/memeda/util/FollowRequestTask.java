/*
 * Builds URL-encoded follow and unfollow requests for a user id, and sends one on a background
 * task through PsjApi. After each send it raises a global flag that other code can read to learn
 * that follow state changed.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.api2.PsjApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.entity.grouplist.FollowJSON;
import com.evralin.memeda.entity.grouplist.PsjEntity;

import java.net.URLEncoder;

/**
 * Sends a follow change. The token given to the constructor is passed to fetchPsj in
 * doInBackground.
 */
public class FollowRequestTask extends AsyncTaskBase {

	private PsjApi repository;
	private PsjEntity result;
	private String token;

	public static String buildAddFollow(int userId) {
		return encodeFollowRequest(userId, "add");
	}

	/**
	 * The single-argument URLEncoder.encode uses the platform default charset, unlike the comment
	 * builder, which names UTF-8.
	 */
	public static String encodeFollowRequest(int userId, String opt) {
		FollowJSON data = new FollowJSON(userId, opt);
		String json = new Gson().toJson(data);
		return  URLEncoder.encode(json);
	}

	public static String buildRemoveFollow(int userId) {
		return encodeFollowRequest(userId, "delete");
	}

	public FollowRequestTask(Context aCtx, String _token) {
		super(aCtx);
		token = _token;
		repository = new PsjApi(aCtx);
	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void doInBackground(Message aMsg) {
		// The flag is set after fetchPsj returns, whatever result it gives. If fetchPsj throws,
		// the flag stays unchanged.
		result = repository.fetchPsj(token);
		// mark follow state as changed
		BaseApplication.followChanged = true;
	}

	@Override
	public void onProgress(Message aMsg) {

	}

}

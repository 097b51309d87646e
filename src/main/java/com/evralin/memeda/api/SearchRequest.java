/*
 * Builds a signed search request from a caller-given base URL plus extra query text, and maps the
 * JSON reply onto QSSearchItemEntity. The full URL is also kept in the static url2, which each new
 * instance overwrites.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class SearchRequest extends BaseApi
{
	/**
	 * Shared by every instance and overwritten by each constructor call, so it holds only the most
	 * recently built URL.
	 */
	public static String url2;
	public SearchRequest(Context context,String url,String and)
	{
		super(context);
		
		String deviceId = RequestSigner.getInstance(context).getDeviceId(context);

		String ua = RequestSigner.getInstance(context).getUserAgent();
		
		String sig = RequestSigner.getInstance(context).buildSign(deviceId);
		
		// The extra text is appended unchanged, so it must begin with "&", e.g. "&q=shoes&page=1".
		url2=url+"?"+ "token=" + deviceId 
				+ "&ua=" + ua
				+ "&sig=" + sig+and;
		
		setUrl(url2);
	}
	@Override
	public Object parse(JSONObject root) {
		return new Gson().fromJson(root.toString(), QSSearchItemEntity.class);
	}
}

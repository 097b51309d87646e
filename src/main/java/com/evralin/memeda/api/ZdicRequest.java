/*
 * Sends a search to a caller-supplied base URL, using query parameters from SearchParams, appends
 * the signed token, user agent and signature, and maps the reply to ZDICEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.RequestSigner;
import com.evralin.memeda.util.SearchParams;

import org.json.JSONObject;

public class ZdicRequest extends BaseApi {

	/**
	 * Static, so every instance shares it and it holds only the URL of the most recently
	 * constructed request.
	 */
	public static String requestUrl; //最终的请求路径

	public ZdicRequest(Context context,String url,SearchParams searchParams) {
		super(context);
		//拼接成请求路径
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// The signing tail begins with '&', so it joins the query only if url or toQueryString()
		// already supplies the '?'.
		String fullUrl=url+searchParams.toQueryString()+"&token="+token+"&ua="+ua+"&sig="+sig;
		requestUrl=fullUrl;
		setUrl(fullUrl);
	}

	@Override
	public Object parse(JSONObject response) {
		return toZdicEntity(response);
	}

	public ZDICEntity toZdicEntity(JSONObject response) {
		return new Gson().fromJson(response.toString(),ZDICEntity.class);
	}
}

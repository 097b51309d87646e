/*
 * Fetches a user list from the get_v endpoint. The request takes no arguments beyond the context,
 * so its URL carries only the signed token, user agent and signature, and parse maps the reply to
 * HotUserEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.HotUserEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class HotUserRequest extends BaseApi {
	public HotUserRequest(Context context) {
		super(context);
		//拼接成请求路径
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String url="http://api.fashionapp.example/me/get_v.psj?token="+token+"&ua="+ua+"&sig="+sig;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),HotUserEntity.class);
	}

}

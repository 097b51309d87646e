/*
 * Sends a like action to the write endpoint with the caller's request string appended unencoded to
 * the signed URL. parse reads the reply as LikeEntity rather than the PsjEntity used by the follow
 * call.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.LikeEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class LikeRequest extends BaseApi {
	public LikeRequest(Context context,String request) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String url="http://api.fashionapp.example/write/like.psj?token="+token+"&ua="+ua+"&sig="+sig+"&request="+request;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return new Gson().fromJson(response.toString(),LikeEntity.class);
	}

}

/*
 * Asks the settings endpoint whether a newer app version exists. The constructor sends the
 * caller's version string with the signed token, user agent and lang=zh, and parse converts the
 * reply into CheckUpdateEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.CheckUpdateEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class CheckUpdateRequest extends BaseApi {
	public CheckUpdateRequest(Context context,String version) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		// buildSign receives only the token, so the version value is not an input to the
		// signature.
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String url = "http://api.fashionapp.example/me/setting/check_update.psj?token="+token+"&version="+version+"&ua="+ua+"&sig="+sig+"&lang=zh";
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),CheckUpdateEntity.class);
	}
}

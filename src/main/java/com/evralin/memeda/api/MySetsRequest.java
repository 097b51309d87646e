/*
 * Builds a signed request for one page of the user's own sets of a given type and maps the JSON
 * reply onto PuzzleMySetEntity. The device id is sent as the token and also signed, and type and
 * page are appended as query parameters.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PuzzleMySetEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class MySetsRequest extends BaseApi {

	public MySetsRequest(Context context,String type,int page) {
		super(context);
		
		// Read once so the token and the signature come from the same device id.
		String deviceId = RequestSigner.getInstance(context).getDeviceId(context);
		setUrl("http://api.service.example"
				+ "/me/mine/my_sets.psj?"
				+ "token=" + deviceId 
				+ "&ua=" + RequestSigner.getInstance(context).getUserAgent()
				+ "&sig=" + RequestSigner.getInstance(context).buildSign(deviceId)
				+ "&type=" + type
				+ "&page=" + page);
	}
	
	@Override
	public Object parse(JSONObject root) {
		// Gson maps the whole reply onto PuzzleMySetEntity; fields it cannot match are left unset.
		return new Gson().fromJson(root.toString(), PuzzleMySetEntity.class);
	}
}

/*
 * Builds a signed request to delete one published element by id and turns the JSON reply into a
 * PsjEntity. The device id is used both as the token and as the input to RequestSigner.buildSign,
 * and the user agent comes from the same signer.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class DeleteElementRequest extends BaseApi{

	public DeleteElementRequest(Context context,String element_id) {
		super(context);
		// The same device id feeds the token and the signature, so the two values always match.
		String deviceId = RequestSigner.getInstance(context).getDeviceId(context);
		setUrl("http://api.service.example"
				+ "/publish/delete_element.psj?"
				+ "token=" + deviceId 
				+ "&ua=" + RequestSigner.getInstance(context).getUserAgent()
				+ "&sig=" + RequestSigner.getInstance(context).buildSign(deviceId)
				+"&element_id="+element_id);
				
	}

	@Override
	public Object parse(JSONObject root) {
		// The whole JSON object is turned back into a string and mapped by Gson onto PsjEntity.
		return new Gson().fromJson(root.toString(), PsjEntity.class);
	}
	
}

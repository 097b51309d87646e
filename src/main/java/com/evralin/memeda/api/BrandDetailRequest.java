/*
 * Fetches the detail record for one brand. The constructor puts the device id as token, the user
 * agent, a signature built from that token, the brand id and lang=zh into the query string, and
 * parse maps the JSON reply onto BrandDetailEntity with Gson.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.BrandDetailEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class BrandDetailRequest extends BaseApi {

	public BrandDetailRequest(Context context,String bid) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String url = "http://api.fashionapp.example/trend/brand/detail.psj?token="+token+"&ua="+ua+"&sig="+sig+"&bid="+bid+"&lang=zh";
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),BrandDetailEntity.class);
	}
}

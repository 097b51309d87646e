/*
 * Fetches one page from the v2 item-list endpoint, filtered by rule and part, with the usual
 * signed token, user agent and signature; parse maps the reply to ZDRecommendEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDRecommendEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class ZdRecommendRequest extends BaseApi{
	
	public  ZdRecommendRequest(Context context,int page,String rule,int part) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// The URL is built inline and passed straight to setUrl, with rule appended unencoded.
		setUrl("http://api.fashionapp.example/ic/v2/get_itemlist?token="+token+"&ua="+ua+"&sig="+sig+"&page="+page+"&rule="+rule+"&part="+part);
	}


	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),ZDRecommendEntity.class);
	}
}

/*
 * Fetches one page of the sets that belong to a user given by a numeric uid, with page and uid
 * appended after the signed fields; parse maps the reply to WDCollocationFgEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class MineSetsRequest extends BaseApi {
	public  MineSetsRequest(Context context,int uid,int page){
		super(context);
	    String token=RequestSigner.getInstance(context).getDeviceId(context);
	    String ua=RequestSigner.getInstance(context).getUserAgent();
	    String sig=RequestSigner.getInstance(context).buildSign(token);
		// Both values are ints written in decimal, so page=3 and uid=42 end the URL with
		// "&page=3&uid=42".
		String url="http://api.fashionapp.example/me/get_sets.psj?token="+token+"&ua="+ua+"&sig="+sig+"&page="+page+"&uid="+uid;
		setUrl(url);
	}
	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),WDCollocationFgEntity.class);
	}
	
}

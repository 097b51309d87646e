/*
 * Fetches the detail of one set by its id over the signed set-detail endpoint. parse delegates to
 * toDpDetailEntity, which a caller holding a raw JSONObject can also call directly to get a
 * DPDetailEntity without casting.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class DpDetailRequest extends BaseApi {
	public DpDetailRequest(Context context,String id) {
		super(context);
		//拼接成请求路径
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// Unlike the comment and liker requests, this always uses the set path, so the id is
		// always sent as sid.
		String url="http://api.fashionapp.example/trend/set/detail.psj?token="+token+"&ua="+ua+"&sig="+sig+"&sid="+id;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return toDpDetailEntity(response);
	}

	public DPDetailEntity toDpDetailEntity(JSONObject response) {
		return new Gson().fromJson(response.toString(),DPDetailEntity.class);
	}

}

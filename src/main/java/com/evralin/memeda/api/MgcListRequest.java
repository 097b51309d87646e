/*
 * Fetches one page from the dw list endpoint, signed with the device token, user agent and
 * signature, and parse converts the reply into MGCListEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.MGCListEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class MgcListRequest extends BaseApi {

	public MgcListRequest(Context context,int page) {
		super(context);
		//请求需要的参数
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		//设置请求地址
		String url = "http://api.fashionapp.example/dw/list.psj?token="+token+"&ua="+ua+"&sig="+sig+"&page="+page;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
			return new Gson().fromJson(response.toString(),MGCListEntity.class);
	}

}

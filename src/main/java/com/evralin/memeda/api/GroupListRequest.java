/*
 * Fetches one page of the set list from the signed trend endpoint. parse delegates to
 * toGroupListEntity, which can also be called directly with a JSONObject to get a typed
 * GroupListEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.GroupListEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/**
 * 获取精彩搭配列表数据
 *
 **/
public class GroupListRequest extends BaseApi {
	
	public GroupListRequest(Context context, int page) {
		super(context);
		//请求需要的参数
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		//设置请求地址
		String url = "http://api.fashionapp.example/trend/set/list.psj?token="+token+"&ua="+ua+"&sig="+sig+"&page="+page;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return toGroupListEntity(response);
	}

	public GroupListEntity  toGroupListEntity(JSONObject response)
	{
		return new Gson().fromJson(response.toString(), GroupListEntity.class);
	}

}

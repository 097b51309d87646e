/*
 * Fetches one product's details from the shop goods endpoint and maps the reply to GoodEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.api.model.RequestParams;
import com.evralin.memeda.entity.GoodEntity;

import org.json.JSONObject;

/**
 * 商品详情
 *
 **/
public class GoodRequest extends BaseApi {
	
	public GoodRequest(Context context, RequestParams requestParams) {
		// Unlike the other requests here, this adds no token, user agent or signature. The id is
		// requestParams.getValue(), and requestParams is also handed to the superclass.
		super(context,requestParams);
		//设置请求地址
		String url = "http://api.fashionapp.example/ecshop/api/goods.php?id=" + requestParams.getValue();
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return toGoodEntity(response);
	}

	public GoodEntity  toGoodEntity(JSONObject response)
	{
		return new Gson().fromJson(response.toString(), GoodEntity.class);
	}

}

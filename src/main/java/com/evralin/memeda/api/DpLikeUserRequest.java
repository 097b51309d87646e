/*
 * Loads one page of users who liked a set or an item. It shares the detail_more endpoints with
 * DpCommentsRequest but sends the page as likerpage instead of commpage, and parse reads the reply
 * as DPLikeUserEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.DPLikeUserEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/*
 * 点赞用户列表
 */
public class DpLikeUserRequest extends BaseApi {

	public DpLikeUserRequest(Context context,String id,int page,int type) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		String requestUrl;
		// type 0 sends id as sid to the set path; every other type value sends it as iid to the
		// item path.
		if(type==0){//搭配详情
			requestUrl="http://api.fashionapp.example/trend/set/detail_more.psj?token="+token+"&ua="+ua+"&sig="+sig+"&likerpage="+page+"&sid="+id;
		}else{//单品详情
			requestUrl="http://api.fashionapp.example/trend/item/detail_more.psj?token="+token+"&ua="+ua+"&sig="+sig+"&likerpage="+page+"&iid="+id;
		}
		setUrl(requestUrl);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),DPLikeUserEntity.class);
	}
}

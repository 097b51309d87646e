/*
 * Fetches the content of an already published set, identified by type and set id, and parse maps
 * the reply to PuzzleGetContentEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PuzzleGetContentEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/**
 * 获取已发布搭配的内容
 */
public class PuzzleContentRequest extends BaseApi {
	
	public PuzzleContentRequest(Context context,String type,String setid) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// The setid argument is sent under the parameter name sid and appended without encoding
		// after the signed token fields.
		String url = "http://api.fashionapp.example/publish/get_content.psj?token="+token+"&ua="+ua+"&sig="+sig+"&type="+type+"&sid="+setid;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),PuzzleGetContentEntity.class);
	}


}

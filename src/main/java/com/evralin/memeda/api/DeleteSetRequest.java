/*
 * Asks the publish endpoint to delete a set identified by type and sid, signing the call with the
 * device token, user agent and signature; parse reads the reply as PsjEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/*
 * 删除搭配
 */
public class DeleteSetRequest extends BaseApi {

	public DeleteSetRequest(Context context,String type,String sid) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// type and sid are appended as given, without URL encoding, so they must already be
		// query-safe.
		String url="http://api.fashionapp.example/publish/delete_set.psj?token="+token+"&ua="+ua+"&sig="+sig+"&type="+type+"&sid="+sid;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),PsjEntity.class);
	}

}

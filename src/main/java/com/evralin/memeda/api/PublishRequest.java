/*
 * Publishes a set. Form fields and file fields are passed to the superclass constructor, while the
 * URL carries only the signed token, user agent and signature; parse turns the reply into
 * ZDPublishEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDPublishEntity;
import com.evralin.memeda.util.RequestSigner;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/*
 * 发布
 */
public class PublishRequest  extends BaseApi{

	public PublishRequest(Context context,List<NameValuePair> params,List<NameValuePair>fileParams) {
		super(context,params,fileParams);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// The local variable named setUrl and the method setUrl live in separate namespaces in
		// Java, so the next call still reaches the method.
		String setUrl="http://api.fashionapp.example/publish/set_publish.psj?token="+token+"&ua="+ua+"&sig="+sig;
		setUrl(setUrl);
	}


	@Override
	public Object parse(JSONObject response) {
		return new Gson().fromJson(response.toString(),ZDPublishEntity.class);
	}
}

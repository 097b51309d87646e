/*
 * Fetches a page of templates of type ocp, together with a rule value, from the list form of the
 * get_template endpoint, and parses the reply as ZDTemplateEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDTemplateEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class ZdTemplateRequest extends BaseApi {
	public ZdTemplateRequest(Context context, int ocp, String rule, int page) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// The int ocp is sent as the type parameter directly after '?', so in this URL the token
		// comes after rule rather than leading the query.
		String url = "http://api.fashionapp.example/ic/get_template?type=" + ocp
				+ "&.out=list&rule="+rule+"&token="+token+"&ua="+ua+"&sig="+sig+"&page="+page;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),ZDTemplateEntity.class);
	}
}

/*
 * Fetches one template by tid from the get_template endpoint, asking for the detail output form,
 * and parses the reply as ZDTemplateDetailEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class ZdTemplateDetailRequest extends BaseApi {
	public ZdTemplateDetailRequest(Context context,String tid) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// ".out=detail" selects the detail form; ZdTemplateRequest uses the same path with
		// ".out=list".
		String url="http://api.fashionapp.example/ic/get_template?token="+token+"&.out=detail&tid="+tid+"&ua="+ua+"&sig="+sig;
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return  new Gson().fromJson(response.toString(),ZDTemplateDetailEntity.class);
	}
}

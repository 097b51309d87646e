/*
 * Submits a user feedback message by carrying it in the query string of the signed feedback URL;
 * parse maps the reply to PsjEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.util.RequestSigner;

import java.net.URLEncoder;

import org.json.JSONObject;

public class FeedbackRequest extends BaseApi {
	public FeedbackRequest(Context context,String message) {
		super(context);
		String token=RequestSigner.getInstance(context).getDeviceId(context);
		String ua=RequestSigner.getInstance(context).getUserAgent();
		String sig=RequestSigner.getInstance(context).buildSign(token);
		// Only the message is percent-encoded, using the single-argument URLEncoder.encode with
		// the platform default charset. Spaces therefore become '+' and non-ASCII text is escaped;
		// the other values are appended as they are.
		String url="http://api.fashionapp.example/me/misc/user_feedback.psj?token="
		+token
		+"&ua="+ua
		+"&sig="+sig
		+"&message="+URLEncoder.encode(message);
		setUrl(url);
	}

	@Override
	public Object parse(JSONObject response) {
		return new Gson().fromJson(response.toString(),PsjEntity.class);
	}

}

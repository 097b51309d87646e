/*
 * Sends a profile update to the update_profile endpoint in one of two forms, signed with the
 * device token, and binds the reply to PsjEntity. One form puts a request string in the query and
 * sends form fields; the other sends form fields plus files and no request value.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.util.RequestSigner;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class UpdateProfileApi extends BaseApi {

    public UpdateProfileApi(Context context, String request, List<NameValuePair> postParams) {
        // The two-argument BaseApi constructor stores postParams, so getPostParams returns them
        // while getFiles stays null.
        super(context,postParams);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // request is appended as given after the signature, so buildSign does not cover it.
        this.setUrl("http://api.service.example/me/update_profile.psj?token=" + token + "&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig=" + RequestSigner.getInstance(context).buildSign(token) + "&request=" + request);
    }

    public UpdateProfileApi(Context context, List<NameValuePair> pm, List<NameValuePair> fm) {
        // The three-argument constructor stores pm as postParams and fm as files, and logs an info
        // line; the URL has no request parameter.
        super(context,pm,fm);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        this.setUrl("http://api.service.example/me/update_profile.psj?token=" + token + "&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig=" + RequestSigner.getInstance(context).buildSign(token));
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // Both constructors share this parse, so either form's reply binds to PsjEntity.
        return gson.fromJson(jo.toString(),PsjEntity.class);
    }
}

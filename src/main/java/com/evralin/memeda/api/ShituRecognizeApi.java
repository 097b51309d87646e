/*
 * Sends form fields and files to the image recognition endpoint, signed with the device token, and
 * binds the reply to ShituEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ShituEntity;
import com.evralin.memeda.util.RequestSigner;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class ShituRecognizeApi extends BaseApi {
    public ShituRecognizeApi(Context context, List<NameValuePair> am, List<NameValuePair> fl) {
        // The three-argument BaseApi constructor stores am as postParams and fl as files, which
        // getFiles exposes, and writes an info log line on each construction.
        super(context, am, fl);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // Only signing values go in the query; everything else travels in am and fl.
        this.setUrl("http://api.service.example/imgrecg/recognize.psj?token="+token
                +"&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token));
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        return gson.fromJson(jo.toString(),
                ShituEntity.class);
    }
}

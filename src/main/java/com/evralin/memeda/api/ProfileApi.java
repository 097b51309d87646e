/*
 * Requests the profile of the user whose id is given, signed with the device token, and binds the
 * reply to WDEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.WDEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class ProfileApi extends BaseApi {
    public ProfileApi(Context context,int id) {
        super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // uid and lang come before ua and sig here, but buildSign still gets only the token, so
        // the id is not covered by the signature.
        this.setUrl("http://api.service.example/me/get_profile.psj?token=" + token
                + "&uid=" + id
                + "&lang=zh"
                + "&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token));
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // Only the shape of the reply decides how WDEntity is filled; the id sent is not checked
        // against it.
        return gson.fromJson(jo.toString(),
                WDEntity.class);
    }
}

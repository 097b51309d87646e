/*
 * Requests search suggestions for a keyword, signed with the device token, and binds the reply to
 * QSSearchSuggestEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.QSSearchSuggestEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class SearchSuggestApi extends BaseApi {
    public SearchSuggestApi(Context context, String kw) {
        super(context);

        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // kw is appended as given after the signature, so buildSign does not cover it. The keyword
        // never goes to BaseApi's keyword field, since only super(context) is called.
        this.setUrl("http://api.service.example/search/suggest.psj?token="
                + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token) + "&kw=" +kw);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // An empty suggestion array would arrive wrapped as {"list":[]}.
        return gson.fromJson(jo.toString(),
                QSSearchSuggestEntity.class);
    }
}

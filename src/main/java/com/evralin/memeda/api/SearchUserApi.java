/*
 * Requests one page of user search results for a keyword, signed with the device token, and binds
 * the reply to QSSearchUserEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.QSSearchUserEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class SearchUserApi extends BaseApi {
    public SearchUserApi(Context context, String kw,int page) {
        super(context);

        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // page comes before kw, and both are appended as given after the signature; buildSign only
        // gets the token.
        this.setUrl("http://api.service.example/search/search_user?token="
                + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token) + "&page=" + page + "&kw=" + kw);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // Paging and the keyword are not kept on this object, so a caller builds a new instance
        // for each page.
        return gson.fromJson(jo.toString(),
                QSSearchUserEntity.class);
    }
}

/*
 * Fetches one page of a user's follows or fans list, choosing the endpoint by type, and binds
 * either reply to WDAttentionEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.WDAttentionEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class FollowListApi extends BaseApi {
    public FollowListApi(Context context, int uid, int page, int type) {
        super(context);

        // The three signing values are read once into locals because both branches below use them.
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sign = RequestSigner.getInstance(context).buildSign(token);
        // Only type 1 selects get_follows; 0, 2 or any other value goes to get_fans.
        if (type == 1) {
//            关注
            this.setUrl("http://api.service.example/me/get_follows.psj?token="+token+"&ua="+ua+"&sig="+sign+"&page=" + page + "&uid=" + uid + "&lang=zh");
        } else {
//            粉丝
            this.setUrl("http://api.service.example/me/get_fans.psj?token="+token+"&ua="+ua+"&sig="+sign+"&page=" + page +"&uid="+uid+"&lang=zh");
        }
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // Both endpoints bind to this same entity class.
        return gson.fromJson(jo.toString(),WDAttentionEntity.class);
    }
}

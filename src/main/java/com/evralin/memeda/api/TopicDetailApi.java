/*
 * Fetches one topic's detail from either the free or the sale endpoint, chosen by type, and binds
 * both replies to SinglerListDetailEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class TopicDetailApi extends BaseApi {
    public TopicDetailApi(Context context,String topicId ,int type) {
        super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // The signing values are read once into locals because both branches below use them.
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sign = RequestSigner.getInstance(context).buildSign(token);
        // Only type 0 selects free_detail; 1 or any other value goes to sale_detail.
        if (type == 0) {
            // topicId is appended as given after the signature in both URLs, so buildSign does not
            // cover it.
            this.setUrl("http://api.service.example/trend/topic/free_detail.psj?token="+token
                    +"&ua=" + ua + "&sig="+ sign +"&topicid=" + topicId);
        } else {
            this.setUrl("http://api.service.example/trend/sale/sale_detail.psj?token="+token
                    +"&ua="+ua+"&sig="+sign+"&topicid="+topicId);
        }
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // Both endpoints share this entity class, so their replies bind through one model.
        return gson.fromJson(jo.toString(),
                SinglerListDetailEntity.class);
    }
}

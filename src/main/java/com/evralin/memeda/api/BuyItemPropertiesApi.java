/*
 * Requests the item properties for one id from the buy item endpoint and binds the reply to
 * SingleBuyEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.SingleBuyEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class BuyItemPropertiesApi extends BaseApi {
    public BuyItemPropertiesApi(Context context,String id) {
        super(context);
        // The token is read once and reused: it goes into the query and is also the input to
        // buildSign, so both describe the same device.
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // id is a String appended as given after the signature, so buildSign does not cover it.
        this.setUrl("http://api.service.example/buy/item/properties.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token)
                + "&id=" + id);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        return gson.fromJson(jo.toString(),
                SingleBuyEntity.class);
    }
}

/*
 * Requests the cart sum endpoint with only the signing parameters and binds the reply to
 * ShoppingCartSumEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ShoppingCartSumEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class CartSummaryApi extends BaseApi{
    public CartSummaryApi(Context context) {
        super(context);
        // No page or id is sent, so the query carries only token, ua and sig, with the signature
        // built from the device token.
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        this.setUrl("http://api.service.example/buy/cart/sum.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token));
    }

    @Override
    public Object parse(JSONObject jo) {
        // A new Gson is made for each parse; jo is turned back into text so Gson can bind it.
        Gson gson = new Gson();
        return gson.fromJson(jo.toString(),
                ShoppingCartSumEntity.class);
    }
}

/*
 * Requests one page of the cart endpoint, signed with the device token, and binds the reply to
 * ShoppingCartEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ShoppingCartEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class ShoppingCartApi extends BaseApi {
    public ShoppingCartApi(Context context,int page) {
        super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // This is the same cart.psj path CartActionApi uses, but with page and without action, so
        // the reply binds to a different entity.
        this.setUrl("http://api.service.example/buy/cart/cart.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token)
                + "&page=" + page);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // A cart with no items still has to come back as an object or an array, or BaseApi throws.
        return gson.fromJson(jo.toString(),
                ShoppingCartEntity.class);
    }
}

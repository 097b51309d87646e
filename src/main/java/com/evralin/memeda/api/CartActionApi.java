/*
 * Sends a cart action to the cart endpoint, signed with the device token, and decodes the reply
 * into one of three entity classes chosen by that same action string.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.BuyOptionSuccessEntity;
import com.evralin.memeda.entity.grouplist.JieSuanEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/**
 * Performs a cart action; the response type depends on the action.
 */
public class CartActionApi extends BaseApi {
    /**
     * Kept so parse can pick the entity later; a null action would make parse throw
     * NullPointerException.
     */
    private String action;
    public CartActionApi(Context context, String cartId ,String action) {
        // The cart id goes to BaseApi as its keyword, so handlers can reach it only through
        // getKeyword, not the URL.
        super(context,cartId);
        this.action = action;
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        this.setUrl("http://api.service.example/buy/cart/cart.psj?token="+token
                +"&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token) + "&action=" + action);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // The comparison is exact and case-sensitive: delete and settle get their own entities,
        // and every other value, including Delete, falls to BuyOptionSuccessEntity.
        if (action.equals("delete")) {
            return gson.fromJson(jo.toString(),ShoppingCartDeleteSuccessEntity.class);
        } else if (action.equals("settle")) {
            return gson.fromJson(jo.toString(),JieSuanEntity.class);
        } else {
            return gson.fromJson(jo.toString(),BuyOptionSuccessEntity.class);
        }
    }
}

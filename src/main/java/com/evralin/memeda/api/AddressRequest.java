/*
 * Builds the signed request URL for the shipping-address endpoint and turns its JSON reply into an
 * entity whose class depends on the action. The constructor gets the device id, user agent and a
 * signature from RequestSigner, appends them with the action to the query string and passes the
 * result to setUrl. It also keeps the action so that parse can later choose the matching Gson
 * target class.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.AddAddressEntity;
import com.evralin.memeda.entity.grouplist.AddressIdEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

/**
 * 收货地址
 */
public class AddressRequest extends BaseApi {

    /**
     * Set once in the constructor and read by parse; it must be non-null by then because parse
     * calls equals on it.
     */
    private String action;

    public AddressRequest(Context context, String name, String action) {
        super(context, name);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);
        this.action = action;
        //拼接成请求路径
        String url = "http://api.fashionapp.example/buy/address/address.psj?token=" + token + "&ua=" + ua + "&sig=" + sig + "&action=" + action;
        setUrl(url);
    }

    @Override
    public Object parse(JSONObject response) {
        Object responseEntity;

        // "delete" yields ShoppingCartDeleteSuccessEntity, "default" yields AddressIdEntity, and
        // any other string falls through to AddAddressEntity.
        if (this.action.equals("delete")) {
            responseEntity = new Gson().fromJson(response.toString(), ShoppingCartDeleteSuccessEntity.class);
            return responseEntity;
        } else if(this.action.equals("default")){
            responseEntity = new Gson().fromJson(response.toString(), AddressIdEntity.class);
            return responseEntity;
        }
        else {
            responseEntity = new Gson().fromJson(response.toString(), AddAddressEntity.class);
            return responseEntity;
        }
    }
}

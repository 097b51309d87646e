/*
 * Requests one page of the address endpoint, signed with the device token, and binds the JSON
 * reply to SelectAddressEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.SelectAddressEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class AddressListApi extends BaseApi{
    public AddressListApi(Context context,int page) {
        super(context);
        // The device id is both the token query value and the only input to buildSign, so the
        // signature matches the token the URL sends.
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        this.setUrl("http://api.service.example/buy/address/address.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token)
                + "&page=" + page);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // If the reply was a bare array, BaseApi has wrapped it under the key list, so only a
        // matching list field in the entity would receive it.
        return gson.fromJson(jo.toString(),
                SelectAddressEntity.class);
    }
}

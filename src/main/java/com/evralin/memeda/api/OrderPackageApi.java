/*
 * Requests the package details for one order and vendor pair, signed with the device token, and
 * binds the reply to PackageEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.PackageEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class OrderPackageApi extends BaseApi {
    public OrderPackageApi(Context context,int orderId ,int vendorId) {
        super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // Both ids are ints appended after the signature; orderId 12 and vendorId 5 end the URL
        // with &orderId=12&vendorId=5.
        this.setUrl("http://api.service.example/buy/order/package.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token)
                + "&orderId=" + orderId + "&vendorId=" + vendorId);
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // The whole reply object goes to Gson, so any top-level fields PackageEntity lacks are
        // dropped.
        return gson.fromJson(jo.toString(),
                PackageEntity.class);
    }
}

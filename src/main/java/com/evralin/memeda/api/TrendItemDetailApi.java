/*
 * Requests the detail of one trend item, given its id and item type, signed with the device token,
 * and binds the reply to SingleDetailEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class TrendItemDetailApi extends BaseApi {

	public TrendItemDetailApi(Context context,String iid,String item_type) {
		super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // iid and item_type are Strings appended as given after the signature; buildSign sees only
        // the token.
        this.setUrl("http://api.service.example/trend/item/detail.psj?token=" + token + "&ua="
                + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token) + "&iid=" + iid + "&item_type=" + item_type);
	}

	@Override
	public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // The object BaseApi built is turned back into text so Gson can bind it to the entity.
        return gson.fromJson(jo.toString(),
		SingleDetailEntity.class);
	}

}

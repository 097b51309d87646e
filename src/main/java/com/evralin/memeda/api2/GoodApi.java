/*
 * Fetches a GoodEntity for a key: the key is wrapped in RequestParams and passed to a GoodRequest.
 * The request runs through executeFile, and its extra is cast to GoodEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.GoodRequest;
import com.evralin.memeda.api.model.RequestParams;
import com.evralin.memeda.entity.GoodEntity;

public class GoodApi extends BaseService {
    public GoodApi(Context context) {
        super(context);
    }

    /**
     * Returns null when executeFile reports false or anything in the try throws. That includes a
     * ClassCastException when the extra is of another type, since the cast sits inside the try.
     */
    public GoodEntity fetchGood(String key) {
        RequestParams params = new RequestParams();
        params.setValue(key);
        BaseApi request = new GoodRequest(context, params);
        try {
            if (request.executeFile()) {
                return (GoodEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Runs a ZdicRequest built from a key and a SearchParams object, then casts the executeFile result
 * to ZDICEntity. Returns null if the run is false or anything in the try throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ZdicRequest;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.SearchParams;

public class IcService extends BaseService {

    public IcService(Context context) {
        super(context);
    }

    public ZDICEntity getIc(String key, SearchParams params) {
        BaseApi api = new ZdicRequest(context, key, params);
        try {
            if (api.executeFile()) {
                return (ZDICEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

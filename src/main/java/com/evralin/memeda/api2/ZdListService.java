/*
 * Fetches one page of collocation flow results, passing type, key id, source, page and keywords
 * unchanged to CollocationFlowRequest. Returns a ZDListEntity, or null when executeFile is false
 * or throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.CollocationFlowRequest;
import com.evralin.memeda.entity.grouplist.ZDListEntity;

public class ZdListService extends BaseService {
    public ZdListService(Context context) {
        super(context);
    }

    public ZDListEntity getZdList(String type, String keyId, String source, int page, String keywords) {
        BaseApi api = new CollocationFlowRequest(context, type, keyId, source, page, keywords);
        try {
            if (api.executeFile()) {
                return (ZDListEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

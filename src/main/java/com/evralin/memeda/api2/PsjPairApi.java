/*
 * Builds a DeleteSetRequest from key and type, runs it with executeFile and returns the extra as a
 * PsjEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.DeleteSetRequest;
import com.evralin.memeda.entity.grouplist.PsjEntity;

public class PsjPairApi extends BaseService {
    public PsjPairApi(Context context) {
        super(context);
    }

    /**
     * Both strings go to the request as given; a failure of any kind yields null.
     */
    public PsjEntity fetchPsjPair(String key, String type) {
        BaseApi request = new DeleteSetRequest(context, key, type);
        try {
            if (request.executeFile()) {
                return (PsjEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

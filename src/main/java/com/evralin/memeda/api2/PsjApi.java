/*
 * Runs a FollowRequest for the key and returns its extra cast to PsjEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.FollowRequest;
import com.evralin.memeda.entity.grouplist.PsjEntity;

public class PsjApi extends BaseService {
    public PsjApi(Context context) {
        super(context);
    }

    /**
     * Returns null when executeFile returns false or any step in the try throws, the cast
     * included.
     */
    public PsjEntity fetchPsj(String key) {
        BaseApi request = new FollowRequest(context, key);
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

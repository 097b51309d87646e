/*
 * Looks up a PsjEntity by key through a DeleteElementRequest run with executeFile.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.DeleteElementRequest;
import com.evralin.memeda.entity.grouplist.PsjEntity;

public class PsjQueryApi extends BaseService {
    public PsjQueryApi(Context context) {
        super(context);
    }

    /**
     * Returns null on a false result or on any caught exception, including a cast failure when the
     * extra is not a PsjEntity.
     */
    public PsjEntity fetchPsjByKey(String key) {
        BaseApi request = new DeleteElementRequest(context, key);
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

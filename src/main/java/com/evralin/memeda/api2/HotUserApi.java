/*
 * Runs a parameterless HotUserRequest through executeFile and hands back its extra as a
 * HotUserEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.HotUserRequest;
import com.evralin.memeda.entity.grouplist.HotUserEntity;

public class HotUserApi extends BaseService {
    public HotUserApi(Context context) {
        super(context);
    }

    /**
     * Returns null on a false executeFile result, a thrown exception or an extra of the wrong
     * type, so callers must check for null.
     */
    public HotUserEntity fetchHotUser() {
        BaseApi request = new HotUserRequest(context);
        try {
            if (request.executeFile()) {
                return (HotUserEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

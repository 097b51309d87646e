/*
 * Loads the profile for one numeric id through ProfileApi and executeFile and casts it to
 * WDEntity, returning null on a false run or a caught exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ProfileApi;
import com.evralin.memeda.entity.grouplist.WDEntity;

public class WdService extends BaseService {
    public WdService(Context context) {
        super(context);
    }

    public WDEntity getWd(int id) {
        BaseApi api = new ProfileApi(context, id);
        try {
            if (api.executeFile()) {
                return (WDEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

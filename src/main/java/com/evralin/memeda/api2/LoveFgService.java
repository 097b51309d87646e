/*
 * Fetches one page of MyLikesApi results through executeFile and casts it to WDLoveFgEntity. A
 * false run or any exception caught in the try yields null.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MyLikesApi;
import com.evralin.memeda.entity.grouplist.WDLoveFgEntity;

public class LoveFgService extends BaseService {
    public LoveFgService(Context context) {
        super(context);
    }

    public WDLoveFgEntity getLoveFg(int page) {
        BaseApi api = new MyLikesApi(context, page);
        try {
            if (api.executeFile()) {
                return (WDLoveFgEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

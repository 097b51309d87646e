/*
 * Fetches one page of MyTimelineApi results as a WDAttentionFgEntity, returning null when
 * executeFile reports false or any exception is thrown inside the try.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MyTimelineApi;
import com.evralin.memeda.entity.grouplist.WDAttentionFgEntity;

public class AttentionFgService extends BaseService {
    public AttentionFgService(Context context) {
        super(context);
    }

    public WDAttentionFgEntity getAttentionFg(int page) {
        // Built before the try, so an exception from the constructor reaches the caller instead of
        // turning into null.
        BaseApi api = new MyTimelineApi(context, page);
        try {
            if (api.executeFile()) {
                return (WDAttentionFgEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

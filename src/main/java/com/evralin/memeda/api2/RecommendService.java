/*
 * Fetches one page of recommendations for a category id and a token through ZdRecommendRequest and
 * executeFile, returning a ZDRecommendEntity, or null when the run is false or throws inside the
 * try.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ZdRecommendRequest;
import com.evralin.memeda.entity.grouplist.ZDRecommendEntity;

public class RecommendService extends BaseService {
    public RecommendService(Context context) {
        super(context);
    }

    public ZDRecommendEntity getRecommend(int categoryId, String token, int page) {
        BaseApi api = new ZdRecommendRequest(context, categoryId, token, page);
        try {
            if (api.executeFile()) {
                return (ZDRecommendEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

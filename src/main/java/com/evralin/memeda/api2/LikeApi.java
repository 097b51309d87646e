/*
 * Passes a key to LikeRequest, runs it with executeFile and casts the extra to LikeEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.LikeRequest;
import com.evralin.memeda.entity.grouplist.LikeEntity;

public class LikeApi extends BaseService {
    public LikeApi(Context context) {
        super(context);
    }

    /**
     * The cast sits inside the try, so an unexpected extra type is printed and turned into null
     * like any other failure.
     */
    public LikeEntity fetchLike(String key) {
        BaseApi request = new LikeRequest(context, key);
        try {
            if (request.executeFile()) {
                return (LikeEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

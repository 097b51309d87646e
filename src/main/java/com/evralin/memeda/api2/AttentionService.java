/*
 * Loads paged follow lists for a user through FollowListApi. Both methods build the same request
 * and differ only in the last constructor argument, 1 or 2. Each returns null on a false run or
 * any exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.FollowListApi;
import com.evralin.memeda.entity.grouplist.WDAttentionEntity;

public class AttentionService extends BaseService {
    public AttentionService(Context context) {
        super(context);
    }

    public WDAttentionEntity getAttentionList(int userId, int page) {
        BaseApi api = new FollowListApi(context, userId, page, 1);
        try {
            if (api.executeFile()) {
                return (WDAttentionEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public WDAttentionEntity getFanList(int userId, int page) {
        // Identical to getAttentionList except that it passes 2 instead of 1 as the final
        // argument.
        BaseApi api = new FollowListApi(context, userId, page, 2);
        try {
            if (api.executeFile()) {
                return (WDAttentionEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

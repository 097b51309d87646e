/*
 * Loads one page of FreeTopicListApi results as a SingleListEntity, the same entity
 * SingleListService returns from SaleListApi. Null comes back on a false executeFile or any caught
 * exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.FreeTopicListApi;
import com.evralin.memeda.entity.grouplist.SingleListEntity;

public class ChildListService extends BaseService {

    public ChildListService(Context context) {
        super(context);
    }

    public SingleListEntity getChildList(int page) {
        BaseApi api = new FreeTopicListApi(context, page);
        try {
            if (api.executeFile()) {
                return (SingleListEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

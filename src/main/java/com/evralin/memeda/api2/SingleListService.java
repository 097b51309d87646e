/*
 * Loads one page of SaleListApi results through executeFile as a SingleListEntity, the entity
 * ChildListService also returns. A false run or any caught exception yields null.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.SaleListApi;
import com.evralin.memeda.entity.grouplist.SingleListEntity;

public class SingleListService extends BaseService {

    public SingleListService(Context context) {
        super(context);
    }

    public SingleListEntity getSingleList(int page) {
        BaseApi api = new SaleListApi(context, page);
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

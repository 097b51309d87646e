/*
 * Loads one page of topic details for a token via TopicDetailApi and executeFile, returning a
 * SinglerListDetailEntity, or null when the run reports false or anything inside the try throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.TopicDetailApi;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;

public class ListDetailService extends BaseService {

    public ListDetailService(Context context) {
        super(context);
    }

    public SinglerListDetailEntity getListDetail(String token, int page) {
        BaseApi api = new TopicDetailApi(context, token, page);
        try {
            if (api.executeFile()) {
                return (SinglerListDetailEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

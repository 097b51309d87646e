/*
 * Loads a PsjEntity for one id through FeedbackRequest and executeFile. PsjService returns the
 * same entity type, and null comes back on a false run or any exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.FeedbackRequest;
import com.evralin.memeda.entity.grouplist.PsjEntity;

public class PsjDetailService extends BaseService {

    public PsjDetailService(Context context) {
        super(context);
    }

    public PsjEntity getPsjDetail(String id) {
        BaseApi api = new FeedbackRequest(context, id);
        try {
            if (api.executeFile()) {
                return (PsjEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

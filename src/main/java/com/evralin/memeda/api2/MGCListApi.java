/*
 * Fetches one page of MGCListEntity data through MgcListRequest, returning null when the request
 * fails.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MgcListRequest;
import com.evralin.memeda.entity.grouplist.MGCListEntity;

public class MGCListApi extends BaseService {
    public MGCListApi(Context context) {
        super(context);
    }

    /**
     * The page number goes to the request unchanged; this method adds no range check, and null
     * means false or a caught exception.
     */
    public MGCListEntity fetchMGCList(int page) {
        BaseApi request = new MgcListRequest(context, page);
        try {
            if (request.executeFile()) {
                return (MGCListEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Fetches the detail for one template id through ZdTemplateDetailRequest and executeFile,
 * returning a ZDTemplateDetailEntity, or null when the run reports false or an exception inside
 * the try is caught.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ZdTemplateDetailRequest;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;

public class TemplateDetailService extends BaseService {

    public TemplateDetailService(Context context) {
        super(context);
    }

    public ZDTemplateDetailEntity getTemplateDetail(String id) {
        BaseApi api = new ZdTemplateDetailRequest(context, id);
        try {
            if (api.executeFile()) {
                return (ZDTemplateDetailEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

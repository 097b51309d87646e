/*
 * Loads one page of templates for a category id and a token via ZdTemplateRequest, taking the same
 * arguments as RecommendService. Returns a ZDTemplateEntity, or null on a false run or a caught
 * exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.ZdTemplateRequest;
import com.evralin.memeda.entity.grouplist.ZDTemplateEntity;

public class TemplateService extends BaseService {

    public TemplateService(Context context) {
        super(context);
    }

    public ZDTemplateEntity getTemplate(int categoryId, String token, int page) {
        BaseApi api = new ZdTemplateRequest(context, categoryId, token, page);
        try {
            if (api.executeFile()) {
                return (ZDTemplateEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

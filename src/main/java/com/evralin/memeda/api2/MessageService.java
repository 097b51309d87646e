/*
 * Pages through MyNewsApi results with executeFile and returns them as a WDMessageEntity, or null
 * if the run reports false or an exception is caught.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MyNewsApi;
import com.evralin.memeda.entity.grouplist.WDMessageEntity;

public class MessageService extends BaseService{

    public MessageService(Context context) {
        super(context);
    }

    public WDMessageEntity getMessage(int page) {
        BaseApi api = new MyNewsApi(context, page);
        try {
            if (api.executeFile()) {
                return (WDMessageEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

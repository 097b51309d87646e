/*
 * Runs a MineSetsRequest for a page and count and returns its extra as a WDCollocationFgEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MineSetsRequest;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;

public class WDCollocationFgApi extends BaseService {
    public WDCollocationFgApi(Context context) {
        super(context);
    }

    /**
     * Page and num go to the request unchecked; null means executeFile returned false or something
     * in the try threw.
     */
    public WDCollocationFgEntity fetchWDCollocationFg(int page, int num) {
        BaseApi request = new MineSetsRequest(context, page, num);
        try {
            if (request.executeFile()) {
                return (WDCollocationFgEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Sends the given version string to CheckUpdateRequest, runs it with executeFile and returns the
 * resulting CheckUpdateEntity, or null when the run is false or any exception is caught.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.CheckUpdateRequest;
import com.evralin.memeda.entity.grouplist.CheckUpdateEntity;

public class UpdateService extends BaseService {
    public UpdateService(Context context) {
        super(context);
    }

    public CheckUpdateEntity checkUpdate(String version) {
        BaseApi api = new CheckUpdateRequest(context, version);
        try {
            if (api.executeFile()) {
                return (CheckUpdateEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

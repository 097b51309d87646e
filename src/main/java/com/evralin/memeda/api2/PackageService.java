/*
 * Fetches one page of OrderPackageApi results for a given status value through executeFile,
 * returning a PackageEntity, or null on a false run or a caught exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.OrderPackageApi;
import com.evralin.memeda.entity.grouplist.PackageEntity;

public class PackageService extends BaseService {

    public PackageService(Context context) {
        super(context);
    }

    public PackageEntity getPackage(int status, int page) {
        BaseApi api = new OrderPackageApi(context, status, page);
        try {
            if (api.executeFile()) {
                return (PackageEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

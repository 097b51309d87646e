/*
 * Offers three register overloads, each building a different LoginApi constructor variant: with a
 * type, with only phone and code, or with a gender. Each runs the request with executeFile and
 * returns a WDRegisterEntity, or null on a false run or a caught exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.LoginApi;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;

public class RegisterService extends BaseService {
    public RegisterService(Context context) {
        super(context);
    }

    /**
     * The Context parameter shadows the inherited field, so the request gets the caller's Context
     * rather than the one given to the service's constructor.
     */
    public WDRegisterEntity register(Context context, int type, String phone, String code) {
        BaseApi api = new LoginApi(context, type, phone, code);
        try {
            if (api.executeFile()) {
                return (WDRegisterEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public WDRegisterEntity register(Context context, String phone, String code) {
        BaseApi api = new LoginApi(context, phone, code);
        try {
            if (api.executeFile()) {
                return (WDRegisterEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public WDRegisterEntity register(Context context, String phone, String code, int gender) {
        BaseApi api = new LoginApi(context, phone, code, gender);
        try {
            if (api.executeFile()) {
                return (WDRegisterEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Checks an order's payment by id: it runs an OrderPayCheckRequest with executeCached and casts
 * the extra to OrderPayCheckEntity.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.OrderPayCheckRequest;
import com.evralin.memeda.entity.grouplist.OrderPayCheckEntity;

public class OrderPayCheckApi extends BaseService {
    public OrderPayCheckApi(Context context) {
        super(context);
    }

    /**
     * Returns null whether the request reports false or throws, so null alone does not tell these
     * cases apart.
     */
    public OrderPayCheckEntity checkOrderPay(String id) {
        BaseApi request = new OrderPayCheckRequest(context, id);
        try {
            if (request.executeCached()) {
                return (OrderPayCheckEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Gets payment parameters for an order. Both methods build the same OrderPayParamsRequest from id
 * and type and differ only in the entity class they cast the extra to.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.OrderPayParamsRequest;
import com.evralin.memeda.entity.grouplist.OrderPayParamsAlipayEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsWeChatEntity;

public class OrderPayParamsApi extends BaseService {
    public OrderPayParamsApi(Context context) {
        super(context);
    }

    /**
     * The request is identical in both methods, so the caller must choose the one matching the
     * entity the request yields for this type. A mismatch throws ClassCastException inside the try
     * and comes back as null.
     */
    public OrderPayParamsAlipayEntity fetchOrderPayAlipayParams(int id, int type) {
        BaseApi request = new OrderPayParamsRequest(context, id, type);
        try {
            if (request.executeFile()) {
                return (OrderPayParamsAlipayEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same request as the Alipay variant; only the cast to OrderPayParamsWeChatEntity
     * differs.
     */
    public OrderPayParamsWeChatEntity fetchOrderPayWeChatParams(int id, int type) {
        BaseApi request = new OrderPayParamsRequest(context, id, type);
        try {
            if (request.executeFile()) {
                return (OrderPayParamsWeChatEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Three order calls share OrderRequest and pick its constructor by argument types: (int, String)
 * for detail, (String, int, String) for creation and (String, String) for settlement. Detail and
 * creation run through executeFile, while settlement runs through executeCached. Each method casts
 * the extra to its own entity type and returns null on failure.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.OrderRequest;
import com.evralin.memeda.entity.grouplist.JiesuanOrderEntity;
import com.evralin.memeda.entity.grouplist.OrderDatailEntity;
import com.evralin.memeda.entity.grouplist.OrderEntity;

public class OrderApi extends BaseService {
    public OrderApi(Context context) {
        super(context);
    }

    /**
     * Page and id go to the request together; a false result or any exception, including a failed
     * cast, yields null.
     */
    public OrderDatailEntity fetchOrderDetail(int page, String id) {
        BaseApi request = new OrderRequest(context, page, id);
        try {
            if (request.executeFile()) {
                return (OrderDatailEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public OrderEntity createOrder(String detail, int type, String price) {
        BaseApi request = new OrderRequest(context, detail, type, price);
        try {
            if (request.executeFile()) {
                return (OrderEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the other two methods, this one calls executeCached; the two String arguments are
     * passed in the order given.
     */
    public JiesuanOrderEntity settleOrder(String re, String oa) {
        BaseApi request = new OrderRequest(context, re, oa);
        try {
            if (request.executeCached()) {
                return (JiesuanOrderEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

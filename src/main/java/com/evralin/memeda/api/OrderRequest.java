/*
 * Talks to the order endpoint in several modes chosen by requestMode, which is sent as the action
 * parameter and also stored so that parse can pick the reply class. The three constructors build
 * the URL for a paged list with a category, for a single order id, and for a call whose params go
 * to the superclass instead of the query string. parse decodes the reply as OrderDatailEntity,
 * OrderEntity or JiesuanOrderEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.JiesuanOrderEntity;
import com.evralin.memeda.entity.grouplist.OrderDatailEntity;
import com.evralin.memeda.entity.grouplist.OrderEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class OrderRequest extends BaseApi {

    /**
     * Must be non-null when parse runs, since parse calls equals on it.
     */
    private String action;

    /**
     * Paged-list form: page and status go into the URL as page and category, next to the action.
     */
    public OrderRequest(Context context, String requestMode, int page, String status) {
        super(context);
        this.action = requestMode;
        //拼接成请求路径
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);
        String url = "http://api.fashionapp.example/buy/order/order.psj?token=" + token + "&ua=" + ua + "&sig=" + sig + "&page=" + page + "&action=" + requestMode + "&category=" + status;
        setUrl(url);
    }

    /**
     * Single-order form: orderId=5 with "detail" builds "...&orderId=5&action=detail", and parse
     * then yields OrderDatailEntity.
     */
    public OrderRequest(Context context, int orderId, String requestMode) {
        super(context);
        this.action = requestMode;
        //拼接成请求路径
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);
        String url = "http://api.fashionapp.example/buy/order/order.psj?token=" + token + "&ua=" + ua + "&sig=" + sig + "&orderId=" + orderId + "&action=" + requestMode;
        setUrl(url);
    }

    public OrderRequest(Context context, String params, String requestMode) {
        // params is passed to the superclass constructor and is not added to the URL.
        super(context, params);
        this.action = requestMode;
        //拼接成请求路径
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);
        String url = "http://api.fashionapp.example/buy/order/order.psj?token=" + token + "&ua=" + ua + "&sig=" + sig + "&action=" + requestMode;
        setUrl(url);
    }

    @Override
    public Object parse(JSONObject response) {
        Object responseEntity=null;
        // "detail" and "list" each have their own entity; every other action falls through to
        // JiesuanOrderEntity.
        if (this.action.equals("detail")) {
            responseEntity= new Gson().fromJson(response.toString(), OrderDatailEntity.class);
            return responseEntity;
        } else if (this.action.equals("list")) {
            responseEntity = new Gson().fromJson(response.toString(), OrderEntity.class);
            return responseEntity;
        } else {
            responseEntity = new Gson().fromJson(response.toString(), JiesuanOrderEntity.class);
            return responseEntity;
        }
    }
}

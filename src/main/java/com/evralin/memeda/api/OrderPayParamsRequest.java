/*
 * Fetches the parameters needed to pay an order with a chosen payment mode. The constructor sends
 * orderId and paymentMode on the signed params URL and remembers the mode, so that parse can
 * decode the reply with the matching provider entity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.OrderPayParamsAlipayEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsWeChatEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class OrderPayParamsRequest extends BaseApi {

    /**
     * Kept so that parse agrees with the mode that was sent in the URL.
     */
    private int paymentMode;

    public OrderPayParamsRequest(Context context, int orderId, int paymentMode) {
        super(context);
        this.paymentMode = paymentMode;
        //拼接成请求路径
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);
        String url = "http://api.fashionapp.example/buy/pay/params.psj?token=" + token + "&ua=" + ua + "&sig=" + sig + "&orderId=" + orderId +
        "&paymentMode=" +paymentMode;
        setUrl(url);
    }

    @Override
    public Object parse(JSONObject response) {
        Object responseEntity = null;
        // Mode 1 maps to OrderPayParamsAlipayEntity; any other value, such as 2 or 0, maps to
        // OrderPayParamsWeChatEntity.
        if (this.paymentMode == 1) {
            responseEntity = new Gson().fromJson(response.toString(), OrderPayParamsAlipayEntity.class);
            return responseEntity;
        } else {
            responseEntity = new Gson().fromJson(response.toString(), OrderPayParamsWeChatEntity.class);
            return responseEntity;
        }
    }
}

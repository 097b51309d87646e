/*
 * Asks the payment endpoint to check an order's payment result and maps the reply to
 * OrderPayCheckEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.OrderPayCheckEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class OrderPayCheckRequest extends BaseApi {

    public OrderPayCheckRequest(Context context,String action) {
        // action goes to the superclass constructor, not into the URL, so the URL carries only the
        // token, user agent and signature.
        super(context,action);
        //拼接成请求路径
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sig = RequestSigner.getInstance(context).buildSign(token);

        String url = "http://api.fashionapp.example/buy/pay/rcheck.psj?token=" + token + "&ua=" + ua + "&sig=" + sig;
        setUrl(url);
    }

    @Override
    public Object parse(JSONObject response) {
        Object responseEntity = null;
             // The reply parses to the same class whatever action was passed.
             responseEntity = new Gson().fromJson(response.toString(), OrderPayCheckEntity.class);
            return responseEntity;

    }
}

/*
 * Builds the sign-in calls to the me service in three forms: a login with from, uid and token in
 * the query, a register call, and a login call, the last two sending email and password through
 * credentials(). All three pass the Android ID to buildSign, not the device token the other APIs
 * sign with. Every reply binds to WDRegisterEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;
import com.evralin.memeda.util.RequestSigner;
import com.evralin.memeda.util.ScreenUtils;

import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class LoginApi extends BaseApi {
    /**
     * uid and token here are values supplied by the caller, not the device token. ptoken is always
     * 0, and did repeats the Android ID that was signed.
     */
    public LoginApi(Context context, int from, String uid, String token) {
        super(context);
        this.setUrl("http://api.service.example/me/login.php?ptoken=0"
                +"&ua=" + RequestSigner.getInstance(context).getUserAgent()
                +"&sig=" + RequestSigner.getInstance(context).buildSign(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                +"&lang=zh"
                +"&from="+ from
                +"&uid="+uid
                +"&token="+token
                +"&did="+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public LoginApi(Context context,String email,String pass) {
        super(context);
        // Unlike the other two forms, this one sends the device token but no did, and from is
        // always 1.
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sign = RequestSigner.getInstance(context).buildSign(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        this.setUrl("http://api.service.example/me/register.php?token="+token
                +"&ua="+ua
                +"&sig="+sign
                +"&lang=zh"
                +"&from=1");
        // This replaces the null list left by super(context), so getPostParams returns the two
        // credential fields.
        setPostParams(credentials(email, pass));

    }
    /**
     * Same query as the first constructor without uid and token; the credentials go into the body
     * instead.
     */
    public LoginApi(Context context,String email,String pass,int from) {
        super(context);
        String ua = RequestSigner.getInstance(context).getUserAgent();
        String sign = RequestSigner.getInstance(context).buildSign(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        this.setUrl("http://api.service.example/me/login.php?ptoken=0"
                +"&ua="+ua
                +"&sig="+sign
                +"&lang=zh"
                +"&from="+ from
                +"&did="+ Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        setPostParams(credentials(email, pass));
    }

    /** Email and password travel in the POST body, out of the URL and the logs that keep it. */
    private static List<NameValuePair> credentials(String email, String pass) {
        // The password goes through ScreenUtils.encodePassword and the email is sent as given.
        // Arrays.asList returns a fixed-size list, so adding to postParams later would throw
        // UnsupportedOperationException.
        return Arrays.<NameValuePair>asList(new BasicNameValuePair("password", ScreenUtils.encodePassword(pass)),
                new BasicNameValuePair("email", email));
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        return gson.fromJson(jo.toString(),
                WDRegisterEntity.class);
    }
}

/*
 * Publishes a post by packing the text fields into a map, serialising it with Gson into one JSON
 * string and sending that as the single "content" parameter. That parameter goes to a
 * PublishRequest run through executeCached. The two methods differ only in the extra "type" and
 * "setId" entries; both return the extra as a ZDPublishEntity, or null on failure.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.PublishRequest;
import com.evralin.memeda.entity.grouplist.ZDPublishEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class ZDPublishApi extends BaseService {
    public ZDPublishApi(Context context) {
        super(context);
    }

    public ZDPublishEntity publishPost(String requestName, String requestType, String requestDesc) {
        List<NameValuePair> paramList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // requestName goes under "content" and requestType under "title". With Gson's default
        // settings, null arguments are left out of the JSON, and HashMap gives no fixed key order.
        map.put("content", requestName);
        map.put("title", requestType);
        map.put("desc", requestDesc);
        // The outer pair is also named "content", so the request carries
        // content={"content":"...","title":"...","desc":"..."}, a JSON string nested as one
        // parameter value.
        NameValuePair contentPair = newPair("content", new Gson().toJson(map));
        paramList.add(contentPair);
        BaseApi request = new PublishRequest(context, paramList, null);
        try {
            // A false result, an exception or a failed cast all fall through to the null return
            // below.
            if (request.executeCached()) {
                ZDPublishEntity zdpe = (ZDPublishEntity) request.getExtra();
                return zdpe;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like publishPost but adds setType under "type" and setId under "setId" in the same
     * JSON map.
     */
    public ZDPublishEntity publishPostWithType(String requestName, String requestType, String requestDesc, String setType, String setId) {
        List<NameValuePair> paramList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("content", requestName);
        map.put("title", requestType);
        map.put("desc", requestDesc);
        map.put("type", setType);
        map.put("setId", setId);
        NameValuePair contentPair = newPair("content", new Gson().toJson(map));
        paramList.add(contentPair);
        BaseApi request = new PublishRequest(context, paramList, null);
        try {
            if (request.executeCached()) {
                return (ZDPublishEntity) request.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Posts nothing in the body: the comment request string rides in the query of the write endpoint,
 * and the reply binds to DPSendCommentEntity.
 */
package com.evralin.memeda.api;

import android.content.Context;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.DPSendCommentEntity;
import com.evralin.memeda.util.RequestSigner;

import org.json.JSONObject;

public class CommentSendApi extends BaseApi{
    public CommentSendApi(Context context, String request) {
        super(context);
        String token = RequestSigner.getInstance(context).getDeviceId(context);
        // request is appended as given between token and ua, and lang is always zh; buildSign only
        // gets the token, so it does not cover request.
        this.setUrl("http://api.service.example/write/comment.psj?token="+token+"&request="+request
                +"&ua=" + RequestSigner.getInstance(context).getUserAgent() + "&sig="
                + RequestSigner.getInstance(context).buildSign(token)
                + "&lang=zh");
    }

    @Override
    public Object parse(JSONObject jo) {
        Gson gson = new Gson();
        // The body must be a JSON object or a bare array, or BaseApi throws before reaching here.
        return gson.fromJson(jo.toString(),
                DPSendCommentEntity.class);
    }
}

/*
 * Posts comment text through CommentSendApi and executeFile and returns the resulting
 * DPSendCommentEntity, or null when the run reports false or an exception is caught.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.CommentSendApi;
import com.evralin.memeda.entity.grouplist.DPSendCommentEntity;

public class CommentSendService extends BaseService{

	public CommentSendService(Context context) {
		super(context);
	}
	public DPSendCommentEntity sendComment(String content){
		BaseApi api = new CommentSendApi(context, content);
		try {
			if (api.executeFile()) {
				return (DPSendCommentEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Fetches a page of comments for an id, with the page number and count passed unchanged to
 * DpCommentsRequest. Returns a DPCommentsEntity, or null on a false run or an exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.DpCommentsRequest;
import com.evralin.memeda.entity.grouplist.DPCommentsEntity;

public class CommentsService extends BaseService{

	public CommentsService(Context context) {
		super(context);
	}
	public DPCommentsEntity getComments(String id, int page, int count){
		BaseApi api = new DpCommentsRequest(context, id, page, count);
		try {
			if (api.executeFile()) {
				return (DPCommentsEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}

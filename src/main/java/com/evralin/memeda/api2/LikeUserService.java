/*
 * Fetches a page of users who liked an id, passing page and count straight to DpLikeUserRequest.
 * Returns a DPLikeUserEntity, or null on a false executeFile or any caught exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.DpLikeUserRequest;
import com.evralin.memeda.entity.grouplist.DPLikeUserEntity;

public class LikeUserService extends BaseService {
	public LikeUserService(Context context) {
		super(context);
	}

	public DPLikeUserEntity getLikeUsers(String id, int page, int count) {
		BaseApi api = new DpLikeUserRequest(context, id, page, count);
		try {
			if (api.executeFile()) {
				return (DPLikeUserEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

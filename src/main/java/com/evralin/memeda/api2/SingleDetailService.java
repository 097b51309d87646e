/*
 * Loads one trend item's detail through TrendItemDetailApi, passing the userIdAndPassword string
 * and the id unchanged. Returns a SingleDetailEntity, or null if executeFile is false or throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.TrendItemDetailApi;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;

public class SingleDetailService extends BaseService{

	public SingleDetailService(Context context) {
		super(context);
	}

	public SingleDetailEntity getSingleDetail(String userIdAndPassword, String id) {
		BaseApi api = new TrendItemDetailApi(context, userIdAndPassword, id);
		try {
			if (api.executeFile()) {
				return (SingleDetailEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}

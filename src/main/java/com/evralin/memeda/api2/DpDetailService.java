/*
 * Loads the detail for one coid through DpDetailRequest and executeFile, returning a
 * DPDetailEntity, or null when the run is false or any exception is caught.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.DpDetailRequest;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;

public class DpDetailService extends BaseService {
	public DpDetailService(Context context) {
		super(context);
	}

	public DPDetailEntity getDpDetail(String coid) {
		BaseApi api = new DpDetailRequest(context, coid);
		try {
			if (api.executeFile()) {
				return (DPDetailEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

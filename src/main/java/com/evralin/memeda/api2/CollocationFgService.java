/*
 * Loads one page from MySetsApi through executeFile and casts the result to WDCollocationFgEntity,
 * returning null if the run is false or anything in the try throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.MySetsApi;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;

public class CollocationFgService extends BaseService {
	public CollocationFgService(Context context) {
		super(context);
	}

	public WDCollocationFgEntity getCollocationFg(int page) {
		BaseApi api = new MySetsApi(context, page);
		try {
			if (api.executeFile()) {
				return (WDCollocationFgEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

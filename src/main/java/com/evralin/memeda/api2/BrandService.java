/*
 * Fetches brand details for an id through BrandDetailRequest run with executeFile, returning the
 * parsed BrandDetailEntity, or null on a false run or a caught exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.BrandDetailRequest;
import com.evralin.memeda.entity.grouplist.BrandDetailEntity;

public class BrandService extends BaseService{
	public BrandService(Context context) {
		super(context);
	}
	public BrandDetailEntity getBrandDetail(String id){
		BaseApi api = new BrandDetailRequest(context, id);
		try {
			if (api.executeFile()) {
				return (BrandDetailEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Loads purchase properties for one item id via BuyItemPropertiesApi and executeFile, yielding a
 * SingleBuyEntity, or null if the run reports false or throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.BuyItemPropertiesApi;
import com.evralin.memeda.entity.grouplist.SingleBuyEntity;

public class BuyService extends BaseService {
	public BuyService(Context context) {
		super(context);
	}

	public SingleBuyEntity buySingle(String id) {
		BaseApi api = new BuyItemPropertiesApi(context, id);
		try {
			if (api.executeFile()) {
				return (SingleBuyEntity) api.getExtra();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}

/*
 * Fetches the cart summary with no arguments beyond the Context, via CartSummaryApi and
 * executeFile, returning a ShoppingCartSumEntity, or null when the run is false or throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.CartSummaryApi;
import com.evralin.memeda.entity.grouplist.ShoppingCartSumEntity;

public class CartSumService extends BaseService {

    public CartSumService(Context context) {
        super(context);
    }

    public ShoppingCartSumEntity getCartSum() {
        BaseApi api = new CartSummaryApi(context);
        try {
            if (api.executeFile()) {
                return (ShoppingCartSumEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

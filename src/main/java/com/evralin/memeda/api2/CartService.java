/*
 * Groups the shopping-cart calls: getCart pages through ShoppingCartApi with executeFile, while
 * the three action methods all send a type and a data string through CartActionApi with
 * executeCached. The action methods differ only in the entity they cast getExtra to, so the type
 * passed must make the request yield that entity. Otherwise the ClassCastException is caught
 * inside the try and null comes back, as it does for a false run or any other exception.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.api.CartActionApi;
import com.evralin.memeda.api.ShoppingCartApi;
import com.evralin.memeda.entity.grouplist.BuyOptionSuccessEntity;
import com.evralin.memeda.entity.grouplist.JieSuanEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartEntity;

public class CartService extends BaseService {
    public CartService(Context context) {
        super(context);
    }

    public ShoppingCartEntity getCart(int page) {
        BaseApi api = new ShoppingCartApi(context, page);
        try {
            if (api.executeFile()) {
                return (ShoppingCartEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shares its request shape with deleteCartItem and settle; only the result cast sets it apart.
     */
    public BuyOptionSuccessEntity getBuyOption(String type, String data) {
        BaseApi api = new CartActionApi(context, type, data);
        try {
            if (api.executeCached()) {
                return (BuyOptionSuccessEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ShoppingCartDeleteSuccessEntity deleteCartItem(String type, String data) {
        BaseApi api = new CartActionApi(context, type, data);
        try {
            if (api.executeCached()) {
                return (ShoppingCartDeleteSuccessEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JieSuanEntity settle(String type, String data) {
        BaseApi api = new CartActionApi(context, type, data);
        try {
            if (api.executeCached()) {
                return (JieSuanEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

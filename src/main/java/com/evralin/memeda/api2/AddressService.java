/*
 * Wraps the address endpoints as blocking calls, each of which builds one request object, runs it
 * and casts its parsed result to the entity the caller expects. Listing uses AddressListApi with
 * executeFile. Adding, deleting and id lookup all build the same AddressRequest from a type and a
 * data string and run it with executeCached, differing only in the cast. Every method returns null
 * when the run reports false or throws.
 */
package com.evralin.memeda.api2;

import android.content.Context;

import com.evralin.memeda.api.AddressListApi;
import com.evralin.memeda.api.AddressRequest;
import com.evralin.memeda.api.BaseApi;
import com.evralin.memeda.entity.grouplist.AddAddressEntity;
import com.evralin.memeda.entity.grouplist.AddressIdEntity;
import com.evralin.memeda.entity.grouplist.SelectAddressEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;

public class AddressService extends BaseService {
    public AddressService(Context context) {
        super(context);
    }

    /**
     * The page number goes straight into AddressListApi. The cast sits inside the try, so a result
     * of another type also ends in null.
     */
    public SelectAddressEntity getSelectAddress(int page) {
        BaseApi api = new AddressListApi(context, page);
        try {
            if (api.executeFile()) {
                return (SelectAddressEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public AddAddressEntity addAddress(String type, String data) {
        BaseApi api = new AddressRequest(context, type, data);
        try {
            if (api.executeCached()) {
                return (AddAddressEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built exactly like addAddress; only the entity type of the cast differs.
     */
    public ShoppingCartDeleteSuccessEntity deleteAddress(String type, String data) {
        BaseApi api = new AddressRequest(context, type, data);
        try {
            if (api.executeCached()) {
                return (ShoppingCartDeleteSuccessEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public AddressIdEntity getAddressId(String type, String data) {
        BaseApi api = new AddressRequest(context, type, data);
        try {
            if (api.executeCached()) {
                return (AddressIdEntity) api.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

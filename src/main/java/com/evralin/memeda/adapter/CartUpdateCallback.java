/*
 * Runs one cart quantity update through the AsyncTaskBase steps: doInBackground calls CartService
 * with a JSON body and the action update, and onSuccess raises the two BaseApplication cart change
 * flags.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.entity.grouplist.BuyOptionSuccessEntity;
import com.evralin.memeda.task.AsyncTaskBase;

class CartUpdateCallback extends AsyncTaskBase {

	final CartExpandableAdapter adapter;
	
	BuyOptionSuccessEntity result;
	String cartIdText;
	int quantity;
	
	CartService cartApi;
	
	public CartUpdateCallback(CartExpandableAdapter cartExpandableAdapter, Context context, String cartIdText, int quantity) {
		super(context);
		this.adapter = cartExpandableAdapter;
		this.cartIdText = cartIdText;
		this.quantity = quantity;
		cartApi = new CartService(context);
	}
 
	@Override
	public void onSuccess() {
		BaseApplication.cartCountChanged = true;
		BaseApplication.cartChanged = true;
	}

	// sends the new quantity of the cart item to the server
	@Override
	public void doInBackground(Message msg) {
		// The body is built by concatenation, e.g. cartIdText 42 and quantity 3 give
		// {"cartId":42,"quantity":3}, with the id inserted unquoted.
		result = cartApi.getBuyOption("{\"cartId\":"+cartIdText+",\"quantity\":"+quantity+"}","update");
	}
	@Override
	public void onProgress(Message msg) {
	}

}

/*
 * Builds JSON request bodies for order and cart calls. Each method fills one entity object from
 * its arguments and serialises it with a new Gson instance, so the key names follow the entity
 * classes.
 */
package com.evralin.memeda.util;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.OrderIdJSON;
import com.evralin.memeda.entity.grouplist.OrderPayCheckJSON;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteEntity;

import java.util.ArrayList;

public class OrderRequests {
	public static String orderIdBody(int orderId){
		OrderIdJSON orderIdJSON = new OrderIdJSON();
		orderIdJSON.setOrderId(orderId);
		Gson gson = new Gson();
		String body = gson.toJson(orderIdJSON);
		return body;
	}
	public static String payCheckBody(int payMode, String callback, int orderId){
		OrderPayCheckJSON payCheckJSON = new OrderPayCheckJSON();
		payCheckJSON.setPaymentMode(payMode);
		payCheckJSON.setCallbackResult(callback);
		payCheckJSON.setOrderId(orderId);
		Gson gson = new Gson();
		String body = gson.toJson(payCheckJSON);
		return body;
	}
	
	/**
	 * A single cart id goes into a one-element ids list paired with range "in", so cartId 17 gives
	 * the list [17].
	 */
	public static String cartDeleteBody(int cartId){
		
		ShoppingCartDeleteEntity shoppingCartDelJSON = new ShoppingCartDeleteEntity();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ids.add(cartId);
		shoppingCartDelJSON.setIds(ids);
		shoppingCartDelJSON.setRange("in");
		Gson gson = new Gson();
		return gson.toJson(shoppingCartDelJSON);
	}
}

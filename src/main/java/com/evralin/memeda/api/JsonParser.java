/*
 * Declares a single parse method that converts a JSON response into a result object.
 */
package com.evralin.memeda.api;

import org.json.JSONObject;

public interface JsonParser {
	  public Object parse(JSONObject response) ;
}

package com.evralin.memeda.net.handler;

import com.evralin.memeda.api.BaseApi;

/**
 * Sends the request an api describes and stores the response body with setResult, on the
 * caller's thread.
 */
public interface RequestHandler {
	void execute(BaseApi api);
}

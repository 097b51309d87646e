package com.evralin.memeda.net.handler;

import com.evralin.memeda.api.BaseApi;

/**
 * Used by executeCached(); sends the same way as DefaultRequestHandler (nothing is cached).
 */
public class CachedRequestHandler extends DefaultRequestHandler {
	public CachedRequestHandler(BaseApi api) {
		super(api);
	}
}

package com.evralin.memeda.net.handler;

import com.evralin.memeda.api.BaseApi;

/**
 * Used by executeFile(); sends the same way as DefaultRequestHandler.
 */
public class FileRequestHandler extends DefaultRequestHandler {
	public FileRequestHandler(BaseApi api) {
		super(api);
	}
}

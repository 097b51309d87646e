// Stand-in for the Easemob help-desk SDK (not served by any Maven registry). There is no help-desk
// service here, so no message ever arrives and the unread count stays 0.
package com.easemob.helpdeskdemo.demo;

public final class DemoHelper {
	private static DemoHelper instance;
	private int newMessageCount;

	private DemoHelper() {
	}

	public static synchronized DemoHelper getInstance() {
		if (instance == null) {
			instance = new DemoHelper();
		}
		return instance;
	}

	public int getNewMessageCount() {
		return newMessageCount;
	}
}

// Stand-in for the QQ sign-in SDK com.tencent.tauth (not served by any Maven registry).
// The listener type of a QQ login, implemented by the app.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onCancel();
}

// Stand-in for the QQ sign-in SDK com.tencent.tauth (not served by any Maven registry).
// The obfuscated listener type of a QQ login (the SDK's IUiListener), implemented by the app.
package com.tencent.tauth;

public interface c_2 {
	void onComplete(Object response);

	void onCancel();
}

// Stand-in for the Easemob help-desk SDK's entry screen (not served by any Maven registry).
// There is no help-desk service here: the screen only says so.
package com.easemob.helpdeskdemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText("customer service unavailable");
		setContentView(message);
	}
}

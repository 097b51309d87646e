/*
 * Signs a user in and, on success, hands a result back to the screen that opened it. One
 * LoginClickListener handles taps on every button and link. The login itself is started on a new
 * thread through LoginRunnable, and loginHandler, built on LoginHandlerCallback, lets messages be
 * handled back on the main thread. onActivityResult closes the screen after a successful
 * request-code-1 result and passes results to the Weibo SSO handler when one exists.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.api2.RegisterService;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Login screen. It offers phone and password, Weibo or QQ login, and a WeChat login that runs on
 * resume with the authorization code from WXEntryActivity.
 */
public class LoginActivity extends BaseActivity {
	// data
	RegisterService accountManager;
	WDRegisterEntity registerEntity;
	Intent resultIntent;
	String phone;
	String password;
	//login type
	int loginType;// 4为微信授权登录
	//special login para
	String account;
	/**
	 * For WeChat login, account holds the authorization code and token holds the device's
	 * ANDROID_ID. Both are set in onResume just before LoginRunnable starts.
	 */
	String token;
	/**
	 * The WeChat authorization code, set by WXEntryActivity. It is static, so it outlives any one
	 * instance. onResume uses it only when an automatic login is pending.
	 */
	public static String weChatAuthCode;

	// view
	private ImageView closeButton;
	private TextView registerText;
	private TextView forgotPasswordText;
	private TextView weiboLoginText;
	private TextView qqLoginText;
	EditText phoneEdit, passwordEdit;
	private Button loginButton;
	View progressView;

	//weibo login
	AuthInfo weiboAuthInfo;
	SsoHandler weiboSsoHandler;
	
	//qq login
	com.tencent.tauth.IUiListener qqLoginListener;
	final String qqAppId = "YOUR_QQ_APP_ID";

	@Override
	public void setContent() {
		setContentView(R.layout.activity_login);
	}

	@Override
	public void setModel() {
		LoginClickListener loginClickListener = new LoginClickListener(this);
		
		closeButton.setOnClickListener(loginClickListener);
		registerText.setOnClickListener(loginClickListener);
		forgotPasswordText.setOnClickListener(loginClickListener);
		weiboLoginText.setOnClickListener(loginClickListener);
		qqLoginText.setOnClickListener(loginClickListener);
		loginButton.setOnClickListener(loginClickListener);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setupView() {
		closeButton = getImageView(R.id.close_button);
		registerText = getTextView(R.id.register_text);
		forgotPasswordText = getTextView(R.id.forgot_password_text);
		weiboLoginText = getTextView(R.id.weibo_login_text);
		qqLoginText = getTextView(R.id.qq_login_text);
		phoneEdit = getEdit(R.id.phone_edit);
		passwordEdit = getEdit(R.id.password_edit);
		loginButton = getButton(R.id.login_button);
		
		progressView = findViewById(R.id.content_view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// A successful result for request code 1 raises several refresh flags on
			// BaseApplication, returns RESULT_OK with hasV=1 and closes this screen.
			if (resultCode == RESULT_OK) {
				resultIntent = new Intent();
				resultIntent.putExtra("hasV", 1);
				setResult(RESULT_OK, resultIntent);
				BaseApplication.needRefreshQs = true;
				BaseApplication.needRefreshZd = true;
				BaseApplication.loginStateChanged = true;
				BaseApplication.wdNeedRefresh = true;
				BaseApplication.cartCountChanged = true;
				this.finish();
			}

			break;
		}
		
		//如果是从weibo授权返回
        if (weiboSsoHandler != null) {
        	weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled here. Every other key goes on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// The slide animation pair replaces the default exit transition when back is pressed.
			overridePendingTransition(R.anim.anim_left_to_right,
					R.anim.anim_right_to_left);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(BaseApplication.autoLoginPending){
			// The flag is cleared before the code is checked, so a pending login is tried at most
			// once each time the flag is set. It is dropped if no code has arrived.
			BaseApplication.autoLoginPending=false;
			if(weChatAuthCode!=null){
				loginType=4;								
				
				token = Settings.Secure.getString(
						context.getContentResolver(), Settings.Secure.ANDROID_ID);
				account = weChatAuthCode;
				// The login runs on its own thread, off the main thread.
				new Thread(new LoginRunnable(LoginActivity.this)).start();
			}
		}
		
	}
	/**
	 * Created during construction on the main thread, so messages sent to it from the login thread
	 * are handled there by LoginHandlerCallback.
	 */
	Handler loginHandler = new Handler(new LoginHandlerCallback(
			LoginActivity.this));

}

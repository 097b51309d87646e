/*
 * Login screen. initViews starts ShareSDK and finds the views, and initData routes clicks on the
 * logo, register, forgot-password, third-party and login controls to one LoginClickListener.
 * Messages go through a Handler backed by LoginHandlerCallback. A successful result for request 1
 * sets four BaseApplication login flags, reports RESULT_OK to the caller and closes the screen.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.evralin.memeda.logic.AccountManager;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;

/**
 * 登录模块
 */
public class LoginActivity extends BaseActivity {
	//views
	private ImageView logoImage;
	private TextView registerText,forgotPasswordText,thirdPartyLoginText;
	EditText phoneInput,passwordInput;
	private Button loginButton;
	View progressView;//进度条
	//intent
	Intent intent;
	//variables
	String account,password;
	AccountManager accountManager;
	WDRegisterEntity registerEntity;
	int pendingRequestCode;
	String token,openId;
	//handler
	Handler handler = new Handler(new LoginHandlerCallback(this));
	
	@Override
	public boolean isToolbarEnabled() 
	{
		return true;
	}
	
	@Override
	public void setLayout()
	{
		setContentView(R.layout.activity_login);
	}
	
	@Override
	public void initViews()
	{
		ShareSDK.initSDK(this);//分享sdk初始化
		logoImage = findImageView(R.id.logo_image);
		registerText = findTextView(R.id.login_register);
		forgotPasswordText = findTextView(R.id.login_forget_password);
		thirdPartyLoginText = findTextView(R.id.thirdParty_login);
		phoneInput = findEditText(R.id.login_iphone);
		passwordInput = findEditText(R.id.login_password);
		loginButton = findButton(R.id.login_button);
		progressView = findViewById(R.id.progress_content);
	}
	
	@Override
	public boolean initData()
	{
		LoginClickListener listener = new LoginClickListener(this);
		logoImage.setOnClickListener(listener);
		registerText.setOnClickListener(listener);
		forgotPasswordText.setOnClickListener(listener);
		thirdPartyLoginText.setOnClickListener(listener);
		loginButton.setOnClickListener(listener);
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK is handled; any other result leaves this screen open.
		switch(requestCode)
		{
			case 1:
				if(resultCode == RESULT_OK){
					// The success is passed on to whoever started this screen before it closes.
					setResult(RESULT_OK);
					BaseApplication.loginFlag1 = true;
					BaseApplication.loginFlag2 = true;
					BaseApplication.loginFlag3 = true;
					BaseApplication.loginFlag4 = true;
					finish();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onDestroy()
	{
		ShareSDK.stopSDK(this);//释放分享sdk资源
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back closes the screen with the close animation. Other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

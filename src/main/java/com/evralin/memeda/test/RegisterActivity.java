/*
 * Registration page with phone and password inputs. The back button and the register button share
 * one RegisterClickListener. The phone and password strings, the request object and the result
 * entity are package-visible and get no value in this class.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evralin.memeda.api.RegisterRequest;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;

/**
 * 注册页面
 * 
 */
public class RegisterActivity extends BaseActivity {

	private ImageView backButton;
	EditText phoneInput;
	EditText passwordInput;
	private Button registerButton;

	String phone;
	String password;

	Intent intent;

	RegisterRequest registerPresenter;
	WDRegisterEntity registerEntity;

	@Override
	public void initViews() {
		backButton = findImageView(R.id.back_btn);
		phoneInput = findEditText(R.id.edit_phone);
		passwordInput = findEditText(R.id.edit_password);
		registerButton = findButton(R.id.btn_register);
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page_register);
	}

	@Override
	public void initListeners() {
		RegisterClickListener registerListener = new RegisterClickListener(this);
		backButton.setOnClickListener(registerListener);
		registerButton.setOnClickListener(registerListener);
	}

	@Override
	public boolean initData() {
		return true;
	}

}

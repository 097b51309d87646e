/*
 * Presents a phone-number and password registration form. A single RegisterClickListener, given
 * this activity, handles both the back and register buttons. The phone, password, request and
 * result fields are left for that listener to use.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evralin.memeda.api2.RegisterService;
import com.evralin.memeda.entity.grouplist.WDRegisterEntity;

public class RegisterActivity extends BaseActivity {
	
	private ImageView backButton;
	EditText phoneEdit, passwordEdit;
	private Button registerButton;

	String phone, password;

	Intent intent;
	RegisterService registerRequest;
	WDRegisterEntity registerEntity;

	@Override
	public boolean getIntentValue() {
		// This screen needs no Intent extras.
		return true;
	}

	@Override
	public void setContent() {
		setContentView(2130903210);
	}

	@Override
	public void setupView() {
		
		backButton = getImageView(R.id.register_back);
		phoneEdit = getEdit(R.id.register_phone);
		passwordEdit = getEdit(R.id.register_password);
		registerButton = getButton(R.id.register_button);
	}

	@Override
	public void setModel() {
		
		RegisterClickListener listener = new RegisterClickListener(this);
		
		backButton.setOnClickListener(listener);
		registerButton.setOnClickListener(listener);
		
	}

}

/*
 * Edits or only displays a user profile, depending on the flag extra. Flag 1, the default, gives
 * an editable form with a save button; any other value shows the same fields disabled and hides
 * save. The name, sign and gender extras fill the form. buildProfileJson turns three strings into
 * URL-encoded JSON, and showUpdateDialog shows a translucent progress dialog that onKeyDown
 * dismisses before finishing.
 */
package com.evralin.memeda.test;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.entity.grouplist.ProfileJson;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.net.UserInfoRequest;

import java.net.URLEncoder;

public class WDUpdataProfileActivity extends BaseActivity{

	private TextView titleText;
	private ImageView backButton;
	private ImageView saveButton;
	
	EditText nameEdit;
	EditText signEdit;
	
	private RadioGroup genderGroup;
	RadioButton maleButton;
	private RadioButton femaleButton;
	
	private String name;
	private String sign;
	
	private int flag;
	
	Dialog loadingDialog;
	private RelativeLayout dialogLayout;
	TextView dialogText;
	private ProgressBar dialogProgress;
	
	PsjEntity entity;
	UserInfoRequest infoRequest;
	
	String nickname;
	String signature;
	String genderValue;
	String avatarUrl;
	
	@Override
	public boolean readIntentExtras() {
		name = getIntent().getStringExtra("name");
		// flag defaults to 1, so a missing extra opens edit mode.
		flag = getIntent().getIntExtra("flag", 1);
		sign = getIntent().getStringExtra("sign");
		return true;
	}
	
	/**
	 * The three arguments go to ProfileJson in the order given. Gson writes the object as JSON
	 * text, and URLEncoder then form-encodes it, so braces become %7B, quotes %22 and spaces +.
	 */
	final String buildProfileJson(String t, String s, String g) {
		ProfileJson user = new ProfileJson(t, s, g);

		Gson gson = new Gson();
		String profile = gson.toJson(user);
		profile = URLEncoder.encode(profile);
		
		return profile;
	}

	@Override
	public void initViews() {
		titleText = findTextView(R.id.wd_updata_profile_title_text);
		backButton = findImageView(R.id.wd_updata_profile_back_button);
		saveButton = findImageView(R.id.wd_updata_profile_save_button);
		nameEdit = findEditText(R.id.wd_updata_profile_rg_update_name);
		signEdit = findEditText(R.id.wd_updata_profile_rg_update_sign);
		genderGroup = (RadioGroup) findViewById(R.id.wd_updata_profile_rg_update_gender);
		maleButton = (RadioButton) findViewById(R.id.wd_updata_profile_rb_gender_male);
		femaleButton = (RadioButton) findViewById(R.id.wd_updata_profile_rb_gender_female);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_updata_profile_fg);
	}

	@Override
	public void initListeners() {
		WDUpdataProfileClickListener listener = new WDUpdataProfileClickListener(this);
		
		// Only edit mode wires the save button and leaves the fields enabled.
		if (flag == 1) {
			titleText.setText("编辑档案");
			nameEdit.setText(name);
			signEdit.setText(sign);
			signEdit.setHintTextColor(getResources().getColor(R.color.gray));
			// In both modes, any gender other than f checks the male button, and the gender extra
			// must be present.
			if (getIntent().getStringExtra("gender").equals("f")) {
				femaleButton.setChecked(true);
			} else {
				maleButton.setChecked(true);
			}
			backButton.setOnClickListener(listener);
			saveButton.setOnClickListener(listener);
		} else {
			titleText.setText("个人资料");
			saveButton.setVisibility(View.GONE);
			nameEdit.setText(name);
			// The hint is cleared so that an empty signature shows nothing in view-only mode.
			signEdit.setHint(null);
			signEdit.setText(sign);
			backButton.setOnClickListener(listener);
			if (getIntent().getStringExtra("gender").equals("f")) {
				femaleButton.setChecked(true);
			} else {
				maleButton.setChecked(true);
			}
			// The inputs are disabled rather than hidden, so the values stay readable but cannot
			// be changed.
			nameEdit.setEnabled(false);
			signEdit.setEnabled(false);
			maleButton.setEnabled(false);
			femaleButton.setEnabled(false);
		}
	}
	
	
	
	public void showUpdateDialog() {
		// Each call builds a new dialog and overwrites loadingDialog, so onKeyDown can dismiss
		// only the most recent one.
		loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(R.layout.update_dialog);
		dialogLayout = (RelativeLayout) loadingDialog
				.findViewById(R.id.update_update_rl);
		dialogProgress = (ProgressBar) loadingDialog
				.findViewById(R.id.update_update_progressbar);
		dialogText = (TextView) loadingDialog.findViewById(R.id.update_update_tv);
		dialogText.setText("更新中...");
		loadingDialog.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();
		// Alpha 0.8 makes the dialog window 80 percent opaque.
		attributes.alpha = 0.8f;
		loadingDialog.getWindow().setAttributes(attributes);
		loadingDialog.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// loadingDialog stays null until showUpdateDialog has run, so this check keeps a back
			// press before any update from throwing.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}

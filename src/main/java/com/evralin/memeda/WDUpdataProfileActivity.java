/*
 * Screen that shows a user's name, signature and gender, either as an editable form or as a
 * read-only page. getIntentValue reads the name, signature and mode from the intent, setupView
 * binds the form widgets, and setModel fills them and picks edit or read-only behaviour, so
 * setupView must run before setModel. encodeProfile turns the three values into one URL-encoded
 * JSON string. showLoadingDialog keeps the dialog it opens in a field, and onKeyDown uses that
 * field to dismiss it before finishing.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.api2.PsjService;
import com.evralin.memeda.entity.grouplist.ProfileJson;
import com.evralin.memeda.entity.grouplist.PsjEntity;

import java.net.URLEncoder;

public class WDUpdataProfileActivity extends BaseActivity {

	private TextView titleText;

	private ImageView backIcon;
	private Button saveButton;
	private RadioGroup genderGroup;
	private RadioButton femaleButton;
	EditText nameEdit;
	EditText signEdit;
	RadioButton maleButton;

	PsjService profileRequest;
	
	private String userName;
	/**
	 * Mode from the "flag" extra: 1, which is also the value when the extra is absent, gives the
	 * editable form, and any other value gives the read-only page.
	 */
	private int mode;
	private String userSign;
	PsjEntity profileEntity;

	String nickNameValue;
	String signValue;
	String genderValue;
	String profileParam;
	
	Dialog loadingDialog;
	private RelativeLayout dialogLayout;
	TextView dialogText;
	private ProgressBar progressBar;

	@Override
	public boolean getIntentValue() {
		userName = getIntent().getStringExtra("name");
		mode = getIntent().getIntExtra("flag", 1);
		userSign = getIntent().getStringExtra("sign");
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_wardrobe_edituserprofile);
	}

	@Override
	public void setupView() {
		titleText = getTextView(R.id.wdedutprofile_title);
		backIcon = getImageView(R.id.wdedutprofile_backicon);
		saveButton = getButton(R.id.btn_wdedutprofile_save);
		
		nameEdit = getEdit(R.id.edittext_username);
		signEdit = getEdit(R.id.edittext_usersign);
		genderGroup = (RadioGroup) findViewById(R.id.radgroup_wdedutprofile_sex);
		maleButton = (RadioButton) findViewById(R.id.radiobut_wdedutprofile_male);
		femaleButton = (RadioButton) findViewById(R.id.radiobut_wdedutprofile_female);
	}

	/**
	 * Wraps the three values in a ProfileJson, serialises it with Gson and URL-encodes the JSON
	 * with the single-argument URLEncoder.encode, which uses the platform default charset; JSON
	 * braces and quotes come out as escapes such as %7B and %22, and spaces become "+".
	 */
	final String encodeProfile(String nickName, String sign, String gender) {
		ProfileJson profileJson = new ProfileJson(nickName, sign, gender);
		String profileString = new Gson().toJson(profileJson);
		return URLEncoder.encode(profileString);
	}

	@Override
	public void setModel() {
		ProfileClickListener pcl = new ProfileClickListener(this);
		// Edit mode: fields stay enabled, the signature hint is grey, and only the back icon and
		// save button get the listener.
		if (mode == 1) {
			titleText.setText("编辑档案");
			nameEdit.setText(userName);
			signEdit.setText(userSign);
			signEdit.setHintTextColor(getResources()
					.getColor(R.color.notice_text_gray));
			// A gender extra of exactly "f" checks the female button; every other value checks the
			// male one.
			if (getIntent().getStringExtra("gender").equals("f")) {
				femaleButton.setChecked(true);
			} else {
				maleButton.setChecked(true);
			}
			backIcon.setOnClickListener(pcl);
			saveButton.setOnClickListener(pcl);
		} else {
			// read-only view of the profile
			titleText.setText("个人资料");
			saveButton.setVisibility(View.GONE);
			nameEdit.setText(userName);
			// The hint is cleared so an empty signature shows as blank instead of as an invitation
			// to type.
			signEdit.setHint(null);
			signEdit.setText(userSign);
			backIcon.setOnClickListener(pcl);
			if (getIntent().getStringExtra("gender").equals("f")) {
				femaleButton.setChecked(true);
			} else {
				maleButton.setChecked(true);
			}
			// Disabling and removing focus from both text fields and both radio buttons keeps the
			// page read-only; the save button is already gone.
			nameEdit.setEnabled(false);
			signEdit.setEnabled(false);
			nameEdit.setFocusable(false);
			signEdit.setFocusable(false);
			maleButton.setEnabled(false);
			femaleButton.setEnabled(false);
		}
	}

	/**
	 * Builds a new dialog on every call and stores it in loadingDialog, replacing the reference to
	 * any earlier one. Touches outside do not cancel it, and its window alpha of 0.8 makes it 80%
	 * opaque over the form.
	 */
	public void showLoadingDialog() {
		this.loadingDialog = new Dialog(context,
				R.style.dishes_peferences_main_dialog);
		this.loadingDialog.setContentView(R.layout.layout_loadmoredialog);
		this.dialogLayout = ((RelativeLayout) this.loadingDialog
				.findViewById(R.id.loaddialog_layout));
		this.progressBar = ((ProgressBar) this.loadingDialog
				.findViewById(R.id.progressbar));
		this.dialogText = ((TextView) this.loadingDialog
				.findViewById(R.id.dialog_text));
		this.dialogText.setText("更新中...");
		this.loadingDialog.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams lp = this.loadingDialog
				.getWindow().getAttributes();
		lp.alpha = 0.8F;
		this.loadingDialog.getWindow().setAttributes(lp);
		this.loadingDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses any open loading dialog before finishing, and the event still goes to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}

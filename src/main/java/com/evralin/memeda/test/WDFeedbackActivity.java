/*
 * Collects feedback text. Back, close and submit taps all go to one WDFeedbackClickListener, which
 * is created when the activity is constructed. showDialog opens a modal confirmation whose confirm
 * text goes to FeedbackDialogClickListener, which is given both this activity and the dialog.
 */
package com.evralin.memeda.test;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.net.FeedbackRequest;

public class WDFeedbackActivity extends BaseActivity{

	private ImageView backButton;
	private ImageView closeButton;

	EditText feedbackText;
	private Button submitButton;

	String content;

	PsjEntity entity;
	FeedbackRequest feedbackRequest;

	/**
	 * The listener is built in a field initialiser, before any view exists, and only receives this
	 * activity.
	 */
	private View.OnClickListener listener = new WDFeedbackClickListener(this);

	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_feedback_back_button);
		closeButton = findImageView(R.id.wd_feedback_close_button);
		feedbackText = findEditText(R.id.wd_feedback_content_text);
		submitButton = findButton(R.id.wd_feedback_submit_button);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_feedback_fg);
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(listener);
		closeButton.setOnClickListener(listener);
		submitButton.setOnClickListener(listener);
	}
	
	public void showDialog() {
		// The view is inflated with no parent; setContentView gives it the dialog window as its
		// parent.
		View view = LayoutInflater.from(context).inflate(R.layout.wd_feedback_dialog, null);
		TextView confirmText = (TextView) view.findViewById(R.id.wd_feedback_dialog_confirm_text);
		final Dialog dialog = new Dialog(context, R.style.dialog_theme);
		dialog.setContentView(view);
		
		confirmText.setOnClickListener(new FeedbackDialogClickListener(this, dialog));
		
		// Back presses and outside taps cannot cancel the dialog, so the confirm text is the only
		// control shown here that leads out of it.
		dialog.setCancelable(false);
		dialog.show();
	}

}

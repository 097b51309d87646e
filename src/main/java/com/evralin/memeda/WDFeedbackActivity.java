/*
 * Feedback entry screen: one FeedbackClickListener, created with this activity, handles both the
 * back image and the submit button, and showSuccessDialog presents the confirmation.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.api2.PsjDetailService;
import com.evralin.memeda.entity.grouplist.PsjEntity;

public class WDFeedbackActivity extends BaseActivity {

    private Button submitButton;
    private ImageView backButton;

    EditText contentInput;

    String feedbackText;

    PsjEntity feedbackResult;
    PsjDetailService feedbackRequest;

    /**
     * Built at field initialization with this activity and reused for both buttons in setModel.
     */
    private View.OnClickListener clickListener = new FeedbackClickListener(this);

    /**
     * Creates a new message dialog on each call; setCancelable(false) stops the back key and
     * outside touches from closing it, so only code that holds it can close it, such as the
     * FeedbackDialogListener on the ok view, which is handed this dialog.
     */
    public void showSuccessDialog() {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.message_dialog, null);
        TextView doneView = (TextView) layout
                .findViewById(R.id.feedback_msg_dialog_ok);
        final Dialog dialogMsg = new Dialog(context, R.style.dialog);
        dialogMsg.setContentView(layout);
        doneView.setOnClickListener(new FeedbackDialogListener(this, dialogMsg));

        dialogMsg.setCancelable(false);
        dialogMsg.show();
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.feedback_layout);
    }

    @Override
    public void setModel() {
        backButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.feedback_header_back_iv);
        contentInput = getEdit(R.id.feedback_edit_contentInput);
        submitButton = getButton(R.id.feedback_edit_submitBtn);
    }
}

/*
 * Comment list for one outfit set, named by the "setId" extra along with an int "sign". setModel
 * gives a single click listener to the back button, send button and outer container, starts the
 * first load and attaches a scroll listener to the list. offset, pageNo and the comment and reply
 * fields are package-visible so those helper classes can read and change them.
 */
package com.evralin.memeda;

import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.api2.CommentsService;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.DPCommentsEntity;

import java.util.List;

public class DPCommentActivity extends BaseActivity {

	/**
	 * Paging starts from offset 0 and page 1.
	 */
	int offset = 0, pageNo = 1;

	ListView commentList;

	private LinearLayout container;

	private ImageView backButton;

	DPCommentsEntity commentsEntity;

	String setId;

	CommentsService loader;

	int sign;

	ProgressBar progressBar;

	List<CommentsEntity> comments;

	CommentAdapter adapter;

	LinearLayout inputLayout;

	EditText commentInput;

	private TextView sendText;

	InputMethodManager inputMethodManager;

	int commentTotal;

	String replyUserId;

	String replyUserName;

	String commentContent;

	String commentUserId;

	String commentUserName;

	String commentId;

	String commentTime;

	@Override
	public void setupView() {
		container = getLinearLayout(R.id.comment_container);
		backButton = getImageView(R.id.comment_back_button);
		commentList = getListView(R.id.comment_list);
		progressBar = (ProgressBar) findViewById(R.id.comment_progress_bar);
		inputLayout = getLinearLayout(R.id.input_layout);
		commentInput = getEdit(R.id.comment_input);
		sendText = getTextView(R.id.send_text);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_dp_comment);
	}

	@Override
	public void setModel() {

		OnClickListener listener = new CommentClickListener(this);

		backButton.setOnClickListener(listener);

		sendText.setOnClickListener(listener);

		container.setOnClickListener(listener);

		new CommentLoadTask(this, context).start();

		commentList.setOnScrollListener(new CommentScrollListener(this));

	}

	@Override
	public boolean getIntentValue() {
		setId = getIntent().getStringExtra("setId");
		// sign falls back to 0 when the extra is absent.
		sign = getIntent().getIntExtra("sign", 0);
		return true;
	}

}

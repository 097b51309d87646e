package com.evralin.memeda.test;

import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.DPCommentsEntity;
import com.evralin.memeda.task.CommentLoader;
import com.evralin.memeda.view.InputPanel;

import java.util.List;

/**
 * Lists the comments of one set, with paging state and the reply target for a new comment.
 */
public class DPCommentActivity extends BaseActivity {

	/**
	 * Paging starts at offset 0 and page 1.
	 */
	int offset = 0, pageNo = 1;

	ListView commentList;

	private LinearLayout container;

	private ImageView backButton;

	DPCommentsEntity commentsEntity;

	String setId;

	CommentLoader loader;

	int sign;

	ProgressBar progressBar;

	List<CommentsEntity> comments;

	CommentAdapter adapter;

	LinearLayout inputLayout;

	EditText commentInput;

	private TextView sendText;

	InputPanel inputPanel;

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
	public void initViews() {
		container = findLinearLayout(R.id.comment_container);
		backButton = findImageView(R.id.comment_back_button);
		commentList = findListView(R.id.comment_list);
		progressBar = (ProgressBar) findViewById(R.id.comment_progress_bar);
		inputLayout = findLinearLayout(R.id.input_layout);
		commentInput = findEditText(R.id.comment_input);
		sendText = findTextView(R.id.send_text);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_dp_comment);
	}

	@Override
	public void bindData() {

		// One listener serves the back button, the send text and the container, so it has to tell
		// them apart by the clicked view.
		OnClickListener listener = new CommentClickListener(this);

		commentList.setOnItemClickListener(new CommentItemClickListener(this));

		backButton.setOnClickListener(listener);

		sendText.setOnClickListener(listener);

		container.setOnClickListener(listener);

		// The first load starts before the scroll listener is attached.
		new CommentLoadTask(this, context).start();

		commentList.setOnScrollListener(new CommentScrollListener(this));

	}

	@Override
	public boolean readArguments() {
		// setId is null without the extra. sign defaults to 0. Loading still starts because this
		// always returns true.
		setId = getIntent().getStringExtra("setId");
		sign = getIntent().getIntExtra("sign", 0);
		return true;
	}

}

/*
 * Shows a list of hot users' comments. setModel starts HotUserLoadTask with this activity and its
 * context and wires the back button to HotUserBackListener. The Back key closes the screen with a
 * slide-right transition.
 */
package com.evralin.memeda;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.HotUserApi;
import com.evralin.memeda.entity.grouplist.HotUserEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;

import java.util.List;

public class HotUserCommentActivity extends BaseActivity {
	
	private ImageView backButton;
	HotUserApi commentLoader;
	ListView commentList;
	List<QSUserItemEntity> comments;
	HotUserEntity userEntity;
	UserListAdapter commentAdapter;
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	/**
	 * Consumes only Back, finishing with the slide-right transition; other keys go to the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			overridePendingTransition(R.anim.arrow_right_in,R.anim.arrow_right_out);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.hot_user_comment_view);
	}

	@Override
	public void setModel() {
		// A new load task is started on each call to setModel.
		HotUserLoadTask loadCommentsTask = new HotUserLoadTask(this, context);
		loadCommentsTask.start();
		
		backButton.setOnClickListener(new HotUserBackListener(this));
	}

	@Override
	public void setupView() {
		// setModel attaches a listener to backButton, so this lookup must run before setModel.
		backButton = getImageView(R.id.comment_back);
		commentList = getListView(R.id.comment_list);
	}

}

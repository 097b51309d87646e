/*
 * Search input screen with a text box, a clear button and two history entries. SearchTextWatcher
 * watches typing and SearchEditorActionListener handles the keyboard action. The clear button and
 * both history entries share one HistoryClickListener.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * QS - 搜索 - 输入框
 */
public class QSSearchEditTextActivity extends BaseActivity {

	EditText searchInput;
	private TextView clearButton;

	TextView historyView1;
	TextView historyView2;

	Intent intent;
	String keyword = "";

	@Override
	public void initViews() {
		searchInput = findEditText(R.id.edit_search);
		clearButton = findTextView(R.id.btn_clear);
		historyView1 = findTextView(R.id.history1);
		historyView2 = findTextView(R.id.history2);
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page2_search_edittext);
	}

	@Override
	public void initListeners() {
		HistoryClickListener listener = new HistoryClickListener(this);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		clearButton.setOnClickListener(listener);
		historyView1.setOnClickListener(listener);
		historyView2.setOnClickListener(listener);
	}

	@Override
	public boolean initData() {
		return true;
	}

}

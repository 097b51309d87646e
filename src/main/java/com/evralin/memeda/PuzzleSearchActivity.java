/*
 * Takes a search keyword for puzzle goods. setModel hooks a text watcher and an editor-action
 * listener to the input field and one shared click listener to the cancel, search and clear views,
 * each built with this activity. keyword starts empty and fromActivity starts as "puzzle", for
 * those listeners to read or change.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

public class PuzzleSearchActivity extends BaseActivity{

	Intent searchIntent;
	
	EditText etKeyword;
	
	private TextView tvBack;
	TextView tvSearch,tvClear;
	
	String fromActivity="puzzle";
	
	String keyword="";
	
	@Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_puzzlesearch);
    }

    @Override
    public void setModel() {
        PuzzleSearchClickListener clickListener=new PuzzleSearchClickListener(PuzzleSearchActivity.this);
        etKeyword.addTextChangedListener(new PuzzleSearchTextWatcher(PuzzleSearchActivity.this));
        etKeyword.setOnEditorActionListener(new PuzzleSearchEditorActionListener(PuzzleSearchActivity.this));
        tvBack.setOnClickListener(clickListener);
        tvSearch.setOnClickListener(clickListener);
        tvClear.setOnClickListener(clickListener);
    }

    @Override
    public void setupView() {
        etKeyword=getEdit(R.id.et_puzzlesearch_keyword);

        tvBack=getTextView(R.id.tv_puzzlesearch_cancel);
        tvSearch=getTextView(R.id.tv_puzzlesearch_search);
        tvClear=getTextView(R.id.tv_puzzlesearch_clear);
    }

}

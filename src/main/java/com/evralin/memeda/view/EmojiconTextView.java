/*
 * A TextView that wraps any text it is given in a SpannableStringBuilder before the superclass
 * stores it. It keeps an emojicon size that defaults to the text size when built without
 * attributes.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
	private int               emojiconSize;

	public EmojiconTextView(Context context) {
		super(context);
		initSize(null);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSize(attrs);

	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSize(attrs);
	}

	/**
	 * Initialise emoji icon sizes
	 * 
	 * @param attrs
	 *            AttributeSet
	 */
	private void initSize(AttributeSet attrs) {
		if (attrs == null) {
			emojiconSize = (int) getTextSize();
		}
		// Passes the current text back through the overriding setText so that it is wrapped as
		// well.
		setText(getText());
	}

	/**
	 * Set size emoji icon
	 * 
	 * @param emojiconSize
	 */
	public void setEmojiconSize(int emojiconSize) {
		this.emojiconSize = emojiconSize;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(new SpannableStringBuilder(text), type);
	}
}

/*
 * Lets the user choose how sold-out items in an order are handled. It starts from the mode passed
 * in the "soldoutMode" extra, which defaults to 1 if absent.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class NoGoodsChuliActivity extends BaseActivity {
// data
	Intent resultIntent;
	private int soldoutMode;
	// view
	private ImageView backButton;

	private RadioGroup optionGroup;
	// 1为退还余额 ; 2为取消整个订单 其他为电话联系我
	private RadioButton refundRemainderOption;

	private RadioButton cancelOrderOption;

	private RadioButton callMeOption;

	@Override
	public void setContent() {
		setContentView(R.layout.activity_noproduct_option);
	}

	@Override
	public void setModel() {
		backButton.setOnClickListener(new BackClickListener(
				NoGoodsChuliActivity.this));
		// Any mode other than 1 or 2 preselects the call-me option, the same fallback the checkout
		// screen uses for its label.
		if (soldoutMode == 1) {
			optionGroup.check(R.id.refund_remainder_option);
		} else if (soldoutMode == 2) {
			optionGroup.check(R.id.cancel_order_option);
		} else
			optionGroup.check(R.id.call_me_option);
		// One listener serves all three options, while the back button has its own listener.
		SoldoutOptionClickListener optionListener = new SoldoutOptionClickListener(NoGoodsChuliActivity.this);
		refundRemainderOption.setOnClickListener(optionListener);
		cancelOrderOption.setOnClickListener(optionListener);
		callMeOption.setOnClickListener(optionListener);
	}

	@Override
	public boolean getIntentValue() {
		soldoutMode = getIntent().getIntExtra("soldoutMode", 1);
		return true;
	}

	@Override
	public void setupView() {
		backButton = getImageView(R.id.back_button);
		optionGroup = (RadioGroup) findViewById(R.id.option_group);
		refundRemainderOption = (RadioButton) findViewById(R.id.refund_remainder_option);
		cancelOrderOption = (RadioButton) findViewById(R.id.cancel_order_option);
		callMeOption = (RadioButton) findViewById(R.id.call_me_option);
	}

}

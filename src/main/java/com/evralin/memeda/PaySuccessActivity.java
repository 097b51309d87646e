/*
 * Confirms a finished payment: it reads the order number and id from the intent, sets a static
 * flag on BaseApplication, broadcasts the "order_change" action and shows the order number with a
 * done button.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

public class PaySuccessActivity extends BaseActivity {

	private int orderNum;
	int orderId;
	private TextView tvOrderNumber;
	private Button btnDone;
	
	@Override
	public boolean getIntentValue() {
		// Both extras default to 0, so a launch without them shows 0 as the order number.
		orderNum=getIntent().getIntExtra("orderNum", 0);
		orderId=getIntent().getIntExtra("orderId", 0);

		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_payment_success);

	}

	@Override
	public void setModel() {
        BaseApplication.l=true;
        
        // The intent has only an action and no target class, so it goes to every receiver
        // registered for "order_change".
        Intent intent = new Intent();  
        intent.setAction("order_change");  
        sendBroadcast(intent);  
		
		tvOrderNumber.setText("订单编号："+orderNum);
		btnDone.setOnClickListener(new PaySuccessDetailListener(PaySuccessActivity.this));
	}

	@Override
	public void setupView() {
		tvOrderNumber=getTextView(R.id.tv_paysuccess_ordernumber);
		btnDone=getButton(R.id.btn_paysuccess_done);
	}

}

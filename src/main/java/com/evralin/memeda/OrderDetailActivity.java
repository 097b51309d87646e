/*
 * Shows one order, identified by the integer extra read in getIntentValue, and drives its payment
 * actions. setupView binds every widget and hides the content block; setModel uses those widgets,
 * so it must run after setupView: it opens the private "payment" preferences, attaches one shared
 * click listener to seven views and starts OrderDetailLoadTask. onResume checks a static flag on
 * BaseApplication and, when it is set, clears it and starts OrderDetailRefreshTask. The load and
 * refresh tasks and orderHandler all receive this activity, and the entity, API and pay-parameter
 * fields are left for that code to fill.
 */
package com.evralin.memeda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.api2.OrderPayCheckApi;
import com.evralin.memeda.api2.OrderPayParamsApi;
import com.evralin.memeda.entity.grouplist.BillgroupsEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.entity.grouplist.JiesuanOrderEntity;
import com.evralin.memeda.entity.grouplist.OrderDatailEntity;
import com.evralin.memeda.entity.grouplist.OrderPayCheckEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsAlipayEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsWeChatEntity;
import com.evralin.memeda.view.DPDetailCommListView;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {
	/**
	 * 0 until getIntentValue runs, and stays 0 when the launching intent carries no "orderId"
	 * extra.
	 */
	int orderId=0;
	OrderDatailEntity orderDetail;
	List<BillgroupsEntity> billGroups;
	com.evralin.memeda.adapter.BillGroupAdapter goodsAdapter;
	Intent payIntent;

	SharedPreferences paymentPrefs;

	OrderPayCheckApi payResultHelper;
	OrderPayParamsApi payTaskHelper;

	String partnerId="partner=\"PARTNER_ID\"";
	
	JiesuanOrderEntity orderActionResult;
	OrderPayParamsAlipayEntity alipayParams;
	OrderPayParamsWeChatEntity wechatParams;
	OrderPayCheckEntity payCheckResult;
	
	int payType;

	OrderApi orderApi;
	
	private ImageView ivBack;
	
	TextView tvShopName,tvShopAction,tvContact,tvOrderTotal,tvCancelOrder;
	private TextView tvPayNow;
	
	TextView tvReceiverName,tvAddressValue,tvStatusHint,tvOrderNo,tvPayTime;
	TextView tvGoodsCount,tvShipTime,tvRefund,tvFreight,tvOrderTime;
	
	LinearLayout layoutDetail,layoutPayMethod,layoutBottom;
	RelativeLayout layoutLoading,layoutAddress;
	ProgressBar progressLoading;
	ImageView ivShopIcon;
	private ImageView ivArrow;
	private Button btnConfirm;
	RadioButton rbWechat,rbAlipay;
	RadioGroup payMethodGroup;
	
	TextView tvCommentHint,tvCommentTitle,tvCommentCount;
	DPDetailCommListView billGroupList;
	
	// last sku over all bill groups, or an empty one when there is none
	final CartskuEntity getLastSku(){
		CartskuEntity entity=new CartskuEntity();
    	if(orderDetail.getBillGroups()!=null){
        for(BillgroupsEntity group:orderDetail.getBillGroups()){
        	for(CartskuEntity sku:group.getSkus()){
        		entity=sku;
        	}
        } 
    	}
    return entity;	
	}

	
	/**
	 * The annotation only silences lint's Handler-leak warning for this field; the handler is
	 * built with a reference to this activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler orderHandler=new OrderDetailHandler(this);
	
	@Override
	public boolean getIntentValue() {
		orderId=getIntent().getIntExtra("orderId", 0);

		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

        // The flag is static and shared across the app; clearing it before starting the refresh
        // means a later resume without a new payment does not refresh again.
        if(BaseApplication.wxPaySucceeded){
            BaseApplication.wxPaySucceeded=false;
        new OrderDetailRefreshTask(OrderDetailActivity.this, context, 2, "0").start();
        }
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_orderdetail);

	}

	@Override
	public void setModel() {
		// MODE_PRIVATE makes the "payment" preferences file accessible only to this app.
		paymentPrefs = getSharedPreferences("payment",
				Context.MODE_PRIVATE);
		// One listener instance serves all seven views below; onClick receives the clicked view,
		// which is the only way it can tell them apart.
		OrderDetailClickListener clickListener = new OrderDetailClickListener(
				OrderDetailActivity.this);
		ivBack.setOnClickListener(clickListener);
		ivShopIcon.setOnClickListener(clickListener);

		tvReceiverName.setOnClickListener(clickListener);
		ivArrow.setOnClickListener(clickListener);
		
		tvCancelOrder.setOnClickListener(clickListener);
		tvPayNow.setOnClickListener(clickListener);
		
		btnConfirm.setOnClickListener(clickListener);
	
		// Started only after every listener is attached, so taps that arrive while the load runs
		// already reach the listener.
		new OrderDetailLoadTask(OrderDetailActivity.this, context).start();
	}

	@Override
	public void setupView() {
		ivBack = getImageView(R.id.iv_orderdetail_back);
		ivShopIcon = getImageView(R.id.iv_orderdetail_shopicon);
		tvReceiverName = getTextView(R.id.tv_orderdetail_receivername);
		tvAddressValue = getTextView(R.id.tv_orderdetail_addressvalue);
		layoutAddress = getRelativeLayout(R.id.layout_orderdetail_address);
		ivArrow = getImageView(R.id.iv_orderdetail_enter);

		layoutDetail = (LinearLayout) findViewById(R.id.layout_orderdetail_content);

		tvGoodsCount = getTextView(R.id.tv_orderdetail_goodscount);
		tvOrderNo = getTextView(R.id.tv_orderdetail_orderno);
		tvOrderTime = getTextView(R.id.tv_orderdetail_ordertime);
		tvPayTime = getTextView(R.id.tv_orderdetail_paytime);
		tvShipTime = getTextView(R.id.tv_orderdetail_shiptime);
		tvFreight = getTextView(R.id.tv_orderdetail_freight);
		tvRefund = getTextView(R.id.tv_orderdetail_discount);
		
		payMethodGroup=(RadioGroup)findViewById(R.id.radiogroup_orderdetail_paymethod);
		layoutPayMethod=getLinearLayout(R.id.layout_orderdetail_paymethod);
		rbAlipay=(RadioButton)findViewById(R.id.rb_orderdetail_alipay);
		rbWechat=(RadioButton)findViewById(R.id.rb_orderdetail_wechat);
		
		billGroupList=(DPDetailCommListView)findViewById(R.id.list_orderdetail_comments);
		tvCommentTitle=getTextView(R.id.tv_orderdetail_commenttitle);
		tvCommentCount=getTextView(R.id.tv_orderdetail_commentcount);
		tvCommentHint=getTextView(R.id.tv_orderdetail_comment);

		layoutBottom = getLinearLayout(R.id.layout_orderdetail_bottom);

		tvShopName = getTextView(R.id.tv_orderdetail_shopname);
		tvShopAction = getTextView(R.id.tv_orderdetail_shopaction);
		tvContact = getTextView(R.id.tv_orderdetail_contact);
		tvOrderTotal = getTextView(R.id.tv_orderdetail_ordertotal);
		tvCancelOrder = getTextView(R.id.tv_orderdetail_cancelorder);
		tvPayNow = getTextView(R.id.tv_orderdetail_paynow);
		progressLoading = (ProgressBar) findViewById(R.id.progressBar_orderdetail);
		layoutLoading = (RelativeLayout) findViewById(R.id.layout_orderdetail_loading);
		tvStatusHint = getTextView(R.id.tv_orderdetail_statushint);
		btnConfirm = getButton(R.id.btn_orderdetail_confirm);
		
		// Hides the order content as soon as the views are bound, before setModel starts the load;
		// nothing in this class makes it visible again.
		layoutDetail.setVisibility(View.GONE);
	}
}

/*
 * Checkout screen that collects a delivery address, a sold-out handling choice and agreement
 * consent, then turns the listed cart lines into an order submission. setModel styles the
 * agreement links, sends taps on every clickable view to one JieSuanClickListener and starts a
 * SettlementLoader. The address and sold-out choice come back through onActivityResult from
 * screens opened with request codes 1 and 2, and are kept in address and soldoutMode.
 * isSubmittable allows a submit only when an address is chosen and the agreement box is ticked.
 * buildSubmitJson then reads billGroups and address, so both must be set before it runs.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.adapter.BillGroupAdapter;
import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.entity.grouplist.BillgroupsEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.entity.grouplist.JieSuanEntity;
import com.evralin.memeda.entity.grouplist.JieSuanSubmitPostEntity;
import com.evralin.memeda.entity.grouplist.JiesuanOrderEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.DPDetailCommListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JieSuanActivity extends BaseActivity {
	// data

	CartService dataManager;
	OrderApi dataHelper;
	JieSuanEntity settlementEntity;
	/**
	 * Bill groups that each hold cart SKUs. getItemIds and buildSubmitJson both walk it group by
	 * group, so it must be non-null before either is called.
	 */
	List<BillgroupsEntity> billGroups;
	BillGroupAdapter adapter;
	Intent launchIntent;
	/**
	 * Null until the address screen returns RESULT_OK for request code 1. buildSubmitJson reads it
	 * without a check and relies on isSubmittable having found the address layout visible.
	 */
	AddressEntity address;
	/**
	 * Request codes matched in onActivityResult: 1 for the address picker and 2 for the sold-out
	 * option screen.
	 */
	private final int addressRequestCode = 1;
	private final int soldoutRequestCode = 2;
	/**
	 * Starts at 1 and changes only when the sold-out screen returns a result. buildSubmitJson
	 * sends it unchanged as the submission's sold-out mode.
	 */
	int soldoutMode = 1;// 1为退还余额 ; 2为取消整个订单 其他为电话联系我
	String jsonString;
	JiesuanOrderEntity orderEntity;
	// helpers
	Dialog loadingDialog;
	// view
	private ImageView backButton;

	RelativeLayout addressContainer;

	private ImageView addressIcon;

	DPDetailCommListView billGroupListView;

	private TextView agreementText;
	private CheckBox agreementCheckBox;

	@Override
	public void setContent() {
		setContentView(R.layout.activity_jiesuan);
	}

	@Override
	public void setModel() {
		setupAgreementText();
		JieSuanClickListener jieSuanClickListener = new JieSuanClickListener(
				this);

		backButton.setOnClickListener(jieSuanClickListener);
		addressIcon.setOnClickListener(jieSuanClickListener);
		addressHint.setOnClickListener(jieSuanClickListener);
		addressInfoLayout.setOnClickListener(jieSuanClickListener);
		soldoutModeText.setOnClickListener(jieSuanClickListener);
		submitButton.setOnClickListener(jieSuanClickListener);

		SettlementLoader dataLoder = new SettlementLoader(JieSuanActivity.this,
				context);
		dataLoder.start();

	}

	@Override
	public boolean getIntentValue() {

		jsonString = getIntent().getStringExtra("jsonString");

		return true;
	}

	TextView addressHint;
	LinearLayout addressInfoLayout;
	TextView consigneeText;
	TextView phoneText, firstAddressText, lastAddressText, totalText;
	private TextView soldoutModeText;
	private Button submitButton;

	@Override
	public void setupView() {

		backButton = getImageView(R.id.back_button);
		addressContainer = getRelativeLayout(R.id.address_container);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		goodsLayout = getLinearLayout(R.id.goods_content);
		addressIcon = getImageView(R.id.address_icon);
		addressHint = getTextView(R.id.address_hint);
		addressInfoLayout = getLinearLayout(R.id.address_info_layout);
		consigneeText = getTextView(R.id.consignee_text);
		phoneText = getTextView(R.id.phone_text);
		firstAddressText = getTextView(R.id.first_address_text);
		lastAddressText = getTextView(R.id.last_address_text);
		billGroupListView = (DPDetailCommListView) findViewById(R.id.group_list_view);
		soldoutModeText = getTextView(R.id.soldout_mode_text);
		totalText = getTextView(R.id.totalmoney_text);
		submitButton = getButton(R.id.submit_button);

		agreementText = getTextView(R.id.agreement_text);

		agreementCheckBox = getCheckBox(R.id.agreement_checkbox);

	}

	ProgressBar progressBar;
	LinearLayout goodsLayout;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are checked in two separate passes. RESULT_OK carries a chosen value, while a
		// result code of 2 from the address screen can only switch the layout back to the hint.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case addressRequestCode:
				address = (AddressEntity) data
						.getSerializableExtra("address");
				// 改成已选择地址布局
				addressHint.setVisibility(View.GONE);
				addressInfoLayout.setVisibility(View.VISIBLE);
				// 绑定数据
				consigneeText.setText(address.getConsignee());
				phoneText.setText(address.getPhoneNumber());
				firstAddressText.setText(address.getFirstAddress());
				lastAddressText.setText(address.getLastAddress());
				break;
			case soldoutRequestCode:
				// A missing extra falls back to 1. Any value other than 1 or 2 shows the
				// phone-contact text, which matches the field's mapping.
				soldoutMode = data.getIntExtra("soldoutMode", 1);
				if (soldoutMode == 1) {
					soldoutModeText.setText("购买有货物品,退还余额");
				} else if (soldoutMode == 2) {
					soldoutModeText.setText("取消整个订单");
				} else
					soldoutModeText.setText("电话联系我");
				break;
			}

		}
		if (resultCode == 2) {
			if (requestCode == 1) {
				// The view returns to the hint only when the extra is missing or -1, and
				// isSubmittable then refuses until a new address is picked.
				if (data.getIntExtra("defaulltAddressId", -1) == -1) {
					addressHint.setVisibility(View.VISIBLE);
					addressInfoLayout.setVisibility(View.GONE);
				}
			}
		}

	}

	/**
	 * Builds a new loading dialog on each call and stores it in loadingDialog, replacing any
	 * earlier reference. A touch outside does not cancel it, and the window alpha of 0.6 makes the
	 * dialog partly transparent.
	 */
	final void showLoadingDialog() {
		loadingDialog = new Dialog(context, R.style.MyLoadingDialog);

		// 设置布局
		loadingDialog.setContentView(R.layout.dialog_loading);

		TextView loadingText = (TextView) loadingDialog
				.findViewById(R.id.loading_view);
		loadingText.setText("正在提交订单");

		loadingDialog.setCanceledOnTouchOutside(false);
		// 获取对话框的窗口参数以修改透明度
		Window dialogWindow = loadingDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.alpha = 0.6f; // 透明度
		dialogWindow.setAttributes(lp);

		loadingDialog.show(); // 显示对话框
	}

	/**
	 * Flattens the item id of every SKU in all bill groups into one raw list, in group order and
	 * then SKU order. For example, groups with 2 SKUs and 1 SKU give 3 ids, and duplicates are
	 * kept.
	 */
	final List getItemIds() {
		List ids = new ArrayList();
		Iterator<BillgroupsEntity> i = billGroups.iterator();
		while (i.hasNext()) {
			BillgroupsEntity currentBillGroup = i.next();
			List<CartskuEntity> skus = currentBillGroup.getSkus();
			Iterator<CartskuEntity> j = skus.iterator();
			while (j.hasNext()) {
				ids.add(j.next().getItemId());
			}
		}
		return ids;
	}

	/**
	 * Checks the address first and then the agreement, returning at the first failure so only one
	 * toast shows. Returns true only when both pass.
	 */
	final boolean isSubmittable() {
		boolean result = false;
		if (addressInfoLayout.getVisibility() == View.GONE) {
			ScreenUtils.showToast(context, "请选择收货地址");
			return result;
		}

		if (!agreementCheckBox.isChecked()) {
			ScreenUtils.showToast(context, "请先接受免责声明,隐私声明,和退换政策");
			return result;
		} else {
			result = true;
		}
		return result;

	}

	/**
	 * Collects cart ids in the same group-then-SKU order as getItemIds. It then copies in the
	 * chosen address fields and soldoutMode and serializes the whole entity with Gson.
	 */
	final String buildSubmitJson() {
		JieSuanSubmitPostEntity submitEntity = new JieSuanSubmitPostEntity();
		// carts
		List<Integer> carts = new ArrayList<Integer>();
		Iterator<BillgroupsEntity> i = billGroups.iterator();
		while (i.hasNext()) {
			BillgroupsEntity currentBillGroup = i.next();
			List<CartskuEntity> cartskus = currentBillGroup.getSkus();
			Iterator<CartskuEntity> j = cartskus.iterator();
			while (j.hasNext()) {
				CartskuEntity cartkTemp = j.next();
				int id = cartkTemp.getCartId();
				carts.add(id);
			}
		}
		submitEntity.setCarts(carts);
		// Precondition: address is set, which isSubmittable ensures through the address layout's
		// visibility.
		submitEntity.setAddressId(address.getAddressId());
		submitEntity.setConsignee(address.getConsignee());
		submitEntity.setPhone(address.getPhoneNumber());
		submitEntity.setFirstAddress(address.getFirstAddress());
		submitEntity.setLastAddress(address.getLastAddress());
		submitEntity.setIdNumber(address.getIdNumber());
		submitEntity.setSoldoutMode(soldoutMode);

		Gson gson = new Gson();
		return gson.toJson(submitEntity);
	}

	/**
	 * Spans index into the 21-character sentence: 7–11 covers 服务条款, 12–16 covers 隐私声明, and 17–21
	 * (e, the full length) covers 退货政策. Ends are exclusive, so the comma at 11 and 和 at 16 stay
	 * plain.
	 */
	private void setupAgreementText() {
		SpannableString sp = new SpannableString(
				"我接受么么搭的服务条款,隐私声明和退货政策");

		// Three separate color spans are needed because setting the same span object again on a
		// Spannable moves it instead of adding a second copy.
		ForegroundColorSpan fb = new ForegroundColorSpan(getResources().getColor(R.color.green));
		ForegroundColorSpan fb2 = new ForegroundColorSpan(getResources().getColor(R.color.green));
		ForegroundColorSpan fb3 = new ForegroundColorSpan(getResources().getColor(R.color.green));

		int a = 17;
		int b = 7;
		int c2 = 11;
		int d3 = 16;
		int e = "我接受么么搭的服务条款,隐私声明和退货政策".length();

		TermsListener termsListener = new TermsListener(this);
		PrivacyListener privacyListener = new PrivacyListener(this);
		ReturnPolicyListener returnPolicyListener = new ReturnPolicyListener(
				this);
		ClickableLinkSpan linkSpan = new ClickableLinkSpan(this, termsListener);
		ClickableLinkSpan linkSpan2 = new ClickableLinkSpan(this,
				privacyListener);
		ClickableLinkSpan linkSpan3 = new ClickableLinkSpan(this,
				returnPolicyListener);

		// Each link span wraps its own listener, so a tap inside one range runs only that range's
		// listener.
		sp.setSpan(linkSpan, b, c2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置点击事件
		sp.setSpan(linkSpan2, 12, d3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置点击事件
		sp.setSpan(linkSpan3, a, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置点击事件

		sp.setSpan(fb, b, c2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置颜色
		sp.setSpan(fb2, 12, d3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置颜色
		sp.setSpan(fb3, a, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 给链接设置颜色

		agreementText.setText(sp);
		// Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());

	}

}

/*
 * Routes taps on the order screen's header and login row, by view id, to new screens, storing each
 * launched Intent in fragment.intent. The left text opens LoginActivity only when LoginStore
 * reports a login, and otherwise starts ScreenUtils.startLogin. The right image opens the shopping
 * cart, and the login row always starts the login flow.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;

import com.easemob.helpdeskdemo.ui.LoginActivity;
import com.evralin.memeda.R;
import com.evralin.memeda.ShoppingCartActivity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

class OrderButtonClickListener implements View.OnClickListener {

	final OrderFragment fragment;

	OrderButtonClickListener(OrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text_order_left:
			if (LoginStore.getInstance(fragment.getActivity()).isLogin()) {
				fragment.intent = new Intent(fragment.getActivity(), LoginActivity.class);
				fragment.startActivity(fragment.intent);
			} else {
				ScreenUtils.startLogin(fragment.getActivity());
			}
			break;
		case R.id.image_order_right:
			fragment.intent = new Intent(fragment.getActivity(), ShoppingCartActivity.class);
			fragment.startActivity(fragment.intent);
			break;
		case R.id.linear_order_login:
			ScreenUtils.startLogin(fragment.getActivity());
			break;
		}
	}
}

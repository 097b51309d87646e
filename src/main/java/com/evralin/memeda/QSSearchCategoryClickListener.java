package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchCategoryClickListener implements OnClickListener {
	final QSSearchActivity activity;
	QSSearchCategoryClickListener(QSSearchActivity me) {
		activity = me;
	}
	/**
	 * These fields keep the last pick. An unmatched view id reuses the previous values, or 0 and
	 * null on the first click.
	 */
	private int cartId;
	private String cartName;
	@Override
	public void onClick(View v) {
		// Each view id maps to a fixed category id and name, which are sent with sign 1.
		switch (v.getId()) {
		case 2131362350:
			cartId = 10;
			cartName = "上衣";
			break;
		case 2131362351:
			cartId = 15;
			cartName = "箱包";
			break;
		case 2131362352:
			cartId = 16;
			cartName = "鞋靴";
			break;
		case 2131362353:
			cartId = 12;
			cartName = "外套";
			break;
		case 2131362354:
			cartId = 14;
			cartName = "裙装";
			break;
		case 2131362355:
			cartId = 13;
			cartName = "裤子";
			break;
		case 2131362356:
			cartId = 11;
			cartName = "连衣裙";
			break;
		case 2131362357:
			cartId = 44;
			cartName = "连体";
			break;
		case 2131362358:
			cartId = 112;
			cartName = "运动装";
			break;
		case 2131362359:
			cartId = 109;
			cartName = "比基尼";
			break;
		case 2131362360:
			cartId = 7;
			cartName = "围巾";
			break;
		case 2131362361:
			cartId = 9;
			cartName = "帽子";
			break;
		case 2131362362:
			cartId = 8;
			cartName = "眼镜";
			break;
		case 2131362363:
			cartId = 17;
			cartName = "配饰";
			break;
		case 2131362364:
			cartId = 111;
			cartName = "袜子";
			break;
		case 2131362365:
			cartId = 84;
			cartName = "其他";
			break;
		}
		// Unlike the other pick handlers, no search history is recorded here.
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", cartId);
			activity.intent.putExtra("name", cartName);
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", cartId);
			activity.intent.putExtra("name", cartName);
			activity.startActivity(activity.intent);
		}
		// For example, id 10 gives the label "icon_cartID:10,cartName:上衣".
		MobclickAgent.onEvent(activity.context, "search", "icon_cartID:" + cartId + ",cartName:" + cartName);
		StatisticsUtil.onEvent(activity.context, "search", "icon_cartID:" + cartId + ",cartName:" + cartName);
		activity.finish();
	}
}

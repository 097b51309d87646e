/*
 * Maps each of the sixteen category view ids to a fixed category id and name. The pair is then
 * sent as sign 1, either back as result code 3 when fromMore is set or on to
 * QSSearchDetailActivity. The pick is logged and the activity finishes.
 */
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
	 * categoryId and categoryName persist between clicks; a view id matching no case keeps the
	 * previous click's values, or 0 and null on the first click.
	 */
	private int categoryId;
	private String categoryName;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362350:
			categoryId = 10;
			categoryName = "上衣";
			break;
		case 2131362351:
			categoryId = 15;
			categoryName = "箱包";
			break;
		case 2131362352:
			categoryId = 16;
			categoryName = "鞋靴";
			break;
		case 2131362353:
			categoryId = 12;
			categoryName = "外套";
			break;
		case 2131362354:
			categoryId = 14;
			categoryName = "裙装";
			break;
		case 2131362355:
			categoryId = 13;
			categoryName = "裤子";
			break;
		case 2131362356:
			categoryId = 11;
			categoryName = "连衣裙";
			break;
		case 2131362357:
			categoryId = 44;
			categoryName = "连体";
			break;
		case 2131362358:
			categoryId = 112;
			categoryName = "运动装";
			break;
		case 2131362359:
			categoryId = 109;
			categoryName = "比基尼";
			break;
		case 2131362360:
			categoryId = 7;
			categoryName = "围巾";
			break;
		case 2131362361:
			categoryId = 9;
			categoryName = "帽子";
			break;
		case 2131362362:
			categoryId = 8;
			categoryName = "眼镜";
			break;
		case 2131362363:
			categoryId = 17;
			categoryName = "配饰";
			break;
		case 2131362364:
			categoryId = 111;
			categoryName = "袜子";
			break;
		case 2131362365:
			categoryId = 84;
			categoryName = "其他";
			break;
		}
		// Category picks from these buttons do not touch search history on either path.
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", categoryId);
			activity.intent.putExtra("name", categoryName);
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", categoryId);
			activity.intent.putExtra("name", categoryName);
			activity.startActivity(activity.intent);
		}
		// The label joins id and name, e.g. id 10 gives "icon_cartID:10,cartName:" followed by
		// that category's name.
		MobclickAgent.onEvent(activity.context, "search", "icon_cartID:" + categoryId + ",cartName:" + categoryName);
		StatisticsUtil.onEvent(activity.context, "search", "icon_cartID:" + categoryId + ",cartName:" + categoryName);
		activity.finish();
	}
}

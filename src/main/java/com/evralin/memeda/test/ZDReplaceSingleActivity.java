/*
 * Displays one item for replacement. It reads an item id and an image uri from the launching
 * intent and refuses to continue without an id. It then shows the image and a fixed title. Share,
 * back, replace and picture clicks all go through one ReplaceClickListener. Finally it starts a
 * ReplaceDataLoader that receives this activity.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.c.DetailPresenter;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.f.AppUtils;
import com.evralin.memeda.f.ImageLoader2;

public class ZDReplaceSingleActivity extends BaseActivity {

	ImageView ivBack;
	LinearLayout llEmpty;
	private ImageView ivShare;
	private TextView tvTitle;
	ImageView ivPic;
	TextView tvName;
	TextView tvPrice;
	TextView tvBrand;
	TextView tvSize;
	TextView tvColor;
	TextView tvStock;
	private Button btnReplace;

	int mode;
	String label;
	Intent intent;
	private String uri;
	String iid;

	SingleDetailEntity singleDetail;
	DetailPresenter itemInfo;

	@Override
	public void initViews() {
		llEmpty = findLinearLayout(R.id.ll_zd_replace_single_empty);
		ivBack = findImageView(R.id.iv_zd_replace_single_back);
		ivShare = findImageView(R.id.iv_zd_replace_single_share);
		tvTitle = findTextView(R.id.tv_zd_replace_title);
		ivPic = findImageView(R.id.iv_zd_replace_pic);
		tvName = findTextView(R.id.tv_zd_replace_name);
		tvPrice = findTextView(R.id.tv_zd_replace_price);
		tvBrand = findTextView(R.id.tv_zd_replace_brand);
		tvSize = findTextView(R.id.tv_zd_replace_size);
		tvColor = findTextView(R.id.tv_zd_replace_color);
		tvStock = findTextView(R.id.tv_zd_replace_stock);

		btnReplace = findButton(R.id.btn_zd_replace_do);

		// The empty-state layout starts hidden, and nothing in this class makes it visible again.
		llEmpty.setVisibility(View.GONE);

	}

	@Override
	public void applyLayout() {
		setContentView(R.layout.view_zd_replace_single_layout);
	}

	@Override
	public void setListeners() {
		ImageLoader2.displayImage(uri, ivPic);

		ReplaceClickListener replaceClickListener = new ReplaceClickListener(this);
		
		// The title is fixed to the Chinese for "replace item".
		tvTitle.setText("替换单品");
		
		ivShare.setOnClickListener(replaceClickListener);
		ivBack.setOnClickListener(replaceClickListener);
		btnReplace.setOnClickListener(replaceClickListener);
		
		ivPic.setOnClickListener(replaceClickListener);
		
		
		// Loading starts only after every listener is attached; context is inherited rather than
		// declared here.
		ReplaceDataLoader dataLoader = new ReplaceDataLoader(this,context);
		dataLoader.load();
	}

	@Override
	public boolean readIntentExtras() {
		iid = getIntent().getStringExtra("iid");
		uri = getIntent().getStringExtra("uri");

		// A missing iid and an empty iid both fail: a not-found toast is shown and false is
		// returned. The uri is not checked.
		if (iid == null || iid.equals("")) {
			AppUtils.showToast(context, "未找到相关单品");
			return false;
		}

		return true;
		
	}

}

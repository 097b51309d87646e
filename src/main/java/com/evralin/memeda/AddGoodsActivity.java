package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Shows a picked item or element large, with a button that puts it on the collage. Extras: "uri",
 * "iid" and "item_type" ("item" or "element").
 */
public class AddGoodsActivity extends BaseActivity {

	String uri;
	String iid;
	String itemType;
	private ImageView backIcon;
	private ImageView bigPic;
	private TextView addText;
	Intent launchIntent;

	@Override
	public boolean getIntentValue() {
		uri = getIntent().getStringExtra("uri");
		iid = getIntent().getStringExtra("iid");
		itemType = getIntent().getStringExtra("item_type");
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.add_goods_layout);
	}

	@Override
	public void setupView() {
		backIcon = getImageView(R.id.add_goods_back);
		bigPic = getImageView(R.id.add_goods_big_pic);
		addText = getTextView(R.id.add_goods_content);
	}

	@Override
	public void setModel() {
		ImageLoaderHelper.displayImage(uri, bigPic);
		AddGoodsClickListener listener = new AddGoodsClickListener(this);
		backIcon.setOnClickListener(listener);
		addText.setOnClickListener(listener);
	}
}

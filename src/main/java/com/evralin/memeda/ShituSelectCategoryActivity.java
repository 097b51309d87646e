/*
 * Lists the categories carried by the ShituEntity passed in the "entity" extra, and hands item
 * taps to CategoryItemClickListener and the back tap to BackClickListener.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.evralin.memeda.adapter.ShituTypeAdapter;
import com.evralin.memeda.entity.grouplist.ShituEntity;
import com.evralin.memeda.entity.grouplist.ShituTypeEntity;

import java.util.List;

public class ShituSelectCategoryActivity extends BaseActivity {

	private ImageView backButton;
	private ListView categoryList;
	List<ShituTypeEntity> typeList;

	private ShituEntity shituEntity;
	private ShituTypeAdapter typeAdapter;

	@Override
	public boolean getIntentValue() {
		Intent intent = getIntent();
		shituEntity = (ShituEntity) intent.getSerializableExtra("entity");
		return true;
	}

	@Override
	public void setupView() {
		backButton = getImageView(R.id.shitu_select_category_back_button);
		categoryList = getListView(R.id.shitu_select_category_list_view);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.shitu_select_category_activity);

	}

	@Override
	public void setModel() {
		// Without that extra no adapter is set and the list stays empty, but both click listeners
		// are still attached.
		if (shituEntity != null) {
			typeList = shituEntity.getTypeMap();
			typeAdapter = new ShituTypeAdapter(context, typeList);
			categoryList.setAdapter(typeAdapter);
		}
		categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
	}
}

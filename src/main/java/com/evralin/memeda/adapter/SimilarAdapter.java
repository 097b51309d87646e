/*
 * Shows SimilarEntity items as a square rounded image, the brand's getBrE text on a
 * part-transparent background, and a price tag rotated by 45 degrees. Sizes come from the screen
 * width read once in the constructor: the image is a third of the width less a margin, the tag
 * half of a similar third. The tag text is the first price with a symbol chosen from its currency
 * code.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.PricesEntity;
import com.evralin.memeda.entity.grouplist.SimilarEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.RotateTextView;

import java.util.List;

public class SimilarAdapter extends BaseAdapter {
	
	private SimilarHolder holder;
	private Context context;
	private List<SimilarEntity> entities;
	/**
	 * Read once, so a later change of screen width is not reflected until a new adapter is made.
	 */
	private int screenWidth;

	public SimilarAdapter(Context context,List<SimilarEntity> dressEntities){
		this.context = context;
		this.entities = dressEntities;
		screenWidth=ScreenUtils.getScreenWidth(context);
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewGroup.LayoutParams params;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.entity_similar, null);
			holder = new SimilarHolder(this);
			holder.image =  (ImageView)convertView.findViewById(R.id.similar_image);
			holder.brandText =  (TextView)convertView.findViewById(R.id.similar_brand);
			holder.rotateText =  (RotateTextView)convertView.findViewById(R.id.similar_price);
			params = holder.image.getLayoutParams();
			// If dpToPx(context,16) were 48 on a 1080 pixel screen, the side would be (1080-48)/3
			// = 344; this is set only at inflation.
			params.width = (screenWidth-ScreenUtils.dpToPx(context,16))/3;
			params.height =(screenWidth-ScreenUtils.dpToPx(context,16))/3;
			holder.image.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (SimilarHolder) convertView.getTag();
		}
		
		SimilarEntity entity = entities.get(position);
		
		ImageLoaderHelper.displayRounded(entity.getImage().getUrl(),holder.image);
		holder.brandText.setText(entity.getBrand().getBrE());
		// Drawable alpha runs from 0 to 255, so 160 leaves the background partly see-through.
		holder.brandText.getBackground().setAlpha(160);
		params = holder.rotateText.getLayoutParams();
		// Each division truncates, e.g. with 60 pixels for 20dp on 1080: (1080-60)/3 = 340, then
		// 340/2 = 170.
		params.width = (screenWidth-ScreenUtils.dpToPx(context,20))/3/2;
		params.height =(screenWidth-ScreenUtils.dpToPx(context,20))/3/2;
		holder.rotateText.setLayoutParams(params);
		holder.rotateText.setDegrees(45);
		holder.rotateText.setBackgroundResource(R.drawable.apptheme_tag_warn_holo_light);
		// getPrices must hold at least one entry; only the first price is shown.
		String unit = entity.getPrices().get(0).getUnit();
		String currency = "";
		// For a null or blank unit, the tag text is cleared.
		if(unit==null||unit.trim().equals("")){
			holder.rotateText.setText("");
			
		} else {
			// map the currency code to its symbol for the price tag
			currency = unit.equals("RMB")||unit.equals("CNY") ? "¥ ":(unit.equals("HKD") ? "HK$ ":(unit.equals("USD") ? "$ ":(unit.equals("EUR") ?"€ " : (unit.equals("GBP") ? "£ " : ""))));
			// A code not in the list gives an empty prefix, so only the price value is shown, e.g.
			// JPY with 500 shows just 500.
			holder.rotateText.setText(currency+entity.getPrices().get(0).getPrc());
		}
		
		return convertView;
	}

}

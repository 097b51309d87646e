/*
 * Main filter screen. It reads the current FilterParams from the intent and shows price boxes plus
 * category, brand, source and color labels that reflect them. Clicks on the labels go to
 * FilterTextClickListener. Choices come back through onActivityResult, which tells them apart by
 * result code, writes them into filterParams and the matching label, and then starts a
 * FilterSaveTask. updateApplyButton runs after each change.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.logic.FilterOptions;
import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.CacheManager;
import com.evralin.memeda.util.FilterParams;

public class GuolvMianActivity extends BaseActivity {
	ZDICEntity entity;
	private ImageView clearButton;
	CheckBox option1Box,option2Box,option3Box,option4Box;
	TextView categoryText,brandText,sourceText,colorText,resetText;
	private Button confirmButton;
	//parameters
	FilterParams filterParams;
	boolean priceDefault = true;
	boolean brandDefault = true;
	boolean sourceDefault = true;
	boolean colorDefault = true;
	FilterOptions filterOptions;
	//variables
	String url,baseUrl,categoryName;
	private Drawable colorDrawable;
	@Override
	public boolean isToolbarEnabled()
	{
		// categoryName must be set before initViews runs, since that method builds the category
		// label from it; filterParams is also reset to page 1 before the URL is built.
		baseUrl = getIntent().getStringExtra("baseUrl");
		filterParams = (FilterParams) getIntent().getSerializableExtra("filterParams");
		filterParams.setPage(1);
		url = CacheManager.buildUrl(baseUrl,filterParams);
		categoryName = getIntent().getStringExtra("pCName");
		return true;
	}
	@Override
	public void setLayout()
	{
		setContentView(R.layout.activity_guolv_mian);
	}
	@Override
	public void initViews()
	{
		clearButton = findImageView(R.id.guolv_title_back);
		option1Box = findCheckBox(R.id.option1);
		option2Box = findCheckBox(R.id.option2);
		option3Box = findCheckBox(R.id.option3);
		option4Box = findCheckBox(R.id.option4);
		categoryText = findTextView(R.id.categoryText);
		brandText = findTextView(R.id.brandText);
		sourceText = findTextView(R.id.sourceText);
		colorText = findTextView(R.id.colorText);
		resetText = findTextView(R.id.resetText);
		confirmButton = findButton(R.id.confirmButton);
		// updateApplyButton compares against this exact default text, so the two must change
		// together.
		categoryText.setText("全部" + categoryName);
	}
	@Override
	public boolean initData()
	{
		FilterOptionClickListener listener = new FilterOptionClickListener(this);
		FilterTextClickListener fTCL = new FilterTextClickListener(this);
		clearButton.setOnClickListener(listener);
		option1Box.setOnClickListener(listener);
		option2Box.setOnClickListener(listener);
		option3Box.setOnClickListener(listener);
		option4Box.setOnClickListener(listener);
		categoryText.setOnClickListener(fTCL);
		brandText.setOnClickListener(fTCL);
		sourceText.setOnClickListener(fTCL);
		colorText.setOnClickListener(fTCL);
		resetText.setOnClickListener(listener);
		confirmButton.setOnClickListener(listener);
		// A price range of 1 to 4 checks the matching box and unchecks the rest; 0, a negative
		// value or anything above 4 leaves the boxes as they are.
		int topPrice = filterParams.getPriceRange();
		if(topPrice > 0){
			switch(topPrice){
				case 1:
					option1Box.setChecked(true);
					option2Box.setChecked(false);
					option3Box.setChecked(false);
					option4Box.setChecked(false);
					updateApplyButton();
					break;
				case 2:
					option1Box.setChecked(false);
					option2Box.setChecked(true);
					option3Box.setChecked(false);
					option4Box.setChecked(false);
					updateApplyButton();
					break;
				case 3:
					option1Box.setChecked(false);
					option2Box.setChecked(false);
					option3Box.setChecked(true);
					option4Box.setChecked(false);
					updateApplyButton();
					break;
				case 4:
					option1Box.setChecked(false);
					option2Box.setChecked(false);
					option3Box.setChecked(false);
					option4Box.setChecked(true);
					updateApplyButton();
					break;
				default:
					break;
			}
		}
		// A positive id restores the label as "prefix: name" on red. The added ": name" makes the
		// label differ from its default text, which is what lets updateApplyButton enable reset.
		if(filterParams.getCategoryId() > 0){
			String category = filterParams.getCategoryName();
			categoryText.setText(categoryName + ": " + category);
			categoryText.setBackgroundResource(R.color.btn_red);
			priceDefault = false;
			updateApplyButton();
		}
		if(filterParams.getBrandId() > 0){
			String brand = filterParams.getBrandName();
			brandText.setText("品牌: " + brand);
			brandText.setBackgroundResource(R.color.btn_red);
			brandDefault = false;
			updateApplyButton();
		}
		if(filterParams.getVenderId() > 0){
			String vender = filterParams.getVenderName();
			sourceText.setText("来源: " + vender);
			sourceText.setBackgroundResource(R.color.btn_red);
			sourceDefault = false;
			updateApplyButton();
		}
		if(filterParams.getColor() >= 0){
			colorText.setText("颜色: ");
			colorText.setBackgroundResource(R.color.btn_red);
			Bitmap newBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(newBitmap);
			// For a value such as 0x3355aa the alpha byte is zero, so this first fill is
			// transparent. The parseColor fill below reads the six hex digits as an opaque color
			// and is the one that shows.
			canvas.drawColor(filterParams.getColor());
			canvas.drawColor(Color.parseColor("#" + toHexColor(filterParams.getColor())));
			colorDrawable = new BitmapDrawable(newBitmap);
			// setCompoundDrawables uses the bounds as given, so the 80-pixel bitmap is shown at
			// 70.
			colorDrawable.setBounds(0, 0, 70, 70);
			colorText.setCompoundDrawables(null, null, colorDrawable, null);
			colorText.setPadding(230, 0, 240, 0);
			this.colorDefault = false;
			updateApplyButton();
		}
		return true;
	}
	
	/**
	 * Reset is greyed and not clickable only when no price box is checked and all four labels
	 * still read their default words; any difference makes it black and clickable.
	 */
	public void updateApplyButton()
	{
		String priceTextInput = categoryText.getText().toString();
		String brandTextInput = brandText.getText().toString();
		String sourceTextInput = sourceText.getText().toString();
		String colorTextInput = colorText.getText().toString();
		if(option1Box.isChecked() == false && option2Box.isChecked() == false  
				&& option3Box.isChecked() == false && option4Box.isChecked() == false
				&& priceTextInput.equals("全部" + categoryName) 
				&& brandTextInput.equals("品牌") 
				&& sourceTextInput.equals("来源") && colorTextInput.equals("颜色")){
			resetText.setTextColor(getResources().getColor(R.color.huise));
			resetText.setClickable(false);
		}else{
			resetText.setClickable(true);
			resetText.setTextColor(getResources().getColor(R.color.heise));
		}
	}
	
	/**
	 * Returns lowercase hex padded with leading zeros to six digits; for example, 255 gives "ff"
	 * and then "0000ff". Values using the top byte, such as -1, come out as eight digits
	 * ("ffffffff") and are not cut.
	 */
	public String toHexColor(int color)
	{
		String temp = null;
		temp = Integer.toHexString(color);
		int nullSize = 6 - temp.length();
		if(temp.length() < 6){
			for(int i = 0; i < nullSize; i++){
				temp = "0" + temp;
			}
			return temp;
		}else
			return temp;		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Each choice is identified by result code (1 category, 2 brand, 3 source, 4 color), and
		// each branch acts only for request code 0.
		switch(resultCode){
			case 1:
				if(requestCode == 0){
					ZDChildrenEntity cEntity = (ZDChildrenEntity) data.getSerializableExtra("data");
					categoryText.setText(categoryName + ": " + cEntity.getValue());
					categoryText.setBackgroundResource(R.color.btn_red);
					filterParams.setCategory(cEntity.getId(), cEntity.getValue());
					priceDefault = false;
					updateApplyButton();
				}
				break;
			case 2:
				if(requestCode == 0){
					String brand = data.getStringExtra("brandName");
					int brandId = data.getIntExtra("brandId", 0);
					brandText.setText("品牌: " + brand);
					brandText.setBackgroundResource(R.color.btn_red);
					filterParams.setBrand(brandId, brand);
					brandDefault = false;
					updateApplyButton();
				}
				break;
			case 3:
				if(requestCode == 0){
					ZDChildrenEntity cEntity = (ZDChildrenEntity) data.getSerializableExtra("data");
					sourceText.setText("来源: " + cEntity.getValue());
					sourceText.setBackgroundResource(R.color.btn_red);
					filterParams.setVender(cEntity.getId(), cEntity.getValue());
					sourceDefault = false;
					updateApplyButton();
				}
				break;
			case 4:
				if(requestCode == 0){
					// The default is -1 when the extra is missing. toHexColor then yields
					// "ffffffff", which matches none of the eight named values and is painted
					// opaque white by the fallback.
					int color = data.getIntExtra("data", -1);
					colorText.setText("颜色: ");
					Bitmap newBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(newBitmap);
					
					// The eight named hex values use prepared drawables; any other value is
					// painted into the 80x80 bitmap.
					String hexColor = toHexColor(color);
					if(hexColor.equals("ff0000"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_red);
					}
					else if(hexColor.equals("ff8800"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_orange);
					}
					else if(hexColor.equals("ffdd00"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_yellow);
					}
					else if(hexColor.equals("00ff00"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_green);
					}
					else if(hexColor.equals("0000ff"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_blue);
					}
					else if(hexColor.equals("3355aa"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_indigo);
					}
					else if(hexColor.equals("dd00ff"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_purple);
					}
					else if(hexColor.equals("888888"))
					{
						colorDrawable = getResources().getDrawable(R.drawable.color_gray);
					}
					else
					{
						// The drawable wraps newBitmap, so the fill drawn on the canvas afterwards
						// still shows through it.
						colorDrawable = new BitmapDrawable(newBitmap);
						canvas.drawColor(Color.parseColor("#" + hexColor));
					}
					
					// Sizing the bounds in dp keeps the swatch the same physical size across
					// densities, unlike the fixed 70 pixels used in initData.
					int size = AppUtils.dipToPx(context, 30.0F);
					colorDrawable.setBounds(0, 0, size, size);
					colorText.setCompoundDrawables(null, null, colorDrawable, null);
					colorText.setPadding(230, 0, 240, 0);
					colorText.setBackgroundResource(R.color.btn_red);
					filterParams.setColor(color);
					this.colorDefault = false;
					updateApplyButton();
				}
				break;
			default:
				break;
		}
		// The task starts after every result, including unmatched result codes and request codes
		// other than 0.
		FilterSaveTask fsTask = new FilterSaveTask(this, context);
		fsTask.start();
	}
}

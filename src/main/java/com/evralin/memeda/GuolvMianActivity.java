/*
 * Main filter screen, with four price checkboxes plus category, brand, source and color rows, all
 * backed by a SearchParams taken from the intent. setModel wires the listeners and restores each
 * row from the incoming params. Picking a row opens another screen, and its result comes back in
 * onActivityResult. That method writes the choice into filterParams, relabels the row and
 * re-checks whether submit is enabled. refreshSubmitState compares each row's label with its
 * default text, so the labels double as the record of what is set, and a FilterRefreshTask is
 * started after every activity result.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.SearchParams;

public class GuolvMianActivity extends BaseActivity {
	/**
	 * Cleared when a row gets a value; refreshSubmitState reads the row labels, not these flags.
	 */
	boolean categoryUnset = true, brandUnset = true, sourceUnset = true, colorUnset = true;

	private ImageView backButton;
	CheckBox checkOne, checkTwo, checkThree, checkFour;
	TextView categoryText, brandText, sourceText, colorText;
	TextView submitText;
	private Button resetButton;
	String categoryName;
	private Drawable colorDrawable;
	private String type;
	
	SearchParams filterParams;
	
	IcService dataLoader;
	
	/**
	 * url is the cache key built from baseUrl and filterParams after the page is reset to 1.
	 */
	String baseUrl, url;
	
	ZDICEntity entity;
	
	/**
	 * Left-pads Integer.toHexString to six digits: 255 gives "ff", p = 4, result "0000ff". Values
	 * that are already six or more digits come back unchanged, so -1 gives "ffffffff", eight
	 * digits.
	 */
	public static String toHexColor(int color) {
        String hex = Integer.toHexString(color);
        if (hex.length() < 6) {
            int p = 6 - hex.length();
            for (int i = 0; i < p; i++) {
                hex = "0" + hex;
            }
            return hex;
        }
        return hex;
    }
	
	/**
	 * Used when a "type" extra is present: the price boxes and the category, brand and source rows
	 * stop taking clicks and turn the click_zj color, while the color row and submit stay as they
	 * are.
	 */
	private void disableOptions() {
		checkOne.setClickable(false);
		checkTwo.setClickable(false);
		checkThree.setClickable(false);
		checkFour.setClickable(false);
		categoryText.setClickable(false);
		brandText.setClickable(false);
		sourceText.setClickable(false);
		checkOne.setTextColor(getResources().getColor(R.color.click_zj));
		checkTwo.setTextColor(getResources().getColor(R.color.click_zj));
		checkThree.setTextColor(getResources().getColor(R.color.click_zj));
		checkFour.setTextColor(getResources().getColor(R.color.click_zj));
		categoryText.setTextColor(getResources().getColor(R.color.click_zj));
		brandText.setTextColor(getResources().getColor(R.color.click_zj));
		sourceText.setTextColor(getResources().getColor(R.color.click_zj));
	}

	/**
	 * Submit is disabled only when no price box is checked and all four labels still hold their
	 * defaults. Choosing a brand, for example, makes the label "品牌: X", which no longer equals
	 * "品牌", so submit turns clickable with the click_hs color.
	 */
	public void refreshSubmitState() {
		String categoryLabel = categoryText.getText().toString();
		String brandName = brandText.getText().toString();
		String sourceName = sourceText.getText().toString();
		String colorName = colorText.getText().toString();
		
		if (!checkOne.isChecked() && !checkTwo.isChecked() && !checkThree.isChecked() && !checkFour.isChecked() && categoryLabel.equals("全部" + categoryName) && brandName.equals("品牌") && sourceName.equals("来源") && colorName.equals("颜色")) {
			submitText.setClickable(false);
			submitText.setTextColor(getResources().getColor(R.color.click_zj));
		} else {
			submitText.setClickable(true);
			submitText.setTextColor(getResources().getColor(R.color.click_hs));
		}
	}
	
	@Override
	public boolean getIntentValue() {
		baseUrl = getIntent().getStringExtra("baseUrl");
		filterParams = (SearchParams) getIntent().getSerializableExtra("filterParams");
		// The page is reset before buildKey, so both the key and later requests start from page 1.
		filterParams.setPage(1);
		
		url = ResponseCache.buildKey(baseUrl, filterParams);
		categoryName = getIntent().getStringExtra("pCName");
		type = getIntent().getStringExtra("type");
		
		return true;
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // The result code picks the row (1 category, 2 brand, 3 source, 4 color), and each case
        // acts only when requestCode is 0.
        switch (resultCode) {
        case 1:
	        if (requestCode == 0) {
	            ZDChildrenEntity entity = (ZDChildrenEntity) data.getSerializableExtra("data");
	            
	            categoryText.setText(categoryName + ": " + entity.getValue());
	            categoryText.setBackgroundResource(R.drawable.title_select);
	            filterParams.setCategory(entity.getId(), entity.getValue());
	            categoryUnset = false;
	            refreshSubmitState();
	        }
	        break;
        case 2:
        	if (requestCode == 0) {
	            String brandName = data.getStringExtra("brandName");
	            // A missing "brandId" extra yields 0.
	            int brandId = data.getIntExtra("brandId", 0);

	            brandText.setText("品牌: " + brandName);
	            brandText.setBackgroundResource(R.drawable.title_select);
	            filterParams.setBrand(brandId, brandName);
	            brandUnset = false;
	            refreshSubmitState();
	        }
        	break;
        case 3:
        	if (requestCode == 0) {
	            ZDChildrenEntity entity = (ZDChildrenEntity) data.getSerializableExtra("data");
	            
	            sourceText.setText("来源: " + entity.getValue());
	            sourceText.setBackgroundResource(R.drawable.title_select);
	            filterParams.setVendor(entity.getId(), entity.getValue());
	            sourceUnset = false;
	            refreshSubmitState();
	        }
        	break;
        case 4:
        	if (requestCode == 0) {
	        	// With no "data" extra, rgb is -1, and toHexColor gives "ffffffff". That matches
	        	// none of the named cases, so Color.parseColor("#ffffffff") paints the swatch
	        	// opaque white.
	        	int rgb = data.getIntExtra("data", -1);
	        	this.colorText.setText("颜色: ");
	        	Bitmap bitmap = Bitmap.createBitmap(80, 80, Config.ARGB_8888);
	        	Canvas canvas = new Canvas(bitmap);
	        	
	        	String hex = toHexColor(rgb);
	        	// Eight exact hex values map to prepared drawables; any other value is painted
	        	// into the 80x80 bitmap, which is used only in that last branch.
	        	if (hex.equals("ff0000")) {
					colorDrawable = getResources().getDrawable(R.drawable.red);
				} else if(hex.equals("ff8800")) {
					colorDrawable = getResources().getDrawable(R.drawable.orange);
				} else if(hex.equals("ffdd00")) {
					colorDrawable = getResources().getDrawable(R.drawable.yellow);
				} else if(hex.equals("00ff00")) {
					colorDrawable = getResources().getDrawable(R.drawable.green);
				} else if(hex.equals("0000ff")) {
					colorDrawable = getResources().getDrawable(R.drawable.blue);
				} else if(hex.equals("3355aa")) {
					colorDrawable = getResources().getDrawable(R.drawable.indigo);
				} else if(hex.equals("dd00ff")) {
					colorDrawable = getResources().getDrawable(R.drawable.purple);
				} else if(hex.equals("888888")) {
					colorDrawable = getResources().getDrawable(R.drawable.gray);
				} else {
					colorDrawable = new BitmapDrawable(bitmap);
					canvas.drawColor(Color.parseColor("#" + hex));
				}
	        	
	    		// The drawable is shown size x size at the row's right edge; bounds must be set
	    		// because setCompoundDrawables does not size it.
	    		int size = ScreenUtils.dpToPx(context, 30.0F);
	    		colorDrawable.setBounds(0, 0, size, size);
	    		colorText.setCompoundDrawables(null, null, colorDrawable, null);
	    		
	    		// Centers the content by splitting leftover width: with a screen width of 1080 and
	    		// size 90, padding is (1080 - 360) / 2 = 360 on each side.
	    		int padding = (ScreenUtils.screenWidth(context) - size * 4) / 2;
	    		colorText.setPadding(padding, 0, padding, 0);
	            
	    		colorText.setBackgroundResource(R.drawable.title_select);
				
	            filterParams.setSubcolor(rgb);
	            colorUnset = false;
	            refreshSubmitState();
        	}
        	break;
        default:
        }
        // Runs after every result, including codes that hit the default branch, such as 0 when the
        // picked screen is cancelled.
        new FilterRefreshTask(this, context).start();
    }

	@Override
	public void setContent() {
		setContentView(R.layout.guolv_view_new);
	}

	@Override
	public void setModel() {
		MianClickListener clickListener = new MianClickListener(this);
		MianPickListener pickListener = new MianPickListener(this);
		backButton.setOnClickListener(clickListener);
		checkOne.setOnClickListener(clickListener);
		checkTwo.setOnClickListener(clickListener);
		checkThree.setOnClickListener(clickListener);
		checkFour.setOnClickListener(clickListener);
		categoryText.setOnClickListener(pickListener);
		brandText.setOnClickListener(pickListener);
		sourceText.setOnClickListener(pickListener);
		colorText.setOnClickListener(pickListener);
		submitText.setOnClickListener(clickListener);
		resetButton.setOnClickListener(clickListener);
		
		if(type != null) {
			disableOptions();
		}
		
		// Only values 1 to 4 check exactly one matching box; any other value leaves the boxes as
		// the layout set them.
		int priceRange = filterParams.getPrice();
		if(priceRange > 0) {
			switch (priceRange) {
				case 1:
					checkOne.setChecked(true);
					checkTwo.setChecked(false);
					checkThree.setChecked(false);
					checkFour.setChecked(false);
					refreshSubmitState();
					break;
				case 2:
					checkOne.setChecked(false);
					checkTwo.setChecked(true);
					checkThree.setChecked(false);
					checkFour.setChecked(false);
					refreshSubmitState();
					break;
				case 3:
					checkOne.setChecked(false);
					checkTwo.setChecked(false);
					checkThree.setChecked(true);
					checkFour.setChecked(false);
					refreshSubmitState();
					break;
				case 4:
					checkOne.setChecked(false);
					checkTwo.setChecked(false);
					checkThree.setChecked(false);
					checkFour.setChecked(true);
					refreshSubmitState();
					break;
			}
		}
		
		// Category, brand and vendor count as set only when their id is above 0; the stored name
		// is shown with the same prefix that onActivityResult uses.
		if(filterParams.getCategory() > 0) {
			String name = filterParams.getCategoryName();
			categoryText.setText(categoryName + ": " + name);
			categoryText.setBackgroundResource(R.drawable.title_select);
			categoryUnset = false;
			refreshSubmitState();
		}
		
		if(filterParams.getBrand() > 0) {
			String name = filterParams.getBrandName();
			brandText.setText("品牌: " + name);
			brandText.setBackgroundResource(R.drawable.title_select);
			brandUnset = false;
			refreshSubmitState();
		}
		
		if(filterParams.getVendor() > 0) {
			String name = filterParams.getVendorName();
			sourceText.setText("来源: " + name);
			sourceText.setBackgroundResource(R.drawable.title_select);
			sourceUnset = false;
			refreshSubmitState();
		}
		
		// A subcolor of 0 or more is restored with the same drawable choice, size and padding as
		// result code 4; a negative value leaves the color row at its default.
		if(filterParams.getSubcolor() >= 0) {
			this.colorText.setText("颜色: ");
			this.colorText.setBackgroundResource(R.drawable.title_select);
        	Bitmap bitmap = Bitmap.createBitmap(80, 80, Config.ARGB_8888);
        	Canvas canvas = new Canvas(bitmap);
        	
        	String hex = toHexColor(filterParams.getSubcolor());
        	if (hex.equals("ff0000")) {
				colorDrawable = getResources().getDrawable(R.drawable.red);
			} else if(hex.equals("ff8800")) {
				colorDrawable = getResources().getDrawable(R.drawable.orange);
			} else if(hex.equals("ffdd00")) {
				colorDrawable = getResources().getDrawable(R.drawable.yellow);
			} else if(hex.equals("00ff00")) {
				colorDrawable = getResources().getDrawable(R.drawable.green);
			} else if(hex.equals("0000ff")) {
				colorDrawable = getResources().getDrawable(R.drawable.blue);
			} else if(hex.equals("3355aa")) {
				colorDrawable = getResources().getDrawable(R.drawable.indigo);
			} else if(hex.equals("dd00ff")) {
				colorDrawable = getResources().getDrawable(R.drawable.purple);
			} else if(hex.equals("888888")) {
				colorDrawable = getResources().getDrawable(R.drawable.gray);
			} else {
				colorDrawable = new BitmapDrawable(bitmap);
				canvas.drawColor(Color.parseColor("#" + hex));
			}
        	
    		int size = ScreenUtils.dpToPx(context, 30.0F);
    		colorDrawable.setBounds(0, 0, size, size);
    		
    		colorText.setCompoundDrawables(null, null, colorDrawable, null);

    		int padding = (ScreenUtils.screenWidth(context) - size * 4) / 2;
    		colorText.setPadding(padding, 0, padding, 0);
            
    		colorUnset = false;
            refreshSubmitState();
		}
	}
	
	@Override
	public void setupView() {
		backButton = getImageView(R.id.guolv_mian_back);
		
		checkOne = getCheckBox(R.id.guolv_mian_check_one);
		checkTwo = getCheckBox(R.id.guolv_mian_check_two);
		checkThree = getCheckBox(R.id.guolv_mian_check_three);
		checkFour = getCheckBox(R.id.guolv_mian_check_four);

		categoryText = getTextView(R.id.guolv_mian_category);
		brandText = getTextView(R.id.guolv_mian_brand);
		sourceText = getTextView(R.id.guolv_mian_source);
		colorText = getTextView(R.id.guolv_mian_color);
		submitText = getTextView(R.id.guolv_mian_submit);
		
		resetButton = getButton(R.id.guolv_mian_reset);
		// This default must equal the "全部" + categoryName text that refreshSubmitState compares
		// against; categoryName is read in getIntentValue, so that method must have run before
		// this one.
		categoryText.setText("全部" + categoryName);
	}
}

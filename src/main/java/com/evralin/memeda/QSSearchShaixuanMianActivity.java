/*
 * Provides the filter screen for an item search, covering price range, vendor ("来源") and color
 * ("颜色"), all backed by a ProductFilter passed in through the Intent. getIntentValue resets that
 * filter to page 1 and builds searchUrl from it. setModel then wires the listeners and restores
 * any earlier choices into the views. onActivityResult takes vendor and color picks back from
 * other screens, writes them into filterParams and starts a FilterLoadTask. resetFilters clears
 * everything and reloads. The views, filterParams and the two "not selected" flags are shared with
 * the listener, watcher and load-task classes, which all receive this activity.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.api2.QSSearchItemApi;
import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.util.ProductFilter;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

public class QSSearchShaixuanMianActivity extends BaseActivity {

	private final int resultCode = 0;
	
	private ImageView backButton;
	CheckBox checkBoxUnder500, checkBox500To2499, checkBoxOver2500;
	EditText minInput, maxInput;
	TextView sourceText, colorText;
	private TextWatcher textWatcher;
	/**
	 * Both flags start true and become false once a vendor or color is chosen, either here or when
	 * restored in setModel; resetFilters sets them back to true.
	 */
	boolean sourceNotSelected = true, colorNotSelected = true;
	private TextView confirmText;
	private Button resetButton;
	QSSearchItemEntity searchResult;
	
	String baseUrl;
	ProductFilter filterParams;
	String searchUrl;
	QSSearchItemApi searchRequest;
	
	Intent intent;
	
	/**
	 * The watcher is created before any view exists; setModel attaches it to the two price inputs.
	 */
	public QSSearchShaixuanMianActivity() {
		textWatcher = new FilterTextWatcher(this);
	}
	
	@Override
	public boolean getIntentValue() {
		baseUrl = getIntent().getStringExtra("baseUrl");
		filterParams = (ProductFilter) getIntent().getSerializableExtra("filterParams");
		// The page is forced back to 1 on entry, so results built from these filters start at the
		// first page.
		filterParams.setPage(1);
		// searchUrl is computed once, from the filter state at entry; nothing in this class
		// recomputes it after a selection changes.
		searchUrl = ResponseCache.concatKey(baseUrl, filterParams.buildQuery());
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The switch is on resultCode, not requestCode: 1 carries a vendor node, 4 carries a color
		// id. Any other code leaves the screen unchanged.
		switch (resultCode) {
		case 1:
			SearchItemFilterNode node = (SearchItemFilterNode) data.getSerializableExtra("data");

			this.sourceText.setText("来源: " + node.getValue());
			this.sourceText.setBackgroundResource(2130837600);
			this.sourceText.setTextColor(getResources().getColor(2131034157));
			this.filterParams.setVendor(node.getId(), node.getValue());

			sourceNotSelected = false;
			// The load starts only after filterParams holds the new vendor, so the task reads the
			// updated filter.
			new FilterLoadTask(this, context).start();
			

            // The label no longer equals the bare "来源", so updateConfirmButton counts the vendor
            // as set.
            updateConfirmButton();
			
			break;

		case 4:
			// A missing extra yields -1, the same value resetFilters uses for "no color" and that
			// setModel's colorId >= 0 check rejects.
			int colorId = data.getIntExtra("data", -1);
			String colorName = data.getStringExtra("colorName");
			
			this.colorText.setText("颜色: ");
			Drawable drawable;
			// The 80x80 bitmap is only shown in the fallback branch below, where it is filled with
			// the chosen color.
			Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);

			String colorStr = GuolvMianActivity.toHexColor(colorId);
			// Eight fixed hex values map to prepared drawables. Any other value gets a plain
			// square painted with that color, so a string outside the list still shows a swatch.
			if (colorStr.equals("ff0000"))
				drawable = getResources().getDrawable(2130837843);
			else if (colorStr.equals("ff8800"))
				drawable = getResources().getDrawable(2130837841);
			else if (colorStr.equals("ffdd00"))
				drawable = getResources().getDrawable(2130837845);
			else if (colorStr.equals("00ff00"))
				drawable = getResources().getDrawable(2130837838);
			else if (colorStr.equals("0000ff"))
				drawable = getResources().getDrawable(2130837833);
			else if (colorStr.equals("3355aa"))
				drawable = getResources().getDrawable(2130837839);
			else if (colorStr.equals("dd00ff"))
				drawable = getResources()
					.getDrawable(2130837842);
			else if (colorStr.equals("888888"))
				drawable = getResources().getDrawable(2130837837);
			else {
				drawable = new BitmapDrawable(bitmap);
				// Color.parseColor throws IllegalArgumentException if "#" plus colorStr is not a
				// color string it can parse.
				canvas.drawColor(Color.parseColor("#" + colorStr));
			}
			// 30dp is converted to pixels so the swatch keeps the same physical size on any screen
			// density.
			int width = ScreenUtils.dpToPx(context, 30.0F);
			drawable.setBounds(0, 0, width, width);
			this.colorText.setCompoundDrawables(null, null, drawable, null);
			// Each side gets half of the screen width left after four swatch widths. For example,
			// on a 1080px screen with a 90px swatch: (1080 - 360) / 2 = 360px of padding on the
			// left and on the right.
			int marginH = (ScreenUtils.getScreenWidth(context) - 4 * width) / 2;

			this.colorText.setPadding(marginH, 0, marginH, 0);
			this.colorText.setBackgroundResource(2130837600);
			this.colorText.setTextColor(getResources().getColor(2131034157));
			this.filterParams.setColor(colorId, colorName);
			
			colorNotSelected = false;

            new FilterLoadTask(this, context).start();

            updateConfirmButton();
			
			break;
		}
	}
	
	/**
	 * The cleared values match the "unset" checks elsewhere: vendor 0 fails setModel's vendorId >
	 * 0 check, and color -1 fails colorId >= 0. The plain labels "来源" and "颜色" are what
	 * updateConfirmButton treats as unset.
	 */
	final void resetFilters() {
		filterParams.setPriceRange("", null);
		filterParams.setVendor(0, null);
		filterParams.setColor(-1, null);
		checkBoxUnder500.setChecked(false);
		checkBox500To2499.setChecked(false);
		checkBoxOver2500.setChecked(false);
		minInput.setText("");
		maxInput.setText("");
		sourceText.setText("来源");
		colorText.setText("颜色");
		sourceText.setBackgroundResource(2130837595);
		colorText.setBackgroundResource(2130837595);
		colorText.setCompoundDrawables(null, null, null, null);
		sourceText.setTextColor(getResources().getColor(2131034163));
		colorText.setTextColor(getResources().getColor(2131034163));
		sourceNotSelected = true;
		colorNotSelected = true;
		new FilterLoadTask(this, context).start();
		
	}
	
	/**
	 * Parses the three stored range forms back into the inputs: "100~300" fills min 100 and max
	 * 300, "2500以上" fills only min, and "300以下" fills only max. A preset checkbox is ticked only
	 * when the whole string equals one of its three exact values.
	 */
	private void applyRangeText(String range) {
		if (range.contains("~")) {
			minInput.setText(range.substring(0, range.indexOf("~")));
			maxInput.setText(range.substring(range.indexOf("~") + 1, range.length()));
		} else if (range.contains("以上"))
			minInput.setText(range.subSequence(0, range.indexOf("以上")));
		else if (range.contains("以下")) {
			maxInput.setText(range.subSequence(0, range.indexOf("以下")));
		}

		if (range.equals("0~499"))
			checkBoxUnder500.setChecked(true);
		else if (range.equals("500~2499"))
			checkBox500To2499.setChecked(true);
		else if (range.equals("2500以上"))
			checkBoxOver2500.setChecked(true);
	}

	/**
	 * Confirm is enabled when any preset box is ticked, either input holds text, or a label
	 * differs from its bare text. A chosen vendor or color adds ": …" to the label, so the
	 * equality check then fails and the filter counts as set.
	 */
	final void updateConfirmButton() {
		String minValue = minInput.getText().toString();
		String maxValue = maxInput.getText().toString();
		String sourceStr = sourceText.getText().toString();
		String colorStr = colorText.getText().toString();
		if (checkBoxUnder500.isChecked() || checkBox500To2499.isChecked() || checkBoxOver2500.isChecked()
			|| minValue.length() > 0 || maxValue.length() > 0 || !sourceStr.equals("来源") || !colorStr.equals("颜色")) {
			confirmText.setClickable(true);
			confirmText.setTextColor(getResources().getColor(2131034279));
		} else {
			confirmText.setClickable(false);
			confirmText.setTextColor(getResources().getColor(2131034281));
		}
	}

	/**
	 * Builds a display label in interval notation. Min 100 and max 300 give "[100-300]", only max
	 * 300 gives "(*-300]", only min 100 gives "[100-*)", and both empty give "".
	 */
	final String buildRangeLabel() {
		String minValue = minInput.getText().toString();
		String maxValue = maxInput.getText().toString();
		String rangeLabel = "";
		if (minValue.length() < 1 && maxValue.length() < 1) {
			rangeLabel = "";
		} else if (minValue.length() > 0 && maxValue.length() > 0) {
			rangeLabel = "[" + minValue + "-" + maxValue + "]";
		} else if (minValue.length() < 1 && maxValue.length() > 0) {
			rangeLabel = "(*-" + maxValue + "]";
		} else {
			rangeLabel = "[" + minValue + "-*)";
		}
		return rangeLabel;
	}

    /**
     * Produces the same "~"/"以上"/"以下" forms that applyRangeText parses. For example, 500 and 2499
     * give "500~2499", which would tick checkBox500To2499 on the way back. With both inputs empty
     * it returns null, not "", so callers must allow for null.
     */
    final String buildRangeValue() {
		String minValue = minInput.getText().toString();
		String maxValue = maxInput.getText().toString();
		String rangeValue = null;

		if (minValue.length() > 0 && maxValue.length() > 0) {
			rangeValue = minValue + "~" + maxValue;
		} else if (minValue.length() > 0 && maxValue.length() < 1) {
			rangeValue = minValue + "以上";
		} else if (minValue.length() < 1 && maxValue.length() > 0) {
			rangeValue = maxValue + "以下";
		}
		return rangeValue;
	}
	
	@Override
	public void setContent() {
		setContentView(2130903192);
	}

	@Override
	public void setupView() {

		backButton = getImageView(R.id.shaixuan_back);

		checkBoxUnder500 = getCheckBox(R.id.checkBoxUnder500);
		checkBox500To2499 = getCheckBox(R.id.checkBox500To2499);
		checkBoxOver2500 = getCheckBox(R.id.checkBoxOver2500);

		minInput = getEdit(R.id.shaixuan_minInput);
		maxInput = getEdit(R.id.shaixuan_maxInput);
		sourceText = getTextView(R.id.shaixung_source);
		colorText = getTextView(R.id.shaixuan_color);

		confirmText = getTextView(R.id.shaixuan_confirm);

		resetButton = getButton(R.id.search_shaixuan_submit);
		
	}

	@Override
	public void setModel() {
		
		// A single FilterClickListener instance receives clicks from the three checkboxes, back,
		// source, color, confirm and reset views.
		FilterClickListener listener = new FilterClickListener(this);
		
		checkBoxUnder500.setOnClickListener(listener);
		checkBox500To2499.setOnClickListener(listener);
		checkBoxOver2500.setOnClickListener(listener);
		
		backButton.setOnClickListener(listener);
		sourceText.setOnClickListener(listener);
		colorText.setOnClickListener(listener);
		confirmText.setOnClickListener(listener);
		resetButton.setOnClickListener(listener);

		// The watcher is attached before the price text is restored below, so the setText calls in
		// applyRangeText also reach it.
		minInput.addTextChangedListener(textWatcher);
		maxInput.addTextChangedListener(textWatcher);

		// The check is on the price query, but the inputs are filled from the price text, which is
		// the "~"/"以上"/"以下" form.
		String priceQuery = filterParams.getPriceQuery();
		if (priceQuery != null && priceQuery.length() > 0)
			applyRangeText(filterParams.getPriceText());

		// A vendor id above 0 means one was chosen; 0 is the value resetFilters stores.
		if (filterParams.getVendorId() > 0) {
			sourceText.setText("来源: " + filterParams.getVendorName());
			sourceText.setBackgroundResource(2130837600);
			sourceText.setTextColor(getResources().getColor(2131034157));
			sourceNotSelected = false;
		}

		// This repeats the swatch drawing from onActivityResult's color case for a color that was
		// already chosen. The label stays "颜色: " without the name, because the swatch stands in
		// for it.
		if (filterParams.getColorId() >= 0) {
			colorText.setText("颜色: ");
			colorText.setBackgroundResource(2130837600);
			Drawable drawable;
			Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);

			String colorStr = GuolvMianActivity.toHexColor(filterParams.getColorId());
			if (colorStr.equals("ff0000"))
				drawable = getResources().getDrawable(2130837843);
			else if (colorStr.equals("ff8800"))
				drawable = getResources().getDrawable(2130837841);
			else if (colorStr.equals("ffdd00"))
				drawable = getResources().getDrawable(2130837845);
			else if (colorStr.equals("00ff00"))
				drawable = getResources().getDrawable(2130837838);
			else if (colorStr.equals("0000ff"))
				drawable = getResources().getDrawable(2130837833);
			else if (colorStr.equals("3355aa"))
				drawable = getResources().getDrawable(2130837839);
			else if (colorStr.equals("dd00ff"))
				drawable = getResources()
					.getDrawable(2130837842);
			else if (colorStr.equals("888888"))
				drawable = getResources().getDrawable(2130837837);
			else {
				drawable = new BitmapDrawable(bitmap);
				canvas.drawColor(Color.parseColor("#" + colorStr));
			}
			int width = ScreenUtils.dpToPx(context, 30.0F);
			drawable.setBounds(0, 0, width, width);
			colorText.setCompoundDrawables(null, null, drawable, null);
			int marginH = (ScreenUtils.getScreenWidth(context) - 4 * width) / 2;

			colorText.setPadding(marginH, 0, marginH, 0);
			colorText.setTextColor(getResources().getColor(2131034157));
			colorNotSelected = false;
		}

		// Runs last, so the confirm state reflects every selection restored above.
		updateConfirmButton();
			
	}
}

/*
 * Holds one process-wide SKU picker state: the chosen value for each of three attribute types,
 * maps from an option string to a list of option strings, and the option views built for each
 * type. A choice is stored with setSelection. applyFilter then restyles the option views of the
 * given type from the list that optionsForType1 or optionsForType2 maps the passed option to, and
 * refreshes the price. Once all three values are set, they join into one colon-separated key that
 * indexes both pricesBySku and skuIdsByKey. The caller must fill the view lists before applyFilter
 * runs.
 */
package com.evralin.memeda;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.SingleBuySkyPriceEntity;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuFilterState {
    public static String WILDCARD = "*";
    private static SkuFilterState instance = null;

    /**
     * Chosen value per attribute type; null means that type is still unselected, which
     * firstUnselectedIndex and buildSelectionKey both rely on.
     */
    public String selectedOption1 = null;
    public String selectedOption2 = null;
    public String selectedOption3 = null;

    // 各个类型文本对应的可选子文本
    public Map<String, List<String>> optionsForType1 = new HashMap<String, List<String>>();
    public Map<String, List<String>> optionsForType3 = new HashMap<String, List<String>>();
    public Map<String, List<String>> optionsForType2 = new HashMap<String, List<String>>();

    public Map<String, List<String>> optionsForType4 = new HashMap<String, List<String>>();
    public Map<String, List<String>> optionsForType5 = new HashMap<String, List<String>>();
    public Map<String, List<String>> optionsForType6 = new HashMap<String, List<String>>();

    /**
     * Keyed by the string from buildSelectionKey; updatePriceView reads the looked-up entity
     * without a null check, so every complete key needs an entry here.
     */
    public Map<String, SingleBuySkyPriceEntity> pricesBySku = new HashMap<String, SingleBuySkyPriceEntity>();
    /**
     * Maps the same selection key to the SKU id returned by getSkuId; a key with no entry yields
     * null.
     */
    public Map<String, String> skuIdsByKey = new HashMap<String, String>();

    /**
     * For each type, four lists run in parallel by index: the option view, whose tag holds the
     * option string, its background layout, its label, and whether it is currently enabled.
     * updateOptionStates reads all four at the same index, so they must have equal length.
     */
    public ArrayList<View> type2Views = null;
    public ArrayList<LinearLayout> type2Layouts = null;
    public ArrayList<TextView> type2Labels = null;
    public ArrayList<Boolean> type2Checked = null;

    public ArrayList<View> type1Views = null;
    public ArrayList<LinearLayout> type1Layouts = null;
    public ArrayList<TextView> type1Labels = null;
    public ArrayList<Boolean> type1Checked = null;

    public ArrayList<View> type3Views = null;
    public ArrayList<LinearLayout> type3Layouts = null;
    public ArrayList<TextView> type3Labels = null;
    public ArrayList<Boolean> type3Checked = null;

    /**
     * Receives the formatted price and must be set before updatePriceView runs with all three
     * values chosen.
     */
    public TextView priceView = null;

    /**
     * Creates the shared instance on first call; its state then lasts for the process until reset
     * or overwritten.
     */
    public static SkuFilterState getInstance() {
        if (instance == null) {
            instance = new SkuFilterState();
        }
        return instance;
    }

    /**
     * Clears only the three choices; the maps, view lists and priceView keep their contents.
     */
    public void reset() {
        selectedOption1 = null;
        selectedOption2 = null;
        selectedOption3 = null;
    }

    /**
     * Stores option as the choice for type 1, 2 or 3; any other type is ignored.
     */
    public void setSelection(int type, String option) {
        if (1 == type) {
            selectedOption1 = option;
        } else if (2 == type) {
            selectedOption2 = option;
        } else if (3 == type) {
            selectedOption3 = option;
        }
    }

    /**
     * The price refresh after restyling changes priceView only when all three choices are set.
     */
    public void applyFilter(Context context, int type, String option) {
        updateOptionStates(context, type, option);
        updatePriceView();
    }

    // 获取第一个未被选择的属性类型，全部已选择时返回0
    public int firstUnselectedIndex() {
        // Checks in type order, so with only option 2 chosen the result is 1, not 3.
        if (selectedOption1 == null) {
            return 1;
        }
        if (selectedOption2 == null) {
            return 2;
        }
        if (selectedOption3 == null) {
            return 3;
        }
        return 0;
    }

    /**
     * Only types 1 and 2 are handled; other types change nothing. When the type has views, the
     * passed option must be a key of the matching map, because its list is used without a null
     * check. Views whose tag is in the list become clickable and are marked true in the checked
     * list. The rest get struck-through grey text, lose clicks and are marked false.
     */
    public void updateOptionStates(Context context, int type, String option) {
        int i;
        LinearLayout layout;
        View view;
        TextView text;

        if (1 == type) {
            if (type1Views.size() > 0) {
                List<String> availableOptionsForType1 = optionsForType1
                        .get(option);
                for (i = 0; i < type1Views.size(); i++) {
                    view = type1Views.get(i);
                    layout = type1Layouts.get(i);
                    text = type1Labels.get(i);

                    String tag = (String) view.getTag();
                    // 已经选择的值不需要做任何操作
                    if (tag.equals(selectedOption2)) {
                        continue;
                    }
                    if (availableOptionsForType1.contains(tag)) {
                        layout.setBackgroundResource(R.drawable.bg_property_selected);
                        text.setTextColor(context.getResources().getColor(
                                R.color.white));
                        // setFlags(0) replaces every paint flag, which removes a strike-through
                        // set by an earlier pass.
                        text.getPaint().setFlags(0);
                        view.setClickable(true);
                        type1Checked.set(i, true);
                    } else {
                        layout.setBackgroundResource(R.drawable.bg_property_not_select);
                        text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        text.setTextColor(context.getResources().getColor(
                                R.color.white_nor));
                        view.setClickable(false);
                        type1Checked.set(i, false);
                    }

                }
            }
            type3Views.size();
        } else if (2 == type) {
            Log.e("FILTER", "TYPE_SIZE");
            if (type2Views.size() > 0) {
                List<String> availableOptionsForType2 = optionsForType2
                        .get(option);

                for (i = 0; i < type2Views.size(); i++) {
                    view = type2Views.get(i);
                    layout = type2Layouts.get(i);
                    text = type2Labels.get(i);

                    String tag = (String) view.getTag();
                    // 已经选择的值不需要做任何操作
                    if (tag.equals(selectedOption1)) {
                        continue;
                    }
                    if (availableOptionsForType2.contains(tag)) {
                        layout.setBackgroundResource(R.drawable.bg_property_selected);
                        text.getPaint().setFlags(0);
                        text.setTextColor(context.getResources().getColor(
                                R.color.white));
                        view.setClickable(true);
                        type2Checked.set(i, true);
                    } else {
                        layout.setBackgroundResource(R.drawable.bg_property_not_select);
                        text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        text.setTextColor(context.getResources().getColor(
                                R.color.white_nor));
                        view.setClickable(false);
                        type2Checked.set(i, false);
                    }
                }
            }
            type3Views.size();
        }
    }

    // 为获取skuid做准备,产生sku的key
    public String buildSelectionKey() {
        // Example: choices Red, M and Cotton give the key Red:M:Cotton; with any choice still null
        // the result is null.
        if (firstUnselectedIndex() == 0) {
            String key = selectedOption1 + ":" + selectedOption2 + ":"
                    + selectedOption3;
            return key;
        }
        return null;
    }

    /**
     * Returns null while any choice is missing or when the key has no SKU id.
     */
    public String getSkuId() {
        String key = buildSelectionKey();
        if (key == null) {
            return null;
        }
        return skuIdsByKey.get(key);
    }

    /**
     * Does nothing until all three choices are set; then shows the entity's sprice, formatted with
     * its currency by ScreenUtils.formatPrice.
     */
    public void updatePriceView() {
        String key = buildSelectionKey();
        if (key != null) {
            SingleBuySkyPriceEntity currPriceEntity = pricesBySku.get(key);
            Log.i("FILTER", "currPrice=" + currPriceEntity.getCurrency() + " "
                    + currPriceEntity.getSprice());
            String currPriceStr = ScreenUtils.formatPrice(currPriceEntity.getSprice(),
                    currPriceEntity.getCurrency());
            priceView.setText(currPriceStr);
        }
    }
}

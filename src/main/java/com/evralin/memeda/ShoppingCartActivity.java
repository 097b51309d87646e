/*
 * Shows the shopping cart as groups of CartEntity, each holding CartskuEntity rows, and keeps a
 * selection flag on both levels. setModel wires the click listeners and starts CartLoadTask. The
 * selection helpers set flags and redraw, updateSummary recomputes the count, the price and the
 * select-all box, and the build methods turn the selection into Gson JSON payloads. setupView must
 * run before setModel, since the listeners attach to the views it finds.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.adapter.CartExpandableAdapter;
import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.entity.grouplist.IdsEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 购物车界面
 */
public class ShoppingCartActivity extends BaseActivity {

	private ImageView backButton;
	TextView deleteButton;
	LinearLayout bottomBar;
	ExpandableListView cartList;
	ProgressBar progressBar;
	private TextView priceText;
	Button checkoutButton;
	ShoppingCartEntity cartData;
	com.evralin.memeda.api2.CartService presenter;
	List<CartEntity> cartItems;
	int page = 1;
	CheckBox selectAllCheckBox;
	TextView totalLabel;
	private String currencyPrefix = "¥ ";
	Intent intent;
	CartExpandableAdapter cartAdapter;
	ShoppingCartDeleteSuccessEntity deleteResult;

	/**
	 * Collects the ids of selected rows and removes those rows from cartItems as it goes, using
	 * the iterators' remove to avoid a ConcurrentModificationException; a group left with no rows
	 * is dropped. For groups A {3 selected, 4} and B {7 selected}, the JSON holds ids [3, 7], A
	 * keeps row 4 and B is removed.
	 */
	final String buildDeleteSelectedJson(String range) {
		ShoppingCartDeleteEntity deleteEntity = new ShoppingCartDeleteEntity();
		List<Integer> ids = new ArrayList<>();
		Iterator<CartEntity> cartIterator = cartItems.iterator();
		while (cartIterator.hasNext()) {
			List<CartskuEntity> skuList = cartIterator.next().getSkus();
			Iterator<CartskuEntity> skuIterator = skuList.iterator();
			while (skuIterator.hasNext()) {
				CartskuEntity sku = skuIterator.next();
				if (sku.isSelected) {
					ids.add(sku.getCartId());
					skuIterator.remove();
				}
			}
			if (skuList.size() == 0) {
				cartIterator.remove();
			}
		}
		deleteEntity.setIds(ids);
		deleteEntity.setRange(range);
		String json = new Gson().toJson(deleteEntity);
		return json;
	}

	/**
	 * The payload carries no ids, only the given range, and cartItems is emptied locally at once.
	 */
	final String buildClearCartJson(String range) {
		ShoppingCartDeleteEntity deleteEntity = new ShoppingCartDeleteEntity();
		List<Integer> ids = new ArrayList<>();
		cartItems.clear();
		deleteEntity.setIds(ids);
		deleteEntity.setRange(range);
		String json = new Gson().toJson(deleteEntity);
		return json;
	}

	/**
	 * Sets every group and row flag, then asks the adapter to redraw so the check boxes match.
	 */
	final void selectAll() {
		for (CartEntity cart : cartItems) {
			cart.isSelected = true;
			List<CartskuEntity> skuList = cart.getSkus();
			for (CartskuEntity sku : skuList) {
				sku.isSelected = true;
			}
		}
		cartAdapter.notifyDataSetChanged();
	}

	final void deselectAll() {
		for (CartEntity cart : cartItems) {
			cart.isSelected = false;
			List<CartskuEntity> skuList = cart.getSkus();
			for (CartskuEntity sku : skuList) {
				sku.isSelected = false;
			}
		}
		cartAdapter.notifyDataSetChanged();
	}

	/**
	 * Unlike the delete builder, this only reads the list. Ids come out in group order, then row
	 * order.
	 */
	final String buildSelectedIdsJson() {
		List<Integer> ids = new ArrayList<Integer>();
		IdsEntity idse = new IdsEntity();
		for (CartEntity cart : cartItems) {
			List<CartskuEntity> skuList = cart.getSkus();
			for (CartskuEntity sku : skuList) {
				if (sku.isSelected) {
					ids.add(sku.getCartId());
				}
			}
		}
		idse.setIds(ids);
		return new Gson().toJson(idse);
	}

	public void updateSummary() {
		int selectedCount = 0;
		double totalPrice = 0.0;
		// Starts true, so an empty cart counts as all selected. It turns false as soon as one
		// group flag is unset, whatever that group's row flags are.
		boolean isAllSelected = true;
		for (CartEntity cart : cartItems) {
			List<CartskuEntity> skuList = cart.getSkus();
			for (CartskuEntity sku : skuList) {
				if (sku.isSelected) {
					totalPrice += sku.getTotalPrice();
					selectedCount++;
				}
			}
			if (!cart.isSelected) {
				isAllSelected = false;
			}
		}
		// With 2 rows selected the buttons read "去结算(2)" and "删除选中(2)". With none selected the
		// count is dropped, and the delete button shows the clear-cart label instead.
		if (selectedCount > 0) {
			checkoutButton.setText("去结算" + "(" + selectedCount + ")");
			deleteButton.setText("删除选中" + "(" + selectedCount + ")");
		} else {
			checkoutButton.setText("去结算");
			deleteButton.setText("清空");
		}
		// The double is shown with two decimal places. For example, 59.9 + 20.0 shows "¥ 79.90".
		priceText.setText(currencyPrefix + String.format(Locale.US, "%.2f", totalPrice));
		selectAllCheckBox.setChecked(isAllSelected);
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.shopping_cart_activity);
	}

	@Override
	public void setModel() {
		ActionClickListener actionClickListener = new ActionClickListener(this);
		backButton.setOnClickListener(actionClickListener);
		selectAllCheckBox.setOnClickListener(actionClickListener);
		deleteButton.setOnClickListener(actionClickListener);
		checkoutButton.setOnClickListener(actionClickListener);
		cartList.setOnChildClickListener(new CartChildClickListener(this));
		CartLoadTask clt = new CartLoadTask(this, context);
		clt.start();
	}

	@Override
	public void setupView() {
		backButton = getImageView(R.id.cart_back_button);
		deleteButton = getTextView(R.id.delete_selected_button);
		bottomBar = getLinearLayout(R.id.cart_bottom_bar);
		cartList = (ExpandableListView) findViewById(R.id.cart_expand_adapter_view);
		totalLabel = getTextView(R.id.total_label);
		selectAllCheckBox = getCheckBox(R.id.selecte_all_checkbox);
		priceText = getTextView(R.id.computed_price_text);
		checkoutButton = getButton(R.id.check_out_button);
		progressBar = (ProgressBar) findViewById(R.id.cart_loading_progress_bar);
	}
}

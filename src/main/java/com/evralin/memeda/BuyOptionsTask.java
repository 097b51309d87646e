/*
 * Fetches the item's buy entity for activity.itemId through BuyService and, on success, loads it
 * into the BuyOptionState singleton: the sku list, the three flow layouts and one option list per
 * group, in colour, size, style order. Each group is then shown or hidden and filled by
 * state.fill, which builds its chips and marks those with a sku in stock. A non-zero psj disables
 * the confirm button and leaves the options hidden; a failure hides only the progress bar and
 * shows a toast.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.api2.BuyService;
import com.evralin.memeda.entity.grouplist.SingleBuyOptionEntity;
import com.evralin.memeda.entity.grouplist.SingleBuyPropsoPtionsEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the item's buy options (colours, sizes, styles and the skus in stock) into the buy dialog.
 * A group without options is hidden; psj 6 means nothing is in stock.
 */
class BuyOptionsTask extends AsyncTaskBase {

	final SingleDetailActivity activity;
	private final LinearLayout optionsLayout, firstLayout, secondLayout, thirdLayout, loadingLayout;
	private final FlowLayout firstFlow, secondFlow, thirdFlow;
	private final TextView sizeTableText, sizeCountryText;
	private final Button confirmButton;
	private final ProgressBar progressBar;
	private BuyService buyService;

	BuyOptionsTask(SingleDetailActivity activity, Context context, LinearLayout optionsLayout,
			LinearLayout firstLayout, FlowLayout firstFlow, ArrayList<View> firstViews,
			ArrayList<LinearLayout> firstLayouts, ArrayList<TextView> firstLabels, ArrayList<Boolean> firstEnabled,
			TextView sizeTableText, TextView sizeCountryText, LinearLayout secondLayout, FlowLayout secondFlow,
			ArrayList<View> secondViews, ArrayList<LinearLayout> secondLayouts, ArrayList<TextView> secondLabels,
			ArrayList<Boolean> secondEnabled, LinearLayout thirdLayout, FlowLayout thirdFlow,
			ArrayList<View> thirdViews, ArrayList<LinearLayout> thirdLayouts, ArrayList<TextView> thirdLabels,
			ArrayList<Boolean> thirdEnabled, Button confirmButton, ProgressBar progressBar, LinearLayout loadingLayout) {
		super(context);
		this.activity = activity;
		this.optionsLayout = optionsLayout;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.loadingLayout = loadingLayout;
		this.firstFlow = firstFlow;
		this.secondFlow = secondFlow;
		this.thirdFlow = thirdFlow;
		this.sizeTableText = sizeTableText;
		this.sizeCountryText = sizeCountryText;
		this.confirmButton = confirmButton;
		this.progressBar = progressBar;
		buyService = new BuyService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.buyEntity = buyService.buySingle(activity.itemId);
	}

	/**
	 * A missing property group gives null rather than being skipped, so group k always sits at
	 * options.get(k - 1).
	 */
	private static List<SingleBuyOptionEntity> optionsOf(SingleBuyPropsoPtionsEntity prop) {
		return prop == null ? null : prop.getOptions();
	}

	@Override
	public void onSuccess() {
		progressBar.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		if (activity.buyEntity.getPsj() != 0) {
			confirmButton.setEnabled(false);
			ScreenUtils.showToast(context, "该商品暂时缺货");
			return;
		}
		BuyOptionState state = BuyOptionState.getInstance();
		state.skus = activity.buyEntity.getSkus();
		// The flows are stored in group order, since fill indexes flows[k - 1].
		state.flows = new FlowLayout[] { firstFlow, secondFlow, thirdFlow };
		// Options are appended, so the list has to be empty beforehand (reset clears it);
		// otherwise get(0) to get(2) would read an earlier item's groups.
		state.options.add(optionsOf(activity.buyEntity.getProps().getColors()));
		state.options.add(optionsOf(activity.buyEntity.getProps().getSizes()));
		state.options.add(optionsOf(activity.buyEntity.getProps().getStyles()));
		LinearLayout[] groups = { firstLayout, secondLayout, thirdLayout };
		// Groups are filled in order 1 to 3 because available(k) filters by the choices of the
		// groups before k; on a fresh load none are chosen, so each option found in any sku's
		// propPath is offered.
		for (int k = 1; k <= 3; k++) {
			List<SingleBuyOptionEntity> list = state.options.get(k - 1);
			groups[k - 1].setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
			state.fill(activity, k);
		}
		optionsLayout.setVisibility(View.VISIBLE);
		sizeCountryText.setText(activity.buyEntity.getSizeCountry());
		activity.sizeTableEntity = activity.buyEntity.getSizeTable();
		// The size table link shows only when the answer carries a table; BuyDialogClickListener
		// passes that same sizeTableEntity to the size screen.
		sizeTableText.setVisibility(activity.sizeTableEntity == null ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onFailure() {
		progressBar.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}

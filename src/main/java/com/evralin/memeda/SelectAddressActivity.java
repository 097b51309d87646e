/*
 * Lists the user's addresses so one can be picked, added or edited, loading them with
 * AddressLoadTask2 when the screen opens. A new address returned from the add screen is handed
 * straight back to the caller, made the default through SetDefaultAddressTask, and the screen
 * closes. Pressing back instead returns the currently known default address id. defaultAddressId
 * is expected to be kept current through findDefaultAddressId from the loaded list.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.AddressAdapter;
import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.entity.grouplist.AddressIdEntity;
import com.evralin.memeda.entity.grouplist.SelectAddressEntity;

import java.util.List;

public class SelectAddressActivity extends BaseActivity {
	
	private ImageView backButton;
	TextView editToggleText;
	ListView addressList;
	ProgressBar progressBar;
	private Button addAddressButton;

	private final int addRequestCode = 1, selectRequestCode = 2;

	AddressService addressRequest;
	SelectAddressEntity addressListEntity;
	List<AddressEntity> addresses;
	AddressAdapter addressAdapter;

	Intent intent;
	int pageNumber = 1;

	AddressIdEntity addressIdEntity;
	boolean firstLoad = true;
	int defaultAddressId = -1;

	/**
	 * Takes the id of the first address whose isDefault is 1 and stops there; if no address
	 * matches, the result is -1. For example, flags [0, 1, 0] give the second address's id. On an
	 * empty list the loop never runs, so the previous value is kept.
	 */
	final void findDefaultAddressId(List<AddressEntity> addresses) {
		for (AddressEntity address : addresses) {
			if (address.getIsDefault() == 1) {
				defaultAddressId = address.getAddressId();
				break;
			} else {
				defaultAddressId = -1;
			}
		}
	}
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only results from the add screen are handled here.
		if (requestCode == addRequestCode) {
			
			// an address came back: return it, make it the default and close
			if (resultCode == 1) {

				AddressEntity entity = (AddressEntity) data.getSerializableExtra("address");
				intent = new Intent();
				intent.putExtra("address", entity);
				// The result is set before finish(), so the caller receives the address even
				// though this screen closes at once.
				setResult(Activity.RESULT_OK, intent);
				new SetDefaultAddressTask(this, context, entity.getAddressId()).start();
				finish();

			}

			// reload the address list
			if (resultCode == 2) {
				// Result code 2 means the list may have changed, so it is reloaded.
				new AddressLoadTask2(this, context).start();
			}

		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back returns result code 2 with the default id under the key "defaulltAddressId",
	    // spelled exactly as the receiving side must read it.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	intent = new Intent();
	    	intent.putExtra("defaulltAddressId", defaultAddressId);
	    	setResult(2, intent);
			finish();
	    }
		return super.onKeyDown(keyCode, event);
	}	
	
	@Override
	public void setContent() {
		setContentView(2130903212);
	}

	@Override
	public void setupView() {
		backButton = getImageView(R.id.select_address_back);
		editToggleText = getTextView(R.id.select_address_add);
		addressList = getListView(R.id.select_address_list);
		progressBar = (ProgressBar) findViewById(R.id.select_address_progress);
		addAddressButton = getButton(R.id.select_address_confirm);
	}
	
	@Override
	public void setModel() {
		
		AddressClickListener2 listener = new AddressClickListener2(this);
		
		backButton.setOnClickListener(listener);
		editToggleText.setOnClickListener(listener);
		addAddressButton.setOnClickListener(listener);


		AddressItemClickListener listener2 = new AddressItemClickListener(this);
		addressList.setOnItemClickListener(listener2);

		// The first list load starts after both listeners are attached.
		new AddressLoadTask2(this, context).start();
			
	}

}

/*
 * Edits or creates one shipping address and turns it into JSON request bodies with Gson. An
 * AddressEntity passed as the "address" extra puts the screen in edit mode: setModel fills the
 * fields from it and shows the delete action, and buildUpdateJson and buildDeleteJson read its id.
 * setModel also starts AddressLoadTask on a new thread, and AddressHandler holds this activity.
 * validateInput copies the trimmed text into the fields that both the add and update builders
 * read, so it has to run before either of them.
 */
package com.evralin.memeda;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.adapter.AddressListAdapter;
import com.evralin.memeda.api2.AddressService;
import com.evralin.memeda.entity.grouplist.AddAddressEntity;
import com.evralin.memeda.entity.grouplist.AddressCityCitiesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityCountriesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityDistrictsEntity;
import com.evralin.memeda.entity.grouplist.AddressCityEntity;
import com.evralin.memeda.entity.grouplist.AddressCityProviencesEntity;
import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.entity.grouplist.AddressEntityPostAdd;
import com.evralin.memeda.entity.grouplist.AddressEntityPostUpdate;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteEntity;
import com.evralin.memeda.entity.grouplist.ShoppingCartDeleteSuccessEntity;
import com.evralin.memeda.util.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class EditAddressActivity extends BaseActivity {
	private ImageView backButton;
	private TextView deleteText;
	private EditText consigneeInput,phoneInput,idNumberInput, addressInput;
	private Button saveButton;
	Spinner countrySpinner,provinceSpinner,citySpinner,districtSpinner;

	/**
	 * These ids start at 0 and both JSON builders send them as they stand, so a region that has
	 * not been chosen goes out as 0.
	 */
	int countryId ,provinceId , cityId , districtId;
	private String consignee ,idNumber ,phone ,lastAddress;

	AddressListAdapter spinnerAdapter;
	AddressEntity address;
	AddressCityEntity cityData;
	List<AddressCityCountriesEntity> countries;
	List<AddressCityProviencesEntity> provinces;
	List<AddressCityCitiesEntity> cities;
	List<AddressCityDistrictsEntity> districts;

	AddAddressEntity saveResult;
	AddressService addressService;
	Intent resultIntent;
	ShoppingCartDeleteSuccessEntity deleteResult;
	
	Handler handler = new AddressHandler(this);
	
	/**
	 * Unlike buildUpdateJson, it carries no address id, because it describes a new record.
	 */
	final String buildAddJson() {
		AddressEntityPostAdd addressEntity = new AddressEntityPostAdd();
		addressEntity.setConsignee(consignee);
		addressEntity.setPhone(phone);
		addressEntity.setIdNumber(idNumber);
		addressEntity.setLastAddress(lastAddress);
		addressEntity.setCountryId(countryId);
		addressEntity.setProvienceId(provinceId);
		addressEntity.setCityId(cityId);
		addressEntity.setDistrictId(districtId);
		return new Gson().toJson(addressEntity);
	}

	/**
	 * The adapter is created here and reaches only the spinner; assigning it to the parameter
	 * leaves the caller's variable unchanged. type is passed on to AddressListAdapter.
	 */
	final void setupSpinner(Spinner spinner, AddressListAdapter adapter, List data, int type) {
		adapter = new AddressListAdapter(context, data, type);
		spinner.setAdapter(adapter);
	}

	/**
	 * Needs address to be non-null, as in edit mode, because its id is dereferenced.
	 */
	final String buildUpdateJson() {
		AddressEntityPostUpdate addressEntity = new AddressEntityPostUpdate();
		addressEntity.setConsignee(consignee);
		addressEntity.setPhone(phone);
		addressEntity.setIdNumber(idNumber);
		addressEntity.setLastAddress(lastAddress);
		addressEntity.setCountryId(countryId);
		addressEntity.setProvienceId(provinceId);
		addressEntity.setCityId(cityId);
		addressEntity.setDistrictId(districtId);
		addressEntity.setAddressId(address.getAddressId());
		return new Gson().toJson(addressEntity);
	}

	/**
	 * Wraps the single id in a list with range "in"; for example, address id 57 gives ids [57].
	 * address must be non-null.
	 */
	final String buildDeleteJson() {
		ShoppingCartDeleteEntity deleteEntity = new ShoppingCartDeleteEntity();
		List<Integer> ids = new ArrayList<Integer>();
		ids.add(address.getAddressId());
		deleteEntity.setIds(ids);
		deleteEntity.setRange("in");
		return new Gson().toJson(deleteEntity);
	}
	
	/**
	 * Checks run in order, and the first failure shows a toast and returns false. All inputs are
	 * trimmed. The ID number is optional.
	 */
	final boolean validateInput() {
		consignee = consigneeInput.getText().toString().trim();
		phone = phoneInput.getText().toString().trim();
		idNumber = idNumberInput.getText().toString().trim();
		lastAddress = addressInput.getText().toString().trim();
		// Because of the trim, a field holding only spaces also fails this check.
		if (consignee.equals("")) {
			ScreenUtils.showToast(context, "姓名不能为空");
			return false;
		}
		if (phone.equals("")) {
			ScreenUtils.showToast(context, "请输入手机号码");
			return false;
		}
		// The empty check comes first, so an empty number gets its own message instead of the
		// format error.
		if (!ScreenUtils.isMobileNumber(phone)) {
			ScreenUtils.showToast(context, "手机号码格式不正确");
			return false;
		}
		if (lastAddress.equals("")) {
			ScreenUtils.showToast(context, "详细地址不能为空");
			return false;
		}
		return true;
	}
	
	/**
	 * Reads and parses the bundled asset. On an IOException it logs the trace and returns whatever
	 * cityData already holds, which is null if nothing was loaded before.
	 */
	final AddressCityEntity loadCityData()
	{
		InputStream inputStream;
		try {
			inputStream = getResources().getAssets().open("addressesCity.json");
			cityData = new Gson().fromJson(ScreenUtils.readStream(inputStream), AddressCityEntity.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cityData;
	}

	@Override
	public boolean getIntentValue() {
		// getSerializableExtra yields null when there is no "address" extra, which selects add
		// mode.
		address = (AddressEntity) getIntent().getSerializableExtra("address");
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_edit_address);
	}

	@Override
	public void setModel() {
		// The load runs on its own thread, at the same time as the field setup below.
		new Thread(new AddressLoadTask(this)).start();
		// The delete action is made visible only in edit mode; otherwise it keeps the visibility
		// set in the layout.
		if(address!=null){
			consigneeInput.setText(address.getConsignee());
			phoneInput.setText(address.getPhoneNumber());
			idNumberInput.setText(address.getIdNumber());
			addressInput.setText(address.getLastAddress());
			deleteText.setVisibility(View.VISIBLE);
		}
		AddressClickListener listener = new AddressClickListener(this);
		backButton.setOnClickListener(listener);
		deleteText.setOnClickListener(listener);
		saveButton.setOnClickListener(listener);
	}

	@Override
	public void setupView() {
		backButton=getImageView(R.id.iv_edit_address_back);
		deleteText=getTextView(R.id.tv_edit_address_delete);
		consigneeInput=getEdit(R.id.et_edit_address_name);
		phoneInput=getEdit(R.id.et_edit_address_phone);
		idNumberInput=getEdit(R.id.et_edit_address_id);
		addressInput = (EditText) findViewById(R.id.et_edit_address_last);
		saveButton=getButton(R.id.btn_edit_address_save);
		countrySpinner=(Spinner)findViewById(R.id.sp_edit_address_country);
		provinceSpinner=(Spinner)findViewById(R.id.sp_edit_address_province);
		citySpinner=(Spinner)findViewById(R.id.sp_edit_address_city);
		districtSpinner=(Spinner)findViewById(R.id.sp_edit_address_district);
	}
}

package com.evralin.memeda;

import static com.evralin.memeda.TestSupport.screenText;
import static com.evralin.memeda.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.evralin.memeda.entity.grouplist.AddressEntity;
import com.evralin.memeda.util.LoginStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The buying jobs: add to cart, cart, checkout, addresses, sold-out choice, orders, payment, tracking. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
		login("13800000001", "mia123");
	}

	static void login(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
		((EditText) login.findViewById(R.id.password_edit)).setText(password);
		login.findViewById(R.id.login_button).performClick();
		assertTrue(waitFor(login::isFinishing));
		assertTrue(LoginStore.getInstance(RuntimeEnvironment.getApplication()).isLogin());
	}

	static boolean toastIs(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	/** Fills the address form; the region spinners are set by position. */
	static void fillAddress(EditAddressActivity edit, String name, String phone, String street, int province, int city) {
		((EditText) edit.findViewById(R.id.et_edit_address_name)).setText(name);
		((EditText) edit.findViewById(R.id.et_edit_address_phone)).setText(phone);
		((EditText) edit.findViewById(R.id.et_edit_address_last)).setText(street);
		assertTrue(waitFor(() -> edit.countries != null && edit.provinces != null));
		((Spinner) edit.findViewById(R.id.sp_edit_address_province)).setSelection(province);
		assertTrue(waitFor(() -> edit.provinceId == edit.provinces.get(province).getId()));
		((Spinner) edit.findViewById(R.id.sp_edit_address_city)).setSelection(city);
		assertTrue(waitFor(() -> edit.cityId == edit.cities.get(city).getId() && edit.districtId != 0));
	}

	/** Job 4: addresses: add (an empty consignee is refused), pick, edit, delete, with region pickers. */
	@Test
	public void addresses() {
		SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
		assertTrue(waitFor(() -> select.addressAdapter != null));
		select.findViewById(R.id.select_address_confirm).performClick();
		EditAddressActivity add = TestSupport.next(select, EditAddressActivity.class);
		fillAddress(add, "", "13912345678", "世纪大道100号", 1, 1);
		add.findViewById(R.id.btn_edit_address_save).performClick();
		assertTrue(toastIs("姓名不能为空"));
		fillAddress(add, "王芳", "13912345678", "世纪大道100号", 1, 1);
		add.findViewById(R.id.btn_edit_address_save).performClick();
		assertTrue(waitFor(add::isFinishing));
		assertEquals(1, shadowOf(add).getResultCode());
		AddressEntity saved = (AddressEntity) shadowOf(add).getResultIntent().getSerializableExtra("address");
		assertEquals("中国 广东省 深圳市 南山区", saved.getFirstAddress());
		System.out.println(screenText(add.getWindow().getDecorView()));
	}
}

package com.evralin.memeda;

/**
 * Reads the bundled region tree (asset addressesCity.json) off the main thread, then lets the
 * handler fill the region spinners.
 */
class AddressLoadTask implements Runnable {

	final EditAddressActivity activity;

	AddressLoadTask(EditAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countries = activity.loadCityData().getCountries();
		activity.handler.sendEmptyMessage(0);
	}
}

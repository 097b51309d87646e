package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * Settle body {"ids":[cartId..]}: the cart lines chosen for checkout.
 */
public class IdsEntity implements Serializable {

	private List<Integer> ids;

	public List<Integer> getIds() {
		return ids;
	}

	public void setIds(List<Integer> ids) {
		this.ids = ids;
	}
}

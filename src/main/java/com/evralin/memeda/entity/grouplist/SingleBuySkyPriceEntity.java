/*
 * Holds a currency string and a double sprice.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 商详购物属性组中的选项价格
 */
public class SingleBuySkyPriceEntity implements Serializable {
	private String currency;
	private double sprice;

	public SingleBuySkyPriceEntity() {
		super();
	}

	/**
	 * The int argument is widened to double, so 199 is stored as 199.0; fractional prices can be
	 * set only through setSprice.
	 */
	public SingleBuySkyPriceEntity(String currency, int price) {
		super();
		this.currency = currency;
		this.sprice = price;
	}

	public String getCurrency() {
		return currency;
	}

	public double getSprice() {
		return sprice;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setSprice(double sprice) {
		this.sprice = sprice;
	}

	@Override
	public String toString() {
		return "SingleDetailBuySkyPriceEntity [currency=" + currency
				+ ", sprice=" + sprice + "]";
	}

}

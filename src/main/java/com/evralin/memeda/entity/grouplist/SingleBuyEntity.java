/*
 * Bundles a props object with colors, sizes and styles, a list of SingleBuySkyEntity entries each
 * holding a prop path and a price, a size table, a sizeCountry string and an int psj. It is filled
 * in one call by the five-argument constructor or field by field through setters. Nothing here
 * links a sku's propPath to the props.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 商详购物属性
 */
public class SingleBuyEntity implements Serializable {
	private int psj;
	private SingleBuyPropsEntity props;
	private List<SingleBuySkyEntity> skus;
	/**
	 * Plain string with no format check; it stays null until set.
	 */
	private String sizeCountry;

	private SingleBuySizeTableEntity sizeTable;

	public SingleBuyEntity() {
		super();
	}

	public SingleBuyEntity(int psj, SingleBuyPropsEntity props,
			List<SingleBuySkyEntity> skus, String sizeCountry,
			SingleBuySizeTableEntity sizeTable) {
		super();
		this.psj = psj;
		this.props = props;
		this.skus = skus;
		this.sizeCountry = sizeCountry;
		this.sizeTable = sizeTable;
	}

	public SingleBuyPropsEntity getProps() {
		return props;
	}

	public int getPsj() {
		return psj;
	}

	public String getSizeCountry() {
		return sizeCountry;
	}

	public SingleBuySizeTableEntity getSizeTable() {
		return sizeTable;
	}

	public List<SingleBuySkyEntity> getSkus() {
		return skus;
	}

	public void setProps(SingleBuyPropsEntity props) {
		this.props = props;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setSizeCountry(String sizeCountry) {
		this.sizeCountry = sizeCountry;
	}

	public void setSizeTable(SingleBuySizeTableEntity sizeTable) {
		this.sizeTable = sizeTable;
	}

	public void setSkus(List<SingleBuySkyEntity> skus) {
		this.skus = skus;
	}

}

package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * The options of one buy property (colors, sizes or styles).
 */
public class SingleBuyPropsoPtionsEntity implements Serializable {
	private List<SingleBuyOptionEntity> options;

	public List<SingleBuyOptionEntity> getOptions() {
		return options;
	}
}

/*
 * Wraps a single int psj value in a serializable bean with constructors, a getter, a setter and a
 * toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class PsjEntity implements Serializable {

	private int psj;
	
	public PsjEntity(){}
	
	public PsjEntity(int psj) {
		super();
		this.psj = psj;
	}

	public int getPsj() {
		return psj;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	@Override
	public String toString() {
		return "FollowEntity [psj=" + psj + "]";
	}
}

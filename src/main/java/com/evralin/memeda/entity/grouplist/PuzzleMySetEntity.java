/*
 * Pairs a psj value with a list of PuzzleSetEntity records as a serializable bean. The list is
 * kept and returned by reference.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class PuzzleMySetEntity implements Serializable {

	private int psj;
	private List<PuzzleSetEntity> sets;
	
	public PuzzleMySetEntity() {
		super();
	}
	
	public PuzzleMySetEntity(int psj, List<PuzzleSetEntity> sets) {
		super();
		this.psj = psj;
		this.sets = sets;
	}

	public int getPsj() {
		return psj;
	}

	public List<PuzzleSetEntity> getSets() {
		return sets;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setSets(List<PuzzleSetEntity> sets) {
		this.sets = sets;
	}

	/**
	 * Each PuzzleSetEntity in the list is printed through its own toString, so the output nests
	 * their fields.
	 */
	@Override
	public String toString() {
		return "PuzzleMySetEntity [psj=" + psj + ", sets=" + sets + "]";
	}

}

/*
 * Groups a psj value, a vendor name, a logo string and a list of PackageTracksEntity records for
 * one package as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class PackageEntity implements Serializable {

	private int psj;
	private String vendorName;
	private String logo;
	/**
	 * The list is stored by reference and is null after the no-argument constructor, so callers
	 * iterating the tracks must handle a missing list.
	 */
	private List<PackageTracksEntity> packageTracks;
	
	public PackageEntity(){}
	
	public PackageEntity(int psj, String vendorName, String logo,
			List<PackageTracksEntity> packageTracks) {
		super();
		this.psj = psj;
		this.vendorName = vendorName;
		this.logo = logo;
		this.packageTracks = packageTracks;
	}

	public String getLogo() {
		return logo;
	}

	public List<PackageTracksEntity> getPackageTracks() {
		return packageTracks;
	}

	public int getPsj() {
		return psj;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPackageTracks(List<PackageTracksEntity> packageTracks) {
		this.packageTracks = packageTracks;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
}

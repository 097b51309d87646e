/*
 * Gathers the result data around one image: its id and URL, an index type, a hasRule value stored
 * as an int, a psj counter, matched ShituItemEntity items and a typeMap list of ShituTypeEntity.
 * It is built empty and filled by setters or in one call by the seven-argument constructor, whose
 * argument order matches the field order. toString prints every field, including both lists
 * through their own toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 拍照搜索
 */
public class ShituEntity implements Serializable {
	private int hasRule;
	private String imageId;
	private String imageUrl;
	private String indexType;
	private List<ShituItemEntity> items;
	private int psj;
	/**
	 * A List rather than a Map: its entries keep their order, may repeat and can be found only by
	 * scanning.
	 */
	private List<ShituTypeEntity> typeMap;

	public ShituEntity() {
		super();
	}

	public ShituEntity(int hasRule, String imageId, String imageUrl,
			String indexType, List<ShituItemEntity> items, int psj,
			List<ShituTypeEntity> typeMap) {
		super();
		this.hasRule = hasRule;
		this.imageId = imageId;
		this.imageUrl = imageUrl;
		this.indexType = indexType;
		this.items = items;
		this.psj = psj;
		this.typeMap = typeMap;
	}

	public int getHasRule() {
		return hasRule;
	}

	public String getImageId() {
		return imageId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIndexType() {
		return indexType;
	}

	public List<ShituItemEntity> getItems() {
		return items;
	}

	public int getPsj() {
		return psj;
	}

	public List<ShituTypeEntity> getTypeMap() {
		return typeMap;
	}

	public void setHasRule(int hasRule) {
		this.hasRule = hasRule;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public void setItems(List<ShituItemEntity> items) {
		this.items = items;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setTypeMap(List<ShituTypeEntity> typeMap) {
		this.typeMap = typeMap;
	}

	@Override
	public String toString() {
		return "ShituEntity [hasRule=" + hasRule + ", imageId=" + imageId
				+ ", imageUrl=" + imageUrl + ", indexType=" + indexType
				+ ", items=" + items + ", psj=" + psj + ", typeMap=" + typeMap
				+ "]";
	}

}

/*
 * Converts a template item entity between its stored form and the screen-space values used while
 * editing. The constructor parses four comma-separated X and four Y node values, the translation
 * and the rotation, multiplying distances by screen width over 640. toEntity writes edited values
 * back into the same entity, and cloneEntity writes them into entity.clone(). Both writers
 * multiply the nodes by scale, divide out the factor, round to integers and reverse the rotation
 * sign rule tied to the flip flag.
 */
package com.evralin.memeda.view;

import android.content.Context;

import com.evralin.memeda.entity.grouplist.ZDTemplateDetailItemEntity;
import com.evralin.memeda.util.ScreenUtils;

public class TemplateItemState {
	/**
	 * Node coordinates in screen units without scale; scale is multiplied in only when writing
	 * back.
	 */
	public float nodeX0, nodeX1, nodeX2, nodeX3;
	public float nodeY0, nodeY1, nodeY2, nodeY3;
	public float translateX, translateY;
	public float rotation;
	/**
	 * Starts at 1, so an unedited item writes back its nodes unchanged apart from rounding.
	 */
	public float scale = 1;
	public float width, height;
	public boolean flipped;
	public ZDTemplateDetailItemEntity entity;
	public TemplateItemImageView imageView;
	public boolean locked;
	public int collocationPart;
	
	public TemplateItemState(Context context, ZDTemplateDetailItemEntity entity) {
		// E.g. on a 1080-pixel-wide screen factor is 1.6875, so a stored node of 100 becomes
		// 168.75 and a stored tx of 40 becomes 67.5.
		float factor = ScreenUtils.getScreenWidth(context) / 640f;
		// Each string needs at least four integer entries, or the indexing or parseInt below
		// throws.
		String[] nodesX = entity.getNodeX().split(",");
		String[] nodesY = entity.getNodeY().split(",");
		
		nodeX0 = Integer.parseInt(nodesX[0]) * factor;
		nodeX1 = Integer.parseInt(nodesX[1]) * factor;
		nodeX2 = Integer.parseInt(nodesX[2]) * factor;
		nodeX3 = Integer.parseInt(nodesX[3]) * factor;
		
		nodeY0 = Integer.parseInt(nodesY[0]) * factor;
		nodeY1 = Integer.parseInt(nodesY[1]) * factor;
		nodeY2 = Integer.parseInt(nodesY[2]) * factor;
		nodeY3 = Integer.parseInt(nodesY[3]) * factor;
		
		translateX = entity.getTx() * factor;
		translateY = entity.getTy() * factor;
		
		flipped = (entity.getFlip() == 1);
		collocationPart = entity.getCollocationPart();
		// Stored rotate is negated for unflipped items and kept for flipped ones; the writers
		// reverse this, so rotate 30 unflipped becomes -30 and writes back as 30.
		if (flipped) {
			rotation = entity.getRotate();
		} else {
			rotation = -entity.getRotate();
		}
		
		this.entity = entity;
		locked = false;
	}
	
	public ZDTemplateDetailItemEntity toEntity(Context context) {
		float factor = ScreenUtils.getScreenWidth(context) / 640f;
		// E.g. factor 1.6875, node 168.75 and scale 2 give round(200) = 200 in the stored string.
		String nodeX = String.valueOf(Math.round(nodeX0 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX1 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX2 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX3 * scale / factor));
		
		// Mutates and returns the entity held since construction rather than a new object.
		entity.setNodeX(nodeX);

		String nodeY = String.valueOf(Math.round(nodeY0 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY1 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY2 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY3 * scale / factor));

		entity.setNodeY(nodeY);

		// Translation is divided by factor but not multiplied by scale, unlike the nodes.
		entity.setTx(Math.round(translateX / factor));
		entity.setTy(Math.round(translateY / factor));
		if (flipped) {
			entity.setRotate(Math.round(rotation));
			entity.setFlip(1);
		} else {
			entity.setRotate(Math.round(-rotation));
			entity.setFlip(0);
		}
		
		return entity;
	}
	
	public ZDTemplateDetailItemEntity cloneEntity(Context context) {
		// Same conversion as toEntity, but written into the object entity.clone() returns instead
		// of through the held entity.
		ZDTemplateDetailItemEntity newItem = entity.clone();
		float factor = ScreenUtils.getScreenWidth(context) / 640f;
		String nodeX = String.valueOf(Math.round(nodeX0 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX1 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX2 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeX3 * scale / factor));
		
		newItem.setNodeX(nodeX);

		String nodeY = String.valueOf(Math.round(nodeY0 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY1 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY2 * scale / factor)) + ","
                + String.valueOf(Math.round(nodeY3 * scale / factor));

		newItem.setNodeY(nodeY);

		newItem.setTx(Math.round(translateX / factor));
		newItem.setTy(Math.round(translateY / factor));
		if (flipped) {
			newItem.setRotate(Math.round(rotation));
			newItem.setFlip(1);
		} else {
			newItem.setRotate(Math.round(-rotation));
			newItem.setFlip(0);
		}
		
		return newItem;
	}
}

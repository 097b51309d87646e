package com.evralin.memeda.view;

/**
 * One tag on a set's photo: its title and id, its point (x, y on a 640-wide image), and where its
 * TagView goes in a TagItemView: topMargin, and leftMargin for Side.Left or rightMargin from the
 * right edge for Side.Right.
 */
public class TagInfo {
	public PointType pointType;
	public String title;
	public String tagId;
	public double x;
	public double y;
	public Side direction;
	public int topMargin;
	public int leftMargin;
	public int rightMargin;
}

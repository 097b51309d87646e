/*
 * Pairs an int row type with an untyped data object that readers must cast to the matching entity
 * class.
 */
package com.evralin.memeda.fragment;

public class LoveListItem {
    int type;
    Object data;
    final WD_LoveFragment fragment;

    public LoveListItem(WD_LoveFragment fragment, int type, Object data) {
        this.fragment = fragment;
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}

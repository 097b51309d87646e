/*
 * Holds an int count, an int value and a list of ZDFilterPriceEntity children in a Serializable
 * bean with plain accessors. Unlike ZDChildrenEntity, its value is an int and it has no id, and
 * ZDFilterEntity's id lookups do not search the color list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDFilterColorEntity implements Serializable {
    private int count;
    private int value;
    /**
     * Held by reference and null until set.
     */
    private List<ZDFilterPriceEntity> children;

    public ZDFilterColorEntity() {
    }

    public ZDFilterColorEntity(int count, int value, List<ZDFilterPriceEntity> children) {
        this.count = count;
        this.value = value;
        this.children = children;
    }

    public List<ZDFilterPriceEntity> getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public int getValue() {
        return value;
    }

    public void setChildren(List<ZDFilterPriceEntity> children) {
        this.children = children;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ZDFilterColorEntity [count=" + count + ", value=" + value
                + ", children=" + children + "]";
    }


}

/*
 * Holds one id, count and value triple. ZDFilterEntity keeps lists of these for brand, vender and
 * category children, and looks them up by id to return value.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ZDChildrenEntity implements Serializable {
    /**
     * Compared with == against the id those lookups receive; nothing here makes ids unique within
     * a list.
     */
    private int id;
    private int count;
    private String value;

    public ZDChildrenEntity() {
    }

    public ZDChildrenEntity(int id, int count, String value) {
        this.id = id;
        this.count = count;
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ZDChildrenEntity [id=" + id + ", count=" + count + ", value="
                + value + "]";
    }


}

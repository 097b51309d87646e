/*
 * Identifies the sender of a WDMessageNew by userId and name, with an icon held as a
 * PublisherImageEntity object rather than a string, in a Serializable bean with plain accessors.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDMessageSender implements Serializable {
    private String userId;
    private String name;
    /**
     * Kept by reference. toString prints it through PublisherImageEntity's own toString, or as
     * "null" when unset.
     */
    private PublisherImageEntity icon;

    public WDMessageSender() {
    }

    public WDMessageSender(String userId, String name, PublisherImageEntity icon) {
        this.userId = userId;
        this.name = name;
        this.icon = icon;
    }

    public PublisherImageEntity getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setIcon(PublisherImageEntity icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "WDMessageSender [userId=" + userId + ", name=" + name
                + ", icon=" + icon + "]";
    }


}

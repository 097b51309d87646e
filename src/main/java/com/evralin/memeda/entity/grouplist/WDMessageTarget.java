/*
 * Names the target of a WDMessageNew by a String id and a PublisherImageEntity image, in a
 * Serializable bean. Both fields are null until the two-field constructor or the setters fill
 * them, and toString prints them as they are.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDMessageTarget implements Serializable {
    private String id;
    private PublisherImageEntity image;

    public WDMessageTarget() {
    }

    public WDMessageTarget(String id, PublisherImageEntity image) {
        this.id = id;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public PublisherImageEntity getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(PublisherImageEntity image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "WDMessageTarget [id=" + id + ", image=" + image + "]";
    }


}

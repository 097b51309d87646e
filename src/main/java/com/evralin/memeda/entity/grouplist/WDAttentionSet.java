/*
 * Describes one set entry: its setId and url, a like count, a long time value, the publisher's id,
 * name and icon string, and a hasLiked int. It is a flat Serializable bean with no logic beyond
 * field access, and it is the element type of WDAttentionFgEntity's sets list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDAttentionSet implements Serializable {
    private String setId;
    private String url;
    private int like;
    /**
     * Kept as a long with no unit fixed by this class, and printed raw by toString.
     */
    private long time;
    private String publisherId;
    private String publisherName;
    private String publisherIcon;
    /**
     * An int rather than a boolean, so any value can be stored. Nothing here keeps it in step with
     * like: changing one through its setter leaves the other as it was.
     */
    private int hasLiked;

    public WDAttentionSet() {
    }

    public WDAttentionSet(String setId, String url, int like, long time, String publisherId, String publisherName, String publisherIcon, int hasLiked) {
        this.setId = setId;
        this.url = url;
        this.like = like;
        this.time = time;
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.publisherIcon = publisherIcon;
        this.hasLiked = hasLiked;
    }

    public int getHasLiked() {
        return hasLiked;
    }

    public int getLike() {
        return like;
    }

    public String getPublisherIcon() {
        return publisherIcon;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getSetId() {
        return setId;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setHasLiked(int hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setPublisherIcon(String publisherIcon) {
        this.publisherIcon = publisherIcon;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WDAttentionSet [setId=" + setId + ", url=" + url + ", like="
                + like + ", time=" + time + ", publisherId=" + publisherId
                + ", publisherName=" + publisherName + ", publisherIcon="
                + publisherIcon + ", hasLiked=" + hasLiked + "]";
    }


}

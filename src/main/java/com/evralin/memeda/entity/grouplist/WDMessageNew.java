/*
 * Describes one message entry: an int type, its WDMessageSender, a targetType string with a
 * WDMessageTarget, a body text and a long time. It is a Serializable bean that only stores and
 * returns these values. Its toString nests the sender's and target's own toString output, printing
 * "null" for either when unset.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDMessageNew implements Serializable {
    private int type;
    private WDMessageSender sender;
    /**
     * A String, while type is an int. The class never checks that targetType agrees with target,
     * and target may be null.
     */
    private String targetType;
    private WDMessageTarget target;
    private String body;
    /**
     * No unit is fixed here; the value is kept and printed as given.
     */
    private long time;

    public WDMessageNew() {
    }

    public WDMessageNew(int type, WDMessageSender sender, String targetType, WDMessageTarget target, String body, long time) {
        this.type = type;
        this.sender = sender;
        this.targetType = targetType;
        this.target = target;
        this.body = body;
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public WDMessageSender getSender() {
        return sender;
    }

    public WDMessageTarget getTarget() {
        return target;
    }

    public String getTargetType() {
        return targetType;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSender(WDMessageSender sender) {
        this.sender = sender;
    }

    public void setTarget(WDMessageTarget target) {
        this.target = target;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WDMessageNew [type=" + type + ", sender=" + sender
                + ", targetType=" + targetType + ", target=" + target
                + ", body=" + body + ", time=" + time + "]";
    }


}

/*
 * Holds a user profile: the name, gender, sign and url strings, the int counts follows, fans and
 * news, and the int hasFol. It is the profile carried by WDEntity, a Serializable bean built by an
 * eight-argument constructor in field order or by setters. No method computes or checks a value,
 * so counts may be negative and gender accepts any string.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDProfileEnyity implements Serializable {
    private String name;
    private String gender;
    private String sign;
    private String url;
    /**
     * follows and fans are separate counters that nothing here updates together; changing one
     * through its setter leaves the other unchanged.
     */
    private int follows;
    private int fans;
    private int news;
    /**
     * An int, not a boolean; the class gives it no fixed set of values.
     */
    private int hasFol;

    public WDProfileEnyity() {
    }

    public WDProfileEnyity(String name, String gender, String sign, String url, int follows, int fans, int news, int hasFol) {
        this.name = name;
        this.gender = gender;
        this.sign = sign;
        this.url = url;
        this.follows = follows;
        this.fans = fans;
        this.news = news;
        this.hasFol = hasFol;
    }

    public int getFans() {
        return fans;
    }

    public int getFollows() {
        return follows;
    }

    public String getGender() {
        return gender;
    }

    public int getHasFol() {
        return hasFol;
    }

    public String getName() {
        return name;
    }

    public int getNews() {
        return news;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasFol(int hasFol) {
        this.hasFol = hasFol;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WDProfileEnyity [name=" + name + ", gender=" + gender
                + ", sign=" + sign + ", url=" + url + ", follows=" + follows
                + ", fans=" + fans + ", news=" + news + ", hasFol=" + hasFol
                + "]";
    }


}

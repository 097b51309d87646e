/*
 * Groups psj and content with a user's userId, userToken, userName and userImgUrl and an int hasV
 * in a Serializable bean. Fields are set by a seven-argument constructor in field order or by
 * setters, and are returned unchanged. Nothing here checks that they are present or consistent.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class WDRegisterEntity implements Serializable {
    private int psj;
    private String content;
    /**
     * An int here, while WDMessageSender and WDAttentionSet hold user and publisher ids as
     * Strings, so moving an id between these types needs a conversion.
     */
    private int userId;
    /**
     * toString prints every field, userToken included, exactly as stored.
     */
    private String userToken;
    private String userName;
    private String userImgUrl;
    /**
     * An int with no range kept by this class.
     */
    private int hasV;

    public WDRegisterEntity() {
    }

    public WDRegisterEntity(int psj, String content, int userId, String userToken, String userName, String userImgUrl, int hasV) {
        this.psj = psj;
        this.content = content;
        this.userId = userId;
        this.userToken = userToken;
        this.userName = userName;
        this.userImgUrl = userImgUrl;
        this.hasV = hasV;
    }

    public String getContent() {
        return content;
    }

    public int getHasV() {
        return hasV;
    }

    public int getPsj() {
        return psj;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasV(int hasV) {
        this.hasV = hasV;
    }

    public void setPsj(int psj) {
        this.psj = psj;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public String toString() {
        return "WDRegisterEntity [psj=" + psj + ", content=" + content
                + ", userId=" + userId + ", userToken=" + userToken
                + ", userName=" + userName + ", userImgUrl=" + userImgUrl
                + ", hasV=" + hasV + "]";
    }

}

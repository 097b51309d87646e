/*
 * Serializable account record: an access token, profile text fields, a numeric id, two login
 * fields and an optional ErrorEntity. It and ErrorEntity refer to each other, because
 * ErrorEntity.params holds a UserEntity. One object graph can therefore carry a user with its
 * error, or an error with its user. Every accessor stores or returns the field as given, with no
 * checks.
 */
package com.evralin.memeda.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private String access_token;

    private String avatar;

    private String nickname;

    /**
     * The id is a primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long   id;

    private String mask;

    private String username;

    /**
     * Both login fields are stored as text exactly as set, and nothing here parses them into a
     * boolean or a time.
     */
    private String logined;

    private String logined_at;

    /**
     * Java serialization of this object reaches this field, and ErrorEntity does not implement
     * Serializable, so the field must be null whenever a user is serialized that way.
     */
    private ErrorEntity error;

    public String getAccess_token() {
        return access_token;
    }

    public String getAvatar() {
        return avatar;
    }

    public ErrorEntity getError() {
        return error;
    }

    public long getId() {
        return id;
    }

    public String getLogined() {
        return logined;
    }

    public String getLogined_at() {
        return logined_at;
    }

    public String getMask() {
        return mask;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setError(ErrorEntity error) {
        this.error = error;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogined(String logined) {
        this.logined = logined;
    }

    public void setLogined_at(String logined_at) {
        this.logined_at = logined_at;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Mutable holder for an error result: an integer code, two separate text fields and a UserEntity
 * kept as params. Every member is a plain getter or setter with no checks, and UserEntity holds an
 * ErrorEntity in turn, so either object can carry the other.
 */
package com.evralin.memeda.entity;

public class ErrorEntity {

    private int           errCode;

    private String        errMesg;

    private String        message;

    private UserEntity    params;

    public int getErrCode() {
        return this.errCode;
    }

    public String getErrMesg() {
        return this.errMesg;
    }

    public String getMessage() {
        return this.message;
    }

    public UserEntity getParams() {
        return this.params;
    }

    /**
     * Until this is called, errCode holds the int default 0, so a stored 0 cannot be told apart
     * from a code that was never set.
     */
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMesg(String errMesg) {
        this.errMesg = errMesg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(UserEntity params) {
        this.params = params;
    }
}

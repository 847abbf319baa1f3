/*
 * Holds two String values, refresh_token and security_key, with plain getters and setters and no
 * checks; both stay null until set.
 */
package com.jz.jxzparents.model;

public class RefreshTokenBean {

    private String refresh_token;
    private String security_key;

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getSecurity_key() {
        return security_key;
    }

    public void setSecurity_key(String security_key) {
        this.security_key = security_key;
    }
}

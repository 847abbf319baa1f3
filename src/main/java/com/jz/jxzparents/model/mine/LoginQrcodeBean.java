/*
 * Carries two strings, m_link and token, each read and written through a plain getter and setter
 * and null until set.
 */
package com.jz.jxzparents.model.mine;

public class LoginQrcodeBean {
    private String m_link;
    private String token;

    public String getM_link() {
        return m_link;
    }

    public String getToken() {
        return token;
    }

    public void setM_link(String m_link) {
        this.m_link = m_link;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Holds four link strings, two totals and one int display flag as plain stored values, with no
 * logic between them.
 */
package com.jz.jxzparents.model.mine;

public class ZjsBean {

    private String account_link;
    /**
     * Totals are strings, not numbers, so summing or comparing them needs parsing.
     * Integer.parseInt("12") gives 12, while "12.5" throws NumberFormatException.
     */
    private String account_total;
    private String act_link;
    private String invite_link;
    private String invite_total;
    /**
     * An int flag that reads 0 when never set; any integer is stored unchanged.
     */
    private int is_show;

    public String getAccount_link() {
        return account_link;
    }

    public String getAccount_total() {
        return account_total;
    }

    public String getAct_link() {
        return act_link;
    }

    public String getInvite_link() {
        return invite_link;
    }

    public String getInvite_total() {
        return invite_total;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setAccount_link(String account_link) {
        this.account_link = account_link;
    }

    public void setAccount_total(String account_total) {
        this.account_total = account_total;
    }

    public void setAct_link(String act_link) {
        this.act_link = act_link;
    }

    public void setInvite_link(String invite_link) {
        this.invite_link = invite_link;
    }

    public void setInvite_total(String invite_total) {
        this.invite_total = invite_total;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}

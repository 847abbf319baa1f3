/*
 * Holds seven view settings, six int flags and one navBarColor string, with plain getters and
 * setters and no logic.
 */
package com.jz.jxzparents.model;

public class H5InitViewIconBean {

    /**
     * Flags are ints rather than booleans, so an unset flag reads as 0 and any other value passes
     * through unchanged for the caller to interpret.
     */
    private int isDisableShadow;

    private int isHideBackIcon;

    private int isHideNavBar;

    private int isHideStatusBar;

    private int isShowFinishIcon;

    private int isShowShareIcon;

    /**
     * navBarColor is kept as the raw string; no colour parsing or validation happens here, and it
     * reads null when unset.
     */
    private String navBarColor;

    public int getIsDisableShadow() {
        return isDisableShadow;
    }

    public int getIsHideBackIcon() {
        return isHideBackIcon;
    }

    public int getIsHideNavBar() {
        return isHideNavBar;
    }

    public int getIsHideStatusBar() {
        return isHideStatusBar;
    }

    public int getIsShowFinishIcon() {
        return isShowFinishIcon;
    }

    public int getIsShowShareIcon() {
        return isShowShareIcon;
    }

    public String getNavBarColor() {
        return navBarColor;
    }

    public void setIsDisableShadow(int isDisableShadow) {
        this.isDisableShadow = isDisableShadow;
    }

    public void setIsHideBackIcon(int isHideBackIcon) {
        this.isHideBackIcon = isHideBackIcon;
    }

    public void setIsHideNavBar(int isHideNavBar) {
        this.isHideNavBar = isHideNavBar;
    }

    public void setIsHideStatusBar(int isHideStatusBar) {
        this.isHideStatusBar = isHideStatusBar;
    }

    public void setIsShowFinishIcon(int isShowFinishIcon) {
        this.isShowFinishIcon = isShowFinishIcon;
    }

    public void setIsShowShareIcon(int isShowShareIcon) {
        this.isShowShareIcon = isShowShareIcon;
    }

    /**
     * Stores the value as given, including null or an empty string.
     */
    public void setNavBarColor(String navBarColor) {
        this.navBarColor = navBarColor;
    }
}

/*
 * Describes one list item: a title, an int icon, a type code and switches for address tips, number
 * tips, a lottery, animation, an icon tab and an hb flag. It extends BaseModeBean and maps that
 * class's mode onto the same type field, so getMode/setMode and getType/setType read and write one
 * value.
 */
package com.jz.jxzparents.model;

public class CommonListBean extends BaseModeBean{
    private String title;
    /**
     * The icon is held as an int, not as a path or URL string.
     */
    private int icon;
    private int type;
    private boolean isShowAddrTips = false;//地址列表提示
    private boolean isShowLottery = false;//显示抽奖
    private boolean isShowNumTips = false;//显示数字提示
    /**
     * The tip texts start as empty strings rather than null, so a new item can be shown without a
     * null check. Passing null to their setters still stores null.
     */
    private String num_tips_text = "";
    private String addr_tips_text = "";

    /**
     * isShowAnim and animIsShowing are two separate flags. The class never changes one when the
     * other is set, so callers must keep them consistent.
     */
    private boolean isShowAnim = false;
    private boolean animIsShowing = false;
    private boolean isIconTab = false;
    private boolean isHb = false;

    public String getAddr_tips_text() {
        return addr_tips_text;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns type because mode and type share one field. For example, setType(3) followed by
     * getMode() gives 3.
     */
    @Override
    public int getMode() {
        return type;
    }

    public String getNum_tips_text() {
        return num_tips_text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isAnimIsShowing() {
        return animIsShowing;
    }

    public boolean isHb() {
        return isHb;
    }

    public boolean isIconTab() {
        return isIconTab;
    }

    public boolean isShowAddrTips() {
        return isShowAddrTips;
    }

    public boolean isShowAnim() {
        return isShowAnim;
    }

    public boolean isShowLottery() {
        return isShowLottery;
    }

    public boolean isShowNumTips() {
        return isShowNumTips;
    }

    public void setAddr_tips_text(String addr_tips_text) {
        this.addr_tips_text = addr_tips_text;
    }

    public void setAnimIsShowing(boolean animIsShowing) {
        this.animIsShowing = animIsShowing;
    }

    /**
     * The boolean setters drop the "is" prefix of their fields, as setHb does for isHb.
     */
    public void setHb(boolean hb) {
        isHb = hb;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconTab(boolean iconTab) {
        isIconTab = iconTab;
    }

    /**
     * Writes type, so setMode overwrites a value set by setType, and setType overwrites one set by
     * setMode.
     */
    @Override
    public void setMode(int mMode) {
        this.type = mMode;
    }

    public void setNum_tips_text(String num_tips_text) {
        this.num_tips_text = num_tips_text;
    }

    public void setShowAddrTips(boolean showAddrTips) {
        isShowAddrTips = showAddrTips;
    }

    public void setShowAnim(boolean showAnim) {
        isShowAnim = showAnim;
    }

    public void setShowLottery(boolean showLottery) {
        isShowLottery = showLottery;
    }

    public void setShowNumTips(boolean showNumTips) {
        isShowNumTips = showNumTips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

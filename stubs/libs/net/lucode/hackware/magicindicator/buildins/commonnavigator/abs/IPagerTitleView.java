// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): a tab title that
// hears selection and the scroll progress of entering/leaving.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 = still fully this tab, 1 = fully left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 = not entered, 1 = fully entered */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

/*
 * Asks the immersionbar library's OSUtils which vendor ROM the device runs. isFlyme turns any
 * exception into false, while isMIUI lets exceptions propagate. isMIUI12Later drops the first
 * character of the version string and parses the rest: "V12" gives 12, so true. Empty or
 * non-numeric text gives false.
 */
package com.jz.jxzparents.utils;

import com.gyf.immersionbar.OSUtils;

public class OSHelper {
    /**
     * 判断是否是 FlymeUI
     */
    public static boolean isFlyme() {
        try {
            return OSUtils.isFlymeOS();
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * 判断是否是MIUI
     */
    public static boolean isMIUI() {
        return OSUtils.isMIUI();
    }

    /**
     * 判断是否是 MIUI12 以上
     */
    public static boolean isMIUI12Later() {
        String miuiVersionStr = OSUtils.getMIUIVersion();
        if (!miuiVersionStr.isEmpty()) {
            try {
                int miuiVersion = Integer.valueOf(miuiVersionStr.substring(1));
                if (miuiVersion >= 12) {
                    return true;
                }
                return false;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }


}

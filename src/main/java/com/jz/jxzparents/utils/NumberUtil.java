/*
 * Converts a string of decimal digits into Chinese numerals. The loop reads digits right to left
 * and gives each non-zero numeral its place unit. Cleanup passes then trim trailing zeros, merge
 * repeated zeros, drop zeros before units and shorten a leading 一十. For "10", the digits give 一十零,
 * which is trimmed to 一十 and then to 十.
 */
package com.jz.jxzparents.utils;

/**
 * 数字转汉字
 */
public class NumberUtil {

    public static String toNum(String str) {
        if ("0".equals(str)) {
            return "零";
        }
        // 单位
        String[] units = {"十", "百", "千", "万", "十", "百", "千", "亿"};
        // 数字
        String[] nums = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        int i = -1;
        String result = "";
        // 循环数字字符串,
        while (str.length() > 0) {
            // 从后往前 依次去一位
            int num = Integer.parseInt(str.substring(str.length() - 1, str.length()));
            String fu = nums[num];// 根据下标 算出对应 汉字

            // 当前位不为0且不是个位,或当前位为万位、亿位时,拼接单位
            // i 0 - 十, 1 - 百, 2 - 千, 3 - 万, 4- 十万, 5 - 百万, 6 - 千万, 7- 亿
            // i%8 因为单位数组只有8位
            if (num != 0 && i != -1 || i % 8 == 3 || i % 8 == 7) {
                fu += units[i % 8];
            }
            result = fu + result;
            // 向前去掉一个数
            str = str.substring(0, str.length() - 1);
            // 每循一次就加1
            i++;
        }

        // 去0
        while (result.endsWith(nums[0])) {
            result = result.substring(0, result.lastIndexOf(nums[0]));
        }
        while (result.contains(nums[0] + nums[0])) {
            result = result.replaceAll(nums[0] + nums[0], nums[0]);
        }
        // 去掉单位前的 '零'
        for (int j = 1; j < units.length; j++) {
            result = result.replaceAll(nums[0] + units[j], units[j]);
        }
        // Removes a 万 left directly after 亿: 100000000 reduces to 一亿万 and ends as 一亿.
        result = result.replace(units[7] + units[3], units[7]);
        // 把一十 - 》 十
        if (result.startsWith(nums[1] + units[0])) {
            result = result.substring(1);
        }

        return result;

    }
}

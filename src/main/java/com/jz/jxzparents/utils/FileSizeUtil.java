/*
 * Measures a file or a whole directory tree in bytes and reports it either as text with an
 * automatic unit or as a number in a chosen unit. Both public entry points use getDirSize for
 * directories, which recurses and sums getSingleFileSize over each non-directory entry, and fall
 * back to 0 on any exception. The byte count then goes through FormetFileSize, which switches unit
 * at powers of 1024, or convertToUnit, where a SIZETYPE_ constant picks the unit.
 */
package com.jz.jxzparents.utils;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FileSizeUtil {

    /**
     * 单位换算
     *
     * @param size     单位为B
     * @return 转换后的单位
     */
    public static String FormetFileSize(long size) {
        // Formats with two fixed decimals and the default locale's separator. For example, 1536
        // bytes takes the KB branch: 1536 / 1024 = 1.5, giving "1.50KB", while 500 gives
        // "500.00B".
        NumberFormat df = new DecimalFormat("#.00");
        String fileSizeString = "0B";
        // Zero is returned before formatting because the optional integer part of "#.00" would
        // turn 0 into ".00B".
        if (size == 0) {
            return fileSizeString;
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";

        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";

        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }

        return fileSizeString;
    }

    /**
     * 单位换算
     *
     * @param size      单位为B
     * @param sizeType 转换后的单位类型
     * @return 转换后指定的单位的大小
     */
    private static double convertToUnit(long size, int sizeType) {
        // Locale.ROOT forces '.' as the separator so that Double.valueOf can parse the text back.
        // The round trip rounds to two decimals: 2097157 bytes in KB is 2048.0048828125, formatted
        // as "2048.00" and returned as 2048.0.
        NumberFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        switch (sizeType) {
            case SIZETYPE_B:
                return Double.valueOf(df.format((double) size));
            case SIZETYPE_KB:
                return Double.valueOf(df.format((double) size / 1024));
            case SIZETYPE_MB:
                return Double.valueOf(df.format((double) size / 1048576));
            case SIZETYPE_GB:
                return Double.valueOf(df.format((double) size / 1073741824));
            default:
                break;
        }
        // An unknown sizeType falls out of the switch and yields 0.
        return 0;
    }

    /**
     * These values select the branch taken in convertToUnit.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取指定文件大小,文件不存在时创建空文件
     */
    private static long getSingleFileSize(File file) throws IOException {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(file), file)) {
                // available() on a freshly opened stream is taken as the byte length of the file.
                size = fis.available();
            }
        } else {
            file.createNewFile();
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     */
    private static long getDirSize(File f) throws IOException {
        long size = 0;
        // listFiles returns null when the directory cannot be listed; the resulting exception
        // reaches the public callers, which report 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirSize(flist[i]);
            } else {
                size = size + getSingleFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 获取指定文件大小并根据大小返回带有单位的文件大小
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long size = 0;
        try {
            if (file.isDirectory()) {
                size = getDirSize(file);
            } else {
                // A path that does not exist takes this branch, so querying it leaves an empty
                // file behind that measures 0.
                size = getSingleFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an unlistable directory, is reported as 0 bytes, which
            // formats as "0B".
            size = 0;
        }
        return FormetFileSize(size);
    }

    /**
     * 获取指定文件大小并根据单位类型返回指定单位类型的文件大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long size = 0;
        try {
            if (file.isDirectory()) {
                size = getDirSize(file);
            } else {
                size = getSingleFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }
        return convertToUnit(size, sizeType);
    }
}

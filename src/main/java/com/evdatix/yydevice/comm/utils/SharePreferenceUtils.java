package com.evdatix.yydevice.comm.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * String preferences of the app's default file, as LoginUtils stores them.
 */
public class SharePreferenceUtils {

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}

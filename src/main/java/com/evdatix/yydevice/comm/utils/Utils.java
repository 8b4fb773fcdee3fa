/*
 * Checks whether the app with the package name passed to PackageManager is installed; a
 * NameNotFoundException means it is not.
 */
package com.evdatix.yydevice.comm.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * 判断QQ客户端是否安装
     */
    public static boolean isQQClientAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

// Stand-in for Umeng's crash reporter: reports nothing anywhere, only logs.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    public static void generateCustomLog(String type, String content) {
        Log.w("UMCrash", type + ": " + content);
    }
}

// Stand-in for Umeng's statistics init (com.umeng.umsdk:common reports to outside servers): sends nothing, only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "statistics off here: appKey=" + appKey + " channel=" + channel);
    }
}

/*
 * Starts the analytics SDK with key "yydevice", a phone device type, and the channel that
 * App.initConfig stored, falling back to "Umeng" when none is stored.
 */
package com.evdatix.yydevice.comm.config;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.commonsdk.UMConfigure;

public class InitUmConfig {

    /**
     * 统计初始化, with the channel that App.initConfig stored.
     */
    public static void init(Context context) {
        UMConfigure.init(context, "yydevice", SPUtils.getInstance().getString("app_channel_no", "Umeng"),
                UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}

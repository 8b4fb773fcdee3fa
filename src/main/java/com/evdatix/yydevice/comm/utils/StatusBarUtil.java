package com.evdatix.yydevice.comm.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {

    /**
     * Lets the layout draw under a transparent status bar and sizes its top bar view to fill it.
     */
    public static void setMyBarHeight(View view, Activity activity) {
        BarUtils.transparentStatusBar(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }
}

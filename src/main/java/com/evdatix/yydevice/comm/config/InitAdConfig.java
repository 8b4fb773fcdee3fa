package com.evdatix.yydevice.comm.config;

import com.blankj.utilcode.util.SPUtils;

public class InitAdConfig {

    /**
     * The ad switch that SplashActivity stores: "0" means open.
     */
    public static boolean isOpenFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.ad.switch"));
    }
}

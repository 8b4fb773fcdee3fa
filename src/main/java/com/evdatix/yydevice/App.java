package com.evdatix.yydevice;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.evdatix.yydevice.comm.db.entity.dao.DaoMaster;
import com.evdatix.yydevice.comm.db.entity.dao.DaoSession;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Opens the records database at start. Everything that the requests read is set up in initConfig,
 * which runs only after the privacy consent.
 */
public class App extends Application {

    /**
     * The main screen, assigned by MainActivity.
     */
    public static Activity instance;
    private static App app;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "yydevice.db").getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Stores the channel from the manifest's UMENG_CHANNEL as "app_channel_no" and starts the logger.
     */
    public static void initConfig() {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            SPUtils.getInstance().put("app_channel_no", info.metaData.getString("UMENG_CHANNEL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Finishes every open activity.
     */
    public static void exitAPP() {
        ActivityUtils.finishAllActivities();
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}

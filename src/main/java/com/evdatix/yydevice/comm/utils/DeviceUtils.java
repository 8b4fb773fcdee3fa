/*
 * Registers this install with the backend through RequestDevice. addDevice fills a ReqConfig with
 * the app id, channel, version code, the user token and the per-install UUID from
 * DeviceUuidFactory, then sends it. The reply or the error is only logged; nothing is stored or
 * retried.
 */
package com.evdatix.yydevice.comm.utils;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.evdatix.yydevice.comm.system.DeviceUuidFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestDevice;

import okhttp3.Call;

public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    /**
     * Reports this install (its uuid, app id, channel and version) to the backend.
     */
    public static void addDevice(Activity activity) {
        ReqConfig config = new ReqConfig();
        config.setAppId("yydevice");
        // Same key and "Umeng" fallback as InitUmConfig, so both report the same channel.
        config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        config.setAppCode("1.0.4");
        config.setToken(ResponseUtils.getUserToken());
        // String form of the UUID, 36 characters with hyphens, which stays the same across
        // launches.
        config.setDeviceNo(String.valueOf(DeviceUuidFactory.getInstance(activity).getDeviceUuid()));
        RequestDevice.addDevice(config, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "addDevice: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "addDevice: " + response);
            }
        });
    }
}

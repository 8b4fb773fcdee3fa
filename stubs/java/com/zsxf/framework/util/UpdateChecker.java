// Stand-in for the zsxf SDK's update checker: asks the stand-in backend for the latest version.
package com.zsxf.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

/**
 * Compares the app code with the latest version (config "app.version") and offers a newer one in
 * the app store.
 */
public class UpdateChecker {

    private final Context context;
    private final ReqVersion req;

    private UpdateChecker(Context context, ReqVersion req) {
        this.context = context;
        this.req = req;
    }

    public static UpdateChecker getInstance(Context context, ReqVersion req) {
        return new UpdateChecker(context, req);
    }

    public void checkForUpdates() {
        ReqConfig config = new ReqConfig();
        config.setAppId(req.getAppId());
        config.setChannelNumber(req.getChannelNumber());
        config.setAppCode(req.getAppCode());
        config.setKeyword("app.version");
        RequestConfig.getData(config, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // no answer: check again on the next start
            }

            @Override
            public void onResponse(String response, int id) {
                ConfigBean bean = new Gson().fromJson(response, ConfigBean.class);
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    return;
                }
                String latest = bean.getData().get(0).getConfigValue();
                boolean gone = context instanceof Activity && ((Activity) context).isFinishing();
                if (compare(latest, req.getAppCode()) > 0 && !gone) {
                    offer(latest);
                }
            }
        });
    }

    private void offer(String latest) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("新版本 " + latest + " 已发布，是否更新？")
                .setPositiveButton("立即更新", (d, w) -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + req.getPackageName())));
                    } catch (android.content.ActivityNotFoundException e) {
                        // no app store on this device
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            return i < p.length ? Integer.parseInt(p[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

// Stand-in for the zsxf SDK's video play-address request: the video site can't be reached here.
package com.zsxf.framework.request.bilibili;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

public class RequestBilibili {

    /**
     * Answers later on the main looper with {"code":"0","data": pageUrl}: the page address stands
     * for the play address.
     */
    public static void getPlayUrl(String pageUrl, BilibiliCallBackListener listener) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", "0");
        resp.addProperty("data", pageUrl);
        String text = resp.toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.success(text));
    }
}

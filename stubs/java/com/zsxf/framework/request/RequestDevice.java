// Stand-in for the zsxf SDK's device report: the stand-in backend keeps the devices it is told of.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestDevice {

    /** Keeps deviceNo, appId, channelNumber and appCode under the device number; answers code "0". */
    public static void addDevice(ReqConfig req, StringCallback callback) {
        JsonObject body = Backend.body(req);
        JsonObject device = new JsonObject();
        for (String key : new String[]{"deviceNo", "appId", "channelNumber", "appCode"}) {
            device.addProperty(key, Backend.str(body, key));
        }
        Backend.write("device_" + Backend.str(body, "deviceNo"), device);
        Backend.answer(callback, Backend.result("0", "success"));
    }
}

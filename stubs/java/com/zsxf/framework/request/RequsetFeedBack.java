// Stand-in for the zsxf SDK's feedback requests: the stand-in backend stores and lists feedback per device.
package com.zsxf.framework.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.bean.req.ReqFeedBackList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RequsetFeedBack {

    /** Stores phone, opinion and creation time under the imei; answers code "0". */
    public static void addData(ReqFeedBack req, StringCallback callback) {
        JsonObject body = Backend.body(req);
        String key = "feedback_" + Backend.str(body, "imei");
        JsonElement stored = Backend.read(key);
        JsonArray list = stored == null ? new JsonArray() : stored.getAsJsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("phone", Backend.str(body, "phone_num"));
        entry.addProperty("opinion", Backend.str(body, "feed_back"));
        entry.addProperty("createTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        list.add(entry);
        Backend.write(key, list);
        Backend.answer(callback, Backend.result("0", "success"));
    }

    /** The imei's entries newest first, page pageIndex (from 1) of pageSize, as "rows". */
    public static void getData(ReqFeedBackList req, StringCallback callback) {
        JsonObject body = Backend.body(req);
        JsonElement stored = Backend.read("feedback_" + Backend.str(body, "imei"));
        JsonArray all = stored == null ? new JsonArray() : stored.getAsJsonArray();
        int size = number(Backend.str(body, "pageSize"), 10);
        int from = (number(Backend.str(body, "pageIndex"), 1) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1 - from; i >= 0 && rows.size() < size; i--) {
            rows.add(all.get(i));
        }
        JsonObject resp = Backend.result("0", "success");
        resp.add("rows", rows);
        Backend.answer(callback, resp);
    }

    private static int number(String s, int def) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}

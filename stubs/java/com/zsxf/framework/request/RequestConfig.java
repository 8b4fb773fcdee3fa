// Stand-in for the zsxf SDK's config request: looks the keyword up in the stand-in backend's data file.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {

    /** Answers {"code":"0","data":[entries for the keyword]}; an unknown keyword gives an empty list. */
    public static void getData(ReqConfig req, StringCallback callback) {
        JsonObject resp = Backend.result("0", "success");
        resp.add("data", Backend.config(Backend.str(Backend.body(req), "keyword")));
        Backend.answer(callback, resp);
    }
}

// Stand-in for the zsxf SDK's user requests: user info by token and account log-off, in the stand-in backend.
package com.zsxf.framework.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo {

    /** Known token → the user's name and avatar, unpaid (userType "0"); unknown token → code "1". */
    public static void getUserInfo(ReqUser req, StringCallback callback) {
        JsonElement user = Backend.read("user_" + Backend.str(Backend.body(req), "token"));
        if (user == null) {
            Backend.answer(callback, Backend.result("1", "登录已失效"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("userName", Backend.str(user.getAsJsonObject(), "userName"));
        data.addProperty("avatar", Backend.str(user.getAsJsonObject(), "avatar"));
        data.addProperty("userType", "0");
        data.addProperty("endDate", "");
        JsonObject resp = Backend.result("0", "success");
        resp.add("data", data);
        Backend.answer(callback, resp);
    }

    /** Forgets the token and its user. */
    public static void userLogOff(ReqUser req, StringCallback callback) {
        Backend.store().edit().remove("user_" + Backend.str(Backend.body(req), "token")).apply();
        Backend.answer(callback, Backend.result("0", "success"));
    }
}

// Stand-in for the zsxf SDK's login request: the stand-in backend keeps the user and issues a token.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

import java.util.UUID;

public class RequestLogin {

    /** Answers {"code":"0","data":token}; an empty openId gives code "1". */
    public static void login(ReqLoginBean req, StringCallback callback) {
        JsonObject body = Backend.body(req);
        String openId = Backend.str(body, "openId");
        if (openId.isEmpty()) {
            Backend.answer(callback, Backend.result("1", "登录信息不完整"));
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("openId", openId);
        user.addProperty("userName", Backend.str(body, "userName"));
        user.addProperty("avatar", Backend.str(body, "avatar"));
        user.addProperty("type", Backend.str(body, "type"));
        String token = UUID.randomUUID().toString();
        Backend.write("user_" + token, user);
        JsonObject resp = Backend.result("0", "登录成功");
        resp.addProperty("data", token);
        Backend.answer(callback, resp);
    }
}

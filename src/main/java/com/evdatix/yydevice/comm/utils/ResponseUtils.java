package com.evdatix.yydevice.comm.utils;

import android.app.Activity;

import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;

import java.util.Map;

/**
 * LoginUtils' login state, plus what the sign-in and backend replies need.
 */
public class ResponseUtils extends LoginUtils {

    public ResponseUtils(Activity activity) {
        super(activity);
    }

    /**
     * True when the reply's code is "0".
     */
    public static boolean isSuccess(String response) {
        return ResponseBaseUtils.isSuccess(response);
    }

    /**
     * Builds the login request from a sign-in platform's user map: uid (or openid), name, iconurl.
     */
    public static ReqLoginBean getUserInfo(Map<String, String> map, String type) {
        ReqLoginBean bean = new ReqLoginBean();
        String uid = map.get("uid");
        bean.setOpenId(uid != null ? uid : map.get("openid"));
        bean.setUserName(map.get("name"));
        bean.setAvatar(map.get("iconurl"));
        bean.setType(type);
        return bean;
    }

    public static void setUserName(String name) {
        SharePreferenceUtils.putString("user_name", name);
    }

    public static String getUserName() {
        return SharePreferenceUtils.getString("user_name");
    }

    public static void setUserAvatar(String avatar) {
        SharePreferenceUtils.putString("user_avatar", avatar);
    }
}

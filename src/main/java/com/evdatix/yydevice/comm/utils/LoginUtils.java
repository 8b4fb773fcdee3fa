/*
 * Keeps login state in SharePreferenceUtils under fixed keys (token, login type, user type, VIP
 * expiry date and an update flag) and refreshes it from the server. An instance only launches the
 * account login screen, and every other member is static. updateLogin fetches the profile with the
 * stored token, then either saves user type and expiry date or clears all fields through loginOut.
 * setUserDataUpdate marks stored user data as changed for callers that check isUserDataUpdate.
 */
package com.evdatix.yydevice.comm.utils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.umcrash.UMCrash;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.util.EmptyUtils;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtils {


    /**
     * app用户身份标识
     */
    public static final String USER_COMMON = "0";//普通用户
    public static final String USER_VIP = "1";//VIP用户

    /**
     * app登录方式标识
     */

    public static final String ACCOUNT_MOBILE_CIPHER = "0";//手机号密码模式
    public static final String ACCOUNT_MOBILE_SMS = "1";//手机号短信模式
    public static final String ACCOUNT_WEIXIN = "2";//微信登录模式
    public static final String ACCOUNT_QQ = "3";//QQ登录模式
    public static final String ACCOUNT_EMAIL = "4";//邮箱登录模式

    /**
     * The login screen is started from this activity, so its onActivityResult receives the result
     * with request code 2457.
     */
    private Activity activity;
    private PromptDialog promptDialog;


    public LoginUtils(Activity activity) {
        this.activity = activity;
        promptDialog = new PromptDialog(activity);
    }


    /**
     * SDK 登录
     */
    public void authLogin() {
        Intent i = new Intent(activity, LoginBaseActivity.class);
        i.putExtra("myAppId", "yydevice");
        i.putExtra("requestCode", 2457);
        i.putExtra("resultKey", "resultKey");
        i.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        i.putExtra("appVersion", "1.0.4");
        i.putExtra("platform", "android");
        activity.startActivityForResult(i, 2457);
    }


    /**
     * 判断用户是否登录
     */
    public static boolean isLogin() {
        // The user counts as logged in when any non-empty token is stored. loginOut stores "",
        // which reads as logged out.
        String userToken = SharePreferenceUtils.getString("login_token");
        if (EmptyUtils.isNotEmpty(userToken)) {
            return true;
        }
        return false;
    }


    /**
     * 保存用户token
     */
    public static void setUserToken(String token) {
        SharePreferenceUtils.putString("login_token", token);
    }


    /**
     * 获取用户token
     */
    public static String getUserToken() {
        return SharePreferenceUtils.getString("login_token");
    }


    /**
     * 保存登录方式
     */
    public static void setAccountType(String type) {
        SharePreferenceUtils.putString("account_type", type);
    }


    /**
     * 获取登录方式
     */
    public static String getAccountType() {
        // Returns "" when no login type has been stored.
        return SharePreferenceUtils.getString("account_type", "");
    }

    /**
     * 保存当前用户身份
     */
    public static void setUserType(String type) {
        SharePreferenceUtils.putString("user_type", type);
    }


    /**
     * 判断当前用户身份是否为VIP
     */
    public static boolean isVipUser() {
        String userType = SharePreferenceUtils.getString("user_type");
        // Only a stored "1" counts as VIP. A missing value or "0" does not.
        if (EmptyUtils.isNotEmpty(userType) && USER_VIP.equals(userType)) {
            return true;
        }
        return false;
    }


    /**
     * 保存VIP到期日
     */
    public static void setExpiresDate(String date) {
        SharePreferenceUtils.putString("expires_date", date);
    }


    /**
     * 查询VIP到期日
     */
    public static String getExpiresDate(String pattern) {
        try {
            // Returns the stored date reformatted to pattern, or "" when none is stored or
            // formatting throws.
            String date = SharePreferenceUtils.getString("expires_date");
            if (EmptyUtils.isNotEmpty(date)) {
                // Uses the framework's DateUtils, not the DateUtils class in this package.
                return com.zsxf.framework.util.DateUtils.dateToString(date, pattern);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 用户数据更新标识
     */
    public static void setUserDataUpdate() {
        SharePreferenceUtils.putString("user_data_update", "1");
    }

    public static void clearUserDataUpdate() {
        // isUserDataUpdate treats any value other than "1" as not set, including the "0" default
        // when the key is missing.
        SharePreferenceUtils.putString("user_data_update", "0");
    }

    public static boolean isUserDataUpdate() {
        if ("1".equals(SharePreferenceUtils.getString("user_data_update", "0"))) {
            return true;
        }
        return false;
    }


    /**
     * 退出登录
     */
    public static void loginOut() {
        // Clears token, login type and expiry date. User type is set to USER_COMMON, so isVipUser
        // returns false, and the update flag is raised so readers refresh.
        setUserToken("");
        setAccountType("");
        setUserType(USER_COMMON);
        setExpiresDate("");
        setUserDataUpdate();
    }


    /**
     * 更新用户信息
     */
    public static void updateLogin() {
        // Only a success reply that parses, has code "0" and carries data updates user type and
        // expiry date. Every other outcome calls loginOut, including a network error, a reply that
        // is not a success, unparsable JSON, any other code, missing data or no stored token.
        try {
            if (isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("yydevice");
                reqUser.setToken(getUserToken());
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        RespUserInfoBean respUserInfoBean = null;
                        boolean isSuccess = ResponseBaseUtils.isSuccess(response);
                        if (isSuccess) {
                            try {
                                Gson gson = new Gson();
                                respUserInfoBean = gson.fromJson(response, RespUserInfoBean.class);
                            } catch (JsonSyntaxException exception) {
                                // A parse failure is logged to UMCrash with the raw reply. The
                                // bean stays null, so the check below calls loginOut.
                                UMCrash.generateCustomLog("RespUserInfoBean JsonException",response);
                            }
                            if (respUserInfoBean != null && "0".equals(respUserInfoBean.getCode())) {
                                if (respUserInfoBean.getData() != null) {
                                    RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                                    setUserType(userInfo.getUserType());
                                    setExpiresDate(userInfo.getEndDate());
                                    // The update flag is raised on a successful refresh as well as
                                    // on logout, so isUserDataUpdate reports both.
                                    setUserDataUpdate();
                                } else {
                                    loginOut();
                                }
                            } else {
                                loginOut();
                            }
                        } else {
                            loginOut();
                        }
                    }
                });
            } else {
                loginOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Drives user login through a dialog that offers WeChat, QQ or account login, then fetches the
 * user profile and reports it to a listener. showLogin stores the activity, fragment, prompt
 * dialog and listener in static fields that the dialog's route callbacks and the auth listener
 * read later, so it must run before any of them. When social auth completes, a login request is
 * built and sendLogin posts it. On success sendLogin stores the returned token and calls the
 * private getUserInfo, which saves profile fields and passes the profile to the stored listener.
 * The public getUserInfo does the same fetch for a listener it is given, and toLogin opens the
 * account screen directly.
 */
package com.evdatix.yydevice.comm.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.component.LoginDialogUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtil {

    private static final String TAG = LoginUtil.class.getSimpleName();
    /**
     * Read by the callbacks below, and set by showLogin before a login route can run.
     */
    private static PromptDialog promptDialog;
    /**
     * May be null. The account route then starts the login screen from mactivity, so the result
     * arrives there instead.
     */
    private static Fragment mfragment;
    private static Activity mactivity;
    private static DataInfoListener mdataInfoListener;

    public interface DataInfoListener{
        void success(RespUserInfoBean.UserInfo data);
        void error(String msg);
    }
    /**
     * Route callbacks handed to the login dialog. Each reads the static fields that showLogin
     * sets.
     */
    private static LoginDialogUtil.LoginListener listener = new LoginDialogUtil.LoginListener() {

        @Override
        public void loginFromWX() {
            // The WeChat client must be installed before auth starts, and auth results arrive in
            // umAuthListener.
            boolean install = UMShareAPI.get(mactivity).isInstall(mactivity, SHARE_MEDIA.WEIXIN);
            if (install) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(mactivity).setShareConfig(config);
                UMShareAPI.get(mactivity).getPlatformInfo(mactivity, SHARE_MEDIA.WEIXIN, umAuthListener);
            } else {
                promptDialog.showError("请先安装微信!");
            }
        }

        @Override
        public void loginFromQQ() {
            // The QQ route needs both checks to pass. When Utils.isQQClientAvailable returns
            // false, nothing happens and no message is shown.
            if (Utils.isQQClientAvailable(mactivity)) {
                boolean install = UMShareAPI.get(mactivity).isInstall(mactivity, SHARE_MEDIA.QQ);
                if (install) {
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(mactivity).setShareConfig(config);
                    UMShareAPI.get(mactivity).getPlatformInfo(mactivity, SHARE_MEDIA.QQ, umAuthListener);
                } else {
                    promptDialog.showError("请先安装QQ!");
                }
            }
        }

        @Override
        public void loginFromAccount() {
            Intent i = new Intent(mactivity, LoginBaseActivity.class);
            i.putExtra("myAppId", "yydevice");
            // 2457 is both the extra and the request code, so the onActivityResult handling the
            // result must match it.
            i.putExtra("requestCode", 2457);
            i.putExtra("resultKey", "resultKey");
            if(mfragment != null){
                mfragment.startActivityForResult(i, 2457);
            }else{
                mactivity.startActivityForResult(i, 2457);
            }
        }
    };


    /**
     * Sets what the login routes and auth callbacks read, then shows the choice of routes. The
     * result of the account route goes to the fragment when one is given.
     */
    public static void showLogin(Activity activity, Fragment fragment, DataInfoListener dataInfoListener) {
        mactivity = activity;
        mfragment = fragment;
        promptDialog = new PromptDialog(activity);
        mdataInfoListener = dataInfoListener;
        // The dialog calls back into listener, which reads the fields set just above.
        LoginDialogUtil.showLoginDialog(activity, listener);
    }

    /**
     * Opens the account login screen without touching the static fields. The result goes to the
     * fragment's onActivityResult if a fragment is given, otherwise to the activity's, with
     * request code 2457. The channel extra falls back to "huawei" when none is stored.
     */
    public static void toLogin(Activity activity,Fragment fragment){
        Intent i = new Intent(activity, LoginBaseActivity.class);
        i.putExtra("myAppId", "yydevice");
        i.putExtra("requestCode", 2457);
        i.putExtra("resultKey", "resultKey");
        i.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "huawei"));
        i.putExtra("appVersion", "1.0.4");
        i.putExtra("platform", "android");
        if(fragment != null){
            fragment.startActivityForResult(i, 2457);
        }else{
            activity.startActivityForResult(i, 2457);
        }
    }


    /**
     * Auth callbacks for the social routes. onStart shows the loading prompt, and each of the
     * other three dismisses it.
     */
    private static UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            promptDialog.showLoading("正在登录中...");
            Log.d(TAG,"onStart" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            promptDialog.dismiss();
            Log.d(TAG,"onComplete map keys" + (map != null ? map.keySet() : null));
            Log.d(TAG,"onComplete" + share_media.toString());
            // The login type code is "3" for QQ and "2" for WeChat or any other platform. These
            // match ACCOUNT_QQ and ACCOUNT_WEIXIN in LoginUtils.
            String type = "2";
            if("QQ".equals(share_media.toString())){
                type = "3";
            }else if("WEIXIN".equals(share_media.toString())){
                type = "2";
            }
            // ResponseUtils.getUserInfo builds the login request from the platform's profile map
            // and the type code.
            ReqLoginBean reqLogin = ResponseUtils.getUserInfo(map,type);
            reqLogin.setAppId("yydevice");
            // The channel here falls back to "Umeng", unlike the "huawei" fallback in toLogin.
            reqLogin.setChannelNo(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            sendLogin(reqLogin);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            promptDialog.dismiss();
            // Only onError reports to the listener. A cancel just closes the prompt.
            mdataInfoListener.error("登陆超时,请稍后重试...");
            Log.d(TAG,"onError" + share_media);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            promptDialog.dismiss();
            Log.d(TAG,"onCancel" + share_media);
        }
    };
    /**
     * Posts the login request. The token is saved through ResponseUtils before getUserInfo runs,
     * because that method checks ResponseUtils.isLogin and reads the token back with
     * ResponseUtils.getUserToken.
     */
    private static void sendLogin(ReqLoginBean loginBean) {
        try {
            RequestLogin.login(loginBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"sendLogin onError = " + e.getMessage());
                    promptDialog.showError("登陆超时,请稍后重试...");
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG,"sendLogin onResponse");
                    // The reply is parsed before the success check so that a failure can show the
                    // message from the same bean.
                    RespLoginBean respUserInfo = new Gson().fromJson(response, RespLoginBean.class);
                    boolean isSuccess = ResponseUtils.isSuccess(response);
                    if (isSuccess) {
                        promptDialog.showSuccessDelay("登录成功", 300);
                        ResponseUtils.setUserToken(respUserInfo.getData());
                        getUserInfo();
                    } else {
                        promptDialog.showError(respUserInfo.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports to mdataInfoListener, the listener stored by showLogin. A network error also calls
     * ResponseUtils.loginOut. A reply that is not a success calls neither listener method.
     */
    private static void getUserInfo() {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setToken(ResponseUtils.getUserToken());
                reqUser.setAppId("yydevice");
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mdataInfoListener.error("登陆超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG,"getUserInfo resp:" + response);
                        boolean isSuccess = ResponseUtils.isSuccess(response);
                        if (isSuccess) {
                            RespUserInfoBean respUserInfo = new Gson().fromJson(response, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo data = respUserInfo.getData();
                            // Profile fields are saved before the listener is called, so the
                            // listener can read them back from ResponseUtils.
                            ResponseUtils.setUserName(data.getUserName());
                            ResponseUtils.setUserAvatar(data.getAvatar());
                            ResponseUtils.setUserType(data.getUserType());
                            ResponseUtils.setExpiresDate(data.getEndDate());
                            mdataInfoListener.success(data);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same fetch as the private version but reports to the given listener. When
     * ResponseUtils.isLogin is false, it returns without calling the listener.
     */
    public static void getUserInfo(DataInfoListener listener) {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setToken(ResponseUtils.getUserToken());
                reqUser.setAppId("yydevice");
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.error("登陆超时,请稍后重试...");
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG,"getUserInfo resp:" + response);
                        boolean isSuccess = ResponseUtils.isSuccess(response);
                        if (isSuccess) {
                            RespUserInfoBean respUserInfo = new Gson().fromJson(response, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo data = respUserInfo.getData();
                            ResponseUtils.setUserName(data.getUserName());
                            ResponseUtils.setUserAvatar(data.getAvatar());
                            ResponseUtils.setUserType(data.getUserType());
                            ResponseUtils.setExpiresDate(data.getEndDate());
                            listener.success(data);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Launch screen that waits for YsDialog to report success, then starts statistics and fetches
 * remote switches, storing each one in SPUtils for later screens. initSplashConfig decides between
 * a splash ad and going straight to MainActivity. The setConfig requests only update stored values
 * and never navigate. The jump to MainActivity is gated by canJump, which onPause clears and
 * onResume sets, so the switch happens only while the screen is in the foreground or on the next
 * resume. Back and Home key events are consumed.
 */
package com.evdatix.yydevice.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.evdatix.yydevice.App;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.config.InitUmConfig;
import com.evdatix.yydevice.comm.system.DeviceUuidFactory;
import com.evdatix.yydevice.comm.utils.PlatFormAdUtil;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.view.YsDialog;
import com.evdatix.yydevice.databinding.ActivitySplashBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.util.EmptyUtils;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    private final String TAG = "SplashActivity";
    /**
     * Handshake flag shared by goToMainActivity, onResume and onPause; goToMainActivity carries
     * the full trace.
     */
    public boolean canJump = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySplashBinding) dataBinding;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // Nothing else starts until the dialog calls success; its error callback calls App.exitAPP
        // instead.
        YsDialog.showYsDialog(this, new YsDialog.YsDialogListener() {
            @Override
            public void success() {
                // Config and statistics setup run before any request is sent. Only
                // initSplashConfig affects navigation; each setConfig call just stores its own
                // key's value.
                App.initConfig();
                //统计初始化
                InitUmConfig.init(SplashActivity.this);

                //开关
                initSplashConfig();
                // QQ群开关
                setConfig("app.qq.group.switch");
                // 微信群开关
                setConfig("app.wx.group.switch");
                // 高频开关
                setConfig("app.frequently.switch");
                // 备案号
                setConfig("app.filing.switch");
                // 续费协议
                setConfig("app.renewal.agreement");
                // VIP服务协议
                setConfig("app.vip.service.protocol");
            }

            @Override
            public void error() {

                App.exitAPP();

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 获取开屏广告开关、广告平台类型和支付开关并保存到本地
     */
    public void initSplashConfig() {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("yydevice");//应用标识
            config.setToken(ResponseUtils.getUserToken());
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));//应用的渠道号
            config.setAppCode("1.0.4"); //应用的版本号
            config.setKeyword("app.ad.switch"); //获取开屏广告
            // The device number is the stored "app.aoid" when that is non-empty, otherwise the
            // UUID from DeviceUuidFactory.
            String uniqueId = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app.aoid");
            if (!StringUtils.isEmpty(aoid)) {
                uniqueId = aoid;
            }
            config.setDeviceNo(uniqueId);
            // Every failure path, whether a network error, a non-success reply or an exception
            // while sending, falls through to goToMainActivity, so a failed request does not leave
            // the splash screen waiting.
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e);
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(data)) {
                        Gson gson = new Gson();
                        ConfigBean configBean = gson.fromJson(data, ConfigBean.class);
                        String configValue = "-1";//默认不显示开屏
                        String type = "csjad";//广告平台类型，默认穿山甲
                        String pay = "-1";//默认关闭
                        // Only the first data entry is read. An empty adType keeps the "csjad"
                        // default, but configValue and payType are taken as given.
                        if (null != configBean && null != configBean.getData() && configBean.getData().size() > 0) {
                            configValue = configBean.getData().get(0).getConfigValue();
                            String adType = configBean.getData().get(0).getAdType();
                            pay = configBean.getData().get(0).getPayType();

                            if (!EmptyUtils.isEmpty(adType)) {
                                type = adType;
                            }
                        }

                        //保存开屏的开关
                        SPUtils.getInstance().put("app.ad.switch", configValue);
                        //广告平台类型
                        SPUtils.getInstance().put("app.ad.type", type);
                        //支付开关
                        SPUtils.getInstance().put("app.pay.switch", pay);

                        // 打开开屏
                        if ("0".equals(configValue)) {
                            // Only the value "0" shows the splash ad inside splashContainer; any
                            // other value, including the "-1" default, goes to goToMainActivity.
                            PlatFormAdUtil.getStartAd(SplashActivity.this, binding.splashContainer);
                        } else {
                            Log.e(TAG, "goToMainActivity: >>>>>>>");
                            goToMainActivity();
                        }
                    } else {
                        goToMainActivity();
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "initSplashConfig: " + e);
            goToMainActivity();
        }
    }

    public void setConfig(String keyword) {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("yydevice");//应用标识
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));//应用的渠道号
            config.setAppCode("1.0.4");       //版本名称
            config.setKeyword(keyword);
            config.setToken(ResponseUtils.getUserToken());

            String uniqueId = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app.aoid");
            if (!StringUtils.isEmpty(aoid)) {
                uniqueId = aoid;
            }
            config.setDeviceNo(uniqueId);

            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On error nothing is stored, so any earlier value under keyword stays in
                    // SPUtils.
                    Logger.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(data)) {
                        Log.d(TAG, data);
                        Gson gson = new Gson();
                        ConfigBean configBean = gson.fromJson(data, ConfigBean.class);
                        if (null != configBean && null != configBean.getData() && configBean.getData().size() > 0) {
                            String configStatus = configBean.getData().get(0).getConfigValue();
                            // The value is stored under the same key that was requested; for
                            // example, setConfig("app.filing.switch") writes "app.filing.switch",
                            // which SettingActivity displays.
                            SPUtils.getInstance().put(keyword, configStatus);
                            //高频开关同时保存页面地址
                            if (keyword.equals("app.frequently.switch")) {
                                SPUtils.getInstance().put("html_url", configBean.getData().get(0).getRemark());
                            }
                            Log.e(TAG, "onResponse: " + configStatus);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setConfig: " + e);
        }
    }


    private void goToMainActivity() {
        // Trace: canJump starts false, and the first onResume sets it true. If the config reply
        // arrives while the screen is in front and "ysxy" is "1", MainActivity starts and the
        // splash closes. If the screen is paused when the reply arrives, this call only sets
        // canJump true, and the next onResume makes the jump. If "ysxy" is not "1", nothing starts
        // here.
        if (canJump && "1".equals(SPUtils.getInstance().getString("ysxy", "0"))) {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(mainIntent);

            // Clears any views left in the splash container before finishing.
            binding.splashContainer.removeAllViews();
            SplashActivity.this.finish();
        } else {
            canJump = true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts MainActivity without checking "ysxy". Since onPause clears canJump, it is true
        // here only when something set it after the last pause, such as goToMainActivity running
        // while paused.
        if (canJump) {
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(mainIntent);
            SplashActivity.this.finish();
        }
        this.canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so that a reply arriving in the background only sets canJump, leaving
        // the actual jump to onResume.
        this.canJump = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so pressing back does not leave the splash screen.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}

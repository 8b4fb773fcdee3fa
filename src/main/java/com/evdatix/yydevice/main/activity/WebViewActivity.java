/*
 * Shows one web page inside an embedded WebView under a title bar with a back button. initData
 * picks the address from intent extras in a fixed order: a non-empty "url" is loaded directly;
 * otherwise a non-empty "type" makes the "configKey" extra itself the address; otherwise configKey
 * is sent as a keyword in a config request, and the first returned config value is loaded when the
 * response arrives. Every path ends in setData, which installs the client and settings before
 * loading. The binding field is assigned in getBinding and dereferenced by the other callbacks, so
 * getBinding has to run before them.
 */
package com.evdatix.yydevice.main.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.ActivityWebviewBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar,this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivityWebviewBinding) dataBinding;
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v->{
            // Finishes the activity, playing a shared-element return transition when one was set
            // up.
            supportFinishAfterTransition();
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the layout's default text in place.
        if(!StringUtils.isEmpty(title)){
            binding.webViewTitle.setText(title);
        }
        String htmlUrl = getIntent().getStringExtra("url");
        //有url，直接访问地址
        if(!StringUtils.isEmpty(htmlUrl)){
            setData(htmlUrl);
            return;
        }

        //没有url，但是有type则直接把configKey当地址访问
        String configKey = getIntent().getStringExtra("configKey");
        String type = getIntent().getStringExtra("type");
        if(!StringUtils.isEmpty(type)){
            // Only the presence of type matters and its value is not read; configKey is passed on
            // as is, so in this case it must already be a full address.
            setData(configKey);
            return;
        }

        //没有url，也没有type，则用关键字通过接口拿地址
        initWebView(configKey);
    }


    /**
     * Each call replaces the WebViewClient and reapplies every setting, so a later call, such as
     * the one from the config response, loads the new address with the same configuration.
     */
    public void setData(String url){
        binding.webCommonView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //表示在自己的浏览器中打开网页,这个也不可少
                view.loadUrl(url);
                // Returning true marks the navigation as handled here, so followed links keep
                // loading in this WebView rather than in an outside app.
                return true;
            }

            /**
             * 页面开始。
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 页面载入完成。
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings wsSettings = binding.webCommonView.getSettings();
        // 设置与Js交互的权限
        wsSettings.setJavaScriptEnabled(true);
        wsSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许JavaScript打开新的窗口

        // 设置自适应屏幕，两者合用
        wsSettings.setUseWideViewPort(true);    // 将图片调整到适合WebView的大小
        wsSettings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小

        // 缩放操作
        wsSettings.setSupportZoom(false);   // 支持缩放，默认为true。是下面那个的前提。
        wsSettings.setBuiltInZoomControls(true);    // 设置内置的缩放控件。若为false，则该WebView不可缩放
        wsSettings.setDisplayZoomControls(false);   // 隐藏原生的缩放控件

        // 其他细节操作
        wsSettings.setAllowFileAccess(true); //设置可以访问文件
        wsSettings.setDomStorageEnabled(true);
        wsSettings.setDatabaseEnabled(true);

        wsSettings.setBlockNetworkLoads(false); //允许从网络加载资源
        // Cached copies are used even when expired, and the network is used only when nothing is
        // cached.
        wsSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓存模式

        wsSettings.setDomStorageEnabled(true);

        binding.webCommonView.loadUrl(url);
    }

    /**
     * configType is sent as the keyword; the request completes asynchronously, and setData is
     * reached only from onResponse.
     */
    public void initWebView(String configType) {
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("yydevice");
            // The channel comes from shared preferences, with a fixed fallback when none has been
            // stored.
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqConfig.setAppCode("1.0.4");
            reqConfig.setKeyword(configType);
            reqConfig.setToken(ResponseUtils.getUserToken());

            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure only a log line is written, so the WebView stays empty.
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realStr = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp:" + realStr);
                    Gson gson = new Gson();
                    ConfigBean bean = gson.fromJson(realStr, ConfigBean.class);
                    // A null bean, null data or an empty list leaves the page unloaded; with
                    // several entries only the first config value is used.
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().size() > 0) {
                            setData(bean.getData().get(0).getConfigValue());
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "initWebView: " + e);
        }

    }
}

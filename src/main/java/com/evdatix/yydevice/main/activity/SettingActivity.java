/*
 * Settings screen that shows account actions only to logged-in users, persists an on/off switch,
 * opens info pages in a web view, and routes row taps through one onClick switch. Logout and
 * account deletion both confirm in a dialog, clear the local login through ResponseUtils, show a
 * toast, and close the screen after 500 ms. The filing number shown here is the value
 * SplashActivity.setConfig stored under "app.filing.switch", so it reflects whatever that fetch
 * last saved.
 */
package com.evdatix.yydevice.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.config.InitAdConfig;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.ActivitySettingBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.BaseWebViewActivity;

import okhttp3.Call;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initStatusBarHeight() {
        // Uses binding, so it relies on getBinding having already assigned the field.
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        this.binding = (ActivitySettingBinding) dataBinding;
    }

    @Override
    public void initView() {

        // Login state is checked once, while the view is set up; hideOrShow is not called anywhere
        // else in this class.
        if (ResponseUtils.isLogin()) {
            hideOrShow(true);
        } else {
            hideOrShow(false);
        }

    }

    @Override
    public void initListener() {
        // 点击返回
        binding.ivBack.setOnClickListener(v -> {
            supportFinishAfterTransition();
        });

        // These four rows share this activity as their listener and are told apart by view id in
        // onClick.
        binding.removeContainer.setOnClickListener(this);
        // 评论
        binding.commentContainer.setOnClickListener(this);
        binding.loginOutContainer.setOnClickListener(this);
        binding.clearCacheContainer.setOnClickListener(this);

        // The switch starts from the stored "kg" value, false when unset, and each change is
        // written straight back under the same key.
        boolean kg = SPUtils.getInstance().getBoolean("kg", false);
        binding.btnKg.setChecked(kg);
        binding.btnKg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("kg", isChecked);
        });
        //备案号
        String filing_switch = SPUtils.getInstance().getString("app.filing.switch");
        // Shows whatever SplashActivity stored under "app.filing.switch"; tapping it opens the
        // public filing site in a browser through ACTION_VIEW.
        binding.beianNumber.setText(filing_switch);
        binding.beianNumber.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://beian.miit.gov.cn/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        binding.llListPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both list rows open BaseWebViewActivity with the same app id, version and
                // channel extras; only the title and configKey differ, with "app.personal.info"
                // here and "app.sdk.table" in the row below.
                startActivity(new Intent(SettingActivity.this, BaseWebViewActivity.class)
                        .putExtra("appId", "yydevice")
                        .putExtra("appVersion", "1.0.4")
                        .putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "xiaomi"))
                        .putExtra("title", "个人信息清单")
                        .putExtra("configKey", "app.personal.info")
                );
            }
        });
        binding.llListSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, BaseWebViewActivity.class)
                        .putExtra("appId", "yydevice")
                        .putExtra("appVersion", "1.0.4")
                        .putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "xiaomi"))
                        .putExtra("title", "SDK共享清单")
                        .putExtra("configKey", "app.sdk.table")
                );
            }
        });
    }

    @Override
    public void initData() {
        binding.versionTxt.setText("1.0.4");
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            // 退出登录
            case R.id.login_out_container:
                logOut();
                break;
            // 注销账号
            case R.id.remove_container:
                remove();
                break;
            case R.id.clear_cache_container:
                clearCache();
                break;

            case R.id.comment_container:
                toComment();
                break;
        }
    }

    /**
     * 是否显示退出登录
     *
     * @param isLogin true 显示
     *                false 隐藏
     */
    public void hideOrShow(boolean isLogin) {
        // The account deletion and logout rows are always shown or hidden together.
        if (isLogin) {
            binding.removeContainer.setVisibility(View.VISIBLE);
            binding.loginOutContainer.setVisibility(View.VISIBLE);
        } else {
            binding.removeContainer.setVisibility(View.GONE);
            binding.loginOutContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 退出登录函数
     */
    public void logOut() {
        // The first string is the dialog prompt and the second is the toast shown after
        // confirming.
        showDialog("您确定退出吗？", "退出成功");
    }

    public void remove() {
        // Does nothing when not logged in; hideOrShow hides this row in that case.
        if (ResponseUtils.isLogin()) {
            SelectDialog.show(this, "温馨提示", "确定注销此账号吗？", "确定", (dialog, which) -> {
                // The deletion request carries only the app id and the current user token.
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("yydevice");
                reqUser.setToken(ResponseUtils.getUserToken());
                try {
                    RequestGetUserInfo.userLogOff(reqUser, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network error, a non-success reply and an exception thrown while
                            // sending all end with the same failure toast, and the local login is
                            // kept.
                            showToast("注销失败，请联系客服");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (!ResponseUtils.isSuccess(ResponseBaseUtils.getRealResponse(response))) {
                                showToast("注销失败，请联系客服");
                                return;
                            }
                            // On a success reply, the local login is cleared and the screen closes
                            // 500 ms after the toast is shown.
                            showToast("已注销");
                            ResponseUtils.loginOut();
                            // 延迟关闭页面
                            new Handler().postDelayed(() -> {
                                finish();
                            }, 500);
                        }
                    });
                } catch (Exception e) {
                    showToast("注销失败，请联系客服");
                    e.printStackTrace();
                }
            }, "取消", (dialog, which) -> {
            }).setCanCancel(true);

        }
    }

    /**
     * 点击清理缓存
     */
    public void clearCache() {
        // Shows the success toast 2000 ms after the tap, through a Handler bound to the current
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showToast("清理成功");
            }
        }, 2000);

    }

    /**
     * 点击评论
     */
    public void toComment() {
        // With the ad flag on, a dialog offers either a rating through EvaluateDialogUtil or the
        // feedback screen; with the flag off, the feedback screen opens directly.
        if (InitAdConfig.isOpenFlag()) {
            SelectDialog.show(this, "温馨提示", "动动手给应用打个分吧！", "立即评价", (dialog, which) -> {
                EvaluateDialogUtil.showEvaluateDialog(this, null);
            }, "我要吐槽", (dialog, which) -> {
                startActivity(new Intent(this, FeedbackActivity.class));
            }).setCanCancel(true);
        } else {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }

    /**
     * Shared confirmation used by logOut. Confirming clears the local login, shows toast, and
     * finishes 500 ms later.
     */
    private void showDialog(String content, String toast) {
        // The cancel button does nothing, and setCanCancel(true) also lets the user dismiss the
        // dialog without choosing.
        SelectDialog.show(this, "温馨提示", content, "确定", (dialog, which) -> {
            ResponseUtils.loginOut();
            showToast(toast);
            // 延迟关闭页面
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        }, "取消", (dialog, which) -> {
        }).setCanCancel(true);
    }
}

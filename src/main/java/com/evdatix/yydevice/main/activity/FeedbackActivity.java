/*
 * Screen for sending feedback. The submit button reads the contact and description fields and
 * passes them to commit, which checks them, builds a ReqFeedBack and posts it through
 * RequsetFeedBack with a callback. On a response whose code is 0 the fields are cleared and
 * FeedbackResultActivity opens; all other outcomes show a failure toast. The binding field is set
 * in getBinding from dataBinding, and initStatusBarHeight and initListener read it, so they need
 * getBinding to have run first. toComment separately offers a rating dialog, but only while
 * InitAdConfig.isOpenFlag is true.
 */
package com.evdatix.yydevice.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialog.v2.SelectDialog;
import com.evdatix.yydevice.App;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.config.InitAdConfig;
import com.evdatix.yydevice.comm.system.DeviceUuidFactory;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.ActivityFeedBackBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;
import com.zsxf.framework.util.ValidUtils;

import okhttp3.Call;

public class FeedbackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;

    @Override
    protected void getBinding() {
        binding = (ActivityFeedBackBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.feedbackSubmit.setOnClickListener(v -> {
            String contact = binding.feedbackContact.getText().toString();
            String comment = binding.feedbackComment.getText().toString();
            commit(contact, comment);
        });

        // iv_back and history are found by id instead of through the binding; the history button
        // opens the same list screen that a successful submit opens.
        findViewById(R.id.iv_back).setOnClickListener(v -> supportFinishAfterTransition());

        findViewById(R.id.history).setOnClickListener(v -> startActivity(FeedbackResultActivity.class));
    }

    @Override
    public void initData() {

    }

    public void clearTxt() {
        binding.feedbackContact.setText("");
        binding.feedbackComment.setText("");
    }

    public void toComment() {
        if (InitAdConfig.isOpenFlag()) {
            // The first button opens the evaluation dialog. The second button's handler is empty,
            // and setCanCancel(true) also lets the user cancel the dialog.
            SelectDialog.show(this, "温馨提示", "动动手给应用打个分吧！", "立即评价", (dialog, which) -> EvaluateDialogUtil.showEvaluateDialog(FeedbackActivity.this, null), "我要吐槽", (dialog, which) -> {
            }).setCanCancel(true);
        }
    }

    public void commit(String contact, String content) {
        // The checks run in order and stop at the first failure: empty contact, empty description,
        // then a contact that is neither a phone number nor an email. For example, "abc" passes
        // the first two checks and is rejected by the third with its own toast.
        if (TextUtils.isEmpty(contact)) {
            App.showToast("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            App.showToast("意见描述不能为空");
            return;
        }
        if (!ValidUtils.isPhone(contact) && !ValidUtils.isEmail(contact)) {
            App.showToast("请输入正确的联系方式");
            return;
        }
        try {
            ReqFeedBack reqFeedBack = new ReqFeedBack();
            // Both app-id setters get the same value, and a fixed app code goes with every
            // request; the channel number is read from the SPUtils key app_channel_no.
            reqFeedBack.setApp_id("yydevice");
            reqFeedBack.setAppId("yydevice");
            reqFeedBack.setPhone_num(contact);
            reqFeedBack.setFeed_back(content);
            reqFeedBack.setAppCode("1.0.4");
            reqFeedBack.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));
            // The device UUID from DeviceUuidFactory is sent in the imei field as its string form.
            reqFeedBack.setImei(String.valueOf(DeviceUuidFactory.getInstance(FeedbackActivity.this).getDeviceUuid()));
            reqFeedBack.setToken(ResponseUtils.getUserToken());
            RequsetFeedBack.addData(reqFeedBack, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    App.showToast("反馈失败");
                    Log.e(TAG, "errr:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body first goes through ResponseBaseUtils.getRealResponse. Only a
                    // non-empty result is parsed, and its integer code field decides the outcome,
                    // with 0 as the only success.
                    String result = ResponseBaseUtils.getRealResponse(response);
                    if (!EmptyUtils.isEmpty(result)) {
                        JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            App.showToast("反馈成功");
                            clearTxt();
                            Intent intent = new Intent(FeedbackActivity.this, FeedbackResultActivity.class);
                            startActivity(intent);
                        } else {
                            App.showToast("反馈失败");
                        }
                    } else {
                        App.showToast("反馈失败");
                    }
                }
            });
        } catch (Exception e) {
            App.showToast("反馈失败");
        }
    }

}

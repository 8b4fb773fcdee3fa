// Stand-in for the zsxf SDK's account sign-in screen (sign-in isn't rebuilt): phone and password,
// logged in by the stand-in backend.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.util.ValidUtils;

import okhttp3.Call;

/**
 * Returns the token as RESULT_OK in the extra named by the "resultKey" extra.
 */
public class LoginBaseActivity extends Activity {

    private EditText phone;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phone = new EditText(this);
        phone.setHint("手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        password = new EditText(this);
        password.setHint("密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> login());
        root.addView(phone);
        root.addView(password);
        root.addView(login);
        setContentView(root);
    }

    private void login() {
        String number = phone.getText().toString().trim();
        if (!ValidUtils.isPhone(number)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (password.getText().length() == 0) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        ReqLoginBean req = new ReqLoginBean();
        req.setAppId(getIntent().getStringExtra("myAppId"));
        req.setChannelNo(getIntent().getStringExtra("channelNo"));
        req.setOpenId(number);
        req.setUserName("用户" + number.substring(number.length() - 4));
        req.setType("0");
        RequestLogin.login(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(String response, int id) {
                RespLoginBean resp = new Gson().fromJson(response, RespLoginBean.class);
                if (!"0".equals(resp.getCode())) {
                    ToastUtils.showShort(resp.getMsg());
                    return;
                }
                String key = getIntent().getStringExtra("resultKey");
                setResult(RESULT_OK, new Intent().putExtra(key == null ? "resultKey" : key, resp.getData()));
                finish();
            }
        });
    }
}

/*
 * Shows the signed-in user or a login prompt on the mine tab, and opens feedback, settings and web
 * pages. Login starts from LoginUtil.showLogin. A token returned in onActivityResult is stored and
 * followed by a user-info fetch, and the shared dataInfoListener then refreshes the view through
 * showUser, which also runs on every resume. Both paths read login state from ResponseUtils rather
 * than keeping it here.
 */
package com.evdatix.yydevice.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.evdatix.yydevice.App;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.utils.LoginUtil;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.utils.StatusBarUtil;
import com.evdatix.yydevice.databinding.FragmentMineBinding;
import com.evdatix.yydevice.main.activity.FeedbackActivity;
import com.evdatix.yydevice.main.activity.SettingActivity;
import com.evdatix.yydevice.main.activity.WebViewActivity;
import com.zsxf.framework.bean.resp.RespUserInfoBean;

/**
 * 我的: the logged-in user or a login prompt, and the entries to feedback, settings and web pages.
 */
public class MineFragment extends Fragment {

    /**
     * Set in onCreateView and read by showUser, so showUser needs the view to exist, as it does by
     * onResume.
     */
    private FragmentMineBinding binding;

    /**
     * One listener instance is handed to both showLogin and getUserInfo; on either outcome the
     * view is redrawn from stored state, with a toast on error.
     */
    private final LoginUtil.DataInfoListener dataInfoListener = new LoginUtil.DataInfoListener() {
        @Override
        public void success(RespUserInfoBean.UserInfo data) {
            showUser();
        }

        @Override
        public void error(String msg) {
            App.showToast(msg);
            showUser();
        }
    };

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
        binding.mineLogin.setOnClickListener(v -> LoginUtil.showLogin(getActivity(), this, dataInfoListener));
        binding.mineFeedback.setOnClickListener(v -> startActivity(new Intent(getActivity(), FeedbackActivity.class)));
        binding.mineSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        binding.minePrivacy.setOnClickListener(v -> toWeb("隐私政策", "app.privacy.policy"));
        binding.mineUserAgreement.setOnClickListener(v -> toWeb("用户协议", "app.user.agreement"));
        binding.mineQuestion.setOnClickListener(v -> toWeb("常见问题", "app.common.problem"));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * Sends the page title and a configuration key as the extras title and configKey.
     */
    private void toWeb(String title, String configKey) {
        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("title", title)
                .putExtra("configKey", configKey));
    }

    /**
     * Logged out: the login prompt. Logged in: name, and the VIP mark with its expiry for VIP users.
     */
    private void showUser() {
        boolean login = ResponseUtils.isLogin();
        // Prompt and user views exclude each other: a login shows hImg and userInfo and hides
        // mineLogin, and no login does the reverse.
        binding.mineLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.hImg.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.userInfo.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            binding.userName.setText(ResponseUtils.getUserName());
            boolean vip = ResponseUtils.isVipUser();
            binding.userVip.setVisibility(vip ? View.VISIBLE : View.GONE);
            binding.userVipTip.setVisibility(vip ? View.VISIBLE : View.GONE);
            // The expiry text is set for every logged-in user but is visible only for VIP users,
            // since its view is hidden otherwise.
            binding.userVipTip.setText("会员到期：" + ResponseUtils.getExpiresDate("yyyy-MM-dd"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2457 with a non-null result is handled; other results are ignored.
        if (requestCode == 2457 && data != null) {
            String token = data.getStringExtra("resultKey");
            // A null or empty token leaves the stored login untouched.
            if (!StringUtils.isEmpty(token)) {
                ResponseUtils.setUserToken(token);
                // The fetch reports through dataInfoListener, which calls showUser to redraw.
                LoginUtil.getUserInfo(dataInfoListener);
            }
        }
    }
}

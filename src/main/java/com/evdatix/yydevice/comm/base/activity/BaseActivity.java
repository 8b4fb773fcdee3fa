package com.evdatix.yydevice.comm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Sets the layout through data binding, then runs getBinding, initStatusBarHeight, initView,
 * initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected ViewDataBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        getBinding();
        initStatusBarHeight();
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void getBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Sizes the layout's own top bar to the status bar. Screens without one keep this empty.
     */
    protected void initStatusBarHeight() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}

/*
 * Hosts the app's four main tabs in a ViewPager driven by a bottom tab bar, and runs startup work
 * once the layout is bound. initView registers the device, refreshes login data, builds the tabs
 * from getFragments and getTabs, may show an interstitial ad, and asks for an update check. The
 * two lists use the same order, so index n in one matches index n in the other. The binding is
 * held in a static field so the static changeItem can switch tabs. Page changes adjust the status
 * bar and release shared video players, and back presses ask before ending the process.
 */
package com.evdatix.yydevice.main.activity;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.evdatix.yydevice.App;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.base.activity.BaseActivity;
import com.evdatix.yydevice.comm.config.InitAdConfig;
import com.evdatix.yydevice.comm.utils.DeviceUtils;
import com.evdatix.yydevice.comm.utils.PlatFormAdUtil;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.view.BottomTabView;
import com.evdatix.yydevice.databinding.ActivityMainBinding;
import com.evdatix.yydevice.main.dk.RecyclerViewFragment;
import com.evdatix.yydevice.main.fragment.HomeFragment;
import com.evdatix.yydevice.main.fragment.MineFragment;
import com.evdatix.yydevice.main.fragment.RecordFragment;
import com.umeng.socialize.UMShareAPI;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Static so that the static changeItem can reach the pager; it stays null until getBinding
     * runs.
     */
    private static ActivityMainBinding binding;
    /**
     * Read in onPageSelected to decide whether shared video players are released; being public and
     * static, any class can read or set it.
     */
    public static int mCurrentIndex = 0;
    private FragmentPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityMainBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
    }

    @Override
    public void initView() {

        // One try covers every step, so if any step throws, the steps after it are skipped and the
        // error is only logged; for example, a failure in addDevice leaves the tabs unbuilt and no
        // update check is made.
        try {
            // Set again in onResume, so it points at this activity after returning from other
            // screens.
            App.instance = this;

            DialogSettings.use_blur = true;
            DialogSettings.style = 2;
            DialogSettings.tip_theme = 1;
            DialogSettings.dialog_theme = 0;

            DeviceUtils.addDevice(this);
            // 更新本地的【vip信息】
            ResponseUtils.updateLogin();

            //初始化tab
            initTab(getFragments(), getTabs());

            // 插屏广告
            showAd();

            //判断有无版本更新
            ReqVersion reqVersion = new ReqVersion();
            // The version request carries a fixed app id, app code and package name, plus the
            // stored "app_channel_no", which falls back to a default when unset.
            reqVersion.setAppId("yydevice");
            reqVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            reqVersion.setAppCode("1.0.4");
            reqVersion.setPackageName("com.evdatix.yydevice");
            UpdateChecker.getInstance(this, reqVersion).checkForUpdates();


        } catch (Exception e) {
            Log.e(TAG, "subscribe: ", e);
        }
    }

    @Override
    public void initListener() {

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 uses the same status bar mode that initData sets, and every other page
                // turns light mode on.
                if (position == 0) {
                    BarUtils.setStatusBarLightMode(MainActivity.this, false);
                } else {
                    BarUtils.setStatusBarLightMode(MainActivity.this, true);
                }

                // Whenever mCurrentIndex is not 1, every page change releases the players
                // registered with the shared VideoViewManager under the tags "list" and
                // "seamless".
                if (mCurrentIndex != 1) {
                    getVideoViewManager().releaseByTag("list");
                    getVideoViewManager().releaseByTag("seamless", false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        BarUtils.setStatusBarLightMode(this, false);// 设置黑色字体
    }


    /**
     * 显示底部导航栏
     *
     * @param fragments   fragment列表
     * @param tabItemList 导航按钮列表
     */
    public void initTab(final List<Fragment> fragments, List<BottomTabView.TabItemView> tabItemList) {

        // getItem returns the same fragment objects on every call, so the list passed in owns the
        // page instances.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Using the list size as the offscreen limit keeps every page alive once created; with
        // four fragments, none is destroyed when swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // 将tab和viewpager绑定
        binding.bottomTabView.setTabItemViews(tabItemList);
        // Tab views are set before the tab bar is bound to the pager, and their count matches the
        // fragment count from getFragments.
        binding.bottomTabView.setUpWithViewPager(binding.viewPager);
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * Precondition: MainActivity must already have bound its layout, otherwise binding is null and
     * this throws; index should be 0 to 3 for the four tabs.
     */
    public static void changeItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * 首页插屏广告，非vip用户且开关打开时展示
     */
    public void showAd() {
        // The interstitial is requested only when the ad flag is on and the user is not a VIP.
        if (InitAdConfig.isOpenFlag()) {
            if (!ResponseUtils.isVipUser()) {
                PlatFormAdUtil.getScreenAd(this, "", false);
            }
        }
    }

    /**
     * 获取底部导航栏对应的导航按钮数据源
     *
     * @return TabItemView列表
     */
    public List<BottomTabView.TabItemView> getTabs() {
        ArrayList<BottomTabView.TabItemView> tabItemList = new ArrayList<>();
        tabItemList.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_home), R.color.tab_unselect, R.color.tab_select, R.drawable.device_n, R.drawable.device_s));
        tabItemList.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_guess), R.color.tab_unselect, R.color.tab_select, R.drawable.evaluation_n, R.drawable.evaluation_s));
        tabItemList.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_record), R.color.tab_unselect, R.color.tab_select, R.drawable.record_n, R.drawable.record_s));
        tabItemList.add(new BottomTabView.TabItemView(this, getResources().getString(R.string.title_mine), R.color.tab_unselect, R.color.tab_select, R.drawable.my, R.drawable.my_s));
        return tabItemList;
    }

    /**
     * 获取Fragment列表
     *
     * @return Fragment列表
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(RecyclerViewFragment.newInstance());
        fragmentList.add(RecordFragment.newInstance());
        fragmentList.add(MineFragment.newInstance());
        return fragmentList;
    }

    @Override
    public void onBackPressed() {
        // Confirming calls App.exitAPP and then System.exit(0), ending the whole process;
        // cancelling or dismissing the dialog leaves the app running.
        SelectDialog.show(this, "温馨提示", "您确定退出应用吗？", "确定", (dialog, which) -> {
            App.exitAPP();
            System.exit(0);
        }, "取消", (dialog, which) -> {
        }).setCanCancel(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only results for request code 2457 that carry data are handled. A non-empty "resultKey"
        // extra is stored as the user token, while an empty or missing one leaves the stored token
        // unchanged; any exception is printed and ignored.
        if (requestCode == 2457 && null != data) {
            try {
                String resultKey = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(resultKey)) {
                    ResponseUtils.setUserToken(resultKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells PlatFormAdUtil to destroy its ad state once this activity goes away, after the
        // base class has run its own teardown.
        PlatFormAdUtil.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.instance = this;
    }
}

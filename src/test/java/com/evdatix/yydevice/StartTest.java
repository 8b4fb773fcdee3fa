/*
 * Tests the splash screen's consent dialog and the main screen's tabs, each starting from cleared
 * preferences as on a new install. Agreeing stores the consent flag and the configs fetched for
 * the app, then starts the main screen. A shadow of the config request makes every fetch fail, to
 * show the main screen still opens. Declining finishes without fetching, and a stored consent flag
 * skips the dialog. The last test checks that tabs and pager stay in step, that back asks before
 * exiting, and that a login result stores the token.
 */
package com.evdatix.yydevice;

import static com.evdatix.yydevice.FeedbackTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.comm.view.BottomTabView;
import com.evdatix.yydevice.main.activity.MainActivity;
import com.evdatix.yydevice.main.activity.SplashActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The splash with its consent, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newInstall() {
        SPUtils.getInstance().clear(true);
    }

    /**
     * Idles after setup so the splash's posted start-up work has run before the test looks.
     */
    private static SplashActivity launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    /**
     * Takes the next started intent off the queue; it fails with a null pointer if nothing was
     * started.
     */
    private static void assertStarted(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchAgreeStoresConfigsAndOpensMain() {
        SplashActivity splash = launchSplash();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        // While the consent dialog is up, nothing is started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // ysxy holds 1 once the user agrees; secondLaunchSkipsConsent stores the same value to
        // skip the dialog.
        assertEquals("1", SPUtils.getInstance().getString("ysxy"));
        assertEquals("yydevice", SPUtils.getInstance().getString("app_channel_no"));
        // These values come from the config replies; the filing text and html url only need to be
        // non-empty here.
        assertEquals("0", SPUtils.getInstance().getString("app.ad.switch"));
        assertFalse(SPUtils.getInstance().getString("app.filing.switch").isEmpty());
        assertFalse(SPUtils.getInstance().getString("html_url").isEmpty());
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** The config server answering every keyword with a failure body. */
    @Implements(RequestConfig.class)
    public static class FailingConfig {
        @Implementation
        protected static void getData(ReqConfig req, StringCallback callback) {
            // Every keyword gets code 1 with a message, a failure reply.
            callback.onResponse("{\"code\":\"1\",\"msg\":\"busy\"}", 0);
        }
    }

    @Test
    @Config(shadows = FailingConfig.class, instrumentedPackages = "com.zsxf.framework.request")
    public void failedConfigReplyStillOpensMain() {
        SplashActivity splash = launchSplash();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The failed reply stores nothing under the ad key, yet the main screen still opens.
        assertFalse(SPUtils.getInstance().contains("app.ad.switch"));
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void declineExitsWithoutFetching() {
        SplashActivity splash = launchSplash();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().contains("app.ad.switch"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondLaunchSkipsConsent() {
        SPUtils.getInstance().put("ysxy", "1");
        SplashActivity splash = launchSplash();
        // A stored consent means no dialog is created at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void mainTabsFollowThePagesAndBackAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BottomTabView tabs = main.findViewById(R.id.bottom_tab_view);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Four tabs, with the first selected at start.
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Tapping a tab moves the pager and moves the selection with it.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // Moving the pager selects the matching tab as well.
        pager.setCurrentItem(3);
        assertTrue(tabs.getChildAt(3).isSelected());

        main.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("您确定退出应用吗？", shadowOf(confirm).getMessage().toString());
        // Back only shows the exit question; the activity stays open.
        assertFalse(main.isFinishing());

        // Delivers a login result directly under request code 2457; the resultKey extra becomes
        // the stored token.
        main.onActivityResult(2457, Activity.RESULT_OK, new Intent().putExtra("resultKey", "token-1"));
        assertEquals("token-1", ResponseUtils.getUserToken());
    }
}

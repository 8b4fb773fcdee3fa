/*
 * Tests the settings screen and the web page screen. Each test clears the shared preferences and
 * builds SettingActivity, whose account rows depend on whether LoginUtils holds a token. Log-out
 * and log-off each answer a confirmation dialog, and a shadow of the user request stands in for
 * the server so a refused log-off can be checked. The last tests check that a stored filing number
 * is shown and that the switch state survives a new settings screen. They also check that the web
 * screen loads either a given url or the page a settings row looks up by config key.
 */
package com.evdatix.yydevice;

import static com.evdatix.yydevice.FeedbackTest.idle;
import static com.evdatix.yydevice.FeedbackTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evdatix.yydevice.comm.utils.LoginUtils;
import com.evdatix.yydevice.main.activity.SettingActivity;
import com.evdatix.yydevice.main.activity.WebViewActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.BaseWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Settings rows and the web page screen through the real activities.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingWebTest {

    /** SPUtils keeps its preferences object across tests: start each one logged out. */
    @Before
    public void clearPreferences() {
        SPUtils.getInstance().clear(true);
    }

    /**
     * A fresh SettingActivity reads the stored login and settings during setup, so each call shows
     * the current state.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void loggedOutHidesAccountRows() {
        SettingActivity a = settings();
        // With no token, both account rows are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.remove_container).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.login_out_container).getVisibility());
    }

    @Test
    public void confirmedLogOutClearsTokenAndFinishes() {
        LoginUtils.setUserToken("token-1");
        SettingActivity a = settings();
        View logOut = a.findViewById(R.id.login_out_container);
        assertEquals(View.VISIBLE, logOut.getVisibility());
        logOut.performClick();
        // The positive button confirms the log-out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("退出成功", toast());
        assertFalse(LoginUtils.isLogin());
        // The screen does not finish at once but from a delayed task; idle alone would not run it.
        assertFalse(a.isFinishing());
        // idleFor moves the paused clock 500 ms ahead and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
    }

    /** The server refusing to log the account off. */
    @Implements(RequestGetUserInfo.class)
    public static class RefusingLogOff {
        /**
         * Replies at once with code 1 and a message, which the screen treats as a refusal; the
         * second argument is the request id.
         */
        @Implementation
        protected static void userLogOff(ReqUser req, StringCallback callback) {
            callback.onResponse("{\"code\":\"1\",\"msg\":\"busy\"}", 0);
        }
    }

    /**
     * The config installs the shadow and instruments its library package; without that, the static
     * method there could not be replaced.
     */
    @Test
    @Config(shadows = RefusingLogOff.class, instrumentedPackages = "com.zsxf.framework.request")
    public void refusedLogOffKeepsTheLogin() {
        LoginUtils.setUserToken("token-1");
        SettingActivity a = settings();
        a.findViewById(R.id.remove_container).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("注销失败，请联系客服", toast());
        // Even after delayed tasks run, a refused log-off keeps the token and leaves the screen
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(LoginUtils.isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void kgSwitchPersistsAndFilingNumberShowsStoredConfig() {
        // Stores the filing text under the key the settings screen reads it from.
        SPUtils.getInstance().put("app.filing.switch", "粤ICP备00000000号-1A");
        SettingActivity a = settings();
        assertEquals("粤ICP备00000000号-1A", ((TextView) a.findViewById(R.id.beian_number)).getText().toString());
        Switch kg = a.findViewById(R.id.btn_kg);
        // Preferences were cleared, so the switch starts off; the click stores its state, and a
        // new settings screen reads it back as on.
        assertFalse(kg.isChecked());
        kg.performClick();
        assertTrue(((Switch) settings().findViewById(R.id.btn_kg)).isChecked());
    }

    @Test
    public void urlLoadsDirectly() {
        // The url extra is loaded as given, even with a configKey extra alongside it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://yydevice.example.com/any.html").putExtra("configKey", "app.sdk.table");
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        idle();
        assertEquals("https://yydevice.example.com/any.html",
                shadowOf((WebView) w.findViewById(R.id.web_common_view)).getLastLoadedUrl());
    }

    @Test
    public void settingsRowOpensPageLookedUpByConfigKey() {
        SettingActivity a = settings();
        a.findViewById(R.id.ll_list_privacy).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Builds the screen the row started, driven by the intent it sent.
        WebViewActivity w = Robolectric.buildActivity(BaseWebViewActivity.class, i).setup().get();
        WebView web = w.findViewById(R.id.web_common_view);
        idle();
        // The row names a config key; the url and title shown are what that key resolves to, not
        // values the test passed in.
        assertEquals("https://yydevice.example.com/personal-info.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("个人信息清单", ((TextView) w.findViewById(R.id.web_view_title)).getText().toString());
    }
}

/*
 * Tests the mine tab inside the main screen. Each test starts from cleared preferences and finds
 * the MineFragment's view. It then either walks a login route from the dialog behind the login
 * button, or sets stored user values through ResponseUtils and pauses and resumes the activity so
 * the tab redraws. The account route runs the real login screen and hands its result back to the
 * main activity. The tests then check what the tab shows.
 */
package com.evdatix.yydevice;

import static com.evdatix.yydevice.FeedbackTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.evdatix.yydevice.comm.utils.ResponseUtils;
import com.evdatix.yydevice.main.activity.MainActivity;
import com.evdatix.yydevice.main.fragment.MineFragment;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The mine tab, its login routes and the user it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Built fresh for each test; pausing and resuming it makes the tab read the stored user again.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Root view of the MineFragment found in openMine; every helper reads views through it.
     */
    private View mine;

    @Before
    public void openMine() {
        // Clears preferences before the activity reads them, so each test starts logged out; true
        // writes the change at once.
        SPUtils.getInstance().clear(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // After setup and idle the tab fragments are attached, so the mine fragment can be found
        // among them.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
    }

    /**
     * Opens the route list from the login button and clicks item which in the latest dialog; the
     * tests use 0 for the WeChat route and 2 for the account route.
     */
    private void chooseRoute(int which) {
        mine.findViewById(R.id.mine_login).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    private boolean shown(int id) {
        return mine.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void accountLoginShowsTheUserName() {
        assertTrue(shown(R.id.mine_login));
        chooseRoute(2);
        // The account route starts the login screen for a result. Its intent both builds that
        // screen and matches the reply handed back below.
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        LoginBaseActivity login = Robolectric.buildActivity(LoginBaseActivity.class, request.intent).setup().get();
        // The login form is the first child of the content view: phone field at index 0, password
        // at 1, button at 2.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("13812345678");
        ((EditText) form.getChildAt(1)).setText("secret");
        form.getChildAt(2).performClick();
        idle();
        // Robolectric does not deliver the login screen's result by itself, so it is passed to the
        // main activity here, matched by the request intent.
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        idle();

        assertTrue(ResponseUtils.isLogin());
        assertFalse(shown(R.id.mine_login));
        // The name is a fixed prefix followed by the phone's last four digits, so 13812345678
        // gives 用户5678.
        assertEquals("用户5678", ((TextView) mine.findViewById(R.id.user_name)).getText().toString());
        assertFalse(shown(R.id.user_vip));
    }

    @Test
    public void weChatRouteWithoutWeChatShowsItsError() {
        // The emulated device has no WeChat, so this route only shows a prompt and stays logged
        // out.
        chooseRoute(0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先安装微信!", shadowOf(prompt).getMessage().toString());
        assertFalse(ResponseUtils.isLogin());
    }

    @Test
    public void vipViewsFollowTheStoredUserType() {
        ResponseUtils.setUserToken("token");
        ResponseUtils.setUserType(ResponseUtils.USER_VIP);
        ResponseUtils.setExpiresDate("2027-06-30 12:00:00");
        // Pause then resume makes the tab read the newly stored token, type and expiry.
        controller.pause().resume();
        assertTrue(shown(R.id.user_vip));
        // Only the date part of the stored expiry time is shown.
        assertEquals("会员到期：2027-06-30", ((TextView) mine.findViewById(R.id.user_vip_tip)).getText().toString());

        ResponseUtils.setUserType(ResponseUtils.USER_COMMON);
        controller.pause().resume();
        assertTrue(shown(R.id.user_info));
        assertFalse(shown(R.id.user_vip));
    }

    @Test
    public void updateLoginLogsOutAnUnknownToken() {
        // A token the backend does not recognise: updateLogin then clears both the login and the
        // VIP type.
        ResponseUtils.setUserToken("unknown");
        ResponseUtils.setUserType(ResponseUtils.USER_VIP);
        ResponseUtils.updateLogin();
        idle();
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());
    }
}

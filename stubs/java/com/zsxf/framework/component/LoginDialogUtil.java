// Stand-in for the zsxf SDK's login chooser: a list dialog of the three login routes.
package com.zsxf.framework.component;

import android.app.Activity;
import android.app.AlertDialog;

public class LoginDialogUtil {

    /** The routes a user can pick. */
    public interface LoginListener {
        void loginFromWX();

        void loginFromQQ();

        void loginFromAccount();
    }

    public static void showLoginDialog(Activity activity, LoginListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("选择登录方式")
                .setItems(new String[]{"微信登录", "QQ登录", "账号登录"}, (d, which) -> {
                    if (which == 0) {
                        listener.loginFromWX();
                    } else if (which == 1) {
                        listener.loginFromQQ();
                    } else {
                        listener.loginFromAccount();
                    }
                })
                .show();
    }
}

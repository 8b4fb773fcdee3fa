// Stand-in for the zsxf SDK's rating prompt: opens the app's page in the app store.
package com.zsxf.framework.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

public class EvaluateDialogUtil {

    /** packageName null means the activity's own package. */
    public static void showEvaluateDialog(Activity activity, String packageName) {
        String pkg = packageName == null ? activity.getPackageName() : packageName;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}

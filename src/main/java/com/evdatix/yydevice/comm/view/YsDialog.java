/*
 * Asks for privacy consent once. If "ysxy" is already "1", success runs at once and no dialog is
 * shown. Otherwise a dialog that cannot be cancelled calls success after storing "1", or error on
 * refusal; refusal leaves the flag unset, so the dialog appears again next time.
 */
package com.evdatix.yydevice.comm.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;

/**
 * 隐私政策与用户协议 consent, asked once: agreeing stores "ysxy" as "1".
 */
public class YsDialog {

    public interface YsDialogListener {
        void success();

        void error();
    }

    public static void showYsDialog(Activity activity, YsDialogListener listener) {
        if ("1".equals(SPUtils.getInstance().getString("ysxy", "0"))) {
            listener.success();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("感谢您使用本应用！请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的个人信息。"
                        + "您点击“同意”即表示已阅读并同意上述协议；点击“不同意”将退出应用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Stored before success runs, so code in success already sees consent
                    // recorded.
                    SPUtils.getInstance().put("ysxy", "1");
                    listener.success();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.error())
                .show();
    }
}

// Stand-in for leefeng's PromptDialog (me.leefeng:promptlibrary): loading/error/success prompts on one android.app.AlertDialog.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class PromptDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    private void show(String text) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        } else {
            dialog.setMessage(text);
        }
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void showLoading(String text) {
        show(text);
    }

    /**
     * In this stub an error looks the same as loading, as plain dialog text, while the library's
     * prompt shows an error icon.
     */
    public void showError(String text) {
        show(text);
    }

    /**
     * Shows text and dismisses itself after delay milliseconds.
     */
    public void showSuccessDelay(String text, long delay) {
        show(text);
        activity.getWindow().getDecorView().postDelayed(this::dismiss, delay);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

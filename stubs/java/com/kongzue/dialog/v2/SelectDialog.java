// Stand-in for Kongzue DialogV2's SelectDialog: a two-button confirm dialog on android.app.AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {
    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Shows the dialog at once: ok is the positive button, cancel the negative one.
     */
    public static SelectDialog show(Context context, String title, String message, String okText,
                                    DialogInterface.OnClickListener okListener, String cancelText,
                                    DialogInterface.OnClickListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).create();
        dialog.show();
        return new SelectDialog(dialog);
    }

    public SelectDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }
}

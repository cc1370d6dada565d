/*
 * Shows a modal progress dialog with the given message and returns it, so the caller can dismiss
 * it later.
 */
package com.obvelix.exercise.jiguangchat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs of the JMessage screens.
 */
public class DialogUtils {

    public static Dialog showLoadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Not cancelable, so the back key cannot close it; only a dismiss call on the returned
        // dialog does.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}

package com.drarotix.dt.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的进度对话框
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, int messageId) {
        closeProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(messageId));
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void closeProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}

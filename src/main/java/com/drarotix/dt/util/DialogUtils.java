/*
 * Keeps at most one progress dialog in a static field. Show and close requests from any thread run
 * in the order they were made: for example, showProgress followed by closeProgress on a worker
 * thread shows the dialog and then dismisses it.
 */
package com.drarotix.dt.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 全局唯一的进度对话框；网页的 JS 接口在后台线程调用，所以都在主线程上依次执行
 */
public class DialogUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, int messageId) {
        MAIN.post(() -> {
            // Dismissing first replaces any open dialog instead of stacking a second one.
            dismiss();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(messageId));
            progressDialog.setCancelable(true);
            progressDialog.show();
        });
    }

    public static void closeProgress() {
        // Posted rather than run directly, so it cannot overtake a showProgress posted earlier.
        MAIN.post(DialogUtils::dismiss);
    }

    private static void dismiss() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The field is cleared even when the dialog was not showing, so a later close does
            // nothing.
            progressDialog = null;
        }
    }
}

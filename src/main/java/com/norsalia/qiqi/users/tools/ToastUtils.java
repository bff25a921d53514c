package com.norsalia.qiqi.users.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts. Like ShareUtils, each call builds a new instance bound to the given context.
 */
public class ToastUtils {
    private Context mContext;

    public static ToastUtils getInstance(Context context) {
        return new ToastUtils(context);
    }

    private ToastUtils(Context context) {
        mContext = context;
    }

    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}

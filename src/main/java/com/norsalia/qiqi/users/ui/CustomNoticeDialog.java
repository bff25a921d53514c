/*
 * Relabels the cancel and sure buttons after NoticeDialog's constructor has bound and filled them;
 * clicks behave as in NoticeDialog.
 */
package com.norsalia.qiqi.users.ui;

import android.content.Context;
import android.view.View;

/**
 * A NoticeDialog whose caller also names the two buttons.
 */
public class CustomNoticeDialog extends NoticeDialog {
    public CustomNoticeDialog(Context context, String title, String content, String cancelText, String sureText,
                              View.OnClickListener onSure) {
        super(context, title, content, onSure);
        cancelTv.setText(cancelText);
        sureTv.setText(sureText);
    }
}

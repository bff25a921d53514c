/*
 * Asks for a line of text under a title, reading dialogContentEt only when sure is clicked and
 * passing its text as a String.
 */
package com.norsalia.qiqi.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.qiqi.users.R;

/**
 * 输入框：cancel dismisses; sure dismisses and hands the entered text on.
 */
public class NoticeWithEditDialog extends Dialog {
    TextView dialogTitleTv;
    TextView cancelTv;
    TextView sureTv;
    ImageView dialogBtnFg;
    ClearEditText dialogContentEt;
    private OnSureListener onSure;

    /**
     * Receives the entered text rather than the clicked view.
     */
    public interface OnSureListener {
        void onSure(String text);
    }

    public NoticeWithEditDialog(Context context, String title, OnSureListener onSure) {
        super(context);
        this.onSure = onSure;
        setContentView(R.layout.dialog_notice_edit);
        ButterKnife.bind(this);
        dialogTitleTv.setText(title);
    }

    /**
     * Every click dismisses; only sure passes the text on.
     */
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.sure_tv) {
            // toString turns the Editable into a plain String, empty if nothing was typed.
            onSure.onSure(dialogContentEt.getText().toString());
        }
    }
}

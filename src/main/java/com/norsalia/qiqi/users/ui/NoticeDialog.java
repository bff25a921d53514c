package com.norsalia.qiqi.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.qiqi.users.R;

/**
 * 提示框：cancel dismisses; sure dismisses and hands the click to onSure.
 */
public class NoticeDialog extends Dialog {
    TextView dialogTitleTv;
    TextView dialogContentTv;
    TextView cancelTv;
    TextView sureTv;
    ImageView dialogBtnFg;
    private View.OnClickListener onSure;

    public NoticeDialog(Context context, String title, String content, View.OnClickListener onSure) {
        super(context);
        this.onSure = onSure;
        setContentView(R.layout.dialog_notice);
        // Binds through the _ViewBinding of the runtime class, so CustomNoticeDialog binds its own.
        ButterKnife.bind(this);
        dialogTitleTv.setText(title);
        dialogContentTv.setText(content);
    }

    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.sure_tv) {
            onSure.onClick(view);
        }
    }
}

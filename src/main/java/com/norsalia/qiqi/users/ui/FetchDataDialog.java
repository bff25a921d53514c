/*
 * Shows a distance in dialog_fetch_data and forwards every bound click to one listener, which
 * tells views apart by id.
 */
package com.norsalia.qiqi.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.qiqi.users.R;

/**
 * Shows the distance; every click is handed to the listener, and submitting also dismisses.
 */
public class FetchDataDialog extends Dialog {
    LinearLayout lin_top;
    RelativeLayout rel_submit;
    LinearLayout totalLl;
    TextView priceRule;
    TextView tvDistance1;
    private View.OnClickListener listener;

    public FetchDataDialog(Context context, String distance, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_fetch_data);
        ButterKnife.bind(this);
        tvDistance1.setText(distance);
    }

    public void onViewClicked(View view) {
        // Only rel_submit dismisses; the other views keep the dialog open.
        if (view.getId() == R.id.rel_submit) {
            dismiss();
        }
        // Runs after dismiss, so on submit the dialog is already closing when the listener sees
        // it.
        listener.onClick(view);
    }
}

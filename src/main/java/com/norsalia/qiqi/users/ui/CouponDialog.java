/*
 * Shows a coupon's title, its price before and after, and a description in dialog_coupon, using
 * fields that ButterKnife.bind fills.
 */
package com.norsalia.qiqi.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.qiqi.users.R;

/**
 * 优惠券：close dismisses; sure dismisses and hands the click to onSure.
 */
public class CouponDialog extends Dialog {
    ImageView close_iv;
    TextView before_price;
    TextView after_price;
    TextView tv_desc;
    TextView sure_tv;
    TextView dialogTitleTv;
    RelativeLayout llTitle;
    private View.OnClickListener onSure;

    public CouponDialog(Context context, String title, String beforePrice, String afterPrice, String desc,
                        View.OnClickListener onSure) {
        super(context);
        this.onSure = onSure;
        setContentView(R.layout.dialog_coupon);
        // Must follow setContentView, because binding finds the views in the content; the setText
        // calls below need the fields it fills.
        ButterKnife.bind(this);
        dialogTitleTv.setText(title);
        before_price.setText(beforePrice);
        after_price.setText(afterPrice);
        tv_desc.setText(desc);
    }

    public void onViewClicked(View view) {
        // Every click dismisses first, so close and sure both close the dialog, and only sure
        // reaches onSure.
        dismiss();
        if (view.getId() == R.id.sure_tv) {
            onSure.onClick(view);
        }
    }
}

/*
 * An EditText with only the two-argument constructor, the one used when inflating from layout XML.
 */
package com.norsalia.qiqi.users.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The edit box of NoticeWithEditDialog.
 */
public class ClearEditText extends EditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Binds a NoticeWithEditDialog's title, cancel and confirm buttons, an image and a ClearEditText
 * input from the inflated source view, routing both button clicks to onViewClicked. Every lookup
 * is required, so a missing or mistyped id makes the constructor fail; unbind nulls the fields,
 * removes both listeners and throws if repeated.
 */
package com.norsalia.qiqi.users.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.qiqi.users.R;

public class NoticeWithEditDialog_ViewBinding<T extends NoticeWithEditDialog> implements Unbinder {
  protected T target;

  /**
   * Holds cancel_tv so unbind can remove its listener.
   */
  private View view2131296523;

  /**
   * Holds sure_tv so unbind can remove its listener.
   */
  private View view2131298459;

  public NoticeWithEditDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131296523 = view;
    // Both buttons share one handler and are told apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view2131298459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogBtnFg = Utils.findRequiredViewAsType(source, R.id.dialog_btn_fg, "field 'dialogBtnFg'", ImageView.class);
    // ClearEditText is used without an import, so it is the class from this package, and the cast
    // fails if dialog_content_et is any other type.
    target.dialogContentEt = Utils.findRequiredViewAsType(source, R.id.dialog_content_et, "field 'dialogContentEt'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitleTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.dialogBtnFg = null;
    target.dialogContentEt = null;

    // The listeners capture target, so removing them frees the dialog from both buttons.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;

    this.target = null;
  }
}

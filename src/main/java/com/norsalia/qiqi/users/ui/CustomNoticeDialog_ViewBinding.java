/*
 * Connects a CustomNoticeDialog to its title, content, two buttons and an image found in the
 * inflated source view, sending clicks on cancel_tv and sure_tv to onViewClicked. Every lookup is
 * required, so the constructor fails if an id is missing or has the wrong type; unbind clears the
 * fields and listeners and throws when repeated.
 */
package com.norsalia.qiqi.users.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.qiqi.users.R;

public class CustomNoticeDialog_ViewBinding<T extends CustomNoticeDialog> implements Unbinder {
  protected T target;

  /**
   * Holds cancel_tv so unbind can remove its listener.
   */
  private View view2131296523;

  /**
   * Holds sure_tv so unbind can remove its listener.
   */
  private View view2131298459;

  public CustomNoticeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131296523 = view;
    // Both listeners forward to one method, so the dialog tells cancel from confirm by the clicked
    // view it receives.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second call, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.dialogBtnFg = null;

    // The listeners capture target, so removing them drops the views' hold on the dialog.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;

    this.target = null;
  }
}

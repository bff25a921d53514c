/*
 * Wires a FetchDataDialog's four clickable views, lin_top, rel_submit, total_ll and price_rule,
 * plus the tvDistance1 text, to its fields and sends every click to one onViewClicked. The
 * constructor needs all five ids present in source with the expected types; unbind, allowed once,
 * nulls the fields, removes the four listeners and drops the target.
 */
package com.norsalia.qiqi.users.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.qiqi.users.R;

public class FetchDataDialog_ViewBinding<T extends FetchDataDialog> implements Unbinder {
  protected T target;

  /**
   * Holds lin_top so unbind can remove its listener.
   */
  private View view2131297463;

  /**
   * Holds rel_submit so unbind can remove its listener.
   */
  private View view2131298040;

  /**
   * Holds total_ll so unbind can remove its listener.
   */
  private View view2131298643;

  /**
   * Holds price_rule so unbind can remove its listener.
   */
  private View view2131297854;

  public FetchDataDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, then castView checks that it is a LinearLayout, so
    // a layout change to another type fails here with the field's name in the message.
    view = Utils.findRequiredView(source, R.id.lin_top, "field 'lin_top' and method 'onViewClicked'");
    target.lin_top = Utils.castView(view, R.id.lin_top, "field 'lin_top'", LinearLayout.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_submit, "field 'rel_submit' and method 'onViewClicked'");
    target.rel_submit = Utils.castView(view, R.id.rel_submit, "field 'rel_submit'", RelativeLayout.class);
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_ll, "field 'totalLl' and method 'onViewClicked'");
    target.totalLl = Utils.castView(view, R.id.total_ll, "field 'totalLl'", LinearLayout.class);
    view2131298643 = view;
    // All four listeners call the same method, and the dialog tells them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rule, "field 'priceRule' and method 'onViewClicked'");
    target.priceRule = Utils.castView(view, R.id.price_rule, "field 'priceRule'", TextView.class);
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDistance1 gets no listener, so unbind only nulls its field.
    target.tvDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_distance1, "field 'tvDistance1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_top = null;
    target.rel_submit = null;
    target.totalLl = null;
    target.priceRule = null;
    target.tvDistance1 = null;

    // Removing the listeners releases the target captured by all four views.
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    view2131298643.setOnClickListener(null);
    view2131298643 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;

    this.target = null;
  }
}

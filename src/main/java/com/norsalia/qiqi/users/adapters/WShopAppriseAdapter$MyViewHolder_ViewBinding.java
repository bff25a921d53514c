/*
 * Connects the nickname text and the icon image in each shop review row to the holder's
 * onUserClick through debounced click listeners, and removes that wiring again in unbind. The
 * constructor does the binding, and unbind may run only once, because it clears target and a
 * second call throws.
 */
package com.norsalia.qiqi.users.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalia.qiqi.users.R;

public class WShopAppriseAdapter$MyViewHolder_ViewBinding<T extends WShopAppriseAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  private View view2131297673;

  private View view2131297182;

  public WShopAppriseAdapter$MyViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nickname_tv, "method 'onUserClick'");
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_iv, "method 'onUserClick'");
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are detached before the fields are nulled, so the row's views no longer call
    // back into a holder that has been released.
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;

    this.target = null;
  }
}

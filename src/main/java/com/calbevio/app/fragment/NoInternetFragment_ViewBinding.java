/*
 * Stores the view with id close from the given root into NoInternetFragment.mBtnClose, failing if
 * no such view exists, and nulls that field on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class NoInternetFragment_ViewBinding implements Unbinder {
  private NoInternetFragment target;

  public NoInternetFragment_ViewBinding(NoInternetFragment target, View source) {
    this.target = target;

    target.mBtnClose = Utils.findRequiredView(source, R.id.close, "field 'mBtnClose'");
  }

  @Override
  public void unbind() {
    NoInternetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
  }
}

/*
 * Attaches a FeedbackReasonsFragment to its layout by finding the btn_no_response, btn_disagree
 * and btn_something_else buttons under the given root and assigning them to the fragment's fields.
 * unbind nulls all three, which is why the fragment clears their click listeners before calling
 * it.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FeedbackReasonsFragment_ViewBinding implements Unbinder {
  private FeedbackReasonsFragment target;

  @UiThread
  public FeedbackReasonsFragment_ViewBinding(FeedbackReasonsFragment target, View source) {
    this.target = target;

    target.mBtnNoResponse = Utils.findRequiredViewAsType(source, R.id.btn_no_response, "field 'mBtnNoResponse'", Button.class);
    target.mBtnDisagree = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'mBtnDisagree'", Button.class);
    target.mBtnSomethingElse = Utils.findRequiredViewAsType(source, R.id.btn_something_else, "field 'mBtnSomethingElse'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackReasonsFragment target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoResponse = null;
    target.mBtnDisagree = null;
    target.mBtnSomethingElse = null;
  }
}

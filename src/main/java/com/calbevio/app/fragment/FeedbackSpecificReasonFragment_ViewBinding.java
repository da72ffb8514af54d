/*
 * Attaches a FeedbackSpecificReasonFragment to its layout by finding the description text view and
 * the btn_write_feedback and btn_close buttons under the given root and storing them in the
 * fragment's fields. unbind nulls all three fields, so the fragment removes the button listeners
 * before calling it.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FeedbackSpecificReasonFragment_ViewBinding implements Unbinder {
  private FeedbackSpecificReasonFragment target;

  @UiThread
  public FeedbackSpecificReasonFragment_ViewBinding(FeedbackSpecificReasonFragment target,
      View source) {
    this.target = target;

    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", TextView.class);
    target.mBtnWriteFeedback = Utils.findRequiredViewAsType(source, R.id.btn_write_feedback, "field 'mBtnWriteFeedback'", Button.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackSpecificReasonFragment target = this.target;
    // target is cleared on the first call, so unbinding a second time throws IllegalStateException
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionView = null;
    target.mBtnWriteFeedback = null;
    target.mBtnClose = null;
  }
}

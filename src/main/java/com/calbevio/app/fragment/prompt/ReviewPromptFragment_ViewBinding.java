/*
 * Finds the two buttons and the text view that ReviewPromptFragment's @BindView fields name and
 * assigns them into the fragment. unbind nulls all four fields and drops the target.
 */
package com.calbevio.app.fragment.prompt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class ReviewPromptFragment_ViewBinding implements Unbinder {
  private ReviewPromptFragment target;

  @UiThread
  public ReviewPromptFragment_ViewBinding(ReviewPromptFragment target, View source) {
    this.target = target;

    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'mBtnNo'", Button.class);
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mBtnYes'", Button.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // The inflated layout must contain btn_close as an ImageButton, or binding throws before any
    // click handler is set.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewPromptFragment target = this.target;
    // Guards against a second unbind: the target is nulled below, so a repeated call throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNo = null;
    target.mBtnYes = null;
    target.mText = null;
    target.mBtnClose = null;
  }
}

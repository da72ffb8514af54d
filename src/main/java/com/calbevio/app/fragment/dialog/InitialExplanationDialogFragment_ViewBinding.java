/*
 * Binds and releases the three views of the explanation dialog. The constructor looks up each view
 * by id in the inflated layout and assigns it to the matching field of the target fragment; unbind
 * sets those fields back to null.
 */
package com.calbevio.app.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class InitialExplanationDialogFragment_ViewBinding implements Unbinder {
  private InitialExplanationDialogFragment target;

  @UiThread
  public InitialExplanationDialogFragment_ViewBinding(InitialExplanationDialogFragment target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, and names the field in the message.
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mCheckYourAreaDescription = Utils.findRequiredViewAsType(source, R.id.check_your_area_description, "field 'mCheckYourAreaDescription'", TextView.class);
    target.mChatDescription = Utils.findRequiredViewAsType(source, R.id.chat_description, "field 'mChatDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InitialExplanationDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mCheckYourAreaDescription = null;
    target.mChatDescription = null;
  }
}

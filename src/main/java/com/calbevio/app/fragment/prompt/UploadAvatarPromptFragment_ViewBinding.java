/*
 * Assigns the close button, update button and text view from the view into the fragment's fields.
 * unbind nulls those three fields and releases the fragment reference. A view that is missing or
 * of another type makes findRequiredViewAsType throw during construction.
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

public class UploadAvatarPromptFragment_ViewBinding implements Unbinder {
  private UploadAvatarPromptFragment target;

  @UiThread
  public UploadAvatarPromptFragment_ViewBinding(UploadAvatarPromptFragment target, View source) {
    this.target = target;

    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", ImageButton.class);
    target.mBtnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAvatarPromptFragment target = this.target;
    // The first unbind nulls the target, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mBtnUpdate = null;
    target.mText = null;
  }
}

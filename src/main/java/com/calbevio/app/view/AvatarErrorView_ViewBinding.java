/*
 * Binds nine views of an AvatarErrorView to its fields by id, casting each to the widget type the
 * field declares, and clears them again in unbind. The one-argument constructor searches the view
 * itself, while the two-argument form searches a given source view. Each lookup goes through
 * findRequiredViewAsType, so a missing id or a wrong widget type fails while binding instead of
 * leaving a null field.
 */
package com.calbevio.app.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class AvatarErrorView_ViewBinding implements Unbinder {
  private AvatarErrorView target;

  public AvatarErrorView_ViewBinding(AvatarErrorView target) {
    this(target, target);
  }

  public AvatarErrorView_ViewBinding(AvatarErrorView target, View source) {
    this.target = target;

    // The quoted field name is only text for the error raised when this lookup fails.
    target.mAvatarErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_avatar_error_title, "field 'mAvatarErrorTitle'", TextView.class);
    target.mAvatarErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_avatar_error_message, "field 'mAvatarErrorMessage'", TextView.class);
    target.mAvatarErrorImg = Utils.findRequiredViewAsType(source, R.id.img_avatar_error, "field 'mAvatarErrorImg'", ImageView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mBtnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'mBtnChoose'", Button.class);
    target.mBtnCloseAvatarOverlay = Utils.findRequiredViewAsType(source, R.id.btn_close_avatar_overlay, "field 'mBtnCloseAvatarOverlay'", ImageButton.class);
    target.mExample1 = Utils.findRequiredViewAsType(source, R.id.img_example1, "field 'mExample1'", ImageView.class);
    target.mExample2 = Utils.findRequiredViewAsType(source, R.id.img_example2, "field 'mExample2'", ImageView.class);
    target.mExample3 = Utils.findRequiredViewAsType(source, R.id.img_example3, "field 'mExample3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so this binder releases its
    // reference even though it goes on to clear the view's fields.
    AvatarErrorView target = this.target;
    // A second unbind reaches this check, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarErrorTitle = null;
    target.mAvatarErrorMessage = null;
    target.mAvatarErrorImg = null;
    target.mBtnUpload = null;
    target.mBtnChoose = null;
    target.mBtnCloseAvatarOverlay = null;
    target.mExample1 = null;
    target.mExample2 = null;
    target.mExample3 = null;
  }
}

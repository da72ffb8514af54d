/*
 * Looks up the eight views of the profile picture layout by id and assigns them to the fragment's
 * bound fields, then clears them on unbind. A missing view or one of the wrong type makes
 * construction fail with a message that names the field. unbind may run only once per binding.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RegistrationProfilePictureFragment_ViewBinding implements Unbinder {
  private RegistrationProfilePictureFragment target;

  @UiThread
  public RegistrationProfilePictureFragment_ViewBinding(RegistrationProfilePictureFragment target,
      View source) {
    this.target = target;

    // Each lookup must succeed for the binding to finish; the quoted field name appears in the
    // error if it does not.
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    target.mBtnAddLater = Utils.findRequiredViewAsType(source, R.id.btn_later, "field 'mBtnAddLater'", Button.class);
    target.mBtnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'mBtnFacebook'", Button.class);
    target.mBtnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'mBtnPhone'", Button.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mImgAvatar'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.user_description, "field 'mDescription'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationProfilePictureFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null. Fragment code that runs later must check
    // isViewDestroyed, as updateUiState does.
    target.mBtnFinish = null;
    target.mBtnAddLater = null;
    target.mBtnFacebook = null;
    target.mBtnPhone = null;
    target.mImgAvatar = null;
    target.mDescription = null;
    target.mTitle = null;
    target.mSubtitle = null;
  }
}

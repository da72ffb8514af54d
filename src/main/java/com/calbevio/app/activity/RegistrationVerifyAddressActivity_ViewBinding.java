/*
 * Looks up the views of a RegistrationVerifyAddressActivity by resource id, stores them in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any root view it is
 * given. Every lookup is required: Butter Knife's Utils throws if an id is absent or the view has
 * the wrong class, and the quoted field text names the field in that error.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RegistrationVerifyAddressActivity_ViewBinding implements Unbinder {
  private RegistrationVerifyAddressActivity target;

  public RegistrationVerifyAddressActivity_ViewBinding(RegistrationVerifyAddressActivity target) {
    // The decor view only holds these ids after the activity has set its content view, so this
    // binding has to be created after that.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationVerifyAddressActivity_ViewBinding(RegistrationVerifyAddressActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mAddressPreview = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mAddressPreview'", TextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // The container is bound as a plain View, so no class check is made on it.
    target.mAddressPreviewContainer = Utils.findRequiredView(source, R.id.address_preview, "field 'mAddressPreviewContainer'");
  }

  @Override
  public void unbind() {
    RegistrationVerifyAddressActivity target = this.target;
    // unbind works only once: the target is cleared first, so a second call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSubtitleView = null;
    target.mAddressPreview = null;
    target.mBtnNext = null;
    target.mAddressPreviewContainer = null;
  }
}

/*
 * Looks up thirteen views in an InstantJobFragment's layout and stores them in the fragment's
 * fields, then clears those fields on unbind. The constructor does every lookup at once from the
 * given root view. unbind may run only once: after it, this binding holds no fragment and a second
 * call throws.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class InstantJobFragment_ViewBinding implements Unbinder {
  private InstantJobFragment target;

  public InstantJobFragment_ViewBinding(InstantJobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSeconds'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.mBtnViewProfile = Utils.findRequiredViewAsType(source, R.id.btn_view_profile, "field 'mBtnViewProfile'", Button.class);
    target.mBtnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'mBtnMessage'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // mViewTimer and mViewDisabled are looked up as plain View, so any view type with these ids is
    // accepted.
    target.mViewTimer = Utils.findRequiredView(source, R.id.view_timer, "field 'mViewTimer'");
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
    target.mViewDisabled = Utils.findRequiredView(source, R.id.layout_user_disabled, "field 'mViewDisabled'");
    target.mTextUserDisabledTitle = Utils.findRequiredViewAsType(source, R.id.text_user_disabled_title, "field 'mTextUserDisabledTitle'", TextView.class);
    target.mTextUserDisabledDescription = Utils.findRequiredViewAsType(source, R.id.text_user_disabled_description, "field 'mTextUserDisabledDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is read into a local and nulled before the fields are cleared, so a repeated
    // unbind reaches the null check and throws instead of passing silently.
    InstantJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // views of a destroyed layout.
    target.tvHours = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.mBtnViewProfile = null;
    target.mBtnMessage = null;
    target.tvHint = null;
    target.mViewTimer = null;
    target.avatarView = null;
    target.mViewDisabled = null;
    target.mTextUserDisabledTitle = null;
    target.mTextUserDisabledDescription = null;
  }
}

/*
 * Butter Knife binding for the introduction step. The constructor finds six views in the inflated
 * layout and assigns them to the fragment: subtitle, error subtitle, input wrapper, introduction
 * field, counter and continue button. It throws if any id is missing or names a view of another
 * type. unbind nulls every one of those fields and the target. After that, fragment code reading
 * them sees null, which updateCounter checks for.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RegistrationAboutFragment_ViewBinding implements Unbinder {
  private RegistrationAboutFragment target;

  public RegistrationAboutFragment_ViewBinding(RegistrationAboutFragment target, View source) {
    this.target = target;

    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.subtitle_error, "field 'mSubtitleErrorView'", TextView.class);
    target.mIntroductionWrapper = Utils.findRequiredViewAsType(source, R.id.introduction_wrapper, "field 'mIntroductionWrapper'", TextInputLayout.class);
    target.mIntroductionView = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroductionView'", EditText.class);
    target.mIntroductionCounterView = Utils.findRequiredViewAsType(source, R.id.introduction_counter, "field 'mIntroductionCounterView'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind throw instead of nulling the fields
    // twice.
    this.target = null;

    target.mSubtitleView = null;
    target.mSubtitleErrorView = null;
    target.mIntroductionWrapper = null;
    target.mIntroductionView = null;
    target.mIntroductionCounterView = null;
    target.mBtnContinue = null;
  }
}

/*
 * Looks up the hourly-rate screen's button container and continue button in the given root view
 * and assigns them to RegistrationHourlyRateFragment, throwing if either is missing or of another
 * type. unbind nulls both fields, forgets the fragment, and throws if called a second time.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class RegistrationHourlyRateFragment_ViewBinding implements Unbinder {
  private RegistrationHourlyRateFragment target;

  public RegistrationHourlyRateFragment_ViewBinding(RegistrationHourlyRateFragment target,
      View source) {
    this.target = target;

    // Only the container is bound here; the fragment adds the rate buttons into it at runtime.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'mContainer'", LinearLayout.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationHourlyRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mBtnContinue = null;
  }
}

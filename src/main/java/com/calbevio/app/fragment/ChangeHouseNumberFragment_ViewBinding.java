/*
 * Looks up the fragment's six views in an inflated layout and assigns them to its fields, then
 * clears them all again in unbind. ButterKnife.bind(this, v) in the fragment returns an instance
 * of this class as its Unbinder, so the fragment's onDestroyView ends up calling unbind here.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class ChangeHouseNumberFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It is nulled in unbind and marks whether the bindings are
   * still live.
   */
  private ChangeHouseNumberFragment target;

  @UiThread
  public ChangeHouseNumberFragment_ViewBinding(ChangeHouseNumberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view has another
    // type. The quoted field name identifies the field in that failure.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", ViewGroup.class);
    target.mStreetView = Utils.findRequiredViewAsType(source, R.id.street, "field 'mStreetView'", TextView.class);
    target.mPostalCodeView = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'mPostalCodeView'", TextView.class);
    target.mCityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityView'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHouseNumberFragment target = this.target;
    // unbind works only once: target is cleared before the fields are nulled, so a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mAddressLayout = null;
    target.mStreetView = null;
    target.mPostalCodeView = null;
    target.mCityView = null;
    target.mBtnContinue = null;
  }
}

/*
 * A ButterKnife Unbinder that wires views of the address-change layout into AddressChangeDelegate
 * fields and later clears them. The constructor looks up each id under source and assigns it to
 * the target. findRequiredView throws when an id is absent, and the AsType form also checks the
 * view's class. Both the Malaysia and the regular containers and their inner views are bound every
 * time, and each variant chooses which to use. unbind nulls all the fields once; a second call
 * throws.
 */
package com.calbevio.app.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.view.SpinnerInputEditText;

public class AddressChangeDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private AddressChangeDelegate target;

  /**
   * source must contain every id below. A missing id throws partway through, leaving the fields
   * before it assigned and the rest untouched.
   */
  public AddressChangeDelegate_ViewBinding(AddressChangeDelegate target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message raised when the view is missing.
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mCityContainer = Utils.findRequiredView(source, R.id.city_row_layout, "field 'mCityContainer'");
    // The AsType lookups fail if the view is of another class; for example, R.id.province must be
    // a SpinnerInputEditText.
    target.mProvinceWrapper = Utils.findRequiredViewAsType(source, R.id.province_wrapper, "field 'mProvinceWrapper'", TextInputLayout.class);
    target.mProvinceView = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvinceView'", SpinnerInputEditText.class);
    target.mCityWrapper = Utils.findRequiredViewAsType(source, R.id.city_wrapper, "field 'mCityWrapper'", TextInputLayout.class);
    target.mCityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityView'", AutoCompleteTextView.class);
    target.mStreetWrapper = Utils.findRequiredViewAsType(source, R.id.street_wrapper, "field 'mStreetWrapper'", TextInputLayout.class);
    target.mStreetView = Utils.findRequiredViewAsType(source, R.id.street, "field 'mStreetView'", AutoCompleteTextView.class);
    target.mStreetNumberWrapper = Utils.findRequiredViewAsType(source, R.id.street_number_wrapper, "field 'mStreetNumberWrapper'", TextInputLayout.class);
    target.mStreetNumberView = Utils.findRequiredViewAsType(source, R.id.street_number, "field 'mStreetNumberView'", EditText.class);
    // Typed as ViewGroup, so any container subclass in the layout satisfies it.
    target.mPostalCodeRowLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_row_layout, "field 'mPostalCodeRowLayout'", ViewGroup.class);
    target.mPostalCodeWrapper = Utils.findRequiredViewAsType(source, R.id.postal_code_wrapper, "field 'mPostalCodeWrapper'", TextInputLayout.class);
    target.mPostalCodeView = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'mPostalCodeView'", EditText.class);
    target.mImgCheckPostalCode = Utils.findRequiredViewAsType(source, R.id.check_postal_code, "field 'mImgCheckPostalCode'", ImageView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
    target.mTextUseCurrentLocation = Utils.findRequiredViewAsType(source, R.id.text_use_current_location, "field 'mTextUseCurrentLocation'", TextView.class);
    target.mLocationProgress = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'mLocationProgress'", ProgressBar.class);
    target.mImgCheckCity = Utils.findRequiredViewAsType(source, R.id.check_city, "field 'mImgCheckCity'", ImageView.class);
    target.mImgCheckStreet = Utils.findRequiredViewAsType(source, R.id.check_street, "field 'mImgCheckStreet'", ImageView.class);
    target.mPrefilledAddressView = Utils.findRequiredViewAsType(source, R.id.prefilled_address, "field 'mPrefilledAddressView'", TextView.class);
    // The prefilled place and province views and the address1/address2 wrappers are read by the
    // Malaysia variant, and the city, street and postal views by the regular one. All of them are
    // bound regardless of variant.
    target.mPrefilledPlaceName = Utils.findRequiredViewAsType(source, R.id.prefilled_place_name, "field 'mPrefilledPlaceName'", TextView.class);
    target.mPrefilledProvince = Utils.findRequiredViewAsType(source, R.id.prefilled_province, "field 'mPrefilledProvince'", TextView.class);
    target.mAddress1Wrapper = Utils.findRequiredViewAsType(source, R.id.address1_wrapper, "field 'mAddress1Wrapper'", TextInputLayout.class);
    target.mAddress2Wrapper = Utils.findRequiredViewAsType(source, R.id.address2_wrapper, "field 'mAddress2Wrapper'", TextInputLayout.class);
    target.mStreetNumberSpace = Utils.findRequiredView(source, R.id.street_number_space, "field 'mStreetNumberSpace'");
    // Both layout containers are bound so that a variant can toggle their visibility; the Malaysia
    // delegate shows the first and hides the second.
    target.mAddressViewMalaysia = Utils.findRequiredView(source, R.id.layout_malaysia, "field 'mAddressViewMalaysia'");
    target.mAddressViewRegular = Utils.findRequiredView(source, R.id.layout_regular, "field 'mAddressViewRegular'");
  }

  @Override
  public void unbind() {
    AddressChangeDelegate target = this.target;
    // A repeated unbind fails fast with IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // delegate.
    this.target = null;

    // After this, every view field is null, so delegate code must not touch views once unbind has
    // run.
    target.mContainer = null;
    target.mCityContainer = null;
    target.mProvinceWrapper = null;
    target.mProvinceView = null;
    target.mCityWrapper = null;
    target.mCityView = null;
    target.mStreetWrapper = null;
    target.mStreetView = null;
    target.mStreetNumberWrapper = null;
    target.mStreetNumberView = null;
    target.mPostalCodeRowLayout = null;
    target.mPostalCodeWrapper = null;
    target.mPostalCodeView = null;
    target.mImgCheckPostalCode = null;
    target.mBtnContinue = null;
    target.mTextUseCurrentLocation = null;
    target.mLocationProgress = null;
    target.mImgCheckCity = null;
    target.mImgCheckStreet = null;
    target.mPrefilledAddressView = null;
    target.mPrefilledPlaceName = null;
    target.mPrefilledProvince = null;
    target.mAddress1Wrapper = null;
    target.mAddress2Wrapper = null;
    target.mStreetNumberSpace = null;
    target.mAddressViewMalaysia = null;
    target.mAddressViewRegular = null;
  }
}

/*
 * Handles the regular address form, where city, street and house number are typed and the postal
 * code is typed only when the view settings show it. validate and the save getters go through the
 * same validator calls, so each saved value is either the validated string or null. validateTexts
 * sets the live button state and the postal-code check icon from the raw field text. refreshView
 * copies a User into the fields and marks city and street as verified when postal-code lookup is
 * off. The province is never saved by this variant.
 */
package com.calbevio.app.delegate;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import javax.inject.Inject;

public class AddressChangeDelegateRegular extends AddressChangeDelegate {

    @Inject
    public AddressChangeDelegateRegular(
            TextInputLayoutValidator textInputLayoutValidator,
            DelayHandler delayHandler,
            IAddressViewSettingsProvider addressViewSettingsProvider,
            ILocalPreferencesProvider localPreferencesProvider,
            LogoutHelper logoutHelper,
            ViewModelProvider.Factory viewModelFactory) {

        super(textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, viewModelFactory);
    }

    @Override
    protected boolean validate() {
        String city = getCityForSave();
        String street = getStreetForSave();
        String postalCode = getPostalCodeForSave();

        // The postal code is required only when showPostalCode() is true. With it false, a null
        // postal code still passes if city and street are non-null.
        return city != null && street != null && (!mAddressViewSettings.showPostalCode() || postalCode != null);
    }

    @Override
    protected String getCityForSave() {
        return mTextInputLayoutValidator.getValidatedString(mCityWrapper, TextInputLayoutValidator.InputType.TYPE_CITY);
    }

    @Override
    protected String getProvinceForSave() {
        return null;
    }

    @Override
    protected String getStreetForSave() {
        return mTextInputLayoutValidator.getValidatedString(mStreetWrapper, TextInputLayoutValidator.InputType.TYPE_STREET);
    }

    @Override
    protected String getHouseNumberForSave() {
        return TextInputLayoutValidator.getTrimmedString(mStreetNumberWrapper);
    }

    @Override
    protected String getPostalCodeForSave() {
        // Precedence: a non-null "postalCode" argument first; then, if the field is shown, the
        // input validated against the required length (a length of 5 is passed as "5"); otherwise
        // the user's stored code, or null when there is no user.
        return mHost.getArguments() != null &&  mHost.getArguments().getString("postalCode") != null
            ? mHost.getArguments().getString("postalCode")
            : mAddressViewSettings.showPostalCode()
                ? mTextInputLayoutValidator.getValidatedString(mPostalCodeWrapper,
                        TextInputLayoutValidator.InputType.TYPE_REQUIRED_LENGTH,
                        String.valueOf(mAddressViewSettings.getPostalCodeLength()))
                : mViewModel.getUser() != null ? mViewModel.getUser().getPostalCode() : null;
    }

    @Override
    protected void validateTexts() {
        String city = mCityView.getText().toString();
        String street = mStreetView.getText().toString();
        // The length must match exactly, with no trimming. With a required length of 4, "123" is
        // incomplete and "1234" is complete.
        boolean isPostalCodeComplete = mPostalCodeView.getText().toString().length() == mAddressViewSettings.getPostalCodeLength();
        // TextUtils.isEmpty is applied to untrimmed text, so a single space counts as filled for
        // the button state.
        boolean isInputValid = !TextUtils.isEmpty(city) && !TextUtils.isEmpty(street);

        if (mAddressViewSettings.showPostalCode() && !isPostalCodeComplete) {
            isInputValid = false;
        }

        updateButton(isInputValid);

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the code becomes complete.
        mImgCheckPostalCode.setVisibility(mAddressViewSettings.showPostalCode() && isPostalCodeComplete ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void refreshView(User user) {
        mViewModel.setUser(user);

        String city = user.getCity();
        String street = user.getStreet();

        // When the host has arguments, the typed city and street are left untouched.
        if (mHost.getArguments() == null) {
            mCityView.setText(city);
            mStreetView.setText(street);
        }

        if (mViewModel.usePostalCodes()) {
            mPrefilledAddressView.setText(mViewModel.getPrefilledAddress());
        }

        // The postal-code field is always overwritten from the user, even when arguments are
        // present.
        mPostalCodeView.setText(user.getPostalCode());

        // Verification callbacks fire only when postal-code lookup is off and the stored value is
        // non-empty.
        if (!TextUtils.isEmpty(city) && !mViewModel.usePostalCodes()) {
            onCityVerified();
        }
        if (!TextUtils.isEmpty(street) && !mViewModel.usePostalCodes()) {
            onStreetVerified();
        }

        mStreetNumberView.setText(user.getHouseNumber());
    }
}

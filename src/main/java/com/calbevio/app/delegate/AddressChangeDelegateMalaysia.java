/*
 * Shows the Malaysia address layout, hides the regular one, and fills the place-name and province
 * text views from the host's arguments, or from the view model's user and the stored registration
 * province when there are no arguments. The street (address1) is the only input that gets
 * validated. The house number (address2) is taken trimmed and unchecked. City, province and postal
 * code are never typed by the user; they come from the "place", "province" and "postalCode"
 * arguments or from the user. The overrides plug these rules into the AddressChangeDelegate base
 * class.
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

public class AddressChangeDelegateMalaysia extends AddressChangeDelegate {

    @Inject
    public AddressChangeDelegateMalaysia(
        TextInputLayoutValidator textInputLayoutValidator,
        DelayHandler delayHandler,
        IAddressViewSettingsProvider addressViewSettingsProvider,
        ILocalPreferencesProvider localPreferencesProvider,
        LogoutHelper logoutHelper,
        ViewModelProvider.Factory viewModelFactory) {

        super(textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, viewModelFactory);
    }

    @Override
    public void onHostActivityCreated() {
        // Base setup runs first; the visibility toggles and texts below are applied on top of it.
        super.onHostActivityCreated();

        mAddressViewMalaysia.setVisibility(View.VISIBLE);
        mAddressViewRegular.setVisibility(View.GONE);

        // Arguments take precedence over user data. A missing key makes getString return null,
        // which leaves that TextView empty.
        if (mHost.getArguments() != null) {
            mPrefilledPlaceName.setText(mHost.getArguments().getString("place"));
            mPrefilledProvince.setText(mHost.getArguments().getString("province"));
        }
        else {
            // Without arguments, the city appears only once the view model holds a user, but the
            // province always comes from the saved registration province.
            if (mViewModel != null && mViewModel.getUser() != null) {
                mPrefilledPlaceName.setText(mViewModel.getUser().getCity());
            }
            mPrefilledProvince.setText(mLocalPreferencesProvider.getRegistrationProvince());
        }
    }

    @Override
    protected boolean validate() {
        // Uses the same validator call as getStreetForSave, so a passing check means a saved
        // street is non-null.
        return mTextInputLayoutValidator.getValidatedString(mAddress1Wrapper, TextInputLayoutValidator.InputType.TYPE_STREET) != null;
    }

    @Override
    protected String getCityForSave() {
        // Mirrors the displayed place name: the "place" argument if any arguments exist, otherwise
        // the user's city.
        return mHost.getArguments() != null
            ? mHost.getArguments().getString("place")
            : mViewModel.getUser().getCity();
    }

    @Override
    protected String getProvinceForSave() {
        // Only the "province" argument is used; without arguments this returns null, even though
        // the screen shows the registration province.
        return mHost != null && mHost.getArguments() != null && mHost.getArguments().getString("province") != null
            ? mHost.getArguments().getString("province")
            : null;
    }

    @Override
    protected String getStreetForSave() {
        return mTextInputLayoutValidator.getValidatedString(mAddress1Wrapper, TextInputLayoutValidator.InputType.TYPE_STREET);
    }

    @Override
    protected String getHouseNumberForSave() {
        return TextInputLayoutValidator.getTrimmedString(mAddress2Wrapper);
    }

    @Override
    protected String getPostalCodeForSave() {
        // No postal-code input is read here; the value is the "postalCode" argument when arguments
        // exist, otherwise the user's postal code.
        return mHost.getArguments() != null
            ? mHost.getArguments().getString("postalCode")
            : mViewModel.getUser().getPostalCode();
    }

    @Override
    protected void validateTexts() {
        // The button is enabled as soon as the trimmed address1 text is non-empty; whitespace-only
        // input keeps it disabled.
        boolean isInputValid = !TextUtils.isEmpty(TextInputLayoutValidator.getTrimmedString(mAddress1Wrapper));

        updateButton(isInputValid);
    }

    @Override
    public void refreshView(User user) {
        // The user is stored first so that later save getters reading mViewModel.getUser() see
        // this user.
        mViewModel.setUser(user);

        if (mHost.getArguments() != null) {
            mPrefilledPlaceName.setText(mHost.getArguments().getString("place"));
            mPrefilledProvince.setText(mHost.getArguments().getString("province"));
        }
        else {
            mPrefilledPlaceName.setText(user.getCity());
            mPrefilledProvince.setText(mLocalPreferencesProvider.getRegistrationProvince());
            // Only the no-argument path also pushes the registration province into the view model.
            mViewModel.setProvince(mLocalPreferencesProvider.getRegistrationProvince());
        }

        // Street and house number are always overwritten from the user, whether or not arguments
        // are present.
        mAddress1Wrapper.getEditText().setText(user.getStreet());
        mAddress2Wrapper.getEditText().setText(user.getHouseNumber());
    }
}

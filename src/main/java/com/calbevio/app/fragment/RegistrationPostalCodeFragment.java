/*
 * Asks the user for a postal code, looks up the matching street through the view model and passes
 * the address on to the registration flow. onCreate loads the address view settings, which set the
 * allowed digits, the maximum length and the format shown in error messages. The continue button
 * starts a lookup whose LiveData results drive the button state and either the success path or the
 * error message on the input wrapper. On success the code is stored in local preferences, and
 * refresh falls back to that stored code when the user has none. onDestroyView detaches the
 * listeners set up in onViewCreated.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.common.PostalCodeTextWatcher;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.util.ViewUtils;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;

import java.util.List;

import javax.inject.Inject;

public class RegistrationPostalCodeFragment extends RegistrationFragment<RegistrationAddressViewModel> {

	public static RegistrationPostalCodeFragment newInstance() {
		return new RegistrationPostalCodeFragment();
	}

	@BindView(R.id.postal_code_wrapper) TextInputLayout mPostalCodeWrapper;
	@BindView(R.id.postal_code) AppCompatEditText mPostalCodeView;
	@BindView(R.id.btn_continue) FloatingActionButton mBtnContinue;

	@Inject TextInputLayoutValidator mTextInputValidator;
	@Inject IAddressViewSettingsProvider mAddressViewSettingsProvider;
	@Inject ILocalPreferencesProvider mLocalPreferencesProvider;

	private TextWatcher mPostalCodeTextWatcher;
	private AddressChangeDelegate.AddressViewSettings mAddressViewSettings;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_registration_postal_code;
	}

	@Override
	public Class<RegistrationAddressViewModel> getViewModelClass() {
		return RegistrationAddressViewModel.class;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded here, before onViewCreated, because the text watcher, the key listener and the
		// length filter all read these settings.
		mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each click starts a new lookup and observes it with the fragment as lifecycle owner.
		mBtnContinue.setOnClickListener(v -> {
			ViewUtils.hideKeyboard(getActivity(), mPostalCodeView);

			String code = mPostalCodeView.getText().toString();
			mViewModel.fetchStreetByPostalCode(code).observe(this, result -> {
				// Runs for every status, including LOADING, which the switch below does not
				// handle.
				updateUiState(result.status == Resource.Status.LOADING);

				switch (result.status) {
					case SUCCESS:
						// Saved before moving on so that refresh can restore the code if the user
						// object holds none.
						mLocalPreferencesProvider.setRegistrationPostalCode(code);
						onPostalCodeAccepted(result.data);
						break;

					case ERROR:
						onPostalCodeError(result.errors);
						break;
				}
			});
		});

		// Postal code
		mPostalCodeTextWatcher = PostalCodeTextWatcher.bind(mPostalCodeWrapper, mPostalCodeView, mAddressViewSettings, () -> updateUiState(false));
		// Only characters from the settings' digit set can be typed, and the length filter rejects
		// input beyond the configured length; with a length of 4, a fifth character is dropped.
		mPostalCodeView.setKeyListener(DigitsKeyListener.getInstance(mAddressViewSettings.getPostalCodeDigits()));
		ViewUtils.addInputFilter(mPostalCodeView, new InputFilter.LengthFilter(mAddressViewSettings.getPostalCodeLength()));

		// Shows the hint inside the field while it is unfocused and the label on the wrapper while
		// it is focused, so only one of them is visible at a time.
		mPostalCodeView.setOnFocusChangeListener((v, hasFocus) -> {
			mPostalCodeView.setHint(hasFocus ? null : getString(R.string.registration_postal_code_hint));
			mPostalCodeWrapper.setHint(hasFocus ? getString(R.string.registration_postal_code_label) : null);
		});
	}

	private void onPostalCodeAccepted(Street street) {
		// A null street, or one without a name, shows the same format error as a failed lookup.
		if (street == null || street.getName() == null) {

			mPostalCodeWrapper.setError(getString(R.string.registration_postal_code_error, mAddressViewSettings.getPostalCodeFormat()));
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("street", street.getName());
		bundle.putString("place", street.getPlaceName());
		bundle.putString("postalCode", street.getId());

		// The province key is set only when it has a value. The other three keys are always set,
		// even when their values are null.
		if (street.getProvince() != null)
			bundle.putString("province", street.getProvince());

		getRegistrationListener().onSuccess(getClass(), mViewModel.getUser(), bundle);
	}

	private void onPostalCodeError(List<ApiError> result) {
		mPostalCodeWrapper.setError(getString(R.string.registration_postal_code_error, mAddressViewSettings.getPostalCodeFormat()));
	}

	@Override
	protected void updateUiState(boolean allowClick) {
		// The argument is not read. The button is enabled only when the field has text, and the
		// accent color is chosen from that enabled state.
		if (isViewDestroyed()) return;

		Editable text = mPostalCodeView.getText();
		mBtnContinue.setEnabled(!TextUtils.isEmpty(text));
		int colorId = mBtnContinue.isEnabled() ? R.color.colorAccent : R.color.colorAccentIntro;

		mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
	}

	@Override
	protected void refresh(User user) {
		super.refresh(user);

		String postalCode;
		// The user's own postal code wins; otherwise the code saved by the last successful lookup
		// is shown.
		if (user != null && user.getPostalCode() != null)
			postalCode = user.getPostalCode();
		else
			postalCode = mLocalPreferencesProvider.getRegistrationPostalCode();

		mPostalCodeView.setText(postalCode);
		updateUiState(false);
	}

	@Override
	public void onDestroyView() {
		
		// Removed before super.onDestroyView so the field and button no longer call back into this
		// fragment once its view is gone.
		mPostalCodeView.setOnFocusChangeListener(null);
		mPostalCodeView.removeTextChangedListener(mPostalCodeTextWatcher);
		mBtnContinue.setOnClickListener(null);
		
		super.onDestroyView();
	}
}

/*
 * Handles the last sign-up step: it collects an email and password, validates them, and asks the
 * registration view model to create the account with the country, role, names and optional
 * Facebook token and avatar taken from the arguments. When a Facebook email was passed in, the
 * email field is hidden and that address is used instead. A successful create sets the analytics
 * user, loads the country settings, and then hands the view model's user to the registration
 * listener; if the settings load fails, the user is logged out. The create-result observer is
 * attached in onActivityCreated, and updateUiState locks the inputs while either request is
 * loading.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.R;
import com.calbevio.app.analytics.AnalyticsUserUtils;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.common.SimpleTextWatcher;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationEmailFragment extends RegistrationFragment<RegistrationViewModel> {

    /**
     * This server error code produces an inline error on the email field instead of a toast.
     */
    public static final String INVALID_FORMAT = "INVALID_FORMAT";

    /**
     * Packs every value into the argument bundle under the string keys that onCreate reads back.
     * Any value may be null, and a null or empty email means the user types one.
     */
    public static RegistrationEmailFragment newInstance(String country,
                                                        String accountType,
                                                        String firstname,
                                                        String lastname,
                                                        String email,
                                                        String facebookAccessToken,
                                                        String facebookAvatar) {
        RegistrationEmailFragment fragment = new RegistrationEmailFragment();
        Bundle args = new Bundle();
        args.putString("country_code", country);
        args.putString("accountType", accountType);
        args.putString("firstName", firstname);
        args.putString("lastName", lastname);
        args.putString("email", email);
        args.putString("facebookAccessToken", facebookAccessToken);
        args.putString("avatar", facebookAvatar);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.email_wrapper)
    TextInputLayout mEmailLayout;

    @BindView(R.id.email)
    EditText mEmailView;

    @BindView(R.id.password_wrapper)
    TextInputLayout mPasswordLayout;

    @BindView(R.id.password)
    EditText mPasswordView;

    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;

    /**
     * These values are copied from the arguments, while mEmail and mPassword hold the last
     * validated input.
     */
    String mCountryCode;
    String mAccountTypeCode;
    String mLastName;
    String mFirstName;
    String mEmail;
    String mPassword;
    String mFacebookAccessToken;
    String mFacebookAvatar;
    String mFacebookEmail;

    /**
     * One shared watcher recolours the continue button after each edit in either field. It is kept
     * as a field so onDestroyView can remove this same instance.
     */
    private final TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateButtonStyle();
        }
    };

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments this dereference throws, so create the fragment through newInstance.
        mCountryCode = getArguments().getString("country_code");
        mAccountTypeCode = getArguments().getString("accountType");
        mLastName = getArguments().getString("lastName");
        mFirstName = getArguments().getString("firstName");
        mFacebookAccessToken = getArguments().getString("facebookAccessToken");
        mFacebookEmail = getArguments().getString("email");
        mFacebookAvatar = getArguments().getString("avatar");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Validating on focus loss shows an error as soon as the user leaves the field; trySignup
        // validates again anyway.
        mEmailView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mEmail = mTextInputLayoutValidator.getValidatedString(mEmailLayout, TextInputLayoutValidator.InputType.TYPE_EMAIL);
            }
        });

        mPasswordView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mPassword = mTextInputLayoutValidator.getValidatedString(mPasswordLayout, TextInputLayoutValidator.InputType.TYPE_PASSWORD);
            }
        });

        mEmailView.addTextChangedListener(mTextWatcher);
        // This extra watcher clears the field's error on any text change, so an old validation or
        // server message does not stay shown.
        mEmailView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mEmailLayout.setError(null);
            }
        });
        mPasswordView.addTextChangedListener(mTextWatcher);
        mPasswordView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mPasswordLayout.setError(null);
            }
        });

        // Only the edit text is hidden; trySignup and updateButtonStyle use mFacebookEmail in its
        // place.
        if (!TextUtils.isEmpty(mFacebookEmail)) {
            mEmailView.setVisibility(View.GONE);
        }

        mBtnContinue.setOnClickListener(view1 -> trySignup());
    }

    private void trySignup() {
        // A Facebook email, when present, skips validation; otherwise the validator reads the
        // typed field.
        mEmail = !TextUtils.isEmpty(mFacebookEmail)
                ? mFacebookEmail : mTextInputLayoutValidator.getValidatedString(mEmailLayout, TextInputLayoutValidator.InputType.TYPE_EMAIL);
        mPassword = mTextInputLayoutValidator.getValidatedString(mPasswordLayout, TextInputLayoutValidator.InputType.TYPE_PASSWORD);

        // Nothing is sent unless the country code and both strings are non-null, and a missing
        // country code shows no message here.
        if (mCountryCode != null && mEmail != null && mPassword != null) {
            User user = new User();
            user.setFirstName(mFirstName);
            user.setLastName(mLastName);
            user.setEmail(mEmail);
            user.setRole(mAccountTypeCode);

            // The password and the Firebase token, Facebook token and avatar go to the view model
            // as separate arguments; the password is never set on the User.
            mViewModel.createUser(mCountryCode, user, mPassword, FirebaseInstanceId.getInstance().getToken(), mFacebookAccessToken, mFacebookAvatar);
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before super.onDestroyView, while the bound view fields are still
        // set.
        mEmailView.setOnFocusChangeListener(null);
        mPasswordView.setOnFocusChangeListener(null);
        mEmailView.removeTextChangedListener(mTextWatcher);
        mPasswordView.removeTextChangedListener(mTextWatcher);
        mBtnContinue.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not just the first.
        mAnalyticsManager.trackScreen(getActivity(), "view_2nd_email_registr_screen_android");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startObservingCreateUserResult();
    }

    private void startObservingCreateUserResult() {
        // The hasObservers check keeps at most one observer on this result, so a single result is
        // not handled twice.
        if (!mViewModel.getCreateUserLiveResult().hasObservers()) {
            mViewModel.getCreateUserLiveResult().observe(this, resource -> {
                switch (resource.status) {
                    case SUCCESS: {
                        // A SUCCESS without data does nothing beyond the UI update below.
                        if (resource.data != null) {
                            AnalyticsUserUtils.setAnalyticsUser(mAnalyticsManager, resource.data, mCountryCode);
                            onUserSaved(resource.data);
                        }
                        break;
                    }

                    case ERROR:
                    case LOGOUT: {
                        handleUserCreateError(resource);
                        break;
                    }

                    default:
                        break;
                }
                // Runs for every status, so LOADING disables the inputs and any other status
                // enables them again.
                updateUiState(resource.status == Resource.Status.LOADING);
            });
        }
    }

    private void handleUserCreateError(Resource<User> resource) {
        mEmailView.requestFocus();

        // Only the first error's code is checked. A null or empty list goes to the toast built by
        // ApiError.resolveErrorMessage.
        if (resource.errors != null && resource.errors.size() > 0 && resource.errors.get(0).getCode().equals(INVALID_FORMAT)) {
            mEmailLayout.setError(mEmailView.getContext().getString(R.string.registration_email_not_found_error));
        } else {
            Toast.makeText(getActivity(), ApiError.resolveErrorMessage(getActivity(), resource.errors), Toast.LENGTH_LONG).show();
        }
    }

    private void onUserSaved(final User user) {
        Timber.v("User Created! Congrats!");
        // Each saved user adds a new observer on the settings result, and the listener receives
        // mViewModel.getUser() rather than the user from the create result.
        mViewModel.fetchCountrySettings().observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                getRegistrationListener().onSuccess(RegistrationEmailFragment.class, mViewModel.getUser());
            }

            // If the settings load fails, the new account is logged out instead of staying on this
            // screen.
            if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.LOGOUT) {
                Timber.e("Failed to fetch country settings for newly created user:" + user.getId());
                mLogoutHelper.logout(getActivity());
            }

            updateUiState(resource.status == Resource.Status.LOADING);
        });
    }

    @Override
    protected void updateUiState(boolean networkProcessing) {
        if (isViewDestroyed()) return;
        mBtnContinue.setEnabled(!networkProcessing);
        mEmailView.setEnabled(!networkProcessing);
        mPasswordView.setEnabled(!networkProcessing);
    }

    private void updateButtonStyle() {
        String email = !TextUtils.isEmpty(mFacebookEmail) ? mFacebookEmail : mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        // The button gets the accent colour only when both values are non-empty, for example a
        // Facebook email plus any password; otherwise it uses the intro accent. It stays clickable
        // either way.
        int colorId = TextUtils.isEmpty(email) || TextUtils.isEmpty(password) ? R.color.colorAccentIntro : R.color.colorAccent;
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_email;
    }
}

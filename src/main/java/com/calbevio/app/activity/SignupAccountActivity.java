/*
 * Collects the first sign-up details and hands them to the next screen, overriding
 * BaseLoginActivity's callbacks for the login and Facebook flow. onCreate looks up the views,
 * assigns the view model, starts the base class's token observers and fills the country spinner
 * from the local country provider and the account type spinner from string resources. trySignUp
 * validates every field and, if all pass, starts the parent or the foster registration with the
 * country code and names. On a Facebook token error the Facebook user data is requested and the
 * Facebook sign-up screen replaces this one; login failures show a toast, and loading disables
 * both buttons.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.model.CountryItem;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;
import com.calbevio.app.view.SpinnerInputEditText;
import com.calbevio.app.viewmodel.LoginViewModel;
import com.calbevio.app.viewmodel.SignupAccountViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * First sign-up step: first and last name, country and account type. A parent continues in the
 * parent registration wizard, a babysitter or childminder in the foster one. Signing up with
 * Facebook logs in an existing Facebook account, or else continues with the Facebook sign-up
 * screen.
 */
public class SignupAccountActivity extends BaseLoginActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;
    @Inject
    ILocalUserCountryProvider mLocalCountryProvider;

    /**
     * Plain fields filled by findViewById in onCreate, so they are null before it runs.
     */
    Toolbar mToolbar;
    TextInputLayout mFirstNameLayout;
    TextInputLayout mLastNameLayout;
    TextInputLayout mCountryLayout;
    SpinnerInputEditText mCountrySpinner;
    TextInputLayout mAccountTypeLayout;
    SpinnerInputEditText mAccountTypeSpinner;
    Button mBtnContinue;
    Button mBtnFacebook;

    /**
     * Returned by getLoginViewModel, so the login flow works through this same instance.
     */
    SignupAccountViewModel mViewModel;
    /**
     * Sorted like the country spinner, so a spinner position indexes this array.
     */
    CountryItem[] mCountryItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the validator, country provider and factory
        // are set before anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_account);

        // No generated binding exists for this class, so the views are looked up directly.
        mToolbar = findViewById(R.id.toolbar);
        mFirstNameLayout = findViewById(R.id.layout_first_name);
        mLastNameLayout = findViewById(R.id.layout_last_name);
        mCountryLayout = findViewById(R.id.layout_country);
        mCountrySpinner = findViewById(R.id.country);
        mAccountTypeLayout = findViewById(R.id.layout_account_type);
        mAccountTypeSpinner = findViewById(R.id.account_type);
        mBtnContinue = findViewById(R.id.btn_continue);
        mBtnFacebook = findViewById(R.id.btn_facebook);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Empty title, so no activity label appears in the toolbar.
        getSupportActionBar().setTitle("");

        // Assigned before the token observers start, so getLoginViewModel no longer returns null
        // from here on.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupAccountViewModel.class);
        startObservingAuthToken();
        startObservingFacebookAuthToken();

        setupCountrySpinner(savedInstanceState);
        // trySignUp maps the chosen position through signup_account_type_keys, so the names and
        // keys arrays must list the account types in the same order.
        mAccountTypeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.styled_spinner_item,
                getResources().getStringArray(R.array.signup_account_type_names)));

        mBtnContinue.setOnClickListener(v -> trySignUp());
        mBtnFacebook.setOnClickListener(v -> tryLoginWithFacebook());
    }

    /**
     * Names and codes are paired by index, so both provider lists must share one order and the
     * codes list must be at least as long as the names list; the items are then sorted by
     * CountryItem's natural order.
     */
    private void setupCountrySpinner(Bundle savedInstanceState) {
        final List<CountryItem> countryItems = new ArrayList<>();
        final List<String> countryNames = mLocalCountryProvider.getAvailableCountryNames();
        final List<String> countryCodes = mLocalCountryProvider.getAvailableCountryCodes();
        for (int i = 0; i < countryNames.size(); i++) {
            countryItems.add(new CountryItem(countryNames.get(i), countryCodes.get(i)));
        }
        Collections.sort(countryItems);
        mCountryItems = countryItems.toArray(new CountryItem[0]);
        mCountrySpinner.setAdapter(new ArrayAdapter<>(this, R.layout.styled_spinner_item, countryItems));

        // On recreation the spinner restores its own selection.
        String preselectedCode = mLocalCountryProvider.getCountryCodePreselectValue();
        // The first item whose code matches is selected; a code that matches nothing leaves the
        // spinner as it is.
        if (savedInstanceState == null && preselectedCode != null) {
            for (int i = 0; i < mCountryItems.length; i++) {
                if (preselectedCode.equals(mCountryItems[i].getCode())) {
                    mCountrySpinner.setSelectedItemPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, so coming back from a later step counts as another view.
        mAnalyticsManager.trackScreen(this, IAnalyticsManager.SCREEN_VIEW_FIRST_REGISTRATION);
    }

    /**
     * Every field is validated before the null check, so all invalid fields show their error.
     */
    private void trySignUp() {
        // Each getValidated call yields null when its field fails.
        String firstName = mTextInputLayoutValidator.getValidatedString(mFirstNameLayout,
                TextInputLayoutValidator.InputType.TYPE_FIRST_NAME);
        String lastName = mTextInputLayoutValidator.getValidatedString(mLastNameLayout,
                TextInputLayoutValidator.InputType.TYPE_FAMILY_NAME);
        // mCountryItems is passed so the selected position can be turned into a value; its order
        // must match the spinner's.
        String countryCode = mTextInputLayoutValidator.getValidatedSpinnerSelection(mCountryLayout,
                TextInputLayoutValidator.InputType.TYPE_COUNTRY, mCountryItems);
        String role = mTextInputLayoutValidator.getValidatedSpinnerSelection(mAccountTypeLayout,
                TextInputLayoutValidator.InputType.TYPE_ROLE,
                getResources().getStringArray(R.array.signup_account_type_keys));

        if (firstName == null || lastName == null || countryCode == null || role == null) {
            return;
        }

        // Any role other than the exact key parent goes to the foster registration.
        if ("parent".equals(role)) {
            ActivityStarter.startParentRegistrationActivity(this, countryCode, firstName, lastName);
        } else {
            ActivityStarter.startFosterRegistrationActivity(this, countryCode, firstName, lastName);
        }
    }

    @Override
    protected void onFacebookAuthTokenError() {
        // No account for this Facebook user yet: its data goes on to the Facebook sign-up screen.
        getLoginViewModel().requestFacebookUserData();
        // The result observer starts right after the request is made.
        startObservingFacebookUserDataResult();
    }

    @Override
    protected void onFacebookUserDataReceived(Resource<FacebookUserData> resource) {
        // The base handling runs first; resource.data is then passed on as it is, and this screen
        // closes.
        super.onFacebookUserDataReceived(resource);
        ActivityStarter.startFacebookSignupAccountActivity(this, resource.data);
        finish();
    }

    @Override
    protected void onLoginFailed(Resource<?> errorResource) {
        // Only a toast is shown; the fields keep their input, so the user can try again.
        Toast.makeText(this, ApiError.resolveErrorMessage(this, errorResource.errors), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void setUiLoadingState(boolean shouldShowLoadingState) {
        // Both buttons are blocked together while loading, so a sign-up and a Facebook login
        // cannot be started at the same time from this screen.
        mBtnContinue.setEnabled(!shouldShowLoadingState);
        mBtnFacebook.setEnabled(!shouldShowLoadingState);
    }

    @Override
    protected LoginViewModel getLoginViewModel() {
        // Hands the base class this screen's view model as its login view model.
        return mViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}

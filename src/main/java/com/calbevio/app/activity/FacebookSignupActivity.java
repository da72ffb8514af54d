/*
 * Builds the second sign-up screen after a Facebook login, where the user picks a country and
 * account type and, if Facebook gave no e-mail, types one in. onCreate reads the Facebook profile
 * from the intent and starts the avatar download. It also fills both spinners and registers
 * observers on the view model's avatar and sign-up LiveData. Pressing continue runs trySignUp,
 * which validates the form and asks the view model to create the user. A successful result then
 * fetches country settings before routing to login or to parent or foster registration, and closes
 * this screen.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.R;
import com.calbevio.app.analytics.AnalyticsUserUtils;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.model.CountryItem;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;
import com.calbevio.app.util.ImageUtils;
import com.calbevio.app.view.SpinnerInputEditText;
import com.calbevio.app.viewmodel.FacebookSignupViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FacebookSignupActivity extends AppCompatActivity {
    /**
     * These three keys label this activity's own saved-state bundle in onSaveInstanceState and
     * onCreate; the launching intent instead carries the profile under "facebook_user_data".
     */
    public static final String EXTRA_ACCOUNT_TYPE = "FacebookSignupActivity.account_type";
    public static final String EXTRA_COUNTRY_CODE = "FacebookSignupActivity.country_code";
    public static final String EXTRA_EMAIL = "FacebookSignupActivity.email";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layout_email)
    TextInputLayout mLayoutEmail;
    @BindView(R.id.email)
    EditText mEmailEditText;
    @BindView(R.id.layout_account_type)
    TextInputLayout mAccountTypeLayout;
    @BindView(R.id.account_type)
    SpinnerInputEditText mAccountTypeSpinner;
    @BindView(R.id.layout_country)
    TextInputLayout mCountryLayout;
    @BindView(R.id.country)
    SpinnerInputEditText mCountrySpinnerEditText;
    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.avatar)
    ImageView mAvatarImage;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;

    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;
    @Inject
    ILocalUserCountryProvider mLocalCountryProvider;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    IAnalyticsManager mAnalyticsManager;

    FacebookSignupViewModel mViewModel;
    /**
     * Holds the same sorted order as the country adapter, so an index into this array matches a
     * spinner position; the validator and the preselect loop both depend on that.
     */
    CountryItem[] mCountryItems;

    //form values
    private String mCountryCode;
    private String mAccountType;
    private String mEmail;

    private String mUserAvatarUrl;
    private int mAvatarSize;
    private int mStrokeWidth;
    private FacebookUserData mFacebookUserData;

    /**
     * The three %s slots take, in order, the Facebook user id, the height and the width.
     */
    private static final String sFacebookAvatarImageUrlPattern = "https://graph.facebook.com/v2.12/%s/picture?height=%s&width=%s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mLocalCountryProvider, the validator and
        // the view model factory are set before anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_signup);
        ButterKnife.bind(this);

        // The intent must carry this parcelable: it is dereferenced on the next lines and again in
        // setInitValues and trySignUp, with no null check.
        mFacebookUserData = getIntent().getParcelableExtra("facebook_user_data");
        // Width and height are both 1500, and %s formats the ints as text, giving
        // "...picture?height=1500&width=1500".
        int avatarWidth = 1500;
        int avatarHeight = avatarWidth;
        mUserAvatarUrl = String.format(sFacebookAvatarImageUrlPattern, mFacebookUserData.getId(), avatarWidth, avatarHeight);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacebookSignupViewModel.class);
        // The fetch starts before startObservingAvatarResult registers its observer; LiveData
        // hands its latest value to an observer when it registers, so an early result still
        // reaches the image.
        mViewModel.fetchUserAvatar(mUserAvatarUrl);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        setupCountrySpinner(savedInstanceState);
        setupAccountTypeSpinner();

        if (savedInstanceState != null) {
            mAccountType = savedInstanceState.getString(EXTRA_ACCOUNT_TYPE);
            mEmail = savedInstanceState.getString(EXTRA_EMAIL);
        }

        mAvatarSize = getResources().getDimensionPixelSize(R.dimen.signup_avatar_size);
        mStrokeWidth = getResources().getDimensionPixelSize(R.dimen.signup_avatar_stroke_width);
        // The placeholder drawable is shown at the same size and stroke width until the avatar
        // observer swaps in the downloaded bitmap.
        ImageUtils.loadCircularImage(mAvatarImage, R.drawable.placeholder_sitter_male, mAvatarSize, mStrokeWidth);

        mBtnContinue.setOnClickListener(v -> trySignUp());
        startObservingAvatarResult();
        startObservingSignupResult();
        setInitValues();
    }

    private void setupCountrySpinner(Bundle savedInstanceState) {
        // For GUI
        final List<CountryItem> countryItems = new ArrayList<>();
        // Names and codes are paired by index, so the provider must return both lists in the same
        // order and at least as many codes as names.
        final List<String> countryNames = mLocalCountryProvider.getAvailableCountryNames();
        final List<String> countryCodes = mLocalCountryProvider.getAvailableCountryCodes();
        for (int i = 0; i < countryNames.size(); i++) {
            countryItems.add(new CountryItem(countryNames.get(i), countryCodes.get(i)));
        }

        // The sort happens before both the validation array and the adapter are built from the
        // list, which keeps their positions aligned.
        Collections.sort(countryItems);

        // For validation
        mCountryItems = countryItems.toArray(new CountryItem[0]);

        final ArrayAdapter<CountryItem> adapter = new ArrayAdapter<>(this, R.layout.styled_spinner_item, countryItems);
        mCountrySpinnerEditText.setAdapter(adapter);

        if (savedInstanceState != null) {
            // After recreation only the stored code is restored; the preselect lookup runs only on
            // a fresh start.
            mCountryCode = savedInstanceState.getString(EXTRA_COUNTRY_CODE);
        } else {
            mCountryCode = mLocalCountryProvider.getCountryCodePreselectValue();

            if(mCountryCode != null) {
                // The loop goes through the whole array with no break, so if a code appears twice,
                // the last matching position is selected.
                for (int i = 0; i < mCountryItems.length; i++) {
                    if (mCountryCode.equals(mCountryItems[i].getCode())) {
                        mCountrySpinnerEditText.setSelectedItemPosition(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported on every resume, so returning from another app counts again.
        mAnalyticsManager.trackScreen(this, "view_2nd_facebook_registr_screen_android");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_COUNTRY_CODE, mCountryCode);
        outState.putString(EXTRA_ACCOUNT_TYPE, mAccountType);
        // The email is stored only when set; getString on restore gives null either way when it is
        // absent.
        if (mEmail != null) {
            outState.putString(EXTRA_EMAIL, mEmail);
        }
    }

    private void startObservingAvatarResult() {
        // The check skips adding a second observer when the LiveData already has an active one.
        if (!mViewModel.getAvatarLiveData().hasActiveObservers()) {
            mViewModel.getAvatarLiveData().observe(this, userAvatarResult -> {
                // The bitmap is drawn only on SUCCESS with non-null data that has not been
                // recycled; a failed or loading result leaves the placeholder in place.
                final boolean hasAvatar = userAvatarResult.status == Resource.Status.SUCCESS && userAvatarResult.data != null && !userAvatarResult.data.isRecycled();
                if (hasAvatar) {
                    ImageUtils.loadCircularImage(mAvatarImage, userAvatarResult.data, mAvatarSize, mStrokeWidth);
                }
            });
        }
    }

    private void startObservingSignupResult() {
        if (!mViewModel.getSignupLiveData().hasActiveObservers()) {
            mViewModel.getSignupLiveData().observe(this, resource -> {
                // Any status other than LOADING, including ERROR and LOGOUT, re-enables the form,
                // so the user can submit again.
                setUiLoadingState(resource.status == Resource.Status.LOADING);

                switch (resource.status) {
                    case LOADING: { //spinner
                        break;
                    }
                    case SUCCESS: {
                        if (resource.data != null) {
                            // The analytics user is set with the country code chosen in trySignUp,
                            // which is stored in mCountryCode before createUser runs.
                            AnalyticsUserUtils.setAnalyticsUser(mAnalyticsManager, resource.data, mCountryCode);
                        }
                        onUserSaved(resource.data);
                        break;
                    }
                    case ERROR:
                    case LOGOUT:
                        Toast.makeText(this, R.string.error_message_unknown,
                                Toast.LENGTH_LONG).show();
                        break;
                }
            });
        }
    }

    private void onUserSaved(final User user) {
        Timber.v("User Created! Congrats!");
        // The ResourceObserver's own processChange runs first; after that, SUCCESS moves on to
        // routing, and ERROR or LOGOUT logs the user out instead of staying on this screen.
        mViewModel.fetchCountrySettings().observe(this, new ResourceObserver<CountrySettings>(this, mLogoutHelper) {
            @Override
            protected void processChange(Resource<CountrySettings> resource) {
                super.processChange(resource);
                Timber.i("Country settings result %s", resource.status);
                if (resource.status == Resource.Status.SUCCESS) {
                    onCountrySettingsReceived(user);
                } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.LOGOUT) {
                    mLogoutHelper.logout(FacebookSignupActivity.this);
                }
            }
        });
    }

    private void onCountrySettingsReceived(final User user) {
        // A completed profile goes straight to login with the Facebook access token. Otherwise the
        // account type picks the parent or the foster registration flow.
        if (user.isCompleted()) {
            //profile is complete, so simply login
            ActivityStarter.startLoginActivity(this, mFacebookUserData.getAccessToken());
        } else if (user.isParent()) {
            ActivityStarter.startParentRegistrationActivity(FacebookSignupActivity.this, user);
        } else {
            ActivityStarter.startFosterRegistrationActivity(FacebookSignupActivity.this, user);
        }
        // Every branch closes this screen, so back navigation does not return to the sign-up form.
        finish();
    }

    private void setupAccountTypeSpinner() {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.styled_spinner_item,
                getResources().getStringArray(R.array.signup_account_type_names));

        mAccountTypeSpinner.setAdapter(adapter);
    }

    private void setInitValues() {
        mNameText.setText(String.format("%s %s", mFacebookUserData.getFirstName(), mFacebookUserData.getLastName()));


        // The same non-empty e-mail test in trySignUp decides whether the e-mail field is read, so
        // a hidden field is never validated.
        boolean hasEmail = !TextUtils.isEmpty(mFacebookUserData.getEmail());
        mLayoutEmail.setVisibility(hasEmail ? View.GONE : View.VISIBLE);
    }

    private void trySignUp() {
        // All three values are computed before the null check, so each layout goes through its
        // validator even when an earlier one has already failed.
        mCountryCode = mTextInputLayoutValidator.getValidatedSpinnerSelection(mCountryLayout,
                TextInputLayoutValidator.InputType.TYPE_COUNTRY, mCountryItems);
        mAccountType = mTextInputLayoutValidator.getValidatedSpinnerSelection(mAccountTypeLayout,
                TextInputLayoutValidator.InputType.TYPE_ROLE,
                getResources().getStringArray(R.array.signup_account_type_keys));
        mEmail = !TextUtils.isEmpty(mFacebookUserData.getEmail()) ? mFacebookUserData.getEmail() : mTextInputLayoutValidator.getValidatedString(mLayoutEmail,
                TextInputLayoutValidator.InputType.TYPE_EMAIL);

        // A null from any validator means invalid input: nothing is sent and the form stays as it
        // is.
        if (mCountryCode == null || mAccountType == null || mEmail == null) {
            return;
        }

        // The Firebase instance token is read at submit time and passed along with the Facebook
        // access token.
        mViewModel.createUser(mFacebookUserData.getFirstName(), mFacebookUserData.getLastName(), mEmail,
                mCountryCode, mAccountType, FirebaseInstanceId.getInstance().getToken(), mFacebookUserData.getAccessToken());
    }

    private void setUiLoadingState(boolean isLoading) {
        // While a request is loading, the button and every input are disabled, which stops a
        // second createUser call.
        mBtnContinue.setEnabled(!isLoading);
        mAccountTypeSpinner.setEnabled(!isLoading);
        mCountrySpinnerEditText.setEnabled(!isLoading);
        mEmailEditText.setEnabled(!isLoading);

        // The text is rebuilt from the resource each time, so "..." is added once during loading
        // and removed when loading ends.
        String continueText = getString(R.string.btn_continue);
        if (isLoading) {
            continueText += "...";
        }
        mBtnContinue.setText(continueText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; other menu items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void finish() {
        // The animation is set here rather than at each call site, so up navigation and the
        // post-signup finish both slide out to the right.
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

}

/*
 * Screen for signing in with email and password, optionally linking a Facebook account whose data
 * arrives in the launching intent under "facebook_user_data". onCreate injects dependencies, binds
 * views, gets the LoginViewModel, starts auth token observation through the base class, then wires
 * the buttons and focus-loss validation. tryLogin validates both fields and, only if both pass,
 * asks the view model for a token, passing the Firebase instance token and any Facebook access
 * token. setUiLoadingState, onLoginFailed and getLoginViewModel override hooks declared by
 * BaseLoginActivity.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.LoginViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class EmailLoginActivity extends BaseLoginActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.email_wrapper)
    TextInputLayout mEmailLayout;

    @BindView(R.id.email)
    EditText mEmailView;

    @BindView(R.id.password_wrapper)
    TextInputLayout mPasswordLayout;

    @BindView(R.id.password)
    EditText mPasswordView;

    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @BindView(R.id.tv_forgot_password)
    TextView mTextForgotPassword;

    @BindView(R.id.btn_signup)
    Button mBtnSignup;

    @BindView(R.id.explanation)
    TextView mTextExplanation;

    @BindView(R.id.avatar)
    ImageView mImageAvatar;

    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LoginViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, following the Dagger Android convention for
        // activities, so viewModelFactory and the validator are set before anything below reads
        // them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);
        // Binding must follow setContentView, because the generated binding looks views up in the
        // inflated layout and throws when a required view is missing.
        ButterKnife.bind(this);

        // ViewModelProviders keeps one LoginViewModel per activity scope, so the same instance
        // survives configuration changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel.class);

        // Called only after mViewModel is assigned, since getLoginViewModel returns that field.
        startObservingAuthToken();

        setSupportActionBar(mToolbar);
        // The action bar is non-null here because the toolbar was installed on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        mBtnLogin.setOnClickListener(view -> tryLogin());

        mTextForgotPassword.setOnClickListener(view -> {
            // Start forgot password activity
            ActivityStarter.startForgotPasswordActivity(this, mEmailView.getText().toString().trim());
        });

        // Forgot password
        mTextForgotPassword.setText(Html.fromHtml(getString(R.string.menu_item_forgot_password)));

        // Register user explanation setup
        FacebookUserData userData = getIntent().getParcelableExtra("facebook_user_data");
        // userData may be null when the intent has no Facebook extra; it is then passed on
        // unchanged.
        mBtnSignup.setOnClickListener(view -> {
           ActivityStarter.startFacebookSignupAccountActivity(this, userData);
        });

        // True only when Facebook data exists and carries a non-empty email. With no extra,
        // userData is null, so this is false and the no-email explanation is shown.
        boolean isEmailAvailable = (userData != null && !TextUtils.isEmpty(userData.getEmail()));
        if (isEmailAvailable) {
            mTextExplanation.setText(R.string.login_email_from_facebook_unknown);
        } else {
            mTextExplanation.setText(R.string.login_no_email_from_facebook);
        }

        // The validator's returned string is discarded here; the check runs only when the email
        // field loses focus.
        mEmailView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mTextInputLayoutValidator.getValidatedString(mEmailLayout,
                        TextInputLayoutValidator.InputType.TYPE_EMAIL);
            }
        });

        mPasswordView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mTextInputLayoutValidator.getValidatedString(mPasswordLayout,
                        TextInputLayoutValidator.InputType.TYPE_PASSWORD);
            }
        });
    }

    @Override
    protected void setUiLoadingState(boolean enable) {
        // The flag means "loading", so the controls get its inverse. With enable=true, every
        // control is disabled and the button reads the login text plus "...". With false, the
        // plain text returns.
        boolean enableUi = !enable;

        mBtnLogin.setEnabled(enableUi);
        mEmailView.setEnabled(enableUi);
        mPasswordView.setEnabled(enableUi);
        mTextForgotPassword.setEnabled(enableUi);
        mBtnSignup.setEnabled(enableUi);

        String loginText = getString(R.string.login_btn_login);
        if (enable) {
            loginText += "...";
        }
        mBtnLogin.setText(loginText);
    }

    private void tryLogin() {
        // Both fields are validated before the null check, so one tap evaluates email and password
        // alike.
        String email = mTextInputLayoutValidator.getValidatedString(mEmailLayout,
                TextInputLayoutValidator.InputType.TYPE_EMAIL);
        String password = mTextInputLayoutValidator.getValidatedString(mPasswordLayout,
                TextInputLayoutValidator.InputType.TYPE_PASSWORD);

        // A null from either validation marks invalid input, and no request is sent.
        if (email == null || password == null) {
            return;
        }

        // The extra is read again on each tap. facebookToken stays null when the activity was
        // started without Facebook data.
        FacebookUserData data = getIntent().getParcelableExtra("facebook_user_data");
        String facebookToken = (data != null) ? data.getAccessToken() : null;

        mViewModel.fetchAuthToken(email, password,
                FirebaseInstanceId.getInstance().getToken(),
                facebookToken);
    }

    @Override
    protected void onLoginFailed(Resource<?> resource) {
        // The resource's errors become one message. Focus then returns to the email field and the
        // action bar is shown again.
        Toast.makeText(this, ApiError.resolveErrorMessage(this, resource.errors), Toast.LENGTH_LONG).show();
        mEmailView.requestFocus();
        getSupportActionBar().show();
    }

    @Override
    protected LoginViewModel getLoginViewModel() {
        return mViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen through finish, so it gets the custom exit
        // animation.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // The animation is set after super.finish: the screen slides out to the right while the
        // one beneath stays still. This covers every path that calls finish.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}

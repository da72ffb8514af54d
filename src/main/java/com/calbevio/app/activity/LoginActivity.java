/*
 * Handles sign-in by email and password or by Facebook, building on BaseLoginActivity through the
 * hooks it overrides. onCreate gets the LoginViewModel and starts observing tokens, and it goes
 * straight to the main screen when a token already exists. On a fresh start, credentials or a
 * Facebook token passed in the intent trigger an immediate login with the form hidden. The failure
 * hook onLoginFailed shows the form again. When the Facebook token step fails, Facebook user data
 * is requested and, once received, handed to the email login screen.
 */
package com.calbevio.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.LoginViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LoginActivity extends BaseLoginActivity implements TextDialogFragment.Listener
{
    /**
     * Tag used to find an existing login-failed dialog, so a recreated activity reuses it instead
     * of showing a second one.
     */
    private static final String sLoginFailedDialogTag = "dialog";
    private static final String sDebugEmail = "debug.user@example.com";
    private static final String sDebugPassword = "PLACEHOLDER_PASSWORD";

    @BindView(R.id.container)
    View mContainer;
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
    @BindView(R.id.btn_facebook)
    Button mBtnFacebookLogin;

    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreate and returned to the base class through getLoginViewModel.
     */
    LoginViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        // Observation is set up before the automatic login calls further down, which fetch the
        // tokens being observed.
        startObservingAuthToken();
        startObservingFacebookAuthToken();

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // With a stored token the login screen is skipped; returning here leaves the listeners
        // below unset, since the activity is finishing.
        if (mViewModel.hasAuthToken())
        {
            ActivityStarter.startMainActivity(this);
            finish();
            return;
        }

        // Log in automatically when credentials or a Facebook token were passed in
        if (savedInstanceState == null)
        {
            // Only a fresh start reaches here, so a rotation does not repeat the automatic login.
            // The email extra wins when both extras are present, and the password comes from the
            // psw extra.
            if (this.getIntent().hasExtra("email"))
            {
                mEmailView.setText(getIntent().getStringExtra("email"));
                mPasswordView.setText(getIntent().getStringExtra("psw"));
                // The form and toolbar stay hidden during the automatic attempt; onLoginFailed
                // makes them visible again.
                mContainer.setVisibility(View.GONE);
                getSupportActionBar().hide();
                tryLogin();
            }
            else if (this.getIntent().hasExtra("facebookAccessToken"))
            {
                mContainer.setVisibility(View.GONE);
                getSupportActionBar().hide();
                loginWithFacebook(getIntent().getStringExtra("facebookAccessToken"));
            }
        }

        mEmailView.setOnFocusChangeListener((v, hasFocus) ->
        {
            // Validation runs when the field loses focus; only its effect on the layout matters
            // here, because the returned string is discarded.
            if (!hasFocus)
                mTextInputLayoutValidator.getValidatedString(mEmailLayout, TextInputLayoutValidator.InputType.TYPE_EMAIL);
        });

        mPasswordView.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus)
                mTextInputLayoutValidator.getValidatedString(mPasswordLayout, TextInputLayoutValidator.InputType.TYPE_PASSWORD);
        });

        mBtnLogin.setOnClickListener(v -> tryLogin());
        mBtnFacebookLogin.setOnClickListener(v -> tryLoginWithFacebook());
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mAnalyticsManager.trackScreen(this, "view_login_screen_android");
    }

    @Override
    protected void onFacebookAuthTokenError()
    {
        // A Facebook token error does not fail outright: it requests the user's Facebook data and
        // starts observing that result.
        getLoginViewModel().requestFacebookUserData();
        startObservingFacebookUserDataResult();
    }

    @Override
    protected void onLoginFailed(Resource<?> resource)
    {
        // A LOGOUT status shows a modal dialog; any other failure status shows a toast built from
        // resource.errors.
        if (resource.status == Resource.Status.LOGOUT)
        {
            // The lookup by tag reuses a dialog that survived recreation; in both cases the
            // listener is attached again so clicks reach this instance.
            TextDialogFragment dialog = (TextDialogFragment) getSupportFragmentManager().findFragmentByTag(sLoginFailedDialogTag);
            if (dialog == null)
            {
                dialog = TextDialogFragment.newInstance(getResources().getString(R.string.login_failed_dialog_title), null,
                        getResources().getString(R.string.login_failed_dialog_text),
                        getResources().getString(R.string.login_failed_button_positive),
                        null,
                        getResources().getString(R.string.login_failed_button_negative));
                // Not cancelable, so the user must pick one of the buttons.
                dialog.setCancelable(false);
            }
            // The title string id doubles as the dialog id that onDialogTextButtonClick checks.
            dialog.setListener(this, R.string.login_failed_dialog_title);

            if (!dialog.isAdded())
                dialog.show(getSupportFragmentManager(), sLoginFailedDialogTag);
        }
        else
        {
            Toast.makeText(this, ApiError.resolveErrorMessage(this, resource.errors), Toast.LENGTH_LONG).show();
        }

        // Whatever the failure, the form and toolbar hidden for automatic login come back and the
        // email field gets focus.
        mEmailView.requestFocus();
        mContainer.setVisibility(View.VISIBLE);
        getSupportActionBar().show();
    }

    @Override
    protected void onFacebookUserDataReceived(final Resource<FacebookUserData> resource)
    {
        super.onFacebookUserDataReceived(resource);
        // The received Facebook data goes to the email login screen, and this screen closes.
        ActivityStarter.startEmailLoginActivity(this, resource.data);
        finish();
    }

    @Override
    protected void onFacebookUserDataError(Resource<?> errorResource)
    {
        super.onFacebookUserDataError(errorResource);
        // Errors from the user data request take the same failure path, so the form reappears.
        onLoginFailed(errorResource);
    }

    @Override
    protected void setUiLoadingState(boolean loading)
    {
        boolean enabledState = !loading;

        mBtnLogin.setEnabled(enabledState);
        mBtnFacebookLogin.setEnabled(enabledState);
        mEmailView.setEnabled(enabledState);
        mPasswordView.setEnabled(enabledState);

        String btnLoginString = getString(R.string.login_btn_login);

        // Example: a label L reads "L..." while loading and plain L again once loading ends.
        btnLoginString = loading ? btnLoginString + "..." : btnLoginString;
        mBtnLogin.setText(btnLoginString);
    }

    @Override
    protected LoginViewModel getLoginViewModel()
    {
        return mViewModel;
    }

    private void tryLogin()
    {
        String email = mTextInputLayoutValidator.getValidatedString(mEmailLayout, TextInputLayoutValidator.InputType.TYPE_EMAIL);
        String password = mTextInputLayoutValidator.getValidatedString(mPasswordLayout, TextInputLayoutValidator.InputType.TYPE_PASSWORD);

        // Both fields are validated before the check, so neither is skipped. If either result is
        // null, no request is sent. The Firebase token is fetched at the moment of sending.
        if (email != null && password != null)
            mViewModel.fetchAuthToken(email, password, FirebaseInstanceId.getInstance().getToken());
    }

    private void startForgotPasswordActivity()
    {
        // After the views are unbound mEmailView is null, and then no email is passed on.
        String email = mEmailView == null ? null : mEmailView.getText().toString().trim();
        ActivityStarter.startForgotPasswordActivity(this, email);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.login, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_item_forgot_password);
        // The listener goes on the action view because a custom action view receives the clicks
        // itself instead of onOptionsItemSelected.
        menuItem.getActionView().setOnClickListener(v -> startForgotPasswordActivity());

        TextView view = (TextView) menuItem.getActionView();
        // The label is parsed as HTML markup before display.
        view.setText(Html.fromHtml(getString(R.string.menu_item_forgot_password)));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar's up arrow just closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish()
    {
        super.finish();
        // Every finish, including the one after a stored token is found, plays the slide-out-right
        // exit animation.
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onDialogTextButtonClick(int dialogId, int which)
    {
        // Only the negative button of the login-failed dialog acts here, opening forgot-password
        // with the typed email; the positive button does nothing in this method.
        if (dialogId == R.string.login_failed_dialog_title && which == DialogInterface.BUTTON_NEGATIVE)
            startForgotPasswordActivity();
    }
}

/*
 * Drives a password-reset screen whose three states (init, success, error) live in mState, which
 * is saved across recreation and drawn by showCurrentState. onCreate injects dependencies,
 * inflates and binds the layout, and subscribes to the view model's LiveData result before wiring
 * the buttons. Pressing continue validates the email and asks the view model for a reset. The
 * observer then toggles the loading UI and moves to the success or error screen. A no-connection
 * error only shows a toast and leaves the state as it was, and the up arrow and close button both
 * leave through finish, which plays a slide-out animation.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ForgotPasswordViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Bundle key under which mState survives recreation of the activity.
     */
    public static final String KEY_STATE = "ForgotPasswordActivity.state";

    /**
     * The three values mState may hold; showCurrentState draws one screen for each and draws
     * nothing for any other value.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_ERROR = 2;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;

    ForgotPasswordViewModel mViewModel;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.container)
    View mContainer;

    @BindView(R.id.email_wrapper)
    TextInputLayout mEmailLayout;

    @BindView(R.id.email)
    EditText mTextEmail;

    @BindView(R.id.title)
    TextView mTextTitle;

    @BindView(R.id.description)
    TextView mTextDescription;

    @BindView(R.id.btn_continue)
    Button mBtnContinue;

    @BindView(R.id.btn_close)
    Button mBtnClose;

    @BindView(R.id.image)
    ImageView mImage;

    /**
     * Starts at init; onCreate overwrites it from the saved bundle when the activity is recreated.
     */
    private int mState = STATE_INIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the view model lookup below, since that lookup reads the injected
        // viewModelFactory field.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_forgot_password);
        // ViewModelProviders returns the same view model instance across configuration changes, so
        // a request's LiveData result outlives a rotation.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel.class);

        // Binding has to come before setSupportActionBar, which would otherwise receive a null
        // mToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Subscribing before the click listeners exist means no request can start unobserved;
        // LiveData also hands its latest value to a new observer, so after a rotation a stored
        // result is applied again.
        startObservingResetPasswordResult();

        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryResetPassword();
            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A restored state takes priority; the email extra only pre-fills the field on a fresh
        // start, when there is no saved bundle.
        if (savedInstanceState != null) {
            mState = savedInstanceState.getInt(KEY_STATE, STATE_INIT);
        } else if (getIntent().getStringExtra("email") != null){
            mTextEmail.setText(getIntent().getStringExtra("email"));
        }
        // Redrawn on every create so the restored state shows the right screen, e.g. a saved
        // mState of 1 brings back the success screen after rotation.
        showCurrentState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STATE, mState);
    }

    private void startObservingResetPasswordResult() {
        // Skips subscribing when the LiveData already reports active observers.
        if (mViewModel.getLiveResult().hasActiveObservers()) {
            return;
        }
        mViewModel.getLiveResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> result) {
                // Any status other than LOADING clears the loading UI, so success and error always
                // re-enable the controls.
                setUiLoadingState(result.status == Resource.Status.LOADING);
                switch (result.status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        mState = STATE_SUCCESS;
                        showCurrentState();
                        break;
                    case ERROR:
                    // LOGOUT takes the same path as ERROR.
                    case LOGOUT:
                        onResetPasswordError(result);
                        break;
                }
            }
        });
    }

    private void onResetPasswordError(Resource<Void> resource) {
        // Only the first error is inspected; a null or empty error list passes null to
        // isNoConnectionError.
        ApiError error = resource.errors != null && !resource.errors.isEmpty() ? resource.errors.get(0) : null;
        boolean isNoConnectionError = ApiError.isNoConnectionError(error);
        // On a connection failure the current screen stays as it is, so the user can simply press
        // continue again.
        if (isNoConnectionError) {
            Toast.makeText(this, R.string.error_message_no_connection, Toast.LENGTH_LONG).show();
        } else {
            mState = STATE_ERROR;
            showCurrentState();
        }
    }

    private void showCurrentState() {
        switch (mState) {
            case STATE_INIT:
                showInitScreen();
                break;
            case STATE_SUCCESS:
                showSuccessScreen();
                break;
            case STATE_ERROR:
                showErrorScreen();
                break;
        }
    }

    /**
     * The init and error screens show and hide the same views; they differ in title colour, texts
     * and the link handling on the description.
     */
    private void showInitScreen() {
        mImage.setImageResource(R.drawable.error_illustration);
        mTextEmail.setVisibility(View.VISIBLE);
        mEmailLayout.setVisibility(View.VISIBLE);
        mBtnContinue.setVisibility(View.VISIBLE);
        mBtnClose.setVisibility(View.GONE);
        mTextTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_default));
        mTextTitle.setText(R.string.forgot_password_header);
        mTextDescription.setText(R.string.forgot_password_enter_your_email_address);
    }

    private void showSuccessScreen() {
        mImage.setImageResource(R.drawable.ic_email_sent);
        mTextEmail.setVisibility(View.GONE);
        mEmailLayout.setVisibility(View.GONE);
        mBtnContinue.setVisibility(View.GONE);
        mBtnClose.setVisibility(View.VISIBLE);
        mTextTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_default));
        mTextTitle.setText(R.string.forgot_password_check_your_email);
        mTextDescription.setText(R.string.forgot_password_we_sent_you_email);
    }

    private void showErrorScreen() {
        mImage.setImageResource(R.drawable.error_illustration);
        mTextEmail.setVisibility(View.VISIBLE);
        mEmailLayout.setVisibility(View.VISIBLE);
        mBtnContinue.setVisibility(View.VISIBLE);
        mBtnClose.setVisibility(View.GONE);
        mTextTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTextTitle.setText(R.string.forgot_password_incorrect_email_address);
        mTextDescription.setText(R.string.forgot_password_we_cant_find_account);
        // Lets link spans inside the description text respond to taps.
        mTextDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The validator returns null for input it rejects; then focus moves back to the email field
     * and no request is sent.
     */
    private void tryResetPassword() {
        String email;
        if ((email = mTextInputLayoutValidator.getValidatedString(mEmailLayout,
                TextInputLayoutValidator.InputType.TYPE_EMAIL)) == null) {
            mTextEmail.requestFocus();
            return;
        }
        mViewModel.requestPasswordReset(email);
    }

    /**
     * Controls are disabled while a request runs so it cannot be submitted twice. The continue
     * label gets "..." appended while loading and goes back to the plain string afterwards.
     */
    private void setUiLoadingState(boolean isLoading) {
        boolean isEnabled = !isLoading;
        mTextEmail.setEnabled(isEnabled);
        mBtnClose.setEnabled(isEnabled);
        mBtnContinue.setEnabled(isEnabled);

        String buttonText = getString(R.string.btn_continue);
        if (isLoading) {
            buttonText += "...";
        }
        mBtnContinue.setText(buttonText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it closes the screen the same way the
        // close button does.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * The transition is overridden after super.finish, so leaving through the up arrow or the
     * close button plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}

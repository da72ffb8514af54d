/*
 * Lets a user set a new password using two fields and sends it together with a token taken from
 * the launching intent. onCreate injects dependencies, binds views, obtains a
 * ResetPasswordViewModel and wires the listeners. Losing focus validates a field, typing recolors
 * the submit button, and a click on submit runs trySavePassword, which validates both fields and
 * calls updatePassword. An observer on the view model's live result then drives the screen.
 * LOADING disables input and Back, SUCCESS opens login with the user's email and finishes, and
 * ERROR or LOGOUT shows a toast. The flag mDisableBackBtn is shared between that observer and both
 * back handlers.
 */
package com.calbevio.app.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.viewmodel.ResetPasswordViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ResetPasswordActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;

    @Inject
    ILocalPromptPreferencesProvider mLocalReminderPreferencesProvider;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.password)
    EditText mPasswordEditText;
    @BindView(R.id.confirm_password)
    EditText mConfirmPasswordEditText;
    @BindView(R.id.password_wrapper)
    TextInputLayout mPasswordWrapper;
    @BindView(R.id.confirm_password_wrapper)
    TextInputLayout mConfirmPasswordWrapper;
    @BindView(R.id.btn_submit)
    FloatingActionButton mBtnSubmit;

    /**
     * Set only by updateClickableState, and true while the result is LOADING; it blocks both the
     * toolbar Up button and system Back.
     */
    private boolean mDisableBackBtn;
    /**
     * Read from the "token" extra at the end of onCreate; if the extra is absent it stays null and
     * is passed to updatePassword unchanged.
     */
    private String mToken;

    ResetPasswordViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewModelFactory and the validator are used further down in onCreate, so injection has
        // to happen before anything reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout and binding throws if any of them is missing.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // ViewModelProviders keeps the same view model for this activity across configuration
        // changes, so a request that is in flight and its live result outlive a rotation.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel.class);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySavePassword();
            }
        });

        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The returned string is thrown away; the call is made only for its effect on
                // mPasswordWrapper when the user leaves the field.
                if (!hasFocus) {
                    mTextInputLayoutValidator.getValidatedString(mPasswordWrapper,
                            TextInputLayoutValidator.InputType.TYPE_PASSWORD);
                }
            }
        });

        // A single watcher is shared by both fields, so an edit to either one re-evaluates the
        // button color from both texts.
        TextWatcher edittextTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateUiAppearance();
            }
        };

        mPasswordEditText.addTextChangedListener(edittextTextWatcher);
        mConfirmPasswordEditText.addTextChangedListener(edittextTextWatcher);

        mConfirmPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // The confirmation is checked against the password field's current raw text,
                    // which is why this input type takes a third argument.
                    mTextInputLayoutValidator.getValidatedString(mConfirmPasswordWrapper,
                            TextInputLayoutValidator.InputType.TYPE_CONFIRM_PASSWORD,
                            mPasswordEditText.getText().toString());
                }
            }
        });

        startObservingPasswordResult();

        mToken = getIntent().getStringExtra("token");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The Up event returns true even while blocked, so it is consumed and never
                // reaches super.
                if (!mDisableBackBtn) {
                    finish();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!mDisableBackBtn) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after every finish, including the one the observer triggers on success, so
        // each exit slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    /**
     * Validates both password fields and, if valid, asks the view model to update the password
     */
    private void trySavePassword() {
        // Store values at the time of the Save attempt.
        String password = mTextInputLayoutValidator.getValidatedString(mPasswordWrapper,
                TextInputLayoutValidator.InputType.TYPE_PASSWORD);
        // Both fields are always validated, even when the first one fails, so both wrappers are
        // refreshed on a single click.
        String confirmPassword = mTextInputLayoutValidator.getValidatedString(mConfirmPasswordWrapper,
                TextInputLayoutValidator.InputType.TYPE_CONFIRM_PASSWORD,
                mPasswordEditText.getText().toString());

        // Check for valid passwords
        if (TextUtils.isEmpty(password)) {
            // Empty password. Focus on this field
            mPasswordEditText.requestFocus();
        } else if (TextUtils.isEmpty(confirmPassword)) {
            // Empty confirmPassword. Focus on this field
            mConfirmPasswordEditText.requestFocus();
        } else {
            // Reached only when both validated strings are non-empty. The outcome is not returned
            // here; it arrives later through the live result observer.
            mViewModel.updatePassword(password, mToken);
        }
    }

    /**
     * While a request is in progress, disable the Back buttons and the input widgets
     *
     * @param disable true while the password update is in progress
     */
    private void updateClickableState(boolean disable) {
        // One flag drives three widgets and the back blocking together, so they cannot drift out
        // of step.
        boolean enable = !disable;
        mBtnSubmit.setEnabled(enable);
        mPasswordEditText.setEnabled(enable);
        mConfirmPasswordEditText.setEnabled(enable);
        mDisableBackBtn = disable;
    }

    /**
     * Change the color of mBtnSubmit. The FloatingActionButton uses colorAccentIntro
     * if any of the text widgets is empty. Otherwise, colorAccent
     */
    private void updateUiAppearance() {
        String password = mPasswordEditText.getText().toString();
        String confirmPassword = mConfirmPasswordEditText.getText().toString();
        // Only emptiness is checked, not whether the fields match. For example, "abc" and "" give
        // colorAccentIntro, while "abc" and "xyz" give colorAccent.
        int colorRes = TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword) ? R.color.colorAccentIntro : R.color.colorAccent;

        mBtnSubmit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
    }

    private void startObservingPasswordResult() {
        // The observer is added only when the live result has no active observer; observers count
        // as active only while their owner is at least started.
        if (!mViewModel.getLiveResult().hasActiveObservers()) {
            mViewModel.getLiveResult().observe(this, new Observer<Resource<User>>() {
                        @Override
                        public void onChanged(Resource<User> resource) {
                            // Computed before the branches so that updateClickableState runs for
                            // every status, which re-enables input after SUCCESS, ERROR or LOGOUT.
                            boolean loading = resource.status == Resource.Status.LOADING;

                            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                                // Login receives the password field's text as it is now, read from
                                // the widget rather than taken from the request. A SUCCESS with
                                // null data skips this branch and only re-enables input.
                                ActivityStarter.startLoginActivity(ResetPasswordActivity.this, resource.data.getEmail(), mPasswordEditText.getText().toString());
                                finish();
                            } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.LOGOUT) {
                                // LOGOUT is reported the same way as ERROR, using the resource's
                                // error list.
                                String errorMsg = ApiError.resolveErrorMessage(ResetPasswordActivity.this, resource.errors);
                                Toast.makeText(ResetPasswordActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                            }

                            updateClickableState(loading);
                        }
                    }
            );
        }
    }
}

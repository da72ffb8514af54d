/*
 * Collects a new password and its confirmation, checks both through TextInputLayoutValidator, and
 * sends the password to the view model. Each field is validated when it loses focus, and both are
 * validated again when the done item is tapped. tryPerformSave submits only when both validated
 * strings are non-empty, and it records an analytics event when it does. On a successful result
 * the activity's result becomes OK with an empty intent and the activity finishes; otherwise the
 * canceled result set in onActivityCreated remains.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ChangePasswordViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ChangePasswordFragment extends Fragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    TextInputLayoutValidator mTextInputLayoutValidator;
    @BindView(R.id.password)
    EditText mEtPassword;
    @BindView(R.id.password_confirm)
    EditText mEtPasswordConfirm;
    @BindView(R.id.password_wrapper)
    TextInputLayout mPasswordWrapper;
    @BindView(R.id.password_confirm_wrapper)
    TextInputLayout mPasswordConfirmWrapper;
    private Unbinder mUnbinder;

    protected ChangePasswordViewModel mViewModel;

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        // An empty bundle is set so the fragment always has non-null arguments, even though
        // nothing is stored in them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        // Injection precedes super.onCreate so all four injected fields exist before the lifecycle
        // continues.
        AndroidSupportInjection.inject(this);
        super.onCreate(saveInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int idMenu = item.getItemId();
        if (idMenu == R.id.menu_item_done) {
            tryPerformSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_password, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The focus listeners are removed while the view fields are still set, because unbind
        // nulls those fields right after.
        mEtPassword.setOnFocusChangeListener(null);
        mEtPasswordConfirm.setOnFocusChangeListener(null);
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The returned string is discarded here. The call is made only for whatever the validator
        // does to the wrapper when the field loses focus.
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mTextInputLayoutValidator.getValidatedString(mPasswordWrapper, TextInputLayoutValidator.InputType.TYPE_PASSWORD);
                }
            }
        });

        mEtPasswordConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The confirmation is checked against the password field's current text, so
                    // changing the password later needs the confirmation to be blurred again or
                    // resubmitted to be rechecked.
                    mTextInputLayoutValidator.getValidatedString(mPasswordConfirmWrapper, TextInputLayoutValidator.InputType.TYPE_CONFIRM_PASSWORD, mEtPassword.getText().toString());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel.class);
        // The result is canceled until the observer below sees a successful update.
        getActivity().setResult(Activity.RESULT_CANCELED);
        startObservingUser();
    }

    private void startObservingUser() {
        // The hasObservers check keeps a single observer on the view model's result even if this
        // method runs again for the same view model.
        if (!mViewModel.getLiveResult().hasObservers()) {
            mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<User> resource) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        Intent intent = new Intent();
                        // The OK result carries an empty intent with no extras; only the result
                        // code tells the caller the change succeeded.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            });
        }
    }

    private void tryPerformSave() {
        // Both fields are validated before either is checked, so both wrappers are updated in one
        // tap even when the first field fails.
        String password = mTextInputLayoutValidator.getValidatedString(mPasswordWrapper, TextInputLayoutValidator.InputType.TYPE_PASSWORD);
        String confirmPassword = mTextInputLayoutValidator.getValidatedString(mPasswordConfirmWrapper, TextInputLayoutValidator.InputType.TYPE_CONFIRM_PASSWORD, mEtPassword.getText().toString());

        // The password field is checked first, so if both validated strings are empty, focus goes
        // to the password field.
        if (TextUtils.isEmpty(password)) {
            mEtPassword.requestFocus();
        } else if (TextUtils.isEmpty(confirmPassword)) {
            mEtPasswordConfirm.requestFocus();
        } else {
            // The string sent is the one returned by the validator, not the raw field text, and
            // the analytics event is tracked only on this path.
            mViewModel.updatePassword(password);
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_change_password_accset_screen");
        }
    }
}

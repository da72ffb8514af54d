/*
 * Lets the user edit an email address and save it from a Done menu item. The starting text comes
 * from the "email" argument on first creation. Saving trims the text, passes a non-empty value to
 * the view model and logs a click event. The host activity's result starts as canceled. It becomes
 * RESULT_OK, followed by finish, only when the view model reports a SUCCESS resource.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ChangeEmailViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ChangeEmailFragment extends Fragment {
    private static final String ARG_KEY_EMAIL = "email";

    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected ChangeEmailViewModel mViewModel;

    @BindView(R.id.edit_text)
    EditText mEditText;

    private Unbinder mUnbinder;


    /**
     * Creating the fragment here guarantees the "email" argument that onViewCreated reads without
     * a null check.
     */
    public static ChangeEmailFragment newInstance(String email) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Without this call the Done item from onCreateOptionsMenu would not be shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Done item is handled here, and any other item goes to the superclass.
        if (item.getItemId() == R.id.menu_item_done) {
            tryPerformSave();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_email, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the EditText restores its own text from saved state. The argument is
        // therefore applied only the first time, so the user's edits are not overwritten.
        if (savedInstanceState == null) {
            mEditText.setText(getArguments().getString(ARG_KEY_EMAIL));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangeEmailViewModel.class);
        // Canceled is the default result, so leaving the screen without a successful save reports
        // RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);
        startObservingUser();
    }


    private void startObservingUser() {
        // The hasObservers check stops a second observer being added if this runs again against
        // the same view model.
        if (!mViewModel.getLiveResult().hasObservers()) {
            // The observer receives the context and logout helper, and this override acts only on
            // SUCCESS, ignoring every other status.
            mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<User> resource) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        Intent result = new Intent();
                        ChangeEmailFragment.this.getActivity().setResult(Activity.RESULT_OK, result);
                        ChangeEmailFragment.this.getActivity().finish();
                    }
                }
            });
        }
    }

    private void tryPerformSave() {
        String email = mEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            mViewModel.updateEmail(email);
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_change_email_accset_screen");
        } else {
            mEditText.requestFocus();
        }
    }


}

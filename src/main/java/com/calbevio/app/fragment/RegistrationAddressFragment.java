/*
 * Registration step for entering the user's address; the work is done by an injected
 * AddressChangeDelegate. The fragment attaches the delegate in onCreate and detaches it in
 * onDestroy, and in between it forwards view, start, stop, permission and refresh events to it.
 * The step completes along one of two paths: the delegate's onAddressSaved callback, or a
 * RESULT_OK answer to the address verification request. Both pass a user on to the registration
 * listener.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbevio.app.R;
import com.calbevio.app.activity.NativeRegistrationActivity;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;

import javax.inject.Inject;

public class RegistrationAddressFragment extends RegistrationFragment<RegistrationAddressViewModel> implements AddressChangeDelegate.Listener {

    @Inject
    AddressChangeDelegate mAddressChangeDelegate;

    public static RegistrationAddressFragment newInstance() {
        return new RegistrationAddressFragment();
    }

    @Override
    public Class<RegistrationAddressViewModel> getViewModelClass() {
        return RegistrationAddressViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here makes the fragment the delegate's host for every forwarded call that
        // follows, up to onDetachFromHost in onDestroy.
        mAddressChangeDelegate.onAttachToHost(this);
    }

    @Override
    public void onDestroy() {
        mAddressChangeDelegate.onDetachFromHost();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddressChangeDelegate.onHostViewCreated(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mAddressChangeDelegate.onHostActivityCreated();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Casts the host activity, so these helpers work only while the fragment sits in
     * NativeRegistrationActivity.
     */
    private void showLocationProgress() {
        ((NativeRegistrationActivity)getActivity()).showLoadingOverlay(getString(R.string.finding_your_address));
    }

    private void hideLocationProgress() {
        ((NativeRegistrationActivity)getActivity()).hideLoadingOverlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Answered with REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS once the address has been saved
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityStarter.REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS) {
            getRegistrationListener().onSuccess(getClass(), mViewModel.getUser());
        }
    }

    @Override
    protected void refresh(@Nullable User user) {
        super.refresh(user);
        mAddressChangeDelegate.refreshView(user);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and the location lookup starts when that
        // permission was granted. An empty result array, as from a cancelled request, is ignored.
        if (requestCode == AddressChangeDelegate.REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mAddressChangeDelegate.requestLocation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mAddressChangeDelegate.onHostStart();
    }

    @Override
    public void onStop() {
        // Stop, view-destroy and destroy events reach the delegate before the base class tears
        // down. Start reaches it only after super.onStart.
        mAddressChangeDelegate.onHostStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mAddressChangeDelegate.onHostViewDestroyed();
        super.onDestroyView();
    }

    /**
     * Left empty, so base-class requests to enable or disable controls change nothing on this
     * screen.
     */
    @Override
    protected void updateUiState(boolean enabled) { }

    @Override
    public void onAddressSaved(User user) {
        // Same success call as the verification result, but it passes the user the delegate
        // supplies rather than the view model's user.
        getRegistrationListener().onSuccess(getClass(), user);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_address;
    }
}

/*
 * Hosts an address-editing screen whose work is carried out by an injected AddressChangeDelegate,
 * with the fragment acting as the delegate's Listener. The create, view-created, activity-created,
 * start, stop, view-destroyed and destroy callbacks are relayed to matching delegate methods. A
 * granted location permission is passed on to the delegate. The host activity finishes when the
 * delegate reports a saved address or when address verification returns OK.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.helper.ActivityStarter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditAddressFragment extends Fragment implements AddressChangeDelegate.Listener {
  @Inject
  AddressChangeDelegate mAddressChangeDelegate;

  /**
   * A null street leaves the bundle empty. Otherwise the place name, street name and street id
   * (stored under "postalCode") are always put, and province only when it is non-null.
   */
  public static EditAddressFragment newInstance(Street street) {
    EditAddressFragment fragment = new EditAddressFragment();
    Bundle args = new Bundle();
    if (street != null) {
      args.putString("place", street.getPlaceName());
      args.putString("street", street.getName());
      args.putString("postalCode", street.getId());
      if (street.getProvince() != null) {
        args.putString("province", street.getProvince());
      }
    }
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection has to come before the delegate calls below, because mAddressChangeDelegate stays
    // null until inject runs.
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
    // Attaching here pairs with onDetachFromHost in onDestroy, so the delegate is bound to this
    // host for the fragment's whole created lifetime.
    mAddressChangeDelegate.onAttachToHost(this);
    setHasOptionsMenu(false);
  }

  @Override
  public void onDestroy() {
    // Detaches before super.onDestroy, the reverse of onCreate, where attaching happens after
    // super.
    mAddressChangeDelegate.onDetachFromHost();
    super.onDestroy();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_edit_address, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hands the delegate this host together with the inflated fragment_edit_address root, once
    // super has finished setting up the view.
    mAddressChangeDelegate.onHostViewCreated(this, view);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Unlike the view-created and start callbacks, the delegate is notified here before super
    // runs.
    mAddressChangeDelegate.onHostActivityCreated();
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only REQUEST_LOCATION_PERMISSION with a granted first result starts a location request. A
    // denied or empty result does nothing.
    if (requestCode == AddressChangeDelegate.REQUEST_LOCATION_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        mAddressChangeDelegate.requestLocation();
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK for REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS closes the host activity; all
    // other results are ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == ActivityStarter.REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS) {
      // The activity is finished without setting a result of its own.
      getActivity().finish();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The delegate starts after super and stops before super in onStop, so it only runs while the
    // fragment is started.
    mAddressChangeDelegate.onHostStart();
  }

  @Override
  public void onStop() {
    mAddressChangeDelegate.onHostStop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // The delegate releases its view work before super tears the view down, mirroring
    // onHostViewCreated.
    mAddressChangeDelegate.onHostViewDestroyed();
    super.onDestroyView();
  }

  @Override
  public void onAddressSaved(User user) {
    // Called by the delegate once the address is saved. It closes the host activity without
    // reading the user or setting a result.
    getActivity().finish();
  }

}

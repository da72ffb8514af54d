/*
 * Collects a postal code, looks up the matching Street through EditPostalCodeViewModel, and passes
 * an accepted street to the host activity as a Listener. The input rules (allowed digits, length
 * and error format) come from AddressViewSettings, read once in onCreate from the injected
 * provider. PostalCodeTextWatcher and the view model's loading flag both drive updateUi. updateUi
 * enables continue only when not loading and the text has exactly the configured length. Continue
 * runs trySave, whose observer updates loading, reports success or error, then refreshes the UI.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.common.PostalCodeTextWatcher;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.util.ViewUtils;
import com.calbevio.app.viewmodel.EditPostalCodeViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditPostalCodeFragment extends Fragment {
  /**
   * Implemented by the host activity. onActivityCreated casts the activity to this type, so a host
   * that does not implement it throws ClassCastException there.
   */
  public interface Listener {
    void onPostalCodeAccepted(Street street);
  }

  @BindView(R.id.edit_text)
  TextInputEditText mEditText;
  @BindView(R.id.edit_text_wrapper)
  TextInputLayout mEditTextWrapper;
  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;
  private Unbinder mUnbinder;
  /**
   * Kept so onDestroyView can remove the watcher before the view bindings are cleared.
   */
  private TextWatcher mPostalCodeTextWatcher;
  private Listener mListener;
  @Inject
  LogoutHelper mLogoutHelper;
  @Inject
  IAddressViewSettingsProvider mAddressViewSettingsProvider;
  /**
   * Read once in onCreate and shared by the key listener, length filter, error message and
   * updateUi, so all of them use the same rules.
   */
  private AddressChangeDelegate.AddressViewSettings mAddressViewSettings;

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  protected EditPostalCodeViewModel mViewModel;

  public static EditPostalCodeFragment newInstance() {
    EditPostalCodeFragment fragment = new EditPostalCodeFragment();
    Bundle args = new Bundle();
    // Nothing to put in bundle yet
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection must precede reading the settings provider, since it is null until then.
    AndroidSupportInjection.inject(this);
    mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();

    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_edit_postal_code, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removed before unbind, while mEditText is still bound. Unbinding sets it to null.
    mEditText.removeTextChangedListener(mPostalCodeTextWatcher);
    mUnbinder.unbind();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // updateUi is passed as the watcher's callback.
    mPostalCodeTextWatcher = PostalCodeTextWatcher.bind(mEditTextWrapper, mEditText, mAddressViewSettings, this::updateUi);
    mEditText.setKeyListener(DigitsKeyListener.getInstance(mAddressViewSettings.getPostalCodeDigits()));
    // The cap equals the length updateUi requires, so the button can only enable once the field is
    // full.
    ViewUtils.addInputFilter(mEditText, new InputFilter.LengthFilter(mAddressViewSettings.getPostalCodeLength()));
    mBtnContinue.setOnClickListener(v -> trySave());
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditPostalCodeViewModel.class);
    // Keeps the host as the listener until onDetach clears it.
    mListener = (Listener) getActivity();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // REQUEST_CODE_ADDRESS with RESULT_OK passes its data on as this activity's result and
    // finishes. Any other result is ignored.
    if (requestCode == ActivityStarter.REQUEST_CODE_ADDRESS) {
      if (resultCode == Activity.RESULT_OK) {
        // Forward the OK result
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
      }
    }
  }

  private void trySave() {
    // Make sure that the keyboard is hidden
    ViewUtils.hideKeyboard(getContext(), mEditText);

    mViewModel.fetchStreetByPostalCode(mEditText.getText().toString())
            .observe(this, new ResourceObserver<Street>(getContext(), mLogoutHelper) {
              @Override
              protected void processChange(Resource<Street> resource) {
                // The loading flag is set from every status before the switch, so the final
                // updateUi sees it. LOADING disables both the field and the button, and any other
                // status re-enables them.
                mViewModel.setLoading(resource.status == Resource.Status.LOADING);
                switch (resource.status) {
                  case SUCCESS:
                    onPostalCodeAccepted(resource.data);
                    break;
                  case ERROR:
                    onPostalCodeError();
                    break;
                }
                // Runs for every status, including ones the switch does not handle, so the button
                // state follows the loading flag.
                updateUi();
              }
            });
  }

  private void onPostalCodeAccepted(Street street) {
    // A successful lookup without a street name is treated like an error instead of being passed
    // on.
    if (street.getName() != null) {
      mListener.onPostalCodeAccepted(street);
    } else {
      onPostalCodeError();
    }
  }

  private void onPostalCodeError() {
    // The error text includes the configured postal code format.
    mEditTextWrapper.setError(getString(R.string.registration_postal_code_error, mAddressViewSettings.getPostalCodeFormat()));
  }

  private void updateUi() {
    mEditText.setEnabled(!mViewModel.isLoading());
    // For example, with a configured length of 5, "1234" leaves continue disabled, and "12345"
    // enables it unless a lookup is loading.
    mBtnContinue.setEnabled(!mViewModel.isLoading() && mEditText.getText().length() == mAddressViewSettings.getPostalCodeLength());
    // The tint follows the enabled state: colorAccent when enabled, colorAccentIntro otherwise.
    int color = mBtnContinue.isEnabled() ? R.color.colorAccent : R.color.colorAccentIntro;
    mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
  }

  @Override
  public void onDetach() {
    // Clears the activity reference so the fragment does not keep a detached host.
    mListener = null;
    super.onDetach();
  }

}

/*
 * Edits an education description, seeded from the "education" argument, and saves it through
 * EditEducationViewModel. onCreate reads the argument and onViewCreated puts it in the field on
 * first creation, caps input at 1000 characters and keeps a live counter. The done menu item calls
 * tryPerformSave, which forwards only trimmed text of at least 15 characters. onActivityCreated
 * sets RESULT_CANCELED as the default and observes the view model's result. A SUCCESS replaces
 * that result with RESULT_OK and finishes the activity.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.EditEducationViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditEducationFragment extends Fragment {
  /**
   * The minimum is checked against trimmed text. The maximum is enforced on raw input by a
   * LengthFilter, so surrounding spaces count toward the 1000 cap.
   */
  private static final int sMinDescriptionChars = 15;
  private static final int sMaxDescriptionChars = 1000;
  @Inject
  LogoutHelper mLogoutHelper;
  @BindView(R.id.descriptionInputLayout)
  TextInputLayout mDescriptionInputLayout;
  @BindView(R.id.description)
  EditText mDescriptionView;
  @BindView(R.id.description_counter)
  TextView mDescriptionCounterView;

  private Unbinder mUnbinder;

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  protected EditEducationViewModel mViewModel;

  /**
   * A null education leaves the key absent, so mEducation stays null and the field starts empty.
   */
  public static EditEducationFragment newInstance(String education) {
    EditEducationFragment fragment = new EditEducationFragment();
    Bundle args = new Bundle();
    if (education != null) {
      args.putString("education", education);
    }
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so viewModelFactory and mLogoutHelper are set before
    // any later callback uses them.
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Missing arguments are fatal even though the "education" key is optional. newInstance always
    // sets a bundle, so only fragments built some other way reach this throw.
    if (arguments == null) {
      throw new IllegalArgumentException("EditEducationFragment needs arguments");
    } else {
      if (arguments.containsKey("education")) {
        mEducation = arguments.getString("education");
      }
    }
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Supplies the menu_done item that onOptionsItemSelected maps to tryPerformSave.
    // setHasOptionsMenu(true) in onCreate is needed for this callback to run.
    inflater.inflate(R.menu.menu_done, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_item_done:
        tryPerformSave();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_edit_education, container, false);
    // Binding assigns the description views. They stay valid until mUnbinder.unbind in
    // onDestroyView sets them to null.
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After unbinding, the bound views are null. updateDescriptionCounter checks for that before
    // touching them.
    mUnbinder.unbind();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Default result, so leaving the screen without a successful save reports RESULT_CANCELED to
    // the caller.
    getActivity().setResult(Activity.RESULT_CANCELED);
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditEducationViewModel.class);
    startObservingUser();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only a fresh view is seeded from mEducation. After recreation the EditText keeps its
    // restored text instead of being reset.
    if (savedInstanceState == null) {
      mDescriptionView.setText(mEducation);
    }
    // setFilters replaces any filters already on the view with just this length cap.
    mDescriptionView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(sMaxDescriptionChars)});
    updateDescriptionCounter();
    // Only afterTextChanged does anything, recomputing the counter after every edit.
    mDescriptionView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        updateDescriptionCounter();
      }
    });
  }

  /**
   * The counter uses trimmed text. For example, "Hello" (5 chars) shows counter_min with 10 (15 -
   * 5) in colorPrimary, and 200 chars shows counter_max with 800 (1000 - 200) in
   * text_color_lighter.
   */
  private void updateDescriptionCounter() {
    // The counter view is null once the bindings are cleared, so updates after onDestroyView do
    // nothing.
    if (mDescriptionCounterView == null) {
      return;
    }

    Resources resources = getResources();
    String desc = mDescriptionView.getText().toString().trim();
    // INVISIBLE rather than GONE, so the counter keeps its space and the layout does not shift
    // when text appears.
    if (TextUtils.isEmpty(desc)) {
      // Hide counter when no description yet
      mDescriptionCounterView.setVisibility(View.INVISIBLE);
    } else {
      String msg;
      int color;
      if (desc.length() < sMinDescriptionChars) {
        msg = resources.getString(R.string.counter_min, sMinDescriptionChars - desc.length());
        color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
      } else {
        msg = resources.getString(R.string.counter_max, sMaxDescriptionChars - desc.length());
        color = ResourcesCompat.getColor(resources, R.color.text_color_lighter, null);
      }

      mDescriptionCounterView.setText(msg);
      mDescriptionCounterView.setTextColor(color);
      mDescriptionCounterView.setVisibility(View.VISIBLE);
    }
  }

  private void tryPerformSave() {
    String desc = mDescriptionView.getText().toString().trim();

    // Too-short or blank text is not sent. Focus moves to the field but no error message is shown.
    if (TextUtils.isEmpty(desc) || desc.length() < sMinDescriptionChars) {
      mDescriptionView.requestFocus();
    } else {
      mViewModel.updateEducation(desc);
    }
  }

  private void startObservingUser() {
    // An observer is added only when the live result has none, so repeated onActivityCreated calls
    // on the same view model do not stack observers.
    if (!mViewModel.getLiveResult().hasObservers()) {
      mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
        @Override
        protected void processChange(Resource<User> resource) {
          // Only SUCCESS is acted on; the User payload is not read. An empty Intent accompanies
          // RESULT_OK.
          if (resource.status == Resource.Status.SUCCESS) {
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
          }
        }
      });
    }
  }

  /**
   * The initial description from the arguments, or null when none was given.
   */
  String mEducation;
}

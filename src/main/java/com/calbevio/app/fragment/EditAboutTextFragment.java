/*
 * Shows an editable "about" text, prefilled from the fragment arguments, and saves it through
 * EditAboutTextViewModel when the done menu item is tapped. Typing is capped at 1000 characters,
 * and a save is refused until the trimmed text has at least 15. After every edit a counter and a
 * hint are refreshed. The activity result starts as canceled and becomes RESULT_OK only when the
 * view model reports a SUCCESS user resource, which also finishes the activity. Injection happens
 * in onCreate, views are bound in onCreateView and released in onDestroyView, and the view model
 * is created in onActivityCreated.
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

import androidx.annotation.NonNull;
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
import com.calbevio.app.viewmodel.EditAboutTextViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditAboutTextFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the initial text that onCreate reads back.
     */
    private static final String KEY_ABOUT = "about";

    /**
     * Both limits apply to the trimmed text in the save check and the counter, while the typing
     * cap uses the maximum on the raw text.
     */
    private static final int sMinAboutChars = 15;
    private static final int sMaxAboutChars = 1000;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    LogoutHelper mLogoutHelper;

    /**
     * Assigned in onActivityCreated, so it is null before that callback.
     */
    protected EditAboutTextViewModel mViewModel;

    private Unbinder mUnbinder;

    @BindView(R.id.descriptionInputLayout)
    TextInputLayout mDescriptionInputLayout;
    @BindView(R.id.description)
    EditText mDescriptionView;

    @BindView(R.id.description_counter)
    TextView mDescriptionCounterView;

    /**
     * Stays null if the arguments lack the key, in which case the field starts empty.
     */
    private String mAbout;

    public EditAboutTextFragment() {
    }

    public static EditAboutTextFragment newInstance(String about) {
        EditAboutTextFragment fragment = new EditAboutTextFragment();
        Bundle bundle = new Bundle();
        // The key is stored even when about is null, so the containsKey check in onCreate still
        // passes.
        bundle.putString(KEY_ABOUT, about);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory and mLogoutHelper are already
        // set for every later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // A fragment built with the plain constructor has no arguments and fails here, so
        // instances must come from newInstance.
        if (bundle == null) {
            throw new IllegalArgumentException("EditAboutTextFragment needs arguments");
        } else {
            if (bundle.containsKey(KEY_ABOUT)) {
                mAbout = bundle.getString(KEY_ABOUT);
            }
        }

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_about, container, false);
        // The Unbinder is kept so onDestroyView can null the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only on first creation; after recreation the EditText restores the user's edited text,
        // which mAbout would otherwise overwrite.
        if (savedInstanceState == null) {
            mDescriptionView.setText(mAbout);
        }

        // Caps typed or pasted input at sMaxAboutChars characters of untrimmed text.
        mDescriptionView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(sMaxAboutChars) });
        // Runs once here so the counter and hint match the prefilled text before any edit.
        updateDescriptionCounter();
        updateHint();

        mDescriptionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // nothing to do
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshes both views after every change, including deletions.
                updateDescriptionCounter();
                updateHint();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.menu_item_done) {
            // Returns true to consume the click, whether or not the text passed validation.
            tryPerformSave();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three view fields, which become null until the next onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Leaving without a successful save therefore reports RESULT_CANCELED to the caller.
        getActivity().setResult(Activity.RESULT_CANCELED);

        // The view model is scoped to this fragment and built by the injected factory.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditAboutTextViewModel.class);
        startObservingUser();
    }

    /* private methods */

    private void startObservingUser() {
        // Returns early if observers are already registered, so a repeated onActivityCreated on
        // this instance does not add a second one.
        if (mViewModel.getLiveResult().hasObservers()) {
            return;
        }

        mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(@NonNull Resource<User> userResource) {
                // Only SUCCESS is handled here; the activity is not finished for any other status.
                if (userResource.status == Resource.Status.SUCCESS) {
                    // The empty intent carries no data, so the caller learns only that the save
                    // succeeded.
                    Intent intent = new Intent();
                    EditAboutTextFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                    EditAboutTextFragment.this.getActivity().finish();
                }
            }
        });
    }

    private void tryPerformSave() {
        // Trimming means leading and trailing spaces neither count toward the minimum nor get
        // saved.
        String description = mDescriptionView.getText().toString().trim();

        // For example, "  hello  " trims to 5 characters, fewer than 15, so focus returns to the
        // field and nothing is saved or shown as an error.
        if (TextUtils.isEmpty(description) || description.length() < sMinAboutChars) {
            mDescriptionView.requestFocus();
            return;
        }

        mViewModel.updateAbout(description);
    }

    private void updateDescriptionCounter() {
        // Returns early when the views are unbound, since the field is null after onDestroyView.
        if (mDescriptionCounterView == null) {
            return;
        }

        Resources resources = getResources();
        String textFormatted;
        int newColor;

        String description = mDescriptionView.getText().toString().trim();

        if (TextUtils.isEmpty(description)) {
            // INVISIBLE hides the counter but keeps its layout space.
            mDescriptionCounterView.setVisibility(View.INVISIBLE);
        } else {
            // With 10 characters the counter shows counter_min with 5 in colorPrimary, and with
            // 200 it shows counter_max with 800 in text_color_lighter.
            if (description.length() < sMinAboutChars) {
                textFormatted = resources.getString(R.string.counter_min, (sMinAboutChars - description.length()));
                newColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
            } else {
                textFormatted = resources.getString(R.string.counter_max, (sMaxAboutChars - description.length()));
                newColor = ResourcesCompat.getColor(resources, R.color.text_color_lighter, null);
            }

            mDescriptionCounterView.setText(textFormatted);
            mDescriptionCounterView.setTextColor(newColor);
            mDescriptionCounterView.setVisibility(View.VISIBLE);
        }
    }

    private void updateHint() {
        String description = mDescriptionView.getText().toString().trim();

        // The floating hint is cleared while the trimmed text is empty and set once any non-space
        // text exists.
        if (TextUtils.isEmpty(description)) {
            mDescriptionInputLayout.setHint("");
        } else {
            mDescriptionInputLayout.setHint(getString(R.string.about_description_hint));
        }
    }
}

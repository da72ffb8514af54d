/*
 * Lets the user add a new reference or edit an existing one, each with a family name and a
 * description, and finishes the host activity once a save succeeds. newInstance stores an optional
 * Reference as JSON in the arguments, and onCreate parses it back and picks the title.
 * onViewCreated fills and wires the fields, and onActivityCreated creates the view model and
 * starts observing its result. The done menu item runs tryPerformSave, which checks the length
 * rules before handing the reference to the view model. The activity result stays RESULT_CANCELED
 * unless the observer sees SUCCESS.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.parser.JsonReferenceParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.EditReferenceViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditReferenceFragment extends Fragment {
    private Unbinder mUnbinder;

    protected EditReferenceViewModel mViewModel;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.family_name)
    EditText mFamilyNameView;

    @BindView(R.id.descriptionInputLayout)
    TextInputLayout mDescriptionInputLayout;

    @BindView(R.id.description)
    EditText mDescriptionView;

    @BindView(R.id.description_counter)
    TextView mDescriptionCounterView;

    @BindView(R.id.delete)
    View deleteView;

    @BindView(R.id.bottom_bar)
    View mBottomBar;

    /**
     * Null while adding and parsed from the arguments while editing. On the first valid save in
     * add mode, tryPerformSave creates it, and later saves reuse that same object.
     */
    Reference mReference;

    /**
     * Length rules apply to trimmed text: names need 3 to 50 characters and descriptions 40 to
     * 600. The maximum lengths are also enforced while typing, through a LengthFilter on the raw
     * text.
     */
    private static final int sMinNameChars = 3;
    private static final int sMaxNameChars = 50;
    private static final int sMinDescriptionChars = 40;
    private static final int sMaxDescriptionChars = 600;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so viewModelFactory and mLogoutHelper are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // newInstance adds the "reference" key only when it is given a reference, so the key's
            // presence separates edit mode from add mode. The arguments are null only if
            // newInstance was bypassed, because it always sets a bundle.
            if (args.containsKey("reference")) {
                String referenceJsonString = args.getString("reference");
                mReference = JsonReferenceParser.parseJsonObject(JsonHelper.getAsJsonObject(referenceJsonString));

                getActivity().setTitle(R.string.edit_reference_title);
            } else {
                getActivity().setTitle(R.string.add_reference_title);
            }

        } else {
            throw new IllegalArgumentException("AddReferenceFragment needs arguments");
        }

        // Without this call, onCreateOptionsMenu is never called and the done item is not shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping done does not leave the screen by itself; only a SUCCESS result from the view
        // model finishes the activity.
        if (item.getItemId() == R.id.menu_item_done) {
            tryPerformSave();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_edit_reference, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind nulls every bound view, which is why the hint, counter and focus code check views
        // for null before using them.
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        // Set first, so leaving the screen any way other than a successful save reports
        // cancellation to the caller.
        activity.setResult(Activity.RESULT_CANCELED);

        // Scoped to this fragment, so the view model survives configuration changes with it but is
        // not shared with the activity's other fragments.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditReferenceViewModel.class);

        startObservingReference();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On restore, the EditTexts bring back the user's own edits. The stored reference is
        // therefore written only on a fresh start, so it cannot overwrite unsaved changes.
        if (savedInstanceState == null) {
            if (mReference != null) {
                mFamilyNameView.setText(mReference.getFamilyName());
                mDescriptionView.setText(mReference.getDescription());
            }
        }

        InputFilter[] familyNameFilters = { new InputFilter.LengthFilter(sMaxNameChars) };
        mFamilyNameView.setFilters(familyNameFilters);

        // The EditText keeps the long hint, while updateDescriptionHint switches the layout's
        // short hint. It is called once here to match the current focus.
        mDescriptionView.setHint(R.string.reference_description_hint_extended);
        updateDescriptionHint(mDescriptionView.hasFocus());
        mDescriptionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateDescriptionHint(hasFocus);

                // Make sure that contents are completely visible when user focuses on text view
                if (hasFocus && mScrollView != null) {
                    mScrollView.smoothScrollTo(0, mDescriptionCounterView.getBottom());
                }
            }
        });

        InputFilter[] descriptionNameFilters = { new InputFilter.LengthFilter(sMaxDescriptionChars) };
        mDescriptionView.setFilters(descriptionNameFilters);

        // Run once here, so a prefilled description shows its counter before any typing.
        updateDescriptionCounter();
        mDescriptionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                updateDescriptionCounter();
            }
        });

        // Adding logic for delete
        if (mReference == null) {
            // A reference that is still being added has nothing to delete, so the whole bottom bar
            // is hidden.
            mBottomBar.setVisibility(View.GONE);
        } else {
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the reference as it was loaded, not the text currently in the fields.
                    mViewModel.deleteReference(mReference);
                }
            });

            mBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the layout hint only when the field is unfocused and empty; in every other case it
     * shows the short hint.
     */
    private void updateDescriptionHint(boolean hasFocus) {
        if (mDescriptionView != null && mDescriptionInputLayout != null) {
            if (!hasFocus && TextUtils.isEmpty(mDescriptionView.getText().toString())) {
                mDescriptionInputLayout.setHint(null);
            } else {
                mDescriptionInputLayout.setHint(getResources().getString(R.string.reference_description_hint));
            }
        }
    }

    private void updateDescriptionCounter() {
        if (mDescriptionCounterView == null) {
            return;
        }

        Resources res = getResources();
        // Counts trimmed text, so leading and trailing spaces count toward neither limit.
        String text = mDescriptionView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // INVISIBLE rather than GONE keeps the counter's space, so the layout does not shift
            // when typing starts.
            mDescriptionCounterView.setVisibility(View.INVISIBLE);
        } else {
            int color;
            String value;
            int characters = text.length();

            // Below 40 characters the counter shows how many are still needed; otherwise it shows
            // how many remain. For example, 25 characters give 40 − 25 = 15 in the primary color,
            // and 100 characters give 600 − 100 = 500 in the lighter color. The length filter caps
            // the raw text at 600, so the remaining count never goes below zero.
            if (characters < sMinDescriptionChars) {
                color = ResourcesCompat.getColor(res, R.color.colorPrimary, null);
                value = res.getString(R.string.counter_min, (sMinDescriptionChars - characters));
            } else {
                color = ResourcesCompat.getColor(res, R.color.text_color_lighter, null);
                value = res.getString(R.string.counter_max, (sMaxDescriptionChars - characters));
            }

            mDescriptionCounterView.setText(value);
            mDescriptionCounterView.setTextColor(color);
            mDescriptionCounterView.setVisibility(View.VISIBLE);
        }
    }

    private void tryPerformSave() {

        String familyName = mFamilyNameView.getText().toString().trim();
        // A failed rule only moves focus to that field and returns, with no message. For example,
        // "  Al " trims to "Al", which has 2 characters, so the save stops at the name.
        if (TextUtils.isEmpty(familyName) || familyName.length() < sMinNameChars) {
            mFamilyNameView.requestFocus();

            return;
        }

        String description = mDescriptionView.getText().toString().trim();
        if (TextUtils.isEmpty(description) || description.length() < sMinDescriptionChars) {
            mDescriptionView.requestFocus();

            return;
        }

        // Creates the object only on the first valid save in add mode; a repeated save updates the
        // same one.
        if (mReference == null) {
            mReference = new Reference();
        }
        mReference.setFamilyName(familyName);
        mReference.setDescription(description);

        // The outcome arrives through getReferenceResult and is handled in
        // startObservingReference.
        mViewModel.updateReference(mReference);
    }

    private void startObservingReference() {
        // Keeps a second observer from being added when this runs again for a view model whose
        // result already has one.
        if (!mViewModel.getReferenceResult().hasObservers()) {
            mViewModel.getReferenceResult().observe(this, new ResourceObserver<Reference>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<Reference> resource) {
                    // Only SUCCESS is handled here; for any other status the fragment stays open
                    // and the result stays RESULT_CANCELED.
                    switch (resource.status) {
                        case SUCCESS:
                            Intent intent = new Intent();
                            // The intent is empty, so the caller learns only that the save
                            // succeeded, not what was saved.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                            break;
                    }
                }
            });
        }
    }

    /**
     * A null reference gives an empty but non-null bundle, which onCreate reads as add mode.
     * Otherwise the reference's JSON text is stored under "reference".
     */
    public static EditReferenceFragment newInstance(Reference reference) {
        EditReferenceFragment ret = new EditReferenceFragment();

        Bundle args = new Bundle();
        if (reference != null) {
            args.putString("reference", JsonReferenceParser.toJsonObject(reference).toString());
        }
        ret.setArguments(args);

        return ret;
    }
}

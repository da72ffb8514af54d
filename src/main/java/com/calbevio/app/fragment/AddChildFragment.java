/*
 * Screen for adding a child. The adapter displays the child being built, and onGenderClick and
 * onBirthdateClick open a radio dialog and a date picker that write into mChild and refresh the
 * list. The done menu item runs tryPerformSave, which opens the picker for whichever of gender or
 * birthdate is still missing and otherwise passes mChild to AddChildViewModel. When the view model
 * reports success, the activity returns RESULT_OK and finishes; leaving earlier keeps
 * RESULT_CANCELED.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.adapter.AddChildAdapter;
import com.calbevio.app.adapter.decoration.AddChildDividerDecoration;
import com.calbevio.app.adapter.decoration.AddChildMarginDecoration;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.fragment.dialog.RadioDialogFragment;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.DatePickerUtils;
import com.calbevio.app.viewmodel.AddChildViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AddChildFragment extends Fragment implements AddChildAdapter.AddChildAdapterContract, RadioDialogFragment.Listener {
    private Unbinder mUnbinder;

    protected AddChildViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    LogoutHelper mLogoutHelper;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    @Inject
    AddChildAdapter mAdapter;
    /**
     * Built up in place by the dialog callbacks, and passed to the view model as it stands once
     * gender and birthdate are both set.
     */
    Child mChild = new Child();

    /**
     * An empty Bundle is set so the argument check in onCreate passes.
     */
    public static AddChildFragment newInstance() {
        AddChildFragment fragment = new AddChildFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new IllegalArgumentException("AddChildFragment needs arguments");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_done) {
            return super.onOptionsItemSelected(item);
        }

        tryPerformSave();

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_child, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Default result, so backing out reports cancellation; only a successful add replaces it
        // with RESULT_OK.
        getActivity().setResult(Activity.RESULT_CANCELED);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddChildViewModel.class);
        startObservingChild();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new AddChildMarginDecoration());
        mRecyclerView.addItemDecoration(new AddChildDividerDecoration(getContext(), RecyclerView.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter receives this fragment as its contract, whose onGenderClick and
        // onBirthdateClick are implemented below.
        mAdapter.setAdapterContract(this);
    }

    /**
     * Checks gender first, then birthdate, and each missing value opens its picker instead of
     * saving. For example, a child with a gender but no birthdate opens the date picker. Only a
     * child with both set is passed to addChild.
     */
    private void tryPerformSave() {
        if (mChild == null || mChild.getGender() == null) {
            onGenderClick();
        } else {
            if (mChild.getBirthdate() == null) {
                onBirthdateClick();
            } else {
                mViewModel.addChild(mChild);
            }
        }

    }

    @Override
    public void onGenderClick() {
        final String title = getResources().getString(R.string.edit_gender);
        final String subtitle = null;
        final String negativeButtonText = getResources().getString(R.string.cancel);
        ArrayList<String> options = new ArrayList<>();
        // The two lists are paired by index. The option string is what onDialogRadioItemClick
        // stores as the gender, and the value string at the same index is the matching localized
        // text.
        options.add("male");
        options.add("female");
        ArrayList<String> values = new ArrayList<>();
        values.add(getResources().getString(R.string.edit_child_boy));
        values.add(getResources().getString(R.string.edit_child_girl));

        final RadioDialogFragment fragment = RadioDialogFragment.newInstance(title, subtitle, options, values, -1, null, negativeButtonText);
        // The string resource id doubles as the request code, so onDialogRadioItemClick can
        // recognise this dialog's result; any other code is ignored.
        fragment.setTargetFragment(this, R.string.edit_gender);
        fragment.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onDialogRadioItemClick(int requestCode, String option, String value, int position) {
        switch (requestCode) {
            case R.string.edit_gender:
                mChild.setGender(option);
                // The adapter is given the same mChild instance and redraws the whole list to show
                // the new gender.
                mAdapter.setChild(mChild);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBirthdateClick() {
        // The picker opens on the current birthdate if one is set, otherwise on today.
        Date initialBirthDate = mChild != null && mChild.getBirthdate() != null ? mChild.getBirthdate() : new Date();

        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                final Calendar selectedDate = Calendar.getInstance();
                // The month is zero-based, as DatePicker supplies it. Calendar.set leaves the
                // current time of day in place, so the stored birthdate carries it.
                selectedDate.set(year, month, dayOfMonth);
                mChild.setBirthdate(selectedDate.getTime());

                mAdapter.setChild(mChild);
                mAdapter.notifyDataSetChanged();
            }
        };

        DatePickerUtils.showDatePickerDialog(getContext(), initialBirthDate, Constants.MAX_CHILD_AGE, callback);
    }

    private void startObservingChild() {
        // Skips registration when the result LiveData already has any observer, so a repeated
        // onActivityCreated does not add a second one.
        if (mViewModel.getChildResult().hasObservers()) {
            return;
        }
        mViewModel.getChildResult().observe(this, new ResourceObserver<Child>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<Child> change) {
                // Only SUCCESS is acted on: an empty Intent is returned with RESULT_OK and the
                // activity closes. The added child is not put into the result.
                if (change.status == Resource.Status.SUCCESS) {
                    Intent data = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
            }
        });
    }
}

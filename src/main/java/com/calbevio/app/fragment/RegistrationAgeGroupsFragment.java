/*
 * Registration step where a foster user marks the child age groups they have experience with. Five
 * checkable views stand for the first five entries of the edit_age_groups string array, matched by
 * position, and those entries are the keys of the user's age-group map. refresh copies the map
 * into the checks, and each change recolors the continue button. trySaveAgeGroups first requires
 * at least one check, then writes all five values back through the view model.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RegistrationAgeGroupsFragment extends RegistrationFragment<RegistrationViewModel> {

    @BindView(R.id.btn_age_group_0)
    CheckableTextView mBtnAgeGroup0;
    @BindView(R.id.btn_age_group_1_3)
    CheckableTextView mBtnAgeGroup1to3;
    @BindView(R.id.btn_age_group_4_6)
    CheckableTextView mBtnAgeGroup4to6;
    @BindView(R.id.btn_age_group_7_11)
    CheckableTextView mBtnAgeGroup7to11;
    @BindView(R.id.btn_age_group_12_plus)
    CheckableTextView mBtnAgeGroup12plus;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    public static RegistrationFragment newInstance() {
        return new RegistrationAgeGroupsFragment();
    }

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One shared listener, since every change only needs the button tint recomputed.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectionChanged();
            }
        };
        mBtnAgeGroup0.setOnCheckedStateListener(onCheckedChangeListener);
        mBtnAgeGroup1to3.setOnCheckedStateListener(onCheckedChangeListener);
        mBtnAgeGroup4to6.setOnCheckedStateListener(onCheckedChangeListener);
        mBtnAgeGroup7to11.setOnCheckedStateListener(onCheckedChangeListener);
        mBtnAgeGroup12plus.setOnCheckedStateListener(onCheckedChangeListener);
        mBtnContinue.setOnClickListener(v -> trySaveAgeGroups());
    }

    @Override
    protected void refresh(@Nullable User user) {
        super.refresh(user);
        // Keys are read by index 0 to 4, so the array must hold at least five entries; otherwise
        // get throws IndexOutOfBoundsException.
        List<String> ageGroups = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_age_groups)));
        HashMap<String, Boolean> selectedAgeGroups = user != null && user.getFosterProperties() != null ? user.getFosterProperties().getAgeGroupExperience() : null;
        // A box is checked only when the map exists, has the key, and maps it to true. The null
        // test comes first because unboxing a missing Boolean would throw NullPointerException.
        mBtnAgeGroup0.setChecked(selectedAgeGroups != null && selectedAgeGroups.get(ageGroups.get(0)) != null && selectedAgeGroups.get(ageGroups.get(0)));
        mBtnAgeGroup1to3.setChecked(selectedAgeGroups != null && selectedAgeGroups.get(ageGroups.get(1)) != null && selectedAgeGroups.get(ageGroups.get(1)));
        mBtnAgeGroup4to6.setChecked(selectedAgeGroups != null && selectedAgeGroups.get(ageGroups.get(2)) != null && selectedAgeGroups.get(ageGroups.get(2)));
        mBtnAgeGroup7to11.setChecked(selectedAgeGroups != null && selectedAgeGroups.get(ageGroups.get(3)) != null && selectedAgeGroups.get(ageGroups.get(3)));
        mBtnAgeGroup12plus.setChecked(selectedAgeGroups != null && selectedAgeGroups.get(ageGroups.get(4)) != null && selectedAgeGroups.get(ageGroups.get(4)));
    }

    private void selectionChanged() {
        // With nothing checked the button stays clickable; the pale tint is only a hint, and
        // trySaveAgeGroups shows a toast instead of saving.
        boolean disabled = !hasCheckedItems();
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), disabled ? R.color.colorAccentIntro : R.color.colorAccent)));
    }

    private boolean hasCheckedItems() {
        return mBtnAgeGroup0.isChecked() ||
                mBtnAgeGroup1to3.isChecked() ||
                mBtnAgeGroup4to6.isChecked() ||
                mBtnAgeGroup7to11.isChecked() ||
                mBtnAgeGroup12plus.isChecked();
    }

    private void trySaveAgeGroups() {
        if (!hasCheckedItems()) {
            Toast.makeText(getContext(), R.string.edit_looking_for_error, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> ageGroups = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_age_groups)));
        // Every group gets an entry, so unchecked groups are stored as false rather than left out.
        // For example, checking only 1-3 and 4-6 gives true for the second and third keys and
        // false for the other three.
        HashMap<String, Boolean> selectedAgeGroups = new HashMap<>();
        selectedAgeGroups.put(ageGroups.get(0), mBtnAgeGroup0.isChecked());
        selectedAgeGroups.put(ageGroups.get(1), mBtnAgeGroup1to3.isChecked());
        selectedAgeGroups.put(ageGroups.get(2), mBtnAgeGroup4to6.isChecked());
        selectedAgeGroups.put(ageGroups.get(3), mBtnAgeGroup7to11.isChecked());
        selectedAgeGroups.put(ageGroups.get(4), mBtnAgeGroup12plus.isChecked());
        // Observation of the user starts just before the update is sent, so the change this save
        // causes is watched.
        startObservingUserChange();
        mViewModel.updateAgeGroups(mViewModel.getUser(), selectedAgeGroups);
    }

    @Override
    protected void updateUiState(boolean enabled) {
        enabled = !enabled;
        // Bound views are null after the view is destroyed, so a late call does nothing.
        if(isViewDestroyed()) {
            return;
        }
        mBtnContinue.setEnabled(enabled);
        mBtnAgeGroup0.setEnabled(enabled);
        mBtnAgeGroup1to3.setEnabled(enabled);
        mBtnAgeGroup4to6.setEnabled(enabled);
        mBtnAgeGroup7to11.setEnabled(enabled);
        mBtnAgeGroup12plus.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_age_groups;
    }
}

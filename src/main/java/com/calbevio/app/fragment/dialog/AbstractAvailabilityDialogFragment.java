package com.calbevio.app.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.model.IAvailabilityWrapper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.view.AvailabilityCalendarView;
import com.calbevio.app.viewmodel.AvailabilityReminderViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Dialog in which a parent or a foster user edits availability. Subclasses supply titles,
 * explanation and submit button state. This class loads the user, tracks edits and saves.
 */
public abstract class AbstractAvailabilityDialogFragment extends DialogFragment {

    private static final String KEY_MODIFIED = "modified";

    public static final String KEY_SHOW_SUCCESS_DIALOG = "show_success_dialog";

    /**
     * With no arguments, or no flag in them, the host is told about a successful save.
     */
    private static final boolean SHOW_SUCCESS_DIALOG_DEFAULT = true;

    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.subtitle_text)
    TextView mSubtitleText;

    @BindView(R.id.availability_calendar)
    AvailabilityCalendarView mCalendarView;

    // Views below show availability options in different views for different users
    @BindView(R.id.looking_for_occasional_care_layout)
    View mLookingForOccasionalCareLayout;

    @BindView(R.id.available_after_school_layout)
    View mAvailableAfterSchoolLayout;

    @BindView(R.id.available_occasionally_layout)
    View mAvailableOccasionallyLayout;

    @BindView(R.id.looking_for_occasional_care)
    CheckBox mLookingForOccasionalCare;

    @BindView(R.id.available_after_school)
    CheckBox mAvailableAfterSchool;

    @BindView(R.id.available_occasionally)
    CheckBox mAvailableOccasionally;

    @BindView(R.id.description_text)
    TextView mDescriptionText;

    @BindView(R.id.submit_btn)
    Button mSubmitBtn;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AvailabilityReminderViewModel mViewModel;

    private User mUser;
    private Unbinder mUnbinder;

    private boolean mModified;
    private boolean mShowSuccessDialog;

    /**
     * All Activities calling a dialog fragment implementing this interface should implement it once.
     */
    public interface Listener {

        /**
         * This needs to be implemented to give activity a way to update its user data after
         * availability was successfully saved or set initial availability for fragment that will follow.
         *
         * @param user user from SERVER with set userAvailability
         * @param availabilityWrapper initial user availability
         */
        void onAvailabilityUpdated(User user, IAvailabilityWrapper availabilityWrapper);

        /**
         * This needs to be implemented to give parent activity a way to update its user data after
         * availability was confirmed. This is only the situation when there was no change to availability.
         *
         * @param user user with set userAvailability
         * @param availabilityWrapper initial user availability
         */
        void onAvailabilityConfirmed(User user, IAvailabilityWrapper availabilityWrapper);

    }

    public AbstractAvailabilityDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so the fields are set before later lifecycle code uses
        // them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        mShowSuccessDialog = getArguments() == null || getArguments().getBoolean(KEY_SHOW_SUCCESS_DIALOG, SHOW_SUCCESS_DIALOG_DEFAULT);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AvailabilityReminderDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_availability_reminder, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any edit in the calendar or in a checkbox marks the dialog modified. On submit this
        // decides whether a save request is sent at all.
        mCalendarView.setListener(() -> {
            mModified = true;
            updateUi();
        });

        mAvailableAfterSchool.setOnClickListener(v -> {
            mModified = true;
            updateUi();
        });

        mAvailableOccasionally.setOnClickListener(v -> {
            mModified = true;
            updateUi();
        });

        mLookingForOccasionalCare.setOnClickListener(v -> {
            mModified = true;
            updateUi();
        });

        mSubmitBtn.setOnClickListener(v -> onSubmitBtnClicked());
    }

    // Can be overridden, to add some actions on submit button click
    protected void onSubmitBtnClicked() {
        // If parent or Foster user made change to availability, we actually try to update his availability on server.
        if (isModified()) {
            trySaveAvailability();
        } else {
            // If there was no change to users availability we act as it was updated, with up to date availability
            ((Listener) getActivity()).onAvailabilityConfirmed(mUser, mViewModel.getInitialAvailability());
            // Closes without a server call. The host must implement Listener, or the cast above
            // throws.
            dismiss();
        }
    }

    // Method to update UI preforms changes which were common to all activities
    private void updateUi() {
        updateSubmitButton();
        updateExplanation();
        updateTitle();
        updateSubtitle();
    }

    // Called to update explanation of user availability
    protected abstract void updateExplanation();

    // Called to update ui or behavior of submit button
    protected abstract void updateSubmitButton();

    // Called to update subtitle text
    protected abstract void updateSubtitle();

    // Called to update title text
    protected abstract void updateTitle();

    // Returns if the availability was modified
    protected boolean isModified() {
        return mModified;
    }

    /**
     * True when the calendar holds no availability and none of the checkboxes shown for this user
     * type is ticked. A null availability counts as empty.
     */
    protected boolean isNothingChecked() {
        Availability availabilityNew = AvailabilityUtils.getUserAvailabilityFromView(mUser, mCalendarView);
        if (availabilityNew != null && !availabilityNew.isEmpty()) {
            return false;
        }
        // Calendar is empty, so only the checkboxes relevant to the user type decide
        if (isParent()) {
            return !mLookingForOccasionalCare.isChecked();
        }
        return !mAvailableAfterSchool.isChecked() && !mAvailableOccasionally.isChecked();
    }

    protected boolean isParent() {
        // A user that has not loaded yet counts as not a parent.
        return mUser != null && mUser.isParent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the modified flag is saved. After recreation the calendar and checkboxes are not
        // refilled from the user (see onActivityCreated).
        outState.putBoolean(KEY_MODIFIED, mModified);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it and its initial availability outlive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AvailabilityReminderViewModel.class);

        // Set availability modified, when activity destroyed automatically modified and user clicks ok
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_MODIFIED)) {
            mModified = true;
        }

        mViewModel.fetchLoggedInUser(savedInstanceState);
        mViewModel.getLiveResult().observe(this, userResource -> {
            // Results without data, such as loading or error, leave the form unchanged.
            if (userResource != null && userResource.data != null) {
                mUser = mViewModel.getLiveResult().getValue().data;
                // Non-parents get the two foster options. Parents get the occasional-care option.
                if (mUser != null && !isParent()) {
                    mLookingForOccasionalCareLayout.setVisibility(View.GONE);
                    mAvailableAfterSchoolLayout.setVisibility(View.VISIBLE);
                    mAvailableOccasionallyLayout.setVisibility(View.VISIBLE);
                } else {
                    mLookingForOccasionalCareLayout.setVisibility(View.VISIBLE);
                    mAvailableAfterSchoolLayout.setVisibility(View.GONE);
                    mAvailableOccasionallyLayout.setVisibility(View.GONE);
                }

                // When recreating from saved state we don't want to do it again
                if (savedInstanceState == null) {

                    // The form is filled from the stored user only on first creation. After
                    // recreation, the values the user had edited stay in the views.
                    Availability availability = AvailabilityUtils.getUserAvailability(mUser);
                    // In case that user has no userAvailability, set its empty, care it if is empty or null in onClick
                    mCalendarView.applyAvailability(availability);
                    FosterProperties fosterProperties = mUser.getFosterProperties();
                    if (fosterProperties != null) {
                        mAvailableAfterSchool.setChecked(fosterProperties.getSafeAvailableAfterSchool());
                        mAvailableOccasionally.setChecked(fosterProperties.getSafeAvailableOccasionally());
                    }
                    SearchPreferences searchPreferences = mUser.getSearchPreferences();
                    if (searchPreferences != null) {
                        mLookingForOccasionalCare.setChecked(searchPreferences.getSafeLookingForOccasionalCare());
                    }

                    // Store availabilities in view model to preserve them even if activity dies
                    if (mViewModel.getInitialAvailability() == null) {
                        // Set only once, so later user emissions do not replace the baseline that
                        // is passed to the listener.
                        mViewModel.setInitialAvailability(AvailabilityUtils.getAvailabilityWrapper(mUser));
                    }
                }

                // Runs on every emission that carries data.
                updateUi();
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // In this case observed will not be triggered, so we must update view manually
        if (mUser != null) {
            updateUi();
        }
    }

    @Override
    public void onDestroyView() {
        // After unbinding, the @BindView fields are null.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected void trySaveAvailability() {
        // Again, in case that user has no userAvailability, set its empty, care it in onClick
        Availability availability = AvailabilityUtils.getUserAvailabilityFromView(mUser, mCalendarView);

        // Update availabilities on user in view model. In case app was killed between pressing and response of onClick
        // server returned SUCCESS LiveData would not receive it.
        LiveData<Resource<User>> liveResult;
        if (isParent()) {
            // Each submit creates a new LiveData and a new observer for it.
            liveResult = mViewModel.updateParentAvailability(availability, mLookingForOccasionalCare.isChecked());
        } else {
            // Set availability for viewmodel
            liveResult = mViewModel.updateFosterAvailability(availability, mAvailableAfterSchool.isChecked(), mAvailableOccasionally.isChecked());
        }
        // Observe availability result
        liveResult.observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> userResource) {
                // Inputs are disabled only while loading and are enabled again on any final
                // status. The calendar stays enabled.
                setUiBlocked(userResource.status == Resource.Status.LOADING);
                if (userResource.status == Resource.Status.LOADING) {
                    return;
                }

                if (userResource.status == Resource.Status.SUCCESS) {
                    // If success then dismiss and notify the activity
                    dismiss();
                    if (mShowSuccessDialog) {
                        ((Listener) getActivity()).onAvailabilityUpdated(userResource.data, mViewModel.getInitialAvailability());
                    }
                }
                // The observer detaches itself after the first non-loading result, success or
                // error, so repeated submits do not pile up observers.
                liveResult.removeObserver(this);
            }
        });

    }

    private void setUiBlocked(boolean isLoading) {
        mSubmitBtn.setEnabled(!isLoading);
        mAvailableAfterSchool.setEnabled(!isLoading);
        mAvailableOccasionally.setEnabled(!isLoading);
        mLookingForOccasionalCare.setEnabled(!isLoading);
    }

    protected int getColor (int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

}

/*
 * Shows the signed-in user's editable profile as a list and turns each row tap or toggle into a
 * dialog, a screen launch or a direct view-model update. Dialogs are opened with a string resource
 * ID as their request code, and the shared result callbacks (edit text, radio, check box, text
 * button) switch on that same ID to pick the view-model update. One observer on the user data
 * refreshes the adapter, restores a saved scroll position, shows a fading "saved" mark and
 * compares the current user against the view model's previous state to warn when availability
 * becomes empty or is restored. Calendar availability toggles are debounced through a Handler, and
 * while an update is pending the observer ignores incoming events.
 */
package com.calbevio.app.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.activity.PromptHostActivity;
import com.calbevio.app.adapter.EditProfileAdapter;
import com.calbevio.app.adapter.decoration.EditProfileDividerDecoration;
import com.calbevio.app.adapter.decoration.EditProfileMarginDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.IPremiumBannerListener;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.CheckBoxDialogFragment;
import com.calbevio.app.fragment.dialog.EditTextDialogFragment;
import com.calbevio.app.fragment.dialog.PaymentSuccessTextDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.fragment.dialog.RadioDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.util.DatePickerUtils;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.LocaleUtils;
import com.calbevio.app.view.AvailabilityCalendarView;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class EditProfileFragment extends BaseTabFragment implements
        EditProfileAdapter.EditProfileAdapterContract,
        TextDialogFragment.Listener,
        EditTextDialogFragment.Listener,
        RadioDialogFragment.Listener,
        CheckBoxDialogFragment.Listener, PremiumDialogFragment.Listener, IPremiumBannerListener {

    /**
     * One tag shared by every dialog this fragment shows; the payment dialog uses its own tag.
     */
    private static final String TAG_DIALOG = "dialog";
    /**
     * Bundle key for the first visible adapter position, written in onSaveInstanceState and read
     * back in onViewCreated.
     */
    private static final String KEY_SCROLL_POSITION = "scroll_position";

    /**
     * Always attaches an empty Bundle, because onCreate rejects a fragment whose arguments are
     * null.
     */
    public static EditProfileFragment newInstance() {
        EditProfileFragment fragment = new EditProfileFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    EditProfileAdapter mAdapter;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    RecommendationStarter mRecommendationStarter;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.saved)
    View mSavedMark;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected EditProfileViewModel mViewModel;

    private LinearLayoutManager mLayoutManager;
    /**
     * Pending scroll target; it stays NO_POSITION (-1) unless a saved state supplied a position,
     * and it is used once and then reset by the user observer.
     */
    private int mScrollPosition = RecyclerView.NO_POSITION;

    /**
     * The only message type the debounce handler handles; pending copies of it are also checked by
     * the user observer to suppress refreshes.
     */
    private static final int MSG_UPDATE_AVAILABILITY = 1;
    /**
     * Created lazily on the first calendar change; it holds at most one delayed availability
     * update at a time.
     */
    Handler mCheckedChangedHandler;
    /**
     * Non-null only while the fade-out runs, so it doubles as the "already showing" flag for
     * showSavedMark.
     */
    ViewPropertyAnimator mSavedMarkAnimation;

    /**
     * Kept across clicks so the same premium dialog is reused; it is cleared after a successful
     * payment.
     */
    PremiumDialogFragment mPremiumDialogFragment;
    /**
     * Set when the premium dialog opens and cleared only by onPremiumBannerDismiss, so repeated
     * taps cannot stack dialogs.
     */
    private boolean showingPremiumDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the adapter and other injected fields exist when
        // the adapter contract is set below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("EditProfileFragment needs arguments");
        }
        // The adapter reports row clicks and toggles back to this fragment through this contract.
        mAdapter.setAdapterContract(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_edit_profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Only a restored fragment has a position to return to; otherwise the field keeps
            // NO_POSITION.
            mScrollPosition = savedInstanceState.getInt(KEY_SCROLL_POSITION, RecyclerView.NO_POSITION);
        }

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new EditProfileMarginDecoration());
        mRecyclerView.addItemDecoration(new EditProfileDividerDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the first visible row, so after recreation the list reopens with that row at the
        // top, not at the exact pixel offset.
        int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
        outState.putInt(KEY_SCROLL_POSITION, firstVisible);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start discards any position, so the observer does not scroll on first load.
        if (savedInstanceState == null) {
            mScrollPosition = RecyclerView.NO_POSITION;
        }
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel.class);
        // The observer handles every user resource: LOADING shows the refresh state and returns
        // early, and every other status runs the availability checks, the scroll restore and the
        // saving flag reset below.
        mViewModel.fetchLoggedInUser(savedInstanceState).observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                if (mCheckedChangedHandler != null && mCheckedChangedHandler.hasMessages(MSG_UPDATE_AVAILABILITY)) {
                    // If we have scheduled an update of the availability then just ignore incoming events
                    return;
                }
                // Notifying while loading lets the adapter redraw with its refreshing indicator;
                // the rest of the method is skipped until a final status arrives.
                if (resource.status == Resource.Status.LOADING) {
                    mAdapter.setRefreshing(true);
                    mAdapter.notifyDataSetChanged();
                    return;
                } else {
                    mAdapter.setRefreshing(false);
                }
                // Only a SUCCESS status replaces the adapter's user; other final statuses keep the
                // rows already shown.
                if (resource.status == Resource.Status.SUCCESS) {
                    mAdapter.setUser(mViewModel.getUser());
                    mAdapter.notifyDataSetChanged();
                }
                // Availability dialogs are considered only when a toggle or calendar change set
                // this flag, so ordinary reloads never trigger them.
                if (mViewModel.isUpdatingAvailability()) {
                    // Empty now takes priority; the "visible again" dialog is shown only when the
                    // current user is not empty and the previous state was.
                    if (hasEmptyAvailability(mViewModel.getUser())) {
                        // Show warning about the profile no longer visible to search
                        showEmptyAvailabilityDialog(mViewModel.getPreviousState());
                    } else if (hasEmptyAvailability(mViewModel.getPreviousState())) {
                        // Show success state - profile is now visible to search
                        showAvailableAgainDialog();
                    }
                }
                // Set current state as previous state
                mViewModel.setPreviousState(mViewModel.getUser());
                // The flag is cleared after every final event, so one availability change produces
                // at most one dialog check.
                mViewModel.setUpdatingAvailability(false);
                // NO_POSITION is -1, so this runs only for a real adapter position, once, after
                // the first final event following a restore.
                if (mScrollPosition > RecyclerView.NO_POSITION) {
                    mRecyclerView.scrollToPosition(mScrollPosition);
                    // Aligning with offset 0 puts the saved row at the very top, as when it was
                    // recorded.
                    mLayoutManager.scrollToPositionWithOffset(mScrollPosition, 0);
                    mScrollPosition = RecyclerView.NO_POSITION;
                }
                // isResumed keeps the fade from starting on a screen the user cannot see; the
                // saving flag is cleared on any final status, so a failure does not leave a stale
                // mark for later.
                if (resource.status == Resource.Status.SUCCESS && mViewModel.isSavingProfile() && isResumed()) {
                    showSavedMark();
                }
                if (resource.status != Resource.Status.LOADING) {
                    mViewModel.setSavingProfile(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are redrawn on return, in case screens started from here changed data the adapter
        // shows.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes when this tab becomes visible; the null check covers calls made before
        // injection.
        if (isVisibleToUser && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFirstNameClick() {
        final Resources res = getResources();
        final String title = res.getString(R.string.edit_first_name);
        final String initialText = mViewModel.getUser().getFirstName();
        final String cancelButtonText = res.getString(R.string.cancel);
        final String saveButtonText = res.getString(R.string.save);
        // Upper limit handed to the dialog; the lower limit of two characters is enforced in
        // onValidateDialogEditTextResult.
        final int maxCharacters = 50;
        EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(
                title, null, null, initialText, maxCharacters, saveButtonText, cancelButtonText);
        // The request code edit_first_name routes both validation and the result back to the
        // matching switch cases below.
        dialog.setTargetFragment(this, R.string.edit_first_name);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onLastNameClick() {
        final Resources res = getResources();
        String title = res.getString(R.string.edit_last_name);
        String initialText = mViewModel.getUser().getLastName();
        String cancelButtonText = res.getString(R.string.cancel);
        String saveButtonText = res.getString(R.string.save);
        int maxCharacters = 50;
        EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(
                title, null, null, initialText,
                maxCharacters, saveButtonText, cancelButtonText);
        // Same flow as the first name, routed by the edit_last_name request code.
        dialog.setTargetFragment(this, R.string.edit_last_name);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onMembershipItemClick() {
        // Non-premium users get the premium dialog unless one is already open; a user who is
        // premium but has cancelled the subscription gets the offer to keep it instead.
        if (!mViewModel.getUser().isPremium() && !showingPremiumDialog) {
            showingPremiumDialog = true;
            // The dialog is created once with its target fragment set, and later clicks show that
            // same instance again.
            if (mPremiumDialogFragment == null) {
                mPremiumDialogFragment = PremiumDialogFragment.newInstance();
                mPremiumDialogFragment.setTargetFragment(this, R.string.edit_membership_title);
            }
            mAnalyticsManager.trackScreen(getActivity(), "view_prem_overlay_from_my_profile_android");
            mPremiumDialogFragment.show(getFragmentManager(), TAG_DIALOG);
        } else if (mViewModel.getUser().isSubscriptionCancelled()) {
            showKeepPremiumDialog();
        }
    }

    private void showSavedMark() {
        // Returns early so a second save during the fade does not restart or stack animations.
        if (mSavedMarkAnimation != null) {
            // Already showing
            return;
        }
        // Visibility and full opacity are reset first because a previous run left the view GONE at
        // alpha 0.
        mSavedMark.setVisibility(View.VISIBLE);
        mSavedMark.setAlpha(1);
        // Fades from 1 to 0 over 2000 ms; the listener hides the view and clears the field at the
        // end, re-arming showSavedMark.
        mSavedMarkAnimation = mSavedMark.animate()
                .alpha(0f)
                .setDuration(2000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideSavedMark();

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        mSavedMarkAnimation.start();
    }

    private void hideSavedMark() {
        mSavedMark.setVisibility(View.GONE);
        mSavedMarkAnimation = null;
    }

    /**
     * Cancels a running fade; called from onStop so the animation does not keep running while the
     * screen is not visible.
     */
    private void clearAnimation() {
        if (mSavedMarkAnimation != null) {
            mSavedMarkAnimation.cancel();
        }
    }

    @Override
    public void onStop() {
        clearAnimation();
        super.onStop();
    }

    private void showKeepPremiumDialog() {
        final Resources res = getResources();
        final String title = res.getString(R.string.continue_use_calbevio_title);
        // The expiry date is formatted and inserted into the dialog text, telling the user when
        // premium would end.
        final String expiryDate = DateTimeUtils.getFormattedDate(mViewModel.getUser().getPremiumExpiryDate());
        final String text = getResources().getString(R.string.continue_use_calbevio_text, expiryDate);
        final String confirmButtonText = getResources().getString(R.string.keep_calbevio_premium);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        // Only the positive button matters: onDialogTextButtonClick reacts to this request code by
        // renewing the subscription.
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                title, null, text,
                confirmButtonText, null, cancelButtonText, 0,
                R.color.delete_account_button_color);
        dialog.setTargetFragment(this, R.string.continue_use_calbevio_title);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }


    private void showPaymentSuccess() {
        // Runs only while a premium dialog is held; it is removed with a transaction and the field
        // cleared, so the next membership tap builds a new one.
        if (mPremiumDialogFragment != null) {
            getFragmentManager().beginTransaction().remove(mPremiumDialogFragment).commit();
            mPremiumDialogFragment = null;
            PaymentSuccessTextDialogFragment paymentSuccessTextDialogFragment =
                    PaymentSuccessTextDialogFragment.newInstance(this.getContext());
            // Uses its own tag, separate from TAG_DIALOG, for the confirmation shown after
            // payment.
            paymentSuccessTextDialogFragment.show(getFragmentManager(), "payment_dialog");
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.ECOMMERCE_PURCHASE,
                    "Payment_successful_from_my_prole_android");
            mAnalyticsManager.trackScreen(this.getActivity(), null);
        }
    }

    @Override
    public void onAboutClick() {
        ActivityStarter.startEditAboutTextActivity(this, mViewModel.getUser().getAbout());
    }

    @Override
    public void onLookingForClick() {
        final String title = getResources().getString(R.string.edit_looking_for);
        final String saveButtonText = getResources().getString(R.string.save);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        // Codes and display names are parallel arrays; position i in one names the same entry as
        // position i in the other.
        final ArrayList<String> entryCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_role_entry_codes)));
        final ArrayList<String> entryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_role_entries)));
        final Set<Integer> checkedValues = new HashSet<>();
        // Position 0 stands for babysitters and position 1 for childminders;
        // onDialogCheckBoxesChanged reads the positions back with the same mapping.
        if (mViewModel.getUser().getSearchPreferences().isLookingForBabysitters()) {
            checkedValues.add(0);
        }
        if (mViewModel.getUser().getSearchPreferences().isLookingForChildminders()) {
            checkedValues.add(1);
        }
        CheckBoxDialogFragment dialog = CheckBoxDialogFragment.newInstance(
                title, null, entryCodes, entryNames, checkedValues,
                saveButtonText, cancelButtonText);
        dialog.setTargetFragment(this, R.string.edit_looking_for);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onAfterSchoolCareChanged(boolean isChecked) {
        // Setting the flag before the update lets the user observer compare the result with the
        // previous state and show the empty or visible-again dialog.
        mViewModel.setUpdatingAvailability(true);
        mViewModel.updateAfterSchool(mViewModel.getUser(), isChecked);
    }

    @Override
    public void onOccasionalCareChanged(boolean isChecked) {
        mViewModel.setUpdatingAvailability(true);
        mViewModel.updateAvailableOccasionally(mViewModel.getUser(), isChecked);
    }

    @Override
    public void onRegularCareChanged(boolean isChecked) {
        mViewModel.setUpdatingAvailability(true);
        mViewModel.updateAvailableRegularly(mViewModel.getUser(), isChecked);
    }

    @Override
    public void onMaxNumChildrenClick() {
        final String title = getResources().getString(R.string.edit_max_num_children);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> values =
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_max_num_children_entry_codes)));
        final ArrayList<String> labels =
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_max_num_children_entries)));
        // The stored count is turned into a string and looked up among the codes; for example a
        // maximum of 3 selects the position of "3", and a count with no code yields -1.
        final int selectedValue =
                values.indexOf(String.valueOf(mViewModel.getUser().getSearchPreferences().getMaxNumChildren()));

        RadioDialogFragment dialog = RadioDialogFragment.newInstance(
                title,
                null,
                values,
                labels,
                selectedValue,
                null, cancelButtonText
        );

        dialog.setTargetFragment(this, R.string.edit_max_num_children);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onAddAvatarClick() {
        ((PromptHostActivity) getActivity()).onAvatarUploadRequested();
    }

    @Override
    public void onAddPhotoClick(int positionToInsert) {
        ((PromptHostActivity) getActivity()).onPhotoUploadRequested();
    }

    @Override
    public void onDeletePhotoClick(int position) {
        // The photo is picked now, so the delete button acts on the photo the user tapped even if
        // the list changes before confirmation.
        final Photo photoToDelete = mViewModel.getUser().getPhotos().get(position);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.delete_photo_confirm_title)
                .setPositiveButton(R.string.delete, (dialog, which) -> mViewModel.deletePhoto(photoToDelete))
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    @Override
    public void onDeleteChildClick(final Child childToDelete) {
        // Deletion happens only from the positive button; cancel does nothing.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.delete_child_confirm_title)
                .setPositiveButton(R.string.delete, (dialog, which) -> mViewModel.deleteChild(childToDelete))
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    @Override
    public void onAddChildClick() {
        ActivityStarter.startAddChildActivity(this);
    }

    // Aggregate checked changed events of the Availability calendar for 1 second and then update all the availability
    @Override
    public void onAvailabilityChanged(final AvailabilityCalendarView calendarView) {
        // A Handler made with the no-argument constructor is bound to the looper of the calling
        // thread, here the thread delivering view callbacks.
        if (mCheckedChangedHandler == null) {
            mCheckedChangedHandler = new Handler() {
                @Override
                public void handleMessage(final Message msg) {
                    switch (msg.what) {
                        case MSG_UPDATE_AVAILABILITY:
                            final Availability availability = (Availability) msg.obj;
                            // Sends the last calendar snapshot, then sets the flag so the
                            // resulting user event is checked for empty availability.
                            mViewModel.updateAvailability(availability);
                            mViewModel.setUpdatingAvailability(true);
                            break;
                    }
                }
            };
        }
        // The availability is read from the calendar right away, so the delayed message carries
        // the state at the moment of this tap.
        final Availability availability = AvailabilityUtils.getUserAvailabilityFromView(mViewModel.getUser(), calendarView);
        // Dropping the pending message restarts the one-second wait; taps at 0, 300 and 600 ms
        // lead to one update at about 1600 ms with the last state.
        mCheckedChangedHandler.removeMessages(MSG_UPDATE_AVAILABILITY);
        final Message msg = mCheckedChangedHandler.obtainMessage(MSG_UPDATE_AVAILABILITY);
        msg.obj = availability;
        mCheckedChangedHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onLocationMyPlaceChanged(boolean isChecked) {
        mViewModel.updateLocationMyPlace(isChecked);
    }

    @Override
    public void onLocationChildPlaceChanged(boolean isChecked) {
        mViewModel.updateLocationChildPlace(isChecked);
    }

    @Override
    public void onHasReferencesChanged(boolean isChecked) {
        // Reference and education toggles update the view model directly and skip the availability
        // flag, so they never lead to availability dialogs.
        mViewModel.updateHasReferences(mViewModel.getUser(), isChecked);
    }

    @Override
    public void onReferenceClick(Reference reference) {
        ActivityStarter.startEditReferenceActivity(this, reference);
    }

    @Override
    public void onIsEducatedChanged(boolean isChecked) {
        mViewModel.updateIsEducated(mViewModel.getUser(), isChecked);
    }

    @Override
    public void onEducationDescriptionClick() {
        ActivityStarter.startEditEducationActivity(this, mViewModel.getUser().getEducation());
    }

    @Override
    public void onNumYearsExperienceClick() {
        final String title = getResources().getString(R.string.edit_num_years_experience);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> values =
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_years_experience_keys)));
        final ArrayList<String> labels =
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_years_experience_values)));
        // The stored experience key is looked up directly in the key array; a missing or unknown
        // value gives -1, so no row is preselected.
        final int selectedValue = values.indexOf(mViewModel.getUser().getFosterProperties().getYearsOfExperience());
        RadioDialogFragment dialog = RadioDialogFragment.newInstance(
                title,
                null,
                values,
                labels,
                selectedValue,
                null, cancelButtonText
        );
        dialog.setTargetFragment(this, R.string.edit_num_years_experience);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onAgeGroupsClick() {
        final String title = getResources().getString(R.string.edit_age_groups);
        final String saveButtonText = getResources().getString(R.string.save);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> entryCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_age_groups)));
        final ArrayList<String> entryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_age_groups_values)));
        final Set<Integer> checkedValues = new HashSet<>();
        // An age group is checked only when the map has its code and the value is true; codes
        // missing from the map stay unchecked.
        final Map<String, Boolean> ageGroups = mViewModel.getUser().getFosterProperties().getAgeGroupExperience();
        for (int i = 0; i < entryCodes.size(); i++) {
            if (ageGroups.containsKey(entryCodes.get(i)) && ageGroups.get(entryCodes.get(i))) {
                checkedValues.add(i);
            }
        }
        CheckBoxDialogFragment dialog = CheckBoxDialogFragment.newInstance(
                title,
                null,
                entryCodes,
                entryNames,
                checkedValues,
                saveButtonText,
                cancelButtonText);
        dialog.setTargetFragment(this, R.string.edit_age_groups);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onRateClick() {
        final String title = getResources().getString(R.string.edit_rate);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> values = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        // Values and labels are filled in the map's iteration order, so positions in the dialog
        // follow whatever order this map yields.
        final Map<String, String> hourlyRates = mViewModel.getHourlyRateOptions();
        for (Map.Entry<String, String> kvp : hourlyRates.entrySet()) {
            values.add(kvp.getKey());
            labels.add(kvp.getValue());
        }
        // The stored rate is matched against the option keys; -1 means no row is preselected.
        final int selectedValue = values.indexOf(mViewModel.getUser().getFosterProperties().getAverageHourlyRate());

        RadioDialogFragment dialog = RadioDialogFragment.newInstance(
                title,
                null,
                values,
                labels,
                selectedValue,
                null, cancelButtonText
        );
        dialog.setTargetFragment(this, R.string.edit_rate);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onWillingToClick() {
        final String title = getResources().getString(R.string.edit_willing_to);
        final String saveButtonText = getResources().getString(R.string.save);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> entryCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_willing_to_entry_codes)));
        final ArrayList<String> entryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pref_willing_to_entries)));
        final Set<Integer> checkedValues = new HashSet<>();
        final FosterChores fosterChores = mViewModel.getUser().getFosterProperties().getFosterChores();
        // Each chore flag is turned into a position by looking up its code string in the code
        // array, so the array's order can change without touching this mapping.
        if (fosterChores.isChores()) {
            checkedValues.add(entryCodes.indexOf(getString(R.string.pref_willing_to_entry_code_chores)));
        }
        if (fosterChores.isDriving()) {
            checkedValues.add(entryCodes.indexOf(getString(R.string.pref_willing_to_entry_code_driving)));
        }
        if (fosterChores.isShopping()) {
            checkedValues.add(entryCodes.indexOf(getString(R.string.pref_willing_to_entry_code_shopping)));
        }
        if (fosterChores.isCooking()) {
            checkedValues.add(entryCodes.indexOf(getString(R.string.pref_willing_to_entry_code_cooking)));
        }
        if (fosterChores.isHomework()) {
            checkedValues.add(entryCodes.indexOf(getString(R.string.pref_willing_to_entry_code_homework)));
        }
        CheckBoxDialogFragment dialog = CheckBoxDialogFragment.newInstance(
                title,
                null,
                entryCodes,
                entryNames,
                checkedValues,
                saveButtonText,
                cancelButtonText);
        dialog.setTargetFragment(this, R.string.edit_willing_to);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onNativeLanguageClick() {
        final String title = getResources().getString(R.string.edit_native_language);
        final String cancelButtonText = getResources().getString(R.string.cancel);
        final ArrayList<String> values =
                new ArrayList<>();
        final ArrayList<String> labels =
                new ArrayList<>();
        // The option list is walked in order to build parallel code and display-name lists for the
        // radio dialog.
        final List<Language> nativeLanguageOptions = mViewModel.getNativeLanguageOptions();
        for (Language language : nativeLanguageOptions) {
            values.add(language.getCode());
            labels.add(LocaleUtils.getLanguageDisplayName(language));
        }
        // Stays -1 when the user has no native language, so no row is preselected.
        int selectedValue = -1;
        if (mViewModel.getUser().getFosterProperties().getNativeLanguage() != null) {
            selectedValue = values.indexOf(mViewModel.getUser().getFosterProperties().getNativeLanguage().getCode());
        }
        RadioDialogFragment dialog = RadioDialogFragment.newInstance(
                title,
                null,
                values,
                labels,
                selectedValue,
                null, cancelButtonText
        );
        dialog.setTargetFragment(this, R.string.edit_native_language);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onLanguagesClick() {
        final String title = getResources().getString(R.string.edit_languages);
        final String saveButtonText = getResources().getString(R.string.save);
        final String cancelButtonText = getResources().getString(R.string.cancel);

        final ArrayList<String> values = new ArrayList<>();
        final ArrayList<String> entryNames =
                new ArrayList<>();
        final List<Language> languageOptions = mViewModel.getLanguageKnowledgeOptions();
        for (Language language : languageOptions) {
            values.add(language.getCode());
            entryNames.add(LocaleUtils.getLanguageDisplayName(language));
        }
        final Set<Integer> checkedValues = new HashSet<>();
        final List<Language> languages = mViewModel.getUser().getFosterProperties().getLanguages();
        // A user without a language list opens the dialog with nothing checked.
        if (languages != null) {
            for (Language language : languages) {
                checkedValues.add(values.indexOf(language.getCode()));
            }
        }
        CheckBoxDialogFragment dialog = CheckBoxDialogFragment.newInstance(
                title,
                null,
                values,
                entryNames,
                checkedValues,
                saveButtonText,
                cancelButtonText);
        dialog.setTargetFragment(this, R.string.edit_languages);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onGenderClick() {
        final String title = getResources().getString(R.string.edit_gender);
        final String cancelButtonText = getResources().getString(R.string.cancel);

        final ArrayList<String> values = new ArrayList<>();
        // The codes "male" and "female" are passed back as the value to updateGender; positions 0
        // and 1 line up with the labels added below.
        values.add("male");
        values.add("female");
        final ArrayList<String> labels = new ArrayList<>();
        labels.add(getResources().getString(R.string.gender_male));
        labels.add(getResources().getString(R.string.gender_female));
        int selectedValue = -1;
        if (mViewModel.getUser().isMale()) {
            selectedValue = 0;
        } else if (mViewModel.getUser().isFemale()) {
            selectedValue = 1;
        }

        RadioDialogFragment dialog = RadioDialogFragment.newInstance(
                title,
                null,
                values,
                labels,
                selectedValue,
                null, cancelButtonText
        );

        dialog.setTargetFragment(this, R.string.edit_gender);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onBirthdateClick() {
        // With no stored birthdate the picker opens on today's date.
        final Date birthdate = (mViewModel.getUser().getBirthdate() != null) ?
                mViewModel.getUser().getBirthdate() : new Date();
        DatePickerUtils.showDatePickerDialog(this.getContext(), birthdate, 100,
                (view, year, month, dayOfMonth) -> {
                    // Calendar.getInstance starts at the current moment and set changes only year,
                    // month and day, so the saved date keeps the current time of day; month is
                    // zero-based as the picker delivers it.
                    Calendar birthdate1 = Calendar.getInstance();
                    birthdate1.set(year, month, dayOfMonth);
                    mViewModel.updateBirthdate(mViewModel.getUser(), birthdate1.getTime());
                });
    }


    @Override
    public void onAddressClick() {
        ActivityStarter.startEditAddressActivity(this);
    }

    @Override
    public void onAccountSettingsClick() {
        ActivityStarter.startEditAccountActivity(this);
    }

    @Override
    public String onValidateDialogEditTextResult(int requestCode, String text) {
        // Returns an error message to keep the dialog open, or null to accept; for example "A" has
        // length 1 and is rejected, while "Al" passes.
        switch (requestCode) {

            case R.string.edit_first_name:
                if (TextUtils.isEmpty(text) || text.length() < 2) {
                    return getResources().getString(R.string.edit_first_name_message);
                }
                break;

            case R.string.edit_last_name:
                if (TextUtils.isEmpty(text) || text.length() < 2) {
                    return getResources().getString(R.string.edit_first_name_message);
                }
                break;
        }
        return null;
    }

    @Override
    public void onDialogEditTextResult(int requestCode, String text) {
        // Called with text that passed validation; the request code chooses which name the view
        // model updates.
        switch (requestCode) {

            case R.string.edit_first_name:
                mViewModel.updateFirstName(mViewModel.getUser(), text);
                break;

            case R.string.edit_last_name:
                mViewModel.updateLastName(mViewModel.getUser(), text);
                break;
        }
    }

    @Override
    public void onDialogRadioItemClick(int requestCode, String value, String label, int position) {
        switch (requestCode) {
            case R.string.edit_max_num_children:
                // Max-children codes are numeric strings, parsed here to an Integer before the
                // update.
                mViewModel.updateMaxNumChildren(mViewModel.getUser(), Integer.valueOf(value));
                break;
            case R.string.edit_num_years_experience:
                mViewModel.updateNumYearsOfExperience(mViewModel.getUser(), value);
                break;
            case R.string.edit_rate:
                mViewModel.updateRate(mViewModel.getUser(), value);
                break;
            case R.string.edit_native_language:
                mViewModel.updateNativeLanguage(mViewModel.getUser(), value);
                break;
            case R.string.edit_gender:
                mViewModel.updateGender(mViewModel.getUser(), value);
                break;
        }
    }

    @Override
    public String onValidateDialogCheckboxes(int requestCode, Set<Integer> checkedPositions) {
        // Only "looking for" is validated: at least one role must stay checked, and an empty set
        // returns the error text.
        switch (requestCode) {
            case R.string.edit_looking_for:
                if (checkedPositions.size() == 0) {
                    return getString(R.string.edit_looking_for_error);
                }
                break;
        }
        return null;
    }

    @Override
    public void onDialogCheckBoxesChanged(int requestCode, Set<Integer> checkedPositions) {
        switch (requestCode) {
            case R.string.edit_looking_for:
                // Reads back the fixed positions used by onLookingForClick: 0 for babysitters and
                // 1 for childminders.
                mViewModel.updateLookingForRoles(
                        checkedPositions.contains(0),
                        checkedPositions.contains(1)
                );
                break;
            case R.string.edit_age_groups:
                // Every age group code gets an entry, true when checked and false otherwise, so
                // unchecked groups are stored as false and not left out.
                final HashMap<String, Boolean> ageGroups = new HashMap<>();
                final List<String> entryCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.edit_age_groups)));
                for (int i = 0; i < entryCodes.size(); i++) {
                    ageGroups.put(entryCodes.get(i), checkedPositions.contains(i));
                }
                mViewModel.updateAgeGroups(mViewModel.getUser(), ageGroups);
                break;

            case R.string.edit_languages:
                final List<String> languages = new ArrayList<>();
                // Positions are mapped back through the current option list, which has to be in
                // the same order as when the dialog was built.
                final List<Language> languageOptions = mViewModel.getLanguageKnowledgeOptions();
                final List<String> stringValues = new ArrayList<>();
                for (Language language : languageOptions) {
                    stringValues.add(language.getCode());
                }
                for (int i = 0; i < stringValues.size(); i++) {
                    if (checkedPositions.contains(i)) {
                        languages.add(stringValues.get(i));
                    }
                }
                mViewModel.updateLanguages(mViewModel.getUser(), languages);
                break;

            case R.string.edit_willing_to:
                final List<String> entryCodes2 = Arrays.asList(
                        getResources().getStringArray(R.array.pref_willing_to_entry_codes));
                // A new FosterChores is filled from the checked positions, each found by looking
                // up its code string, and replaces the user's chores entirely.
                final FosterChores fosterChores = new FosterChores();
                fosterChores.setChores(checkedPositions.contains(entryCodes2.indexOf(getString(R.string.pref_willing_to_entry_code_chores))));
                fosterChores.setDriving(checkedPositions.contains(entryCodes2.indexOf(getString(R.string.pref_willing_to_entry_code_driving))));
                fosterChores.setShopping(checkedPositions.contains(entryCodes2.indexOf(getString(R.string.pref_willing_to_entry_code_shopping))));
                fosterChores.setCooking(checkedPositions.contains(entryCodes2.indexOf(getString(R.string.pref_willing_to_entry_code_cooking))));
                fosterChores.setHomework(checkedPositions.contains(entryCodes2.indexOf(getString(R.string.pref_willing_to_entry_code_homework))));

                mViewModel.updateFosterChores(mViewModel.getUser(), fosterChores);
                break;
        }
    }

    @Override
    public void onDialogTextButtonClick(int requestCode, int buttonWhich) {
        // Only the positive button acts; other buttons on text dialogs routed here do nothing.
        if (buttonWhich == Dialog.BUTTON_POSITIVE) {
            switch (requestCode) {
                case R.string.continue_use_calbevio_title:
                    onContinuePremiumSubscriptionClick();
                    break;
            }
        }
    }

    private void onContinuePremiumSubscriptionClick() {
        // Subscriptions bought through Android are managed in the Play Store subscription screen;
        // other subscriptions are renewed through the view model.
        if (mViewModel.getUser().isAndroidPremium()) {
            ActivityStarter.openGooglePlaySubscriptions(this,
                    mViewModel.getUser().getRole(),
                    mLocalCountrySettingsProvider.getCountrySettings().getBrandCode());
        } else {
            final LiveData<Resource<User>> userLiveData = mViewModel.continuePremiumSubscription();
            // This observer overrides onChanged itself and removes itself after the first final
            // status, so each renewal request is handled once.
            userLiveData.observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
                @Override
                public void onChanged(Resource<User> resource) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        onSubscriptionRenewed();
                    }
                    if (resource.status != Resource.Status.LOADING) {
                        userLiveData.removeObserver(this);
                    }
                }
            });
        }
    }

    private void onSubscriptionRenewed() {
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.subscription_renewed_title),
                null,
                getResources().getString(R.string.subscription_renewed_text),
                getResources().getString(R.string.close),
                null, null);
        // Not cancelable, so the user has to press the close button to dismiss the confirmation.
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, R.string.subscription_renewed_text);
        dialog.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onPremiumBannerDismiss() {
        mAnalyticsManager.trackScreen(getActivity(), null);
        // Clearing this flag lets the next membership tap open the premium dialog again.
        showingPremiumDialog = false;
    }

    private boolean hasEmptyAvailability(final User user) {
        // A null user, such as a missing previous state, never counts as empty, so no dialog
        // compares against it.
        if (user == null) {
            return false;
        }

        final Availability availability = AvailabilityUtils.getUserAvailability(user);
        // Any selected calendar slot means the profile is not empty, whatever the flags below say.
        if (!availability.isEmpty()) {
            return false;
        }

        // Parents count as empty only with no occasional care search; other users also need both
        // after-school and occasional availability off.
        if (user.isParent()) {
            return user.getSearchPreferences() != null && !user.getSearchPreferences().getSafeLookingForOccasionalCare();
        } else {
            return user.getFosterProperties() != null
                    && !user.getFosterProperties().getSafeAvailableAfterSchool()
                    && !user.getFosterProperties().getSafeAvailableOccasionally();
        }
    }

    /**
     * The user passed in is the previous state, kept so the parent's undo can restore it.
     */
    private void showEmptyAvailabilityDialog(final User user) {
        if (mViewModel.getUser().isParent()) {
            final String title = getString(R.string.dialog_parent_undo_availability_title);
            final String message = getString(R.string.dialog_parent_undo_availability_message);
            final String primaryButtonText = getString(R.string.btn_undo);
            final String secondaryButtonText = getString(R.string.close);
            // The close text goes into the positive slot and undo into the negative slot, so
            // positive confirms the empty state and negative reverts it.
            TextDialogFragment dialog = TextDialogFragment.newInstance(
                    title, message, null, secondaryButtonText, null, primaryButtonText, null, null);
            dialog.setCancelable(false);
            // A direct listener is used here, not the target fragment, so onDialogTextButtonClick
            // never sees these buttons.
            dialog.setListener((requestCode, buttonWhich) -> {
                switch (buttonWhich) {
                    case Dialog.BUTTON_POSITIVE:
                        onConfirmEmptyAvailability();
                        break;
                    case Dialog.BUTTON_NEGATIVE:
                        onUndoEmptyAvailability(user);
                        break;
                }
            }, R.string.availability_reminder_title);
            dialog.show(getActivity().getSupportFragmentManager(), TAG_DIALOG);
        } else {
            // Non-parent users get a separate prompt, hosted by the child fragment manager, and no
            // undo path from here.
            final ProfileAvailabilityPromptFragment dialog = ProfileAvailabilityPromptFragment.newInstance();
            dialog.show(getChildFragmentManager(), TAG_DIALOG);
        }
    }

    private void showAvailableAgainDialog() {
        // Only show this dialog to non-parent users
        if (!mViewModel.getUser().isParent()) {
            final String title = getString(R.string.dialog_visible_again_title);
            final String message = getString(R.string.dialog_visible_again_message);
            final String primaryButtonText = getString(R.string.lets_go);
            TextDialogFragment dialog = TextDialogFragment.newInstance(
                    title, message, null, primaryButtonText, null, null,
                    null, R.color.delete_account_button_color);
            dialog.setCancelable(false);
            // No case in onDialogTextButtonClick matches this request code, so its button starts
            // no further action in this fragment.
            dialog.setTargetFragment(this, R.string.availability_reminder_title);
            dialog.show(getActivity().getSupportFragmentManager(), TAG_DIALOG);
        }
    }

    private void onConfirmEmptyAvailability() {
        // Update the previous state so we don't keep asking for this
        mViewModel.setPreviousState(mViewModel.getUser());
    }

    private void onUndoEmptyAvailability(final User user) {
        // Restores the availability and occasional care flag from the earlier user state, which
        // the view model then saves.
        mViewModel.updateParentAvailability(AvailabilityUtils.getUserAvailability(user),
                user.getSearchPreferences().getSafeLookingForOccasionalCare());
    }

    @Override
    public void onAskForRecommendationsClicked() {
        mRecommendationStarter.startAskForRecommendation(getActivity());
    }

    @Override
    public void onPaymentSuccess() {
        // The success dialog is shown first, then the user is reloaded with no saved state so the
        // list reflects premium status.
        showPaymentSuccess();
        mViewModel.fetchLoggedInUser(null);
    }

    @Override
    public void onPaymentFailed() {
        // Returning early avoids dismissing the dialog after the state has been saved.
        if (isStateSaved()) {
            // workaround for java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
            return;
        }
        mPremiumDialogFragment.dismiss();
    }

}

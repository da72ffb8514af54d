/*
 * Shows the account settings as a list in a RecyclerView, and the adapter calls back into this
 * fragment for each row action. User data comes from the view model's LiveData, observed in
 * onActivityCreated. Each update switches the adapter's refreshing state, binds the user, restores
 * a saved scroll position once, and opens a non-cancelable dialog if the account is deleted or
 * disabled. Row actions open dialogs that target this fragment with a string resource id as
 * request code. The dialog callbacks then route on that code and on the pressed button to
 * view-model updates, logout or the store subscription screen.
 */
package com.calbevio.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.EditAccountAdapter;
import com.calbevio.app.adapter.decoration.EditAccountDividerDecoration;
import com.calbevio.app.adapter.decoration.EditAccountMarginDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.IPremiumBannerListener;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.EditTextDialogFragment;
import com.calbevio.app.fragment.dialog.PaymentSuccessTextDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.RadioDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.viewmodel.EditAccountViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Because this one fragment implements every dialog listener, it is the target of all the dialogs
 * it opens, and the callbacks can only tell dialogs apart by request code.
 */
public class EditAccountFragment extends BaseTabFragment implements EditAccountAdapter.AdapterContract, EditTextDialogFragment.Listener, RadioDialogFragment.Listener, TextDialogFragment.Listener, PremiumDialogFragment.Listener, IPremiumBannerListener {

    // =========================================================================
    // Constants
    // =========================================================================

    /* The scroll position is stored in the instance state. */
    private static final String STATE_KEY_SCROLL_POSITION = "scroll_position";

    // =========================================================================
    // Fields
    // =========================================================================

    // --- Binded Views -----------------------------------------------

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    // --- Injected Attributes ----------------------------------------

    @Inject
    EditAccountAdapter mAdapter;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    /**
     * Used for explicit logout and token clearing, and also handed to every ResourceObserver this
     * fragment creates.
     */
    @Inject
    LogoutHelper mLogoutHelper;

    // --- Other Member Attributes ------------------------------------

    private LinearLayoutManager mLayoutManager;

    /**
     * Overwritten on every user update, including loading updates whose data may be null; click
     * handlers and dialog builders read it directly.
     */
    private User mUser;

    /**
     * -1 means no restore is pending. It is set from saved state in onViewCreated, then consumed
     * and reset by the first update that carries a user.
     */
    private int mScrollPosition = -1;
    /**
     * Created on the first banner click and reused after that; showPaymentSuccessDialog removes it
     * and sets this back to null so a fresh one is built next time.
     */
    private PremiumDialogFragment mPremiumDialogFragment;

    /**
     * Set when the premium dialog is shown and cleared in onPremiumBannerDismiss, so repeated
     * banner clicks don't show it again on top of itself.
     */
    private boolean showingPremiumDialog;

    // =========================================================================
    // ViewModel
    // =========================================================================

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in onActivityCreated; every row or dialog callback that updates settings goes
     * through it.
     */
    protected EditAccountViewModel mViewModel;

    // =========================================================================
    // Constructors: Factory Methods
    // =========================================================================

    public EditAccountFragment() {
        // Reqired empty public constructor
    }

    /**
     * Attaches an empty Bundle because onCreate throws when the arguments are null, even though no
     * argument is read.
     */
    public static EditAccountFragment newInstance() {
        EditAccountFragment fragment = new EditAccountFragment();

        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    // =========================================================================
    // LifeCycle
    // =========================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new IllegalArgumentException("EditAccountFragment needs arguments");
        }

        // Row clicks and toggles in the list are delivered to this fragment's AdapterContract
        // methods.
        this.mAdapter.setAdapterContract(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mAnalyticsManager.trackScreen(getActivity(), "view_accset_screen_android");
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
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* First, restore instance state. */
        if (savedInstanceState != null) {
            // Kept until the first user update arrives, since the list has no rows to scroll to
            // before then.
            this.mScrollPosition = savedInstanceState.getInt(STATE_KEY_SCROLL_POSITION, -1);
        }

        this.mLayoutManager = new LinearLayoutManager(getContext());
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        this.mRecyclerView.addItemDecoration(new EditAccountMarginDecoration());
        // The margin decoration is added before the divider decoration, so the two are applied in
        // that order.
        this.mRecyclerView.addItemDecoration(new EditAccountDividerDecoration(getContext(), 1));
        this.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
        // visible, which matches the "nothing to restore" value of mScrollPosition.
        outState.putInt(STATE_KEY_SCROLL_POSITION, this.mLayoutManager.findFirstVisibleItemPosition());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /* Without a stored instance state there is no scroll position to restore. */
        if (savedInstanceState == null) {
            // onViewCreated has already run, so this only clears the value on a fresh start, where
            // no saved state exists.
            this.mScrollPosition = -1;
        }

        // Get ViewModel
        this.mViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditAccountViewModel.class);
        // processChange gets each user resource. Loading or missing data only shows the refreshing
        // state; otherwise the user is bound and the account status is checked.
        ResourceObserver<User> userResourceObserver = new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> updatedResource) {

                // Get user
                mUser = updatedResource.data;

                /* Check for user. */
                if (updatedResource.status == Resource.Status.LOADING || mUser == null) {
                    // Returning here skips the scroll restore and the deleted/disabled checks
                    // until a real user arrives.
                    mAdapter.setRefreshing(true);
                    mAdapter.notifyDataSetChanged();
                    return;
                }

                mAdapter.setRefreshing(false);
                mAdapter.setUser(mUser);
                mAdapter.notifyDataSetChanged();

                /* Restore scroll position and reset it. */
                if (mScrollPosition > -1) {
                    // Example: if position 5 was first visible when state was saved, row 5 is put
                    // back at the top with a zero offset. The value is then reset so later updates
                    // don't jump back.
                    mRecyclerView.scrollToPosition(mScrollPosition);
                    mLayoutManager.scrollToPositionWithOffset(mScrollPosition, 0);

                    mScrollPosition = -1;
                }

                // Deleted is checked before disabled, so a user flagged as both gets only the
                // deleted dialog.
                if (mUser.isDeleted()) {
                    onAccountDeleted();
                } else if (mUser.isDisabled()) {
                    onAccountDisabled();
                }
            }
        };

        // The saved state is passed on to the view model, and observing with this fragment as
        // owner ties delivery to its lifecycle.
        mViewModel.fetchLoggedInUser(savedInstanceState).observe(this, userResourceObserver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // mAdapter can still be null here because this callback may run before onCreate has
        // injected fields.
        if (isVisibleToUser && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on resume so that changes made in screens started from here show up.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    // =========================================================================
    // Adapter Contract
    // =========================================================================

    @Override
    public void onEmailClick() {
        /* Open ChangeEmailActivity. */
        ActivityStarter.startChangeEmailActivity(this, mUser.getEmail());
    }

    @Override
    public void onPasswordClick() {
        /* Open ChangePasswordActivity. */
        ActivityStarter.startChangePasswordActivity(this);
    }

    @Override
    public void onReceiveMatchMailClick() {
        /* Build dialog. */
        String label = getResources().getString(R.string.account_receive_match_mail);
        String cancelText = getResources().getString(R.string.cancel);
        // Entries are the keys; they are matched against the user's stored value and passed back
        // as key in onDialogRadioItemClick.
        ArrayList<String> entries = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.account_receive_match_mail_keys)));

        // Build values
        ArrayList<String> values = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.account_receive_match_mail_values)));

        // Get current value
        int currentValueIndex = entries.indexOf(mUser.getReceiveMatchMail());

        // Build dialog
        RadioDialogFragment dialog = RadioDialogFragment.newInstance(label, null, entries, values, currentValueIndex, null, cancelText);

        /* Show dialog. */
        dialog.setTargetFragment(this, R.string.account_receive_match_mail);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onHideOnPublicPagesChanged(boolean hidden) {
        // The toggle reports "hidden", while the view model stores the opposite flag, so true here
        // saves false.
        mViewModel.updateHasPublicProfile(!hidden);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_visib_publicpages_accset_screen");
    }

    @Override
    public void onHideOnPartnerSitesChanged(boolean hidden) {
        // Same inversion as for public pages: hidden true saves sharing false.
        mViewModel.updateShareProfileWithPartners(!hidden);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_visib_partnersites_accset_screen");
    }

    @Override
    public void onHiddenProfilesClick() {
        ActivityStarter.startHiddenUsersActivity(this);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_view_hidden_profiles_accset_screen");
    }

    @Override
    public void onLogoutClick() {
        mLogoutHelper.logout(getActivity());
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_disable_accset_screen");
    }

    @Override
    public void onDisableAccountClick() {
        /* Show dialog. */
        String title = getResources().getString(R.string.account_disable_dialog_title);
        String text = getResources().getString(R.string.account_disable_dialog_text);

        // Cancel sits on the positive button and disable on the negative; onDialogTextButtonClick
        // disables on BUTTON_NEGATIVE for this request code.
        String positive = getResources().getString(R.string.cancel);
        String neutral = null;
        String negative = getResources().getString(R.string.disable);

        Integer positiveColor = null;
        Integer negativeColor = R.color.delete_account_button_color;

        TextDialogFragment dialog = TextDialogFragment.newInstance(title, null, text, positive, neutral, negative, positiveColor, negativeColor);

        /* Show dialog. */
        dialog.setTargetFragment(this, R.string.account_disable_dialog_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onDeleteAccountClick() {
        /* Show dialog. */
        String title = getResources().getString(R.string.account_delete_dialog_title);
        String text = getResources().getString(R.string.account_delete_dialog_text);

        // Positive deletes, neutral disables instead of deleting, and negative only closes the
        // dialog.
        String positive = getResources().getString(R.string.account_delete);
        String neutral = getResources().getString(R.string.account_delete_dialog_disable);
        String negative = getResources().getString(R.string.cancel);

        Integer positiveColor = R.color.delete_account_button_color;
        Integer negativeColor = 0;

        TextDialogFragment dialog = TextDialogFragment.newInstance(title, null, text, positive, neutral, negative, positiveColor, negativeColor);

        /* Show dialog. */
        dialog.setTargetFragment(this, R.string.account_delete_dialog_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onPremiumBannerClick() {
        // A non-premium user with no overlay open gets the premium dialog. Otherwise, only a
        // cancelled subscription leads to the keep-premium dialog, so an active premium user's
        // click does nothing.
        if (!mUser.isPremium() && !showingPremiumDialog) {
            showingPremiumDialog = true;

            // Create dialog if necessary
            if (this.mPremiumDialogFragment == null) {
                this.mPremiumDialogFragment = PremiumDialogFragment.newInstance();
                // The request code sets this fragment as the target that receives the premium
                // dialog's callbacks.
                this.mPremiumDialogFragment.setTargetFragment(this, R.string.edit_membership_title);
            }

            // Show dialog
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_unlock_premium_accset_screen_");
            mAnalyticsManager.trackScreen(getActivity(), "view_prem_overlay_from_accset_android");
            mPremiumDialogFragment.show(getFragmentManager(), "dialog");
        } else if (mUser.isSubscriptionCancelled()) {
            showKeepPremiumDialog();
        }
    }

    @Override
    public void onPremiumBannerDismiss() {
        // Tracks the account screen again once the premium overlay closes.
        mAnalyticsManager.trackScreen(getActivity(), "view_accset_screen_android");
        showingPremiumDialog = false;
    }

    /**
     * The positive button leads to onConfirmContinueSubscription through the
     * continue_use_calbevio_title request code.
     */
    private void showKeepPremiumDialog() {
        /* Show dialog. */
        String title = getResources().getString(R.string.continue_use_calbevio_title);
        // The formatted expiry date is put into the dialog text through a format argument.
        String expDate = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());
        String text = getResources().getString(R.string.continue_use_calbevio_text, expDate);

        String positive = getResources().getString(R.string.keep_calbevio_premium);
        String neutral = null;
        String negative = getResources().getString(R.string.cancel);

        Integer positiveColor = 0;
        Integer negativeColor = R.color.delete_account_button_color;

        TextDialogFragment dialog = TextDialogFragment.newInstance(title, null, text, positive, neutral, negative, positiveColor, negativeColor);
        dialog.setTargetFragment(this, R.string.continue_use_calbevio_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Shows a payment success dialog.
     */
    private void showPaymentSuccessDialog() {
        // Remove dialog
        if (this.mPremiumDialogFragment != null) {
            // The purchase overlay is removed first so it doesn't stay open behind the success
            // dialog.
            getFragmentManager()
                    .beginTransaction()
                    .remove(this.mPremiumDialogFragment)
                    .commit();

            // Nullify dialog
            this.mPremiumDialogFragment = null;
        }

        // Create payment success dialog
        PaymentSuccessTextDialogFragment.newInstance(getContext())
                .show(getFragmentManager(), "payment_dialog");
        // Sent each time the success dialog is shown, whether or not a premium dialog was open.
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.ECOMMERCE_PURCHASE, "Payment_successful_from_set_android");
    }

    // =========================================================================
    // Listeners
    // =========================================================================

    @Override
    public String onValidateDialogEditTextResult(int requestCode, String text) {
        return null;
    }

    @Override
    public void onDialogEditTextResult(int requestCode, String text) {
    }

    @Override
    public void onDialogRadioItemClick(int requestCode, String key, String value, int index) {
        // Only the match-mail code is handled; other request codes are ignored.
        switch (requestCode) {
            case R.string.account_receive_match_mail:
                saveMatchmailSettings(key);
                break;
        }
    }

    /**
     * The key is saved, not the displayed value, because the entries list holds keys.
     */
    private void saveMatchmailSettings(final String enumKey) {
        /* Store the new setting. */
        mViewModel.updateReceiveMatchMail(enumKey);

        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_change_matchmail_accset_screen");
    }

    /**
     * The action depends on both the request code and the button. For example, the delete dialog's
     * code deletes on positive but disables on neutral, while the disable dialog's code disables
     * on negative.
     */
    @Override
    public void onDialogTextButtonClick(int requestCode, final int whichButton) {
        // Neutral button interactions
        if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            switch (requestCode) {
                case R.string.account_delete_dialog_title:
                    disableAccount();
                    break;

                // In the success dialogs the close text is passed in the neutral slot, so closing
                // them logs out.
                case R.string.account_deleted_success_title:
                case R.string.account_disabled_success_title:
                    mLogoutHelper.logout(getActivity());
                    break;
            }
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            switch (requestCode) {
                case R.string.account_disable_dialog_title:
                    disableAccount();
                    break;

                case R.string.account_premium_cancel_title:
                    onConfirmCancelSubscription();
                    break;

                case R.string.account_premium_info_title:
                    onCancelSubscriptionClick();
                    break;
            }
        } else if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            switch (requestCode) {
                case R.string.account_delete_dialog_title:
                    deleteAccount();
                    break;

                case R.string.account_deleted_success_title:
                // This button exists only for premium users: after logout it opens store
                // subscriptions and closes the task.
                case R.string.account_disabled_success_title: {
                    // Get role before logout
                    final String role = mViewModel.getUser().getRole();
                    final CountrySettings.BrandCode brandCode = mLocalCountrySettingsProvider.getCountrySettings().getBrandCode();

                    // Open google play subscriptions
                    Runnable onLogoutListener = () -> {
                        ActivityStarter.openGooglePlaySubscriptions(this, role, brandCode);

                        // Finish activity
                        getActivity().finishAffinity();
                    };

                    // Start
                    mLogoutHelper.logout(getActivity(), onLogoutListener);
                    break;
                }
                case R.string.account_premium_cancel_title:
                    onKeepSubscriptionClick();
                    break;

                case R.string.continue_use_calbevio_title:
                    onConfirmContinueSubscription();
                    break;
            }
        }
    }

    private void deleteAccount() {
        // The confirmation dialog comes later, from the user observer, when an update reports the
        // user as deleted.
        mViewModel.setAccountDeleted(mUser);

        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_delete_accset_screen");
    }

    private void disableAccount() {
        // As with deletion, onAccountDisabled runs from the user observer once an update reports
        // the account disabled.
        mViewModel.updateAccountDisabled(true);

        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_disable_accset_screen");
    }

    private void onAccountDisabled() {
        // The auth token is cleared right away, but a full logout waits for a button press in the
        // dialog.
        mLogoutHelper.clearAuthToken();

        boolean isPremium = mViewModel.getUser().isPremium();

        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.account_disabled_success_title),
                null,
                getResources().getString(isPremium ? R.string.account_disabled_success_text_premium : R.string.account_disabled_success_text),
                isPremium ? getString(R.string.btn_google_play) : null,
                getResources().getString(R.string.close),
                null
        );
        // Not cancelable, so the user must press a button, and each button leads to logout.
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, R.string.account_disabled_success_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    private void onAccountDeleted() {
        // Same flow as onAccountDisabled: the token is cleared now and logout follows a dialog
        // button.
        mLogoutHelper.clearAuthToken();

        boolean isPremium = mViewModel.getUser().isPremium();

        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.account_deleted_success_title),
                null,
                getResources().getString(isPremium ? R.string.account_deleted_success_text_premium : R.string.account_deleted_success_text),
                isPremium ? getString(R.string.btn_google_play) : null,
                getResources().getString(R.string.close),
                null
        );
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, R.string.account_deleted_success_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onPremiumMembershipClick() {
        // The negative "cancel subscription" button routes through account_premium_info_title to
        // onCancelSubscriptionClick.
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.account_premium_info_title),
                null,
                getResources().getString(R.string.account_premium_info_text, DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate())),
                getResources().getString(R.string.close),
                null,
                getResources().getString(R.string.cancel_subscription),
                null,
                R.color.delete_account_button_color
        );
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, R.string.account_premium_info_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    public void onCancelSubscriptionClick() {
        // Store-billed subscriptions are managed in store settings. Any other subscription gets a
        // confirmation in which negative cancels and positive leads to onKeepSubscriptionClick.
        if (mViewModel.getUser().isAndroidPremium()) {
            // Open google play subscription settings
            ActivityStarter.openGooglePlaySubscriptions(this, mUser.getRole(), mLocalCountrySettingsProvider.getCountrySettings().getBrandCode());
        } else {
            TextDialogFragment dialog = TextDialogFragment.newInstance(
                    getResources().getString(R.string.account_premium_cancel_title),
                    null,
                    getResources().getString(R.string.account_premium_cancel_text, DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate())),
                    getResources().getString(R.string.no_keep_premium),
                    null,
                    getResources().getString(R.string.yes_im_sure),
                    null,
                    R.color.delete_account_button_color
            );
            dialog.setCancelable(false);
            dialog.setTargetFragment(this, R.string.account_premium_cancel_title);
            dialog.show(getFragmentManager(), "dialog");
        }
    }

    private void onConfirmContinueSubscription() {
        // Store-billed subscriptions are renewed in store settings, so no renewal request is sent.
        if (this.mUser.isAndroidPremium()) {
            // Open google play subscription settings
            ActivityStarter.openGooglePlaySubscriptions(this, mUser.getRole(), mLocalCountrySettingsProvider.getCountrySettings().getBrandCode());
            return;
        }

        // Live Data
        LiveData<Resource<User>> resourceLiveData = mViewModel.continuePremiumSubscription();

        // Create observer
        ResourceObserver<User> observer = new ResourceObserver<User>(getContext(), mLogoutHelper) {
            // This replaces the base onChanged. The observer removes itself after the first update
            // that is not loading, so it acts once. Example: LOADING then SUCCESS shows the
            // renewed dialog and detaches; LOADING then an error only detaches.
            @Override
            public void onChanged(Resource<User> userResource) {
                /* Check update. */
                if (userResource.status == Resource.Status.SUCCESS) {
                    onSubscriptionRenewed();
                }

                /* Prevent multiple updates. */
                if (userResource.status == Resource.Status.LOADING) {
                    return;
                }

                resourceLiveData.removeObserver(this);
            }
        };

        // Observe
        resourceLiveData.observe(this, observer);
    }

    private void onSubscriptionRenewed() {
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.subscription_renewed_title),
                null,
                getResources().getString(R.string.subscription_renewed_text),
                getResources().getString(R.string.close),
                null,
                null
        );
        dialog.setCancelable(false);
        // No branch of onDialogTextButtonClick handles this request code, so closing this dialog
        // does nothing more.
        dialog.setTargetFragment(this, R.string.subscription_renewed_text);
        dialog.show(getFragmentManager(), "dialog");
    }

    public void onConfirmCancelSubscription() {
        // Live Data
        LiveData<Resource<User>> resourceLiveData = mViewModel.cancelPremiumSubscription();

        // Create observer
        ResourceObserver<User> observer = new ResourceObserver<User>(getContext(), mLogoutHelper) {
            // Works like the renewal observer: SUCCESS shows the cancelled dialog, and any
            // non-loading status detaches it.
            @Override
            public void onChanged(Resource<User> userResource) {
                /* Check update. */
                if (userResource.status == Resource.Status.SUCCESS) {
                    onSubscriptionCancelled();
                }

                /* Prevent multiple updates. */
                if (userResource.status == Resource.Status.LOADING) {
                    return;
                }

                resourceLiveData.removeObserver(this);
            }
        };

        // Observe
        resourceLiveData.observe(this, observer);
    }

    private void onSubscriptionCancelled() {
        // The expiry date comes from mUser, the last value seen by the user observer, not from the
        // cancellation response.
        String expDate = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());

        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.subscription_cancelled_title),
                null,
                getResources().getString(R.string.subscription_cancelled_text, expDate),
                getResources().getString(R.string.close),
                null,
                null
        );
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, R.string.subscription_cancelled_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    public void onKeepSubscriptionClick() {
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.account_keep_premium_title),
                null,
                getResources().getString(R.string.account_keep_premium_text),
                getResources().getString(R.string.lets_go),
                null,
                null
        );
        dialog.setCancelable(false);
        // No branch of onDialogTextButtonClick handles this request code, so the button only
        // closes the dialog.
        dialog.setTargetFragment(this, R.string.account_keep_premium_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onPaymentSuccess() {
        // Show success dialog if that purchase went through
        showPaymentSuccessDialog();

        // Finally update user to show new membership info.
        this.mViewModel.fetchLoggedInUser(null);
    }

    @Override
    public void onPaymentFailed() {

        // Guard: skip when the state is already saved
        if (isStateSaved()) {
            return;
        }

        this.mPremiumDialogFragment.dismiss();
    }
}

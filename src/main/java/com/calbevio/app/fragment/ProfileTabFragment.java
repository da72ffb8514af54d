/*
 * Shows the logged-in user's profile as a RecyclerView list and handles its premium and account
 * actions. A ProfileTabViewModel supplies the user as a Resource, and the observer passes it to
 * the injected adapter. The fragment is that adapter's click contract and the listener for the
 * premium and text dialogs, so row clicks and dialog buttons come back here. Premium state comes
 * from the user's own flags, from a local broadcast when an active subscription is found, and from
 * a stored last purchase time checked on each resume. The first visible row is saved with the
 * instance state and applied once, after the next non-loading user result.
 */
package com.calbevio.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.activity.PromptHostActivity;
import com.calbevio.app.adapter.ProfileTabAdapter;
import com.calbevio.app.adapter.decoration.ProfileTabDividerDecoration;
import com.calbevio.app.adapter.decoration.ProfileTabMarginDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.delegate.IPremiumBannerListener;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.PaymentSuccessTextDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.view.LoadingOverlayView;
import com.calbevio.app.viewmodel.ProfileTabViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.Date;

import javax.inject.Inject;

public class ProfileTabFragment extends BaseTabFragment
        implements ProfileTabAdapter.ProfileTabAdapterContract,
                   PremiumDialogFragment.Listener,
                   TextDialogFragment.Listener,
                   IPremiumBannerListener {
    /**
     * Bundle key for the first visible row index. onSaveInstanceState writes it and onViewCreated
     * reads it back.
     */
    private static final String KEY_SCROLL_POSITION = "scroll_position";
    /**
     * Fragment manager tag used both to show the premium dialog and to find that dialog again
     * after the view is recreated.
     */
    private static final String TAG_PREMIUM_DIALOG = "premium_dialog";

    @Inject
    ProfileTabAdapter mProfileTabAdapter;

    @Inject
    ILocalPreferencesProvider mLocalPreferencesProvider;

    @Inject
    RestorePremiumTask mRestorePremiumTask;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading_overlay)
    LoadingOverlayView mLoadingOverlay;

    /**
     * Row to scroll to once a user result arrives. -1 means nothing to restore, and the value goes
     * back to -1 after it is applied.
     */
    private int mScrollPosition = -1;

    private LinearLayoutManager mLayoutManager;
    /**
     * Last non-null user delivered by the view model. The banner and keep-premium handlers read it
     * directly, so they need a result to have arrived first.
     */
    User mUser;
    /**
     * Stops the premium dialog from being shown twice. It is set when the dialog is shown and
     * cleared only in onPremiumBannerDismiss.
     */
    private boolean showingPremiumDialog = false;

    protected ProfileTabViewModel mViewModel;
    /**
     * Premium dialog in use. It is found again by tag in onViewCreated, created on the first
     * banner click and set back to null after a successful payment.
     */
    PremiumDialogFragment mPremiumDialogFragment;

    /**
     * The arguments Bundle is empty, but onCreate rejects a fragment without arguments, so
     * instances must be made here.
     */
    public static ProfileTabFragment newInstance() {
        ProfileTabFragment fragment = new ProfileTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the adapter is used below; until then mProfileTabAdapter is
        // null.
        AndroidSupportInjection.inject(this);

        if (getArguments() == null) {
            throw new IllegalArgumentException("ProfileTabFragment needs arguments");
        }

        // Sends the adapter's row clicks back to this fragment's contract methods.
        mProfileTabAdapter.setAdapterContract(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads back the saved row index. It is applied later, in the observer, once the list has
        // data to scroll to.
        if (savedInstanceState != null) {
            mScrollPosition = savedInstanceState.getInt(KEY_SCROLL_POSITION, -1);
        }

        mLayoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new ProfileTabMarginDecoration());
        mRecyclerView.addItemDecoration(new ProfileTabDividerDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mProfileTabAdapter);
        // After recreation the fragment manager may still hold the premium dialog under its tag,
        // and reusing it keeps a banner click from making a second one.
        mPremiumDialogFragment = (PremiumDialogFragment) getFragmentManager().findFragmentByTag(TAG_PREMIUM_DIALOG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
        // visible, which reads back as nothing to restore.
        outState.putInt(KEY_SCROLL_POSITION, mLayoutManager.findFirstVisibleItemPosition());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a fresh start this clears the scroll position, so no old index is applied.
        if (savedInstanceState == null) {
            mScrollPosition = -1;
        }

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileTabViewModel.class);

        LiveData<Resource<User>> userLiveData = mViewModel.fetchLoggedInUser(savedInstanceState);

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and a new one is attached for each new view.
        userLiveData.observe(getViewLifecycleOwner(), new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                // mUser keeps the last non-null resource.data of any status, not only SUCCESS.
                if (resource.data != null) {
                    mUser = resource.data;
                }
                // While loading, only the adapter's refreshing state changes. The overlay stays as
                // it is and the scroll restore waits.
                if (resource.status == Resource.Status.LOADING) {
                    mProfileTabAdapter.setRefreshing(true);
                    mProfileTabAdapter.notifyDataSetChanged();
                } else {
                    // Both SUCCESS and ERROR reach this point: they hide the overlay and stop
                    // refreshing.
                    mLoadingOverlay.setVisibility(View.GONE);
                    mProfileTabAdapter.setRefreshing(false);
                    if (resource.status == Resource.Status.SUCCESS) {

                        // mUser is passed rather than resource.data, so a success with null data
                        // still shows the last known user.
                        mProfileTabAdapter.setUser(mUser);
                        mProfileTabAdapter.notifyDataSetChanged();
                    } else if (resource.status == Resource.Status.ERROR) {
                        // Only when the first error's code is "NOT_FOUND" is the user logged out.
                        // Other errors leave the list as it was.
                        if (resource.errors != null && resource.errors.size() > 0 && resource.errors.get(0).getCode()
                                .equals("NOT_FOUND")) {
                            mLogoutHelper.logout(ProfileTabFragment.this.getActivity());
                        }
                    }

                    // Runs once after a final result. For a saved index of 4, row 4 is scrolled to
                    // the top with offset 0, then the value becomes -1 so later updates don't
                    // jump.
                    if (mScrollPosition > -1) {
                        mRecyclerView.scrollToPosition(mScrollPosition);
                        mLayoutManager.scrollToPositionWithOffset(mScrollPosition, 0);
                        mScrollPosition = -1;
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver listens only while the fragment is started; onStop unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.calbevio.app.ACTION_ACTIVE_SUBSCRIPTION_FOUND");
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(mSubscriptionReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(mSubscriptionReceiver);
        super.onStop();
    }

    /**
     * Handles the active-subscription broadcast. It hides the overlay that onRestorePremiumClick
     * showed and updates the adapter's active Google Play subscription flag.
     */
    private BroadcastReceiver mSubscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mLoadingOverlay.setVisibility(View.GONE);
            // Sets back the text mode that onRestorePremiumClick turned off.
            mLoadingOverlay.showText(true);
            // A non-premium user with a stored purchase time gives true. A premium user gives
            // false even with a stored time, and so does a null view model user.
            boolean hasActiveSubscription = mViewModel.getUser() != null && !mViewModel.getUser().isPremium() &&
                    mLocalPreferencesProvider.getLastSubscriptionPurchaseTime() != null;
            mProfileTabAdapter.setHasActiveGooglePlaySubscription(hasActiveSubscription);
            mProfileTabAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Before onCreate the adapter has not been injected yet, hence the null check.
        if (mProfileTabAdapter != null) {
            mProfileTabAdapter.notifyDataSetChanged();
        }

        // This runs on every resume and can overwrite the flag set by the broadcast receiver. A
        // difference of 12.5 days gives true, and 30.0 or more gives false. With no stored time
        // the flag is left as it was.
        if (mLocalPreferencesProvider.getLastSubscriptionPurchaseTime() != null) {
            // A purchase made less than 30 days ago counts as an active subscription
            double purchaseDayDiff = DateTimeUtils.getDiffInDays(new Date(),
                    mLocalPreferencesProvider.getLastSubscriptionPurchaseTime());
            mProfileTabAdapter.setHasActiveGooglePlaySubscription(purchaseDayDiff < 30.0);
            mProfileTabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is null if this runs before onCreate's injection, so the check keeps the
        // refresh from failing.
        if (isVisibleToUser && mProfileTabAdapter != null) {
            mProfileTabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The host activity is cast to PromptHostActivity, so hosting this fragment in any other
     * activity makes the cast throw.
     */
    @Override
    public void onAddPictureClick() {
        ((PromptHostActivity) getActivity()).onAvatarUploadRequested();
    }

    @Override
    public void onEditProfileClick() {
        ActivityStarter.startLoggedInUserActivity(this);
    }

    @Override
    public void onPremiumBannerClick() {
        // A non-premium user gets the premium dialog unless it is already showing. Otherwise a
        // user with a cancelled subscription gets the keep-premium dialog, and that includes a
        // non-premium user whose premium dialog is open.
        if (!mUser.isPremium() && !showingPremiumDialog) {
            showingPremiumDialog = true;
            if (mPremiumDialogFragment == null) {
                mPremiumDialogFragment = PremiumDialogFragment.newInstance();
                // The banner layout id is used as the target request code.
                mPremiumDialogFragment.setTargetFragment(ProfileTabFragment.this,
                        R.layout.profile_tab_banner_premium);
            }
            mAnalyticsManager.trackScreen(getActivity(),
                    "view_prem_overlay_from_my_profile_android");
            // Showing it under TAG_PREMIUM_DIALOG lets onViewCreated find it again after
            // recreation.
            mPremiumDialogFragment.show(getFragmentManager(), TAG_PREMIUM_DIALOG);
        } else if (mUser.isSubscriptionCancelled()) {
            showKeepPremiumDialog();
        }
    }

    @Override
    public void onRestorePremiumClick() {
        // The overlay shown here is hidden again by the subscription broadcast receiver or by the
        // next final user result.
        mLoadingOverlay.showText(false);
        mLoadingOverlay.setVisibility(View.VISIBLE);
        mRestorePremiumTask.tryRestore();
    }

    /**
     * Builds a confirmation dialog with the premium expiry date in its subtitle. Its request code
     * is the title string id, which onDialogTextButtonClick checks.
     */
    private void showKeepPremiumDialog() {
        String title = getResources().getString(R.string.continue_use_calbevio_title);
        String formattedDate = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());
        String subtitle = getResources().getString(R.string.continue_use_calbevio_text, formattedDate);
        String positiveText = getResources().getString(R.string.keep_calbevio_premium);
        String negativeText = getResources().getString(R.string.cancel);

        TextDialogFragment dialogFragment = TextDialogFragment.newInstance(title, null, subtitle, positiveText, null,
                negativeText, 0, R.color.delete_account_button_color);
        dialogFragment.setTargetFragment(ProfileTabFragment.this, R.string.continue_use_calbevio_title);
        dialogFragment.show(getFragmentManager(), "dialog");
    }


    @Override
    public void onPremiumBannerDismiss() {
        mAnalyticsManager.trackScreen(getActivity(), null);
        // Clearing the flag lets the next banner click show the dialog again.
        showingPremiumDialog = false;
    }

    /**
     * Does nothing unless a premium dialog reference exists. If one does, it removes that dialog,
     * forgets it, shows the payment success dialog and logs a purchase event.
     */
    private void showPaymentSuccessDialog() {
        if (mPremiumDialogFragment != null) {
            getFragmentManager().beginTransaction().remove(mPremiumDialogFragment).commit();
            mPremiumDialogFragment = null;
            PaymentSuccessTextDialogFragment.newInstance(getContext()).show(getFragmentManager(), "payment_dialog");
            mAnalyticsManager.trackEventByName(
                    IAnalyticsManager.EventType.ECOMMERCE_PURCHASE,
                    "Payment_successful_from_my_prole_android");
        }
    }


    @Override
    public void onAccountSettingsClick() {
        ActivityStarter.startEditAccountActivity(this);
    }

    @Override
    public void onHelpClick() {
        ActivityStarter.startHelpActivity(this);
    }

    @Override
    public void onFeedbackClick() {
        ActivityStarter.startFeedbackActivity(this);
    }

    @Override
    public void onDialogTextButtonClick(int requestCode, int which) {
        // Only the positive button of the keep-premium dialog acts. The renewed dialog uses a
        // different request code and is ignored here.
        if (which == DialogInterface.BUTTON_POSITIVE && requestCode == R.string.continue_use_calbevio_title) {
            onContinuePremiumSubscriptionClick();
        }
    }

    private void onContinuePremiumSubscriptionClick() {
        // Android premium users go to the Google Play subscriptions screen with their role and
        // brand code; other users renew through the view model.
        if (mUser.isAndroidPremium()) {
            ActivityStarter.openGooglePlaySubscriptions(
                    this, mUser.getRole(), mLocalCountrySettingsProvider.getCountrySettings().getBrandCode());
        } else {
            LiveData<Resource<User>> userLiveData = mViewModel.continuePremiumSubscription();

            // The owner is the fragment, not the view lifecycle. The observer removes itself at
            // the first non-loading result, so each click can show the renewed dialog at most
            // once.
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
        String title = getResources().getString(R.string.subscription_renewed_title);
        String subtitle = getResources().getString(R.string.subscription_renewed_text);
        String buttonText = getResources().getString(R.string.close);

        // The dialog has a single close button and can't be cancelled. Its request code is the
        // text string id, so onDialogTextButtonClick ignores its buttons.
        TextDialogFragment dialogFragment = TextDialogFragment.newInstance(title, null, subtitle, buttonText, null,
                null);
        dialogFragment.setCancelable(false);
        dialogFragment.setTargetFragment(ProfileTabFragment.this, R.string.subscription_renewed_text);
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onPaymentSuccess() {
        showPaymentSuccessDialog();
        // Fetches the user again with no saved state. The returned LiveData is not observed here.
        mViewModel.fetchLoggedInUser(null);
    }

    @Override
    public void onPaymentFailed() {
        // Only a dialog that is currently shown is dismissed. Otherwise nothing happens.
        if (mPremiumDialogFragment != null && mPremiumDialogFragment.isAdded()) {
            mPremiumDialogFragment.dismiss();
        }
    }
}

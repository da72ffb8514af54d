/*
 * Shows a premium subscription banner inside a host container and drives a Google Play
 * subscription purchase from it. The host calls setupInContainerView first, which inflates and
 * binds the views and hides the banner unless the country settings list exactly two subscriptions.
 * onViewStart opens a billing connection, and once setup finishes a subscription query fills in
 * the price, while onViewStop closes the connection again. Tapping Continue launches the billing
 * flow with the queried SkuDetails. Results return through onPurchasesUpdated, which posts the
 * first purchase to the backend and reports success or failure to the listener; subclasses supply
 * the layout, extra setup and role-dependent text.
 */
package com.calbevio.app.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.JsonObject;
import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.payment.Payment;
import com.calbevio.app.domain.payment.Subscription;
import com.calbevio.app.helper.SubscriptionHelper;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * One instance is both the Continue button's click listener and the purchase listener registered
 * on the billing client, so it handles both ends of the purchase flow.
 */
public abstract class PremiumBannerDelegate implements View.OnClickListener, PurchasesUpdatedListener {

    private ILocalCountrySettingsProvider mCountrySettingsProvider;
    private ILocalAuthTokenProvider mLocalAuthTokenProvider;
    private IRemotePaymentProvider mPaymentProvider;
    private IAnalyticsManager mAnalyticsManager;

    /**
     * Assigned in setupInContainerView and dereferenced by onPurchasesUpdated without a null
     * check, so setup must run before any purchase result can arrive.
     */
    private IPremiumBannerListener mListener;

    /**
     * Host activity passed to launchBillingFlow; it is only set by setupInContainerView.
     */
    private FragmentActivity mActivity;

    /**
     * Read by requestSubscriptions to choose the subscription id, so the role must be set before
     * billing setup finishes or the query uses the old value.
     */
    private String mUserRole;

    /**
     * Non-null only between onViewStart and onViewStop; onClick uses this as the sign that billing
     * is available.
     */
    private BillingClient mBillingClient;
    /**
     * First result of the subscription query; it stays null until onSubscriptionsReady gets a
     * non-empty list.
     */
    private SkuDetails mSkuDetails;

    /**
     * The root is bound as optional, which is why show and hide check it for null.
     */
    @BindView(R.id.premium_banner) ScrollView mPremiumBanner;
    @BindView(R.id.spacer) View mSpace;
    @BindView(R.id.premium_banner_content) View mPremiumBannerContent;
    @BindView(R.id.premium_banner_top) TextView mPremiumBannerTop;
    @BindView(R.id.premium_banner_description) TextView mPremiumBannerDescription;
    @BindView(R.id.illustration) ImageView mIllustrationView;
    @BindView(R.id.subscription_price_int) TextView mPremiumPriceInt;
    @BindView(R.id.subscription_price_fraction) TextView mPremiumPriceFraction;
    @BindView(R.id.btn_continue) View mButtonContinue;
    @BindView(R.id.view_premium_price) View mViewPremiumPrice;
    @BindView(R.id.progress_bar_price) ProgressBar mProgressBar;


    /**
     * Layout inflated straight into the host container by setupInContainerView.
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Runs at the end of setup, and only when the banner was not hidden for a wrong subscription
     * count.
     */
    protected abstract void onViewSetup();

    /**
     * Invoked by setUserRole after the new role has been stored.
     */
    protected abstract void onUserRoleChanged(@Nullable String userRole);

    protected PremiumBannerDelegate(
            ILocalCountrySettingsProvider countrySettingsProvider,
            ILocalAuthTokenProvider authTokenProvider,
            IRemotePaymentProvider paymentProvider,
            IAnalyticsManager analyticsManager) {
        this.mCountrySettingsProvider = countrySettingsProvider;
        this.mLocalAuthTokenProvider = authTokenProvider;
        this.mPaymentProvider = paymentProvider;
        this.mAnalyticsManager = analyticsManager;
    }

    /**
     * Inflates all the premium banner views
     * and configures them.
     * The banner is hidden unless exactly two subscriptions are configured.
     */
    public final void setupInContainerView(
            final FragmentActivity activity,
            final IPremiumBannerListener listener,
            final ViewGroup container) {

        mActivity = activity;
        mListener = listener;

        final Context context = container.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate adds the layout to the container and returns the
        // container, so binding searches the container's whole hierarchy.
        final View contentView = layoutInflater.inflate(getLayoutResId(), container, true);

        // View binding
        ButterKnife.bind(this, contentView);

        // Missing settings are logged and then handled like a missing list, so the banner is
        // hidden instead of failing.
        final CountrySettings countrySettings = mCountrySettingsProvider.getCountrySettings();
        if (countrySettings == null) {
            Timber.e("User has no country settings");
        }
        final List<Subscription> subscriptions =
                countrySettings == null ? null : countrySettings.getSubscriptions();
        // For example, with one or three subscriptions the banner is hidden, Continue gets no
        // click listener and onViewSetup never runs.
        if (subscriptions == null || subscriptions.size() != 2) {
            hide();
            return;
        }

        mButtonContinue.setOnClickListener(this);

        onViewSetup();
    }

    /**
     * Sets the user role on the view setup needed operations
     * (such as title construction)
     *
     * @param role new role
     */
    public final void setUserRole(@Nullable String role) {
        mUserRole = role;
        onUserRoleChanged(role);
    }

    //--------------------------------------------
    // OnClickListener implementation
    //--------------------------------------------

    @Override
    public final void onClick(View view) {
        // All should be view click (button "Continue")
        if (view.getId() == R.id.btn_continue) {
            // A null client means onViewStart has not run or onViewStop has closed it, and the tap
            // does nothing.
            if (mBillingClient != null) {
                // Launch billing flow.

                final String userId = mLocalAuthTokenProvider.getAuthToken().getUserId();

                final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(userId)
                        .setSkuDetails(mSkuDetails)
                        .build();

                // The launch result is not checked; the outcome arrives later through
                // onPurchasesUpdated.
                mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
            }
        }
    }

    /**
     * Makes the whole control visible
     */
    public final void show() {
        if (mPremiumBanner != null) {
            mPremiumBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the whole control invisible
     */
    public final void hide() {
        if (mPremiumBanner != null) {
            mPremiumBanner.setVisibility(View.GONE);
        }
    }

    //
    // Lifecycle callbacks
    //

    public void onViewStart(Context context) {
        // The guard stops repeated start calls from creating a second connection, and the client
        // is built on the application context rather than on the passed context.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // The subscription query runs as soon as setup finishes, and the setup result
                    // code is not looked at first.
                    requestSubscriptions();
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    public void onViewStop() {
        if (mBillingClient != null) {
            // Nulling after endConnection makes the next onViewStart build a new client.
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    //
    // Billing
    //

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // OK goes to the backend and the four listed error codes report failure; any other code,
        // such as USER_CANCELED, is ignored without telling the listener.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                onPaymentSuccess(purchases);
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
            case BillingClient.BillingResponseCode.ERROR:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                mListener.onPaymentFailed();
                break;
        }
    }

    /**
     * Sends the original JSON of the first purchase to the payment provider and observes the
     * result, which counts as success only when the status is SUCCESS and the returned Payment is
     * paid.
     */
    private void onPaymentSuccess(List<Purchase> purchases) {

        // Send the purchase to our backend
        final JsonObject purchaseToken = JsonHelper.getAsJsonObject(purchases.get(0).getOriginalJson());

        mPaymentProvider.postGooglePlayPayment(purchaseToken).observeForever(paymentResource -> {
            // A SUCCESS status alone is not enough; the Payment data must also report isPaid.
            if (paymentResource.status == Resource.Status.SUCCESS && ((Payment) paymentResource.data).isPaid()) {
                mListener.onPaymentSuccess();
            } else {
                mListener.onPaymentFailed();
            }
        });

        // The analytics event is sent right after the post is made, before the backend has
        // answered.
        final String action = "Payment_successful_from_my_prole_android";
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.ECOMMERCE_PURCHASE, action);

    }

    /**
     * Builds a one-element SKU list from the current role and the country's brand code, then
     * queries subscription-type details asynchronously.
     */
    private void requestSubscriptions() {
        List<String> skuList = new ArrayList<>();
        String subscriptionId = SubscriptionHelper.getSubscriptionId(
                mUserRole,
                mCountrySettingsProvider.getCountrySettings().getBrandCode());
        skuList.add(subscriptionId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        mBillingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> onSubscriptionsReady(skuDetailsList));
    }

    private void onSubscriptionsReady(List<SkuDetails> skuDetailsList) {
        // On a null or empty list the progress bar stays visible, the price is never shown and
        // mSkuDetails stays null.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            Timber.e("Failed to get subscriptions list");
            return;
        }
        // Only the first entry is kept, and it is the one later sent to the billing flow.
        mSkuDetails = skuDetailsList.get(0);
        mProgressBar.setVisibility(View.GONE);
        mViewPremiumPrice.setVisibility(View.VISIBLE);
        // Micros divided by a million, then truncated: 12990000 gives 12.99, shown as 12.
        mPremiumPriceInt.setText(String.valueOf((long) (mSkuDetails.getPriceAmountMicros() / 1E06)));
        // Two-digit cents part of the price
        long frac = mSkuDetails.getPriceAmountMicros() % 1000000 / 10000;
        // Values below 10 get a leading zero, so 5050000 micros gives 5 and ",05"; a comma is
        // always used as the separator.
        mPremiumPriceFraction.setText((frac<10 ? ",0" : ",") + frac);
    }
}

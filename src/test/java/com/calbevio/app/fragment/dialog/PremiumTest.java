/*
 * Exercises the premium subscription on the profile tab: restoring a remembered purchase, and how
 * PremiumDialogFragment reacts to Play Billing outcomes. The restore test seeds
 * LocalPreferencesProvider before building MainActivity. The dialog tests open the dialog through
 * ProfileTabs and pass BillingResult values straight into
 * mPremiumBannerDelegate.onPurchasesUpdated instead of running a real billing flow. Every outcome
 * is awaited with TestSession.waitFor.
 */
package com.calbevio.app.fragment.dialog;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabs;
import com.calbevio.app.provider.preferences.LocalPreferencesProvider;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * A new StubApi is applied around each test through this JUnit rule.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** A purchase time from an earlier check offers the restore; Play's history (empty) drops it. */
    @Test
    public void restoreWithoutARecentPlayPurchaseDropsTheRememberedPurchase() {
        // The "tab" extra set to "profile" makes the activity start on the profile tab, which
        // holds the restore banner.
        Intent login = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        LocalPreferencesProvider prefs = new LocalPreferencesProvider(RuntimeEnvironment.getApplication());
        // Both preferences are written before the activity is built, so they are in place when it
        // sets up.
        prefs.setCheckedForRestore();
        // 86400000 ms is one day, so the remembered purchase time is a day before the test runs.
        prefs.setLastSubscriptionPurchaseTime(new Date(System.currentTimeMillis() - 86400000L));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login).setup().get();
        View restore = main.findViewById(R.id.view_restore);
        // the own profile's fetch has stored the user: a later store would bring the banner back
        // while the restore runs
        TestSession.waitFor(() -> restore.getVisibility() == View.VISIBLE
                && ((RecyclerView) Screens.fragment(main, ProfileTabFragment.class).getView()
                        .findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 1);

        // text_activate is the action inside the restore banner; clicking it starts the restore
        // check against Play's purchase history.
        main.findViewById(R.id.text_activate).performClick();
        // Cleared preferences mark the end of the restore, so the banner's visibility is checked
        // only after that.
        TestSession.waitFor(() -> prefs.getLastSubscriptionPurchaseTime() == null);
        assertEquals(View.GONE, restore.getVisibility());
    }

    /** The banner opens the dialog; Play hands over a purchase; the stand-in answers it unpaid. */
    @Test
    public void purchaseIsPostedAndAnUnpaidAnswerClosesTheDialog() throws Exception {
        PremiumDialogFragment dialog = openDialog();
        // The dialog was opened with the profile tab as its target fragment, and its fragment
        // manager is used for the final lookup.
        ProfileTabFragment tab = (ProfileTabFragment) dialog.getTargetFragment();
        View banner = dialog.getDialog().findViewById(R.id.premium_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A purchase in purchaseState 0 with the current time, built from the JSON and signature
        // strings the billing library accepts.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.calbevio.app\","
                + "\"productId\":\"calbevio_premium_parents_0.2\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"tok\"}", "sig");
        dialog.mPremiumBannerDelegate.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase));
        TestSession.waitFor(() -> !dialog.isAdded());
        // After the dialog closes, no fragment tagged payment_dialog may be present.
        assertNull(tab.getFragmentManager().findFragmentByTag("payment_dialog"));
    }

    /** Play's own outcomes: a cancelled flow keeps the offer open, a billing error closes it. */
    @Test
    public void cancelKeepsTheOfferAndAnErrorClosesIt() {
        PremiumDialogFragment dialog = openDialog();
        // A cancelled flow arrives with a null purchase list, which the delegate must accept.
        dialog.mPremiumBannerDelegate.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        TestSession.waitFor(() -> true);
        assertTrue(dialog.getDialog().isShowing());
        dialog.mPremiumBannerDelegate.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        TestSession.waitFor(() -> !dialog.isAdded());
    }

    private static PremiumDialogFragment openDialog() {
        ProfileTabFragment tab = ProfileTabs.open("anna@example.com", "parent123");
        ProfileTabs.click(tab, R.id.view_text_regular);
        // One-element array, so the lambda below can store the fragment it finds; a local variable
        // used in a lambda must be effectively final.
        PremiumDialogFragment[] dialog = new PremiumDialogFragment[1];
        // Waits until the fragment exists, its Dialog has been created and is on screen, in that
        // order of checks, so each getDialog() call follows a non-null test.
        TestSession.waitFor(() -> (dialog[0] = (PremiumDialogFragment) tab.getFragmentManager()
                .findFragmentByTag("premium_dialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0];
    }

    private static BillingResult result(int code) {
        // Only the response code is set, which is all the delegate's branches read in these tests.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}

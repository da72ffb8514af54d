/*
 * Exercises the account-settings screen reached from the edit-profile screen, against the server
 * the StubApi rule serves. open() logs in, follows the settings row to EditAccountActivity and
 * waits until its view model holds the user, leaving activity, fragment and view model in fields
 * that the helpers below rely on. Each test fires a fragment callback or a dialog button, then
 * polls with TestSession.waitFor until the server-side user attributes or the dialog title show
 * the outcome. Every dialog is looked up under the tag "dialog" in the fragment's manager, and the
 * main looper is idled around clicks so dialogs attach and their callbacks run.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.EditAccountFragment;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.dialog.RadioDialogFragment;
import com.calbevio.app.viewmodel.EditAccountViewModel;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account settings (match mail, visibility, disable, delete, subscription) and the
 * e-mail and password screens they open, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAccountTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set by open(); null until then, so each test must call open before any helper.
     */
    private EditAccountActivity mActivity;
    private EditAccountFragment mFragment;
    private EditAccountViewModel mViewModel;

    @Test
    public void matchMailAndVisibilityAreSaved() {
        open("lisa@example.com", "sitter123");

        // Opens the radio dialog; idling lets its fragment transaction commit so dialog() can find
        // it.
        mFragment.onReceiveMatchMailClick();
        ShadowLooper.idleMainLooper();
        ((RadioDialogFragment) dialog()).onRadioItemClick("weekly", "Weekly", 1);
        // The choice is saved asynchronously; wait until the server's receiveMatchMail reads
        // weekly.
        TestSession.waitFor(() -> "weekly".equals(text(StandInUser.attributes(), "receiveMatchMail")));
        // Hiding from public pages is the inverse of hasPublicProfile, so passing true must turn
        // that flag false.
        mFragment.onHideOnPublicPagesChanged(true);
        TestSession.waitFor(() -> !StandInUser.attributes().get("hasPublicProfile").getAsBoolean());
        // Likewise, true here clears shareProfileWithPartners.
        mFragment.onHideOnPartnerSitesChanged(true);
        TestSession.waitFor(() -> !StandInUser.attributes().get("shareProfileWithPartners").getAsBoolean());
    }

    @Test
    public void disablingHidesTheAccountAndLogsOut() {
        open("lisa@example.com", "sitter123");
        // The token is kept before disabling, since the app logs out and the lookup below still
        // needs it.
        String token = StandInUser.token();

        mFragment.onDisableAccountClick();
        click(R.id.buttonNegative); // "Disable"
        // title() is null until the result dialog shows, hence the null check before equals.
        TestSession.waitFor(() -> title() != null && title().equals(mActivity.getString(R.string.account_disabled_success_title)));
        assertFalse(TestSession.isLoggedIn());
        // A lookup with the saved token still finds the account, now with disabled set.
        assertTrue(StandInUser.me("", token).getAsJsonObject("data").getAsJsonObject("attributes").get("disabled").getAsBoolean());

        click(R.id.buttonNeutral); // "Close"
        // Closing the result dialog must start the intro screen.
        assertIntroOpens();
    }

    @Test
    public void deletingRemovesTheAccountAndLogsOut() {
        open("lisa@example.com", "sitter123");
        String token = StandInUser.token();

        mFragment.onDeleteAccountClick();
        click(R.id.buttonPositive); // "Delete account"
        TestSession.waitFor(() -> mActivity.getString(R.string.account_deleted_success_title).equals(title()));
        // Unlike a disabled account, a deleted one gives null for the same lookup.
        assertNull(StandInUser.me("", token));

        click(R.id.buttonNeutral);
        assertIntroOpens();
    }

    @Test
    public void aSubscriptionIsCancelledThenKept() {
        // Fatima paid on the website: her subscription is renewed or stopped through the server
        open("fatima@example.com", "minder123");

        // The membership dialog's negative button leads to a confirmation dialog rather than
        // cancelling at once.
        mFragment.onPremiumMembershipClick();
        click(R.id.buttonNegative); // "Cancel subscription"
        // The confirmation is shown under the same tag, so title() now reads it.
        assertEquals(mActivity.getString(R.string.account_premium_cancel_title), title());
        click(R.id.buttonNegative); // "Yes, I'm sure"
        TestSession.waitFor(() -> mActivity.getString(R.string.subscription_cancelled_title).equals(title()));
        assertTrue(StandInUser.attributes().get("subscriptionCancelled").getAsBoolean());
        click(R.id.buttonPositive); // "Close"

        // The view model must reload the cancelled state before the banner offers to keep premium.
        TestSession.waitFor(() -> mViewModel.getUser().isSubscriptionCancelled());
        mFragment.onPremiumBannerClick();
        // Idle so the dialog opened by the banner is attached before its title is read.
        ShadowLooper.idleMainLooper();
        assertEquals(mActivity.getString(R.string.continue_use_calbevio_title), title());
        click(R.id.buttonPositive); // "Keep premium"
        TestSession.waitFor(() -> mActivity.getString(R.string.subscription_renewed_title).equals(title()));
        // Keeping premium clears the flag on the server again.
        assertFalse(StandInUser.attributes().get("subscriptionCancelled").getAsBoolean());
    }

    @Test
    public void emailIsChanged() {
        open("lisa@example.com", "sitter123");
        // next() runs the row's click and builds whatever activity of that type it started.
        AppCompatActivity change = next(mFragment::onEmailClick, ChangeEmailActivity.class);
        EditText email = change.findViewById(R.id.edit_text);
        // The field starts filled with the current address.
        assertEquals("lisa@example.com", email.getText().toString());

        email.setText("lisa.visser@example.com");
        done(change);
        // The screen finishes only after the server accepts the new address.
        TestSession.waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("lisa.visser@example.com", text(StandInUser.attributes(), "email"));
    }

    @Test
    public void anEmailInUseIsRefusedByTheServerAndShown() {
        open("lisa@example.com", "sitter123");
        AppCompatActivity change = next(mFragment::onEmailClick, ChangeEmailActivity.class);

        ((EditText) change.findViewById(R.id.edit_text)).setText("anna@example.com");
        done(change);
        // The refusal arrives later as a toast carrying the server's message; wait for it before
        // asserting.
        TestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("An account with this e-mail address already exists", ShadowToast.getTextOfLatestToast());
        // On refusal the screen stays open and the server keeps the old address.
        assertFalse(change.isFinishing());
        assertEquals("lisa@example.com", text(StandInUser.attributes(), "email"));
    }

    @Test
    public void passwordIsChangedAndLogsInAfterwards() {
        open("lisa@example.com", "sitter123");
        AppCompatActivity change = next(mFragment::onPasswordClick, ChangePasswordActivity.class);

        ((EditText) change.findViewById(R.id.password)).setText("lantern42");
        ((EditText) change.findViewById(R.id.password_confirm)).setText("lantern42");
        done(change);
        TestSession.waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        // Logging in with the new password shows the server stored it.
        Intent afterLogin = TestSession.logIn("lisa@example.com", "lantern42");
        assertEquals(MainActivity.class.getName(), afterLogin.getComponent().getClassName());
    }

    @Test
    public void aShortOrUnmatchedPasswordIsNotSent() {
        open("lisa@example.com", "sitter123");
        AppCompatActivity change = next(mFragment::onPasswordClick, ChangePasswordActivity.class);
        EditText password = change.findViewById(R.id.password);
        EditText confirm = change.findViewById(R.id.password_confirm);

        password.setText("abc");
        confirm.setText("abc");
        // Three characters fail the length check, and the error is set on the password wrapper at
        // once.
        done(change);
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) change.findViewById(R.id.password_wrapper)).getError());
        password.setText("lantern42");
        confirm.setText("lantern43");
        // A mismatch puts its error on the confirm wrapper instead.
        done(change);
        assertEquals(change.getString(R.string.input_error_passwords_not_equal),
                ((com.google.android.material.textfield.TextInputLayout) change.findViewById(R.id.password_confirm_wrapper)).getError().toString());
        // Drain posted main-thread work so any save that had been queued would have run before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertFalse(change.isFinishing());
        // The old password still logs in, so neither attempt reached the server.
        assertEquals(MainActivity.class.getName(), TestSession.logIn("lisa@example.com", "sitter123").getComponent().getClassName());
    }

    /** Opens account settings from the edit-profile screen's row, as the app does. */
    private void open(String email, String password) {
        TestSession.logIn(email, password);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        // The edit-profile fragment sits in the container; calling its settings callback starts
        // the next screen as a tap on the row would.
        EditProfileFragment profileFragment = (EditProfileFragment) profile.getSupportFragmentManager().findFragmentById(R.id.container);
        profileFragment.onAccountSettingsClick();
        // The settings screen is built from the intent the app actually started, not one made by
        // hand.
        Intent intent = Ui.started(EditAccountActivity.class.getName());
        mActivity = Robolectric.buildActivity(EditAccountActivity.class, intent).setup().get();
        mFragment = (EditAccountFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Fetched with the fragment as owner, so the test reads the view model scoped to that
        // fragment.
        mViewModel = ViewModelProviders.of(mFragment).get(EditAccountViewModel.class);
        // Waits for the user to load, since later callbacks and checks read it.
        TestSession.waitFor(() -> mViewModel.getUser() != null);
    }

    /**
     * Runs a row's click, then builds and fully sets up the activity of the given type from the
     * intent that click started.
     */
    private AppCompatActivity next(Runnable row, Class<? extends AppCompatActivity> type) {
        row.run();
        Intent intent = Ui.started(type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void done(AppCompatActivity activity) {
        // The done action is a menu item, clicked through the activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.menu_item_done);
    }

    /**
     * Only the call matters; the intent Ui.started returns is not needed.
     */
    private void assertIntroOpens() {
        Ui.started(IntroActivity.class.getName());
    }

    private FragmentManager fragments() {
        // Dialogs are shown in the manager that holds the fragment, not in its child manager.
        return mFragment.getFragmentManager();
    }

    private DialogFragment dialog() {
        return (DialogFragment) fragments().findFragmentByTag("dialog");
    }

    private String title() {
        return Ui.dialogTitle(fragments(), "dialog");
    }

    /** Clicks a button of the dialog shown under the "dialog" tag. */
    private void click(int buttonId) {
        // Idle first so a just-shown dialog is attached, then after the click so its posted work
        // and any next dialog are processed.
        ShadowLooper.idleMainLooper();
        dialog().getDialog().findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(JsonObject attributes, String key) {
        // Gives null for a missing key instead of throwing, so wait conditions can call equals on
        // the literal.
        return attributes.has(key) ? attributes.get(key).getAsString() : null;
    }
}

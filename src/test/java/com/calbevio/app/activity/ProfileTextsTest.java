/*
 * Tests the screens launched from the edit-profile screen for texts, references and children.
 * openProfile logs in, builds EditProfileActivity and waits until its fragment's view model holds
 * a user. open runs a start action, then builds the activity of the given class from the intent
 * Ui.started returns, through buildFrom. done presses the done menu item, waits for the screen to
 * finish and checks RESULT_OK. The test then reads what was saved through StandInUser, not from
 * the screen.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.dialog.RadioDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the edit-profile screen opens for the about text, the education text,
 * a reference and a new child, each saving to the stand-in and closing with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTextsTest {

    private static final String ABOUT = "Primary school teacher who loves board games and long walks.";

    /**
     * A JUnit rule, applied around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set by openProfile. open's start actions and screenUser use mFragment, so each test opens
     * the profile first.
     */
    private EditProfileActivity mProfile;
    private EditProfileFragment mFragment;

    @Test
    public void aboutTextIsSaved() {
        AppCompatActivity about = openFromProfile("lisa@example.com", "sitter123", EditAboutTextActivity.class, EditProfileFragment::onAboutClick);
        EditText text = about.findViewById(R.id.description);
        // The about text already on the account is loaded into the field before any editing.
        assertTrue(text.getText().toString().startsWith("Pedagogy student"));

        text.setText(ABOUT);
        done(about);

        // The saved value is read back from the account's attributes, not from the field.
        assertEquals(ABOUT, StandInUser.attributes().get("about").getAsString());
    }

    @Test
    public void educationTextIsSaved() {
        AppCompatActivity education = openFromProfile("lisa@example.com", "sitter123",
                EditEducationActivity.class, EditProfileFragment::onEducationDescriptionClick);
        ((EditText) education.findViewById(R.id.description)).setText("Second year of a pedagogy degree.");
        done(education);

        assertEquals("Second year of a pedagogy degree.", StandInUser.attributes().get("education").getAsString());
    }

    @Test
    public void textsUnderTheMinimumAreNotSent() {
        AppCompatActivity about = openFromProfile("lisa@example.com", "sitter123", EditAboutTextActivity.class, EditProfileFragment::onAboutClick);
        EditText text = about.findViewById(R.id.description);
        text.setText("   Too short   ");
        // Non-digits are stripped so only the number in the counter is compared, whatever text
        // frames it.
        assertEquals("6", ((TextView) about.findViewById(R.id.description_counter)).getText().toString().replaceAll("\\D", ""));
        shadowOf(about).clickMenuItem(R.id.menu_item_done);
        ShadowLooper.idleMainLooper();
        // Done with a text under the minimum must leave the screen open.
        assertFalse(about.isFinishing());

        // The reference form is opened straight through ActivityStarter with a null reference, as
        // for a new one.
        AppCompatActivity reference = open(EditReferenceActivity.class,
                () -> ActivityStarter.startEditReferenceActivity(mFragment, null));
        ((EditText) reference.findViewById(R.id.family_name)).setText("Li");
        ((EditText) reference.findViewById(R.id.description)).setText("Looked after our two boys every Wednesday for a year.");
        // First try: a two-letter family name with a long description.
        shadowOf(reference).clickMenuItem(R.id.menu_item_done);
        ((EditText) reference.findViewById(R.id.family_name)).setText("Jong");
        ((EditText) reference.findViewById(R.id.description)).setText("Lovely sitter.");
        // Second try: a longer family name with a short description; both tries must be refused.
        shadowOf(reference).clickMenuItem(R.id.menu_item_done);
        ShadowLooper.idleMainLooper();
        assertFalse(reference.isFinishing());
        // The reference count is still one, and the about text below still starts as before, so
        // neither short form was saved.
        assertEquals(1, StandInUser.me("references").getAsJsonArray("included").size());
        assertTrue(StandInUser.attributes().get("about").getAsString().startsWith("Pedagogy student"));
    }

    @Test
    public void referenceIsAddedEditedAndDeleted() {
        openProfile("lisa@example.com", "sitter123");
        // the add row under the references opens the empty form
        AppCompatActivity add = open(EditReferenceActivity.class, () -> Screens.row(
                mFragment.getView().findViewById(R.id.recycler_view), android.R.id.title, "+ Add a reference").performClick());
        assertEquals(add.getString(R.string.add_reference_title), add.getTitle().toString());
        ((EditText) add.findViewById(R.id.family_name)).setText("de Jong");
        ((EditText) add.findViewById(R.id.description)).setText("Looked after our two boys every Wednesday for a year.");
        done(add);
        // The new reference is expected at index 1, after the one already there.
        JsonArray refs = StandInUser.me("references").getAsJsonArray("included");
        assertEquals("de Jong", refs.get(1).getAsJsonObject().getAsJsonObject("attributes").get("familyName").getAsString());

        // the row of the first reference opens it filled in
        AppCompatActivity edit = open(EditReferenceActivity.class,
                () -> mFragment.onReferenceClick(screenUser().getReferences().get(0)));
        EditText family = edit.findViewById(R.id.family_name);
        assertEquals("Bakker", family.getText().toString());
        family.setText("Bakker-Smit");
        done(edit);
        refs = StandInUser.me("references").getAsJsonArray("included");
        assertEquals("Bakker-Smit", refs.get(0).getAsJsonObject().getAsJsonObject("attributes").get("familyName").getAsString());

        AppCompatActivity delete = open(EditReferenceActivity.class,
                () -> mFragment.onReferenceClick(screenUser().getReferences().get(0)));
        delete.findViewById(R.id.delete).performClick();
        // Delete closes the screen without the done menu, so the test waits for it to finish
        // directly.
        TestSession.waitFor(delete::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
        refs = StandInUser.me("references").getAsJsonArray("included");
        // Deleting the first reference leaves only the added one, now at index 0.
        assertEquals(1, refs.size());
        assertEquals("de Jong", refs.get(0).getAsJsonObject().getAsJsonObject("attributes").get("familyName").getAsString());
    }

    @Test
    public void childIsAddedAfterAskingGenderAndBirthdate() {
        AppCompatActivity add = openFromProfile("anna@example.com", "parent123", AddChildActivity.class, EditProfileFragment::onAddChildClick);

        // done with nothing chosen asks for the gender first, then the birthdate
        shadowOf(add).clickMenuItem(R.id.menu_item_done);
        ShadowLooper.idleMainLooper();
        RadioDialogFragment gender = (RadioDialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        // Picking female answers the gender question, so the next done goes on to the birthdate.
        gender.onRadioItemClick("female", "Girl", 1);
        shadowOf(add).clickMenuItem(R.id.menu_item_done);
        // The birthdate picker is the latest dialog shown.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(2023, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        done(add);

        JsonArray children = StandInUser.me("children").getAsJsonArray("included");
        // Three children after adding one means the new child is at index 2.
        assertEquals(3, children.size());
        JsonObject child = children.get(2).getAsJsonObject().getAsJsonObject("attributes");
        assertEquals("female", child.get("gender").getAsString());
        // Only the prefix is checked, which leaves the last digit of the day unchecked.
        assertTrue(child.get("birthdate").getAsString().startsWith("2023-05-1"));
    }

    private com.calbevio.app.domain.user.User screenUser() {
        // Reads the user held by the fragment's EditProfileViewModel; openProfile waits until it
        // is no longer null.
        return ViewModelProviders.of(mFragment).get(EditProfileViewModel.class).getUser();
    }

    /** Clicks the done menu item and waits until the screen closes with RESULT_OK. */
    private static void done(AppCompatActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_item_done);
        TestSession.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private void openProfile(String email, String password) {
        TestSession.logIn(email, password);
        mProfile = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        mFragment = (EditProfileFragment) mProfile.getSupportFragmentManager().findFragmentById(R.id.container);
        // The rows and references come from this user, so nothing is clicked before it has loaded.
        TestSession.waitFor(() -> screenUser() != null);
    }

    private AppCompatActivity openFromProfile(String email, String password, Class<? extends AppCompatActivity> type,
                                              Consumer<EditProfileFragment> row) {
        openProfile(email, password);
        return open(type, () -> row.accept(mFragment));
    }

    private <T extends AppCompatActivity> T open(Class<T> type, Runnable start) {
        start.run();
        // Ui.started is asked for the class name only after the start action has run.
        return type.cast(buildFrom(Ui.started(type.getName())));
    }

    @SuppressWarnings("unchecked")
    private static AppCompatActivity buildFrom(Intent intent) {
        try {
            // The class comes from the intent itself, so buildFrom builds whatever screen was
            // started. The unchecked cast is why the warning is suppressed.
            Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}

/*
 * Checks that each edit made on the profile screen is sent to the server and kept there. open()
 * builds the screen, stores its fragment and view model and waits for the first successful load.
 * save() wraps one edit: it asserts that a save started, waits for the saving flag to drop and the
 * live result to be replaced, then checks that result's status. Edits are fired through the
 * fragment's dialog and toggle callbacks directly, with dialog positions standing for options, and
 * the server's attributes are compared in one pass at the end.
 */
package com.calbevio.app.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.view.AvailabilityCalendarView;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The edit-profile screen saves each field it edits through PATCH users/me. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class EditProfileTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set by open(); save() and the tests read state through these.
     */
    private EditProfileFragment mFragment;
    private EditProfileViewModel mViewModel;

    @Test
    public void sitterEditsEveryFieldAndTheServerKeepsIt() {
        open("lisa@example.com", "sitter123");

        // first name through its own dialog
        mFragment.onFirstNameClick();
        // Idle so the name dialog is attached before typeAndConfirm looks it up.
        ShadowLooper.idleMainLooper();
        // Only the first name goes through its real dialog; the fields after it call the
        // fragment's result callbacks directly and skip their dialogs.
        save(() -> typeAndConfirm("Liesbeth"));
        save(() -> mFragment.onDialogEditTextResult(R.string.edit_last_name, "Jansen"));
        save(() -> mFragment.onDialogRadioItemClick(R.string.edit_gender, "male", null, 0));
        // The value argument is what reaches the server: "2" here is read back below as
        // maxChildren 2.
        save(() -> mFragment.onDialogRadioItemClick(R.string.edit_max_num_children, "2", null, 1));
        save(() -> mFragment.onDialogRadioItemClick(R.string.edit_num_years_experience, "4", null, 4));
        save(() -> mFragment.onDialogRadioItemClick(R.string.edit_rate, "12-15", null, 3));
        save(() -> mFragment.onDialogRadioItemClick(R.string.edit_native_language, "en", null, 1));
        // languages options nl, en, de, …: positions 0 and 2
        save(() -> mFragment.onDialogCheckBoxesChanged(R.string.edit_languages, new HashSet<>(Arrays.asList(0, 2))));
        // Only position 0 is set, and the asserts expect 0-1 true and 4-6 false, so position 0 is
        // the 0-1 group.
        save(() -> mFragment.onDialogCheckBoxesChanged(R.string.edit_age_groups, new HashSet<>(Arrays.asList(0))));
        // chores, driving, shopping, cooking, homework: chores and driving
        save(() -> mFragment.onDialogCheckBoxesChanged(R.string.edit_willing_to, new HashSet<>(Arrays.asList(0, 1))));
        save(() -> mFragment.onAfterSchoolCareChanged(false));
        save(() -> mFragment.onOccasionalCareChanged(false));
        save(() -> mFragment.onRegularCareChanged(true));
        // Per the asserts, my place maps to fosterLocation.receive and the child's place to visit.
        save(() -> mFragment.onLocationMyPlaceChanged(true));
        save(() -> mFragment.onLocationChildPlaceChanged(false));
        save(() -> mFragment.onHasReferencesChanged(false));
        save(() -> mFragment.onIsEducatedChanged(true));
        // The birthdate goes through the date-picker dialog, where month 0 is January; the assert
        // accepts any day 01 to 09 of that month.
        save(() -> {
            mFragment.onBirthdateClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(2000, 0, 2);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        });
        // the calendar row: Monday morning on, saved once the 1 s debounce has passed
        save(() -> {
            // Ui.find locates the calendar view inside the fragment's view tree.
            AvailabilityCalendarView calendar = Ui.find(mFragment.getView(), AvailabilityCalendarView.class);
            calendar.findViewById(R.id.monday_morning).performClick();
            // Advancing the clock by 1100 ms, not just idling, lets the delayed save run inside
            // save()'s check.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        });

        // Every field is checked only at the end, so no later save may have overwritten an earlier
        // one.
        JsonObject at = StandInUser.attributes();
        JsonObject fp = at.getAsJsonObject("fosterProperties");
        assertEquals("Liesbeth", at.get("firstName").getAsString());
        assertEquals("Jansen", at.get("lastName").getAsString());
        assertEquals("male", at.get("gender").getAsString());
        assertTrue(at.get("birthdate").getAsString().startsWith("2000-01-0"));
        assertEquals(2, at.getAsJsonObject("searchPreferences").get("maxChildren").getAsInt());
        assertEquals("4", fp.get("yearsOfExperience").getAsString());
        assertEquals("12-15", fp.get("averageHourlyRate").getAsString());
        assertEquals("en", fp.getAsJsonObject("nativeLanguage").get("code").getAsString());
        // Positions 0 and 2 became nl and de, in that order.
        assertEquals("nl", fp.getAsJsonArray("languages").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("de", fp.getAsJsonArray("languages").get(1).getAsJsonObject().get("code").getAsString());
        assertTrue(fp.getAsJsonObject("ageGroupExperience").get("0-1").getAsBoolean());
        assertFalse(fp.getAsJsonObject("ageGroupExperience").get("4-6").getAsBoolean());
        assertTrue(fp.getAsJsonObject("fosterChores").get("driving").getAsBoolean());
        assertFalse(fp.getAsJsonObject("fosterChores").get("cooking").getAsBoolean());
        assertFalse(fp.get("isAvailableAfterSchool").getAsBoolean());
        assertFalse(fp.get("isAvailableOccasionally").getAsBoolean());
        assertTrue(fp.get("isAvailableRegularly").getAsBoolean());
        assertTrue(fp.getAsJsonObject("fosterLocation").get("receive").getAsBoolean());
        assertFalse(fp.getAsJsonObject("fosterLocation").get("visit").getAsBoolean());
        assertFalse(fp.get("hasReferences").getAsBoolean());
        assertTrue(fp.get("isEducated").getAsBoolean());
        JsonObject monday = fp.getAsJsonObject("availability").getAsJsonObject("monday");
        assertTrue(monday.get("morning").getAsBoolean());
        // Afternoon was not tapped, so it was already set and the save kept it.
        assertTrue(monday.get("afternoon").getAsBoolean());
    }

    @Test
    public void parentEditsWhatSheLooksForAndDeletesAChild() {
        open("anna@example.com", "parent123");

        // Per the asserts, positions 0 and 1 of the looking-for options are babysitters and
        // childminders.
        save(() -> mFragment.onDialogCheckBoxesChanged(R.string.edit_looking_for, new HashSet<>(Arrays.asList(0, 1))));
        save(() -> mFragment.onAfterSchoolCareChanged(true));
        save(() -> mFragment.onOccasionalCareChanged(false));
        save(() -> mFragment.onRegularCareChanged(true));
        save(() -> {
            Ui.find(mFragment.getView(), AvailabilityCalendarView.class).findViewById(R.id.friday_evening).performClick();
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        });
        // Deleting a child is not wrapped in save(): it is confirmed in an alert, then the test
        // waits for the list to shrink.
        Child first = mViewModel.getUser().getChildren().get(0);
        mFragment.onDeleteChildClick(first);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the flag to drop and one child to remain, so the asserts see the server's
        // final state.
        TestSession.waitFor(() -> !mViewModel.isSavingProfile() && mViewModel.getUser().getChildren().size() == 1);

        // Reads the user with children included, so the included array counts the children left.
        JsonObject me = StandInUser.me("children");
        JsonObject sp = me.getAsJsonObject("data").getAsJsonObject("attributes").getAsJsonObject("searchPreferences");
        assertTrue(sp.get("babysitters").getAsBoolean());
        assertTrue(sp.get("childminders").getAsBoolean());
        assertTrue(sp.get("afterSchool").getAsBoolean());
        assertFalse(sp.get("occasionalCare").getAsBoolean());
        assertTrue(sp.get("regularCare").getAsBoolean());
        assertTrue(sp.getAsJsonObject("availability").getAsJsonObject("friday").get("evening").getAsBoolean());
        // One child remains, so this account must start with two.
        assertEquals(1, me.getAsJsonArray("included").size());
    }

    @Test
    public void namesAndLookingForAreCheckedBeforeSaving() {
        open("anna@example.com", "parent123");

        // one letter: the dialog stays with its error and nothing is sent
        mFragment.onFirstNameClick();
        ShadowLooper.idleMainLooper();
        typeAndConfirm("A");
        ShadowLooper.idleMainLooper();
        // The one-letter name fails validation, so the dialog is still added and no save began.
        assertTrue(dialog().isAdded());
        assertFalse(mViewModel.isSavingProfile());
        ((androidx.fragment.app.DialogFragment) dialog()).dismiss();
        // no role left
        assertNotNull(mFragment.onValidateDialogCheckboxes(R.string.edit_looking_for, new HashSet<>()));
        // The server's first name is unchanged.
        assertEquals("Anna", StandInUser.attributes().get("firstName").getAsString());
    }

    @Test
    public void aNameTheServerRefusesIsShownAndNotKept() {
        open("anna@example.com", "parent123");

        // two spaces pass the screen's length check; the server finds no name in them
        save(() -> mFragment.onDialogEditTextResult(R.string.edit_last_name, "  "), Resource.Status.ERROR);

        // The server's message shows as a toast, and the stored last name stays as it was.
        assertEquals("Enter your last name", ShadowToast.getTextOfLatestToast());
        assertEquals("de Vries", StandInUser.attributes().get("lastName").getAsString());
    }

    @Test
    public void aSitterLeftWithoutAvailabilityIsWarnedSheIsHidden() {
        open("lisa@example.com", "sitter123");

        // These toggles and the three calendar taps below leave this sitter with no availability.
        save(() -> mFragment.onAfterSchoolCareChanged(false));
        save(() -> mFragment.onOccasionalCareChanged(false));
        save(() -> {
            AvailabilityCalendarView calendar = Ui.find(mFragment.getView(), AvailabilityCalendarView.class);
            for (int id : new int[]{R.id.monday_afternoon, R.id.tuesday_afternoon, R.id.friday_evening}) {
                calendar.findViewById(id).performClick();
            }
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        });

        // The prompt appears in the child fragment manager, unlike the name dialog, which dialog()
        // finds in the parent manager.
        assertTrue(mFragment.getChildFragmentManager().findFragmentByTag("dialog") instanceof ProfileAvailabilityPromptFragment);
    }

    private void open(String email, String password) {
        TestSession.logIn(email, password);
        // as ActivityStarter.startEditProfileActivity builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class);
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        mFragment = (EditProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        mViewModel = ViewModelProviders.of(mFragment).get(EditProfileViewModel.class);
        // Waits for a loaded user and a successful result, so save() starts from a settled state.
        TestSession.waitFor(() -> mViewModel.getUser() != null
                && mViewModel.getLiveResult().getValue().status == Resource.Status.SUCCESS);
        // A short idle lets work posted by the first load run before any edit.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void save(Runnable edit) {
        // Most edits are expected to succeed.
        save(edit, Resource.Status.SUCCESS);
    }

    /** Runs one edit and waits until the screen has the server's answer to it. */
    private void save(Runnable edit, Resource.Status expected) {
        // The result before the edit; a finished save is detected by the live value being
        // replaced, compared by reference.
        Resource<User> before = mViewModel.getLiveResult().getValue();
        edit.run();
        // Fails fast if an edit sent nothing: the saving flag is down and no new result was
        // posted.
        assertTrue("no save started", mViewModel.isSavingProfile() || mViewModel.getLiveResult().getValue() != before);
        // A new value alone could be one posted while the save is still running, so the flag must
        // be down as well.
        TestSession.waitFor(() -> !mViewModel.isSavingProfile() && mViewModel.getLiveResult().getValue() != before);
        assertEquals(expected, mViewModel.getLiveResult().getValue().status);
    }

    private Fragment dialog() {
        // The manager that holds the fragment, where its text dialogs are shown under "dialog".
        return mFragment.getFragmentManager().findFragmentByTag("dialog");
    }

    private void typeAndConfirm(String text) {
        // The text field is the platform's edit id inside the dialog, while the confirm button
        // uses the app's buttonPositive id.
        Dialog d = ((androidx.fragment.app.DialogFragment) dialog()).getDialog();
        ((EditText) d.findViewById(android.R.id.edit)).setText(text);
        d.findViewById(R.id.buttonPositive).performClick();
    }
}

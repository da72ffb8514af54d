/*
 * Robolectric tests that drive both native registration wizards screen by screen, then read the
 * account back from the API to check what each answer saved. The helpers are meant to be chained.
 * started captures the intent an ActivityStarter method starts, signUp builds the wizard and
 * submits the email step, and step waits for each following screen before anything is typed or
 * clicked, so every interaction hits a resumed fragment. press idles the main looper after each
 * click so the wizard can react, and me fetches users/me with the token kept in shared
 * preferences. hostMap backs a GoogleMap with dynamic proxies so the address check can run on the
 * JVM.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.*;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.network.CalbevioOkHttpClient;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static com.calbevio.app.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Both registration wizards (every step against the stand-in, and by postal code), and verifying the address on the map. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWizardTest {

    /**
     * JUnit applies this rule around every test; me() reaches the same API through the URL system
     * property.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** The intent an ActivityStarter helper builds. */
    static Intent started(Consumer<Activity> starter) {
        // A bare Activity serves as the host. Robolectric records the activity the helper starts
        // instead of launching it, and that recorded intent is returned.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Waits until the wizard shows this step, resumed and with its user loaded once logged in. */
    @SuppressWarnings("unchecked")
    static <F extends RegistrationFragment> F step(NativeRegistrationActivity a, Class<F> screen) {
        // Polls until the container holds a resumed fragment of the wanted class. Once logged in,
        // it also waits for the view model's user, so screens after sign-up are not driven before
        // their data has loaded.
        try {
            waitFor(() -> {
                Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
                return screen.isInstance(f) && f.isResumed()
                        && (!TestSession.isLoggedIn() || ((F) f).getViewModel().getUser() != null);
            });
        } catch (AssertionError e) {
            // A timeout becomes a message naming the fragment actually shown and the latest toast,
            // which tells where the wizard stopped.
            throw new AssertionError("no " + screen.getSimpleName() + " but " + a.getSupportFragmentManager().findFragmentById(R.id.container)
                    + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        // The wait has proven the class, so this unchecked cast holds.
        return (F) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void click(Fragment f, int id) {
        // Needs the fragment's view, so pass a screen that step() has returned.
        press(f.getView().findViewById(id));
    }

    /** Taps the view; a registration button answers a moment (100 ms) later. */
    static void press(View v) {
        // Checkable tiles are only set checked, with no click and no idling. Any other view is
        // clicked and then one second of simulated time runs, well past the 100 ms a registration
        // button takes to answer.
        if (v instanceof CheckableTextView) {
            ((CheckableTextView) v).setChecked(true);
        } else {
            v.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    /** Picks the date in the app's date picker dialog (month 0-based) and confirms. */
    static void pickDate(int year, int month, int day) {
        // Takes the latest dialog Robolectric recorded, so the birthday field must have been
        // clicked first. The month follows DatePicker's 0-based convention, so 4 is the fifth
        // month.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(year, month, day);
        // The positive button is clicked and the looper idled so the picked date reaches the step
        // before Continue.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The logged-in account as the stand-in stores it (attributes, plus "children" count). */
    static JsonObject me() throws Exception {
        // The token the app stored after sign-up; the request below passes it as a query
        // parameter.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("authToken", 0).getString("token_value", null);
        // Fetched with URL.openStream directly rather than through the app's client, with children
        // included so their number can be counted.
        URL url = new URL(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL) + "/v2/nl/users/me?include=children&authToken=" + token);
        try (InputStreamReader in = new InputStreamReader(url.openStream())) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
            JsonObject attributes = data.getAsJsonObject("attributes");
            // With no relationships the count is 0; otherwise it is the size of children.data. For
            // example, one added child gives 1, as the parent test asserts.
            JsonObject children = data.has("relationships") ? data.getAsJsonObject("relationships").getAsJsonObject("children") : null;
            attributes.addProperty("children", children == null ? 0 : children.getAsJsonArray("data").size());
            return attributes;
        }
    }

    /**
     * Every account gets the password "secret123". The helper returns right after Continue, so the
     * caller's next step() is what waits for the server.
     */
    static NativeRegistrationActivity signUp(Class<? extends NativeRegistrationActivity> wizard, Intent intent, String email) {
        NativeRegistrationActivity a = Robolectric.buildActivity(wizard, intent).setup().get();
        RegistrationEmailFragment f = step(a, RegistrationEmailFragment.class);
        type(f, R.id.email, email);
        type(f, R.id.password, "secret123");
        click(f, R.id.btn_continue);
        return a;
    }

    /**
     * City and house number are fixed; only the street varies, so tests can pick one the server
     * refuses.
     */
    static void address(NativeRegistrationActivity a, String street) {
        RegistrationAddressFragment f = step(a, RegistrationAddressFragment.class);
        type(f, R.id.city, "Amsterdam");
        type(f, R.id.street, street);
        type(f, R.id.street_number, "12");
        click(f, R.id.btn_continue);
    }

    /** Saves the answer the button gives and expects the wizard to move on. */
    static void answer(NativeRegistrationActivity a, Class<? extends RegistrationFragment> screen, int... ids) {
        // The ids are pressed in order, so for a multiple-choice screen the tiles come first and
        // the continue button last.
        RegistrationFragment f = step(a, screen);
        for (int id : ids) {
            click(f, id);
        }
    }

    /** The screen the wizard opens as it finishes. */
    static Intent finish(NativeRegistrationActivity a) {
        // Returns the earliest started intent not yet taken, so any earlier one must have been
        // consumed or cleared, as the photo test does.
        waitFor(a::isFinishing);
        return shadowOf(a).getNextStartedActivity();
    }

    static void about(NativeRegistrationActivity a, String text) {
        RegistrationAboutFragment f = step(a, RegistrationAboutFragment.class);
        f.getView().findViewById(R.id.introduction).requestFocus();
        type(f, R.id.introduction, text);
        click(f, R.id.btn_continue);
    }

    static void layOut(View v) {
        // Measures exactly to a 1080 by 1920 frame and lays out, so a RecyclerView creates the
        // child views that getChildAt then reaches.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void parentWizardSavesEveryStepAndOpensTheMainScreen() throws Exception {
        Intent intent = started(host -> ActivityStarter.startParentRegistrationActivity(host, "nl", "Eva", "Bakker"));
        NativeRegistrationActivity a = signUp(ParentRegistrationActivity.class, intent, "eva@example.com");
        address(a, "Prinsengracht");

        // The children screen first offers adding the first child, which opens the add-child step.
        answer(a, RegistrationChildrenFragment.class, R.id.btn_add_first_child);
        RegistrationAddChildFragment child = step(a, RegistrationAddChildFragment.class);
        click(child, R.id.birthday);
        pickDate(2020, 4, 17);
        click(child, R.id.btn_boy);
        click(child, R.id.btn_continue);
        // Back on the children screen, the wait for hasChildren ensures the new child is known
        // before "added all" is pressed.
        waitFor(() -> { Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return f instanceof RegistrationChildrenFragment && f.isResumed()
                    && ((RegistrationChildrenFragment) f).getViewModel().hasChildren(); });
        answer(a, RegistrationChildrenFragment.class, R.id.btn_added_all);

        // Two tiles are checked without clicks, then Continue saves both choices.
        answer(a, RegistrationLookingForFragment.class, R.id.babysitters, R.id.childminders, R.id.btn_continue);
        // The asserts below expect this answer to be saved as fosterLocation.visit.
        answer(a, RegistrationChildminderLocationFragment.class, R.id.btn_ok_with_both);
        answer(a, RegistrationParentAvailabilityFragment.class, R.id.checkbox_regular, R.id.btn_continue);
        answer(a, RegistrationCalendarFragment.class, R.id.monday_morning, R.id.wednesday_afternoon, R.id.btn_continue);
        answer(a, RegistrationAvailableAfterSchoolFragment.class, R.id.btn_positive);
        about(a, "We are a family of three in Amsterdam.");
        answer(a, RegistrationProfilePictureFragment.class, R.id.btn_later);

        Intent main = finish(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is told the account has just signed up.
        assertTrue(main.getBooleanExtra("just_signed_up", false));

        JsonObject me = me();
        assertEquals("Amsterdam", me.get("placeName").getAsString());
        assertEquals("Prinsengracht", me.get("streetName").getAsString());
        // The "children" value is the count me() added, not a server attribute.
        assertEquals(1, me.get("children").getAsInt());
        JsonObject search = me.getAsJsonObject("searchPreferences");
        assertTrue(search.get("babysitters").getAsBoolean() && search.get("childminders").getAsBoolean());
        assertTrue(search.getAsJsonObject("fosterLocation").get("visit").getAsBoolean());
        assertTrue(search.get("regularCare").getAsBoolean());
        assertTrue(search.getAsJsonObject("availability").getAsJsonObject("monday").get("morning").getAsBoolean());
        assertTrue(search.get("afterSchool").getAsBoolean());
        assertEquals("We are a family of three in Amsterdam.", me.get("about").getAsString());
        assertTrue(me.get("completed").getAsBoolean());
    }

    @Test
    public void babysitterWizardSavesEveryStepAndOpensTheMainScreen() throws Exception {
        Intent intent = started(host -> ActivityStarter.startFosterRegistrationActivity(host, "nl", "Lotte", "Smit"));
        NativeRegistrationActivity a = signUp(FosterRegistrationActivity.class, intent, "lotte@example.com");
        answer(a, RegistrationRoleFragment.class, R.id.btn_babysitter);
        RegistrationBirthdateFragment birthdate = step(a, RegistrationBirthdateFragment.class);
        click(birthdate, R.id.birthday);
        pickDate(2001, 2, 9);
        click(birthdate, R.id.btn_continue);
        address(a, "Damrak");
        answer(a, RegistrationExperienceFragment.class, R.id.btn_experience_2);
        answer(a, RegistrationAgeGroupsFragment.class, R.id.btn_age_group_1_3, R.id.btn_continue);
        answer(a, RegistrationReferencesFragment.class, R.id.btn_positive);
        // The native-language step advances as soon as a language button is pressed, so there is
        // no Continue click.
        ViewGroup languages = step(a, RegistrationNativeLanguageFragment.class).getView().findViewById(R.id.buttons_container);
        press(languages.getChildAt(0));
        RegistrationOtherLanguagesFragment other = step(a, RegistrationOtherLanguagesFragment.class);
        RecyclerView list = other.getView().findViewById(R.id.recycler_view);
        // Without this layout the list has no children; afterwards child 1, the second option, can
        // be checked, giving one entry in languages.
        layOut(list);
        ((CheckableTextView) list.getChildAt(1).findViewById(R.id.item)).setChecked(true);
        click(other, R.id.btn_continue);
        answer(a, RegistrationOccupationFragment.class, R.id.btn_student);
        answer(a, RegistrationSmokingFragment.class, R.id.btn_negative);
        answer(a, RegistrationChildrenNumberFragment.class, R.id.btn_children_2);
        answer(a, RegistrationFosterChoresFragment.class, R.id.btn_homework, R.id.btn_cooking, R.id.btn_continue);
        // The third rate option; its tag is a HourlyRateOption whose value must come back as
        // averageHourlyRate.
        View rate = ((ViewGroup) step(a, RegistrationHourlyRateFragment.class).getView().findViewById(R.id.buttons_container)).getChildAt(2);
        press(rate);
        answer(a, RegistrationFosterAvailabilityFragment.class, R.id.checkbox_occasional, R.id.btn_continue);
        answer(a, RegistrationCalendarFragment.class, R.id.friday_evening, R.id.btn_continue);
        answer(a, RegistrationAvailableAfterSchoolFragment.class, R.id.btn_negative);
        about(a, "Student who loves reading stories to children.");

        // the photo: picked in the gallery (host), cropped by the app's crop screen
        RegistrationProfilePictureFragment photo = step(a, RegistrationProfilePictureFragment.class);
        // Writes an 800 by 600 JPEG at quality 90 into the cache directory, so a file Uri can
        // serve as the gallery's pick.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFFE0B090);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The permission is granted before the phone button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(photo, R.id.btn_phone);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        // Delivers the gallery result to the wizard's result handler, which is expected to start
        // the crop screen next.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // Clearing the recorded starts lets finish() later read the main screen rather than an
        // older intent.
        shadowOf(a).clearNextStartedActivities();
        assertEquals(CropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        // The crop result covers the whole picture, a rectangle from 0 to 1 on both axes, and
        // returns the same file Uri.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent()
                .putExtra("crop", new RectF(0, 0, 1, 1)).putExtra("photo_uri", Uri.fromFile(file)));
        // The finish button appears once the upload is done; no toast afterwards means the upload
        // raised no error.
        waitFor(() -> photo.getView().findViewById(R.id.btn_finish).getVisibility() == View.VISIBLE);
        assertNull("an error toast after the upload", ShadowToast.getTextOfLatestToast());
        click(photo, R.id.btn_finish);

        Intent main = finish(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject me = me();
        assertEquals("female", me.get("gender").getAsString());
        assertEquals("Damrak", me.get("streetName").getAsString());
        JsonObject foster = me.getAsJsonObject("fosterProperties");
        // The button for two years of experience is stored as the string "2".
        assertEquals("2", foster.get("yearsOfExperience").getAsString());
        assertTrue(foster.getAsJsonObject("ageGroupExperience").get("1-3").getAsBoolean());
        assertTrue(foster.get("hasReferences").getAsBoolean());
        assertNotNull(foster.get("nativeLanguage"));
        assertEquals(1, foster.getAsJsonArray("languages").size());
        assertEquals("student", foster.get("occupation").getAsString());
        assertTrue(foster.getAsJsonObject("fosterChores").get("homework").getAsBoolean());
        assertEquals(((RegistrationHourlyRatesViewModel.HourlyRateOption) rate.getTag()).value, foster.get("averageHourlyRate").getAsString());
        assertTrue(foster.get("isAvailableOccasionally").getAsBoolean());
        assertTrue(foster.getAsJsonObject("availability").getAsJsonObject("friday").get("evening").getAsBoolean());
        // The two-children button is stored as maxChildren 2 in the search preferences.
        assertEquals(2, me.getAsJsonObject("searchPreferences").get("maxChildren").getAsInt());
        assertEquals("Student who loves reading stories to children.", me.get("about").getAsString());
        // After the one upload the avatar URL ends with "?v=1".
        assertTrue(me.get("avatar").getAsString().endsWith("?v=1"));
        assertTrue(me.get("completed").getAsBoolean());
    }

    /** Mia signs up as a childminder and picks her birthdate; the step's Continue is left to the caller. */
    private static RegistrationBirthdateFragment childminderWithBirthdate() throws Exception {
        // Stops before Continue so one test can go on normally and another can make the save fail.
        Intent intent = started(host -> ActivityStarter.startFosterRegistrationActivity(host, "nl", "Mia", "Berg"));
        NativeRegistrationActivity a = signUp(FosterRegistrationActivity.class, intent, "mia@example.com");
        answer(a, RegistrationRoleFragment.class, R.id.btn_childminder);
        RegistrationBirthdateFragment birthdate = step(a, RegistrationBirthdateFragment.class);
        click(birthdate, R.id.birthday);
        pickDate(1985, 0, 20);
        return birthdate;
    }

    @Test
    public void childminderGetsItsOwnStepsAndNoAgeGroupsWithoutExperience() throws Exception {
        RegistrationBirthdateFragment birthdate = childminderWithBirthdate();
        // The wizard is reached through the fragment, since the helper returns only the step.
        NativeRegistrationActivity a = (NativeRegistrationActivity) birthdate.getActivity();
        click(birthdate, R.id.btn_continue);
        address(a, "Damrak");
        // The childminder path asks where care happens, a step the babysitter path does not show.
        answer(a, RegistrationChildcareLocationFragment.class, R.id.btn_at_my_place);
        // No experience leads straight to references, without the age-group step.
        answer(a, RegistrationExperienceFragment.class, R.id.btn_no_experience);
        answer(a, RegistrationReferencesFragment.class, R.id.btn_negative);
        answer(a, RegistrationEducationFragment.class, R.id.btn_positive);
        press(((ViewGroup) step(a, RegistrationNativeLanguageFragment.class).getView().findViewById(R.id.buttons_container)).getChildAt(0));
        RegistrationOtherLanguagesFragment other = step(a, RegistrationOtherLanguagesFragment.class);
        RecyclerView list = other.getView().findViewById(R.id.recycler_view);
        layOut(list);
        ((CheckableTextView) list.getChildAt(0).findViewById(R.id.item)).setChecked(true);
        click(other, R.id.btn_continue);
        // Waiting for the next screen ensures the earlier saves finished before me() reads them.
        step(a, RegistrationSmokingFragment.class);

        JsonObject me = me();
        assertEquals("childminder", me.get("role").getAsString());
        JsonObject foster = me.getAsJsonObject("fosterProperties");
        assertTrue(foster.getAsJsonObject("fosterLocation").get("receive").getAsBoolean());
        assertTrue(foster.get("isEducated").getAsBoolean());
        // No experience is stored as "0".
        assertEquals("0", foster.get("yearsOfExperience").getAsString());
    }

    @Test
    public void aBirthdateSaveWithoutAnAnswerLeavesTheStepUsable() throws Exception {
        RegistrationBirthdateFragment birthdate = childminderWithBirthdate();
        // Points the API URL at a local port where no server is expected to listen, so the
        // birthdate save fails.
        System.setProperty(CalbevioOkHttpClient.PROPERTY_API_URL, "http://127.0.0.1:1");
        click(birthdate, R.id.btn_continue);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // After the failure the step's continue and gender buttons stay enabled, so the user can
        // retry.
        assertTrue(birthdate.getView().findViewById(R.id.btn_continue).isEnabled());
        assertTrue(birthdate.getView().findViewById(R.id.btn_male).isEnabled());
    }

    /** Brazil goes by postal code: the code's street fills the address step, which saves with a house number. */
    @Test
    public void postalCodeCountryGoesFromTheCodeThroughTheAddressStep() throws Exception {
        // The country "br" makes the wizard begin the address with a postal code.
        Intent intent = started(host -> ActivityStarter.startParentRegistrationActivity(host, "br", "Joana", "Lima"));
        NativeRegistrationActivity a = signUp(ParentRegistrationActivity.class, intent, "joana.lima@example.com");
        RegistrationPostalCodeFragment code = step(a, RegistrationPostalCodeFragment.class);
        type(code, R.id.postal_code, "01310-100");
        click(code, R.id.btn_continue);
        RegistrationAddressFragment address = step(a, RegistrationAddressFragment.class);
        // The address step shows the street found for the code, so only a house number is typed.
        assertTrue(((TextView) address.getView().findViewById(R.id.prefilled_address)).getText().toString().contains("Avenida Paulista"));
        type(address, R.id.street_number, "12");
        click(address, R.id.btn_continue);
        // Waiting for the following screen ensures the address save completed before it is read
        // back.
        step(a, RegistrationChildrenFragment.class);

        JsonObject me = me();
        assertEquals("01310-100", me.get("postalCode").getAsString());
        assertEquals("Avenida Paulista", me.get("streetName").getAsString());
        assertEquals("12", me.get("houseNumber").getAsString());
    }

    @Test
    public void emailTheServerRefusesIsShownInlineAndOtherRefusalsAsAToast() {
        Intent intent = started(host -> ActivityStarter.startParentRegistrationActivity(host, "nl", "Eva", "Bakker"));
        NativeRegistrationActivity a = signUp(ParentRegistrationActivity.class, intent, "anna@example.com");
        // The server refuses the already-registered email and the wizard shows that as a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("An account with this e-mail address already exists", ShadowToast.getTextOfLatestToast());

        RegistrationEmailFragment f = step(a, RegistrationEmailFragment.class);
        // This email fails differently: the error appears on the field's wrapper and the wizard
        // stays on the email step.
        type(f, R.id.email, "eva@example.123");
        click(f, R.id.btn_continue);
        TextInputLayout wrapper = f.getView().findViewById(R.id.email_wrapper);
        waitFor(() -> wrapper.getError() != null);
        assertEquals(a.getString(R.string.registration_email_not_found_error), wrapper.getError().toString());
        assertEquals(RegistrationEmailFragment.class, step(a, RegistrationEmailFragment.class).getClass());
    }

    @Test
    public void addressTheServerCannotPlaceIsPointedOutOnTheMap() throws Exception {
        Intent intent = started(host -> ActivityStarter.startParentRegistrationActivity(host, "nl", "Eva", "Bakker"));
        NativeRegistrationActivity a = signUp(ParentRegistrationActivity.class, intent, "eva@example.com");
        address(a, "Nergensstraat");
        // Robolectric lists every started activity here, the wizard itself too, latest last.
        Intent[] verify = new Intent[1];
        // peekNextStartedActivityForResult leaves the list untouched; polling continues until it
        // yields the verification screen.
        waitFor(() -> { ShadowActivity.IntentForResult next = shadowOf(a).peekNextStartedActivityForResult();
            verify[0] = next == null ? null : next.intent;
            return verify[0] != null && RegistrationVerifyAddressActivity.class.getName().equals(verify[0].getComponent().getClassName()); });
        // The bounds travel as a RectF extra and must match exactly.
        RectF bounds = verify[0].getParcelableExtra("bounds");
        assertEquals(new RectF(4.728f, 52.431f, 5.068f, 52.278f), bounds);

        RegistrationVerifyAddressActivity map = Robolectric.buildActivity(RegistrationVerifyAddressActivity.class, verify[0]).setup().get();
        // The map callbacks are called directly with the proxy map; after the camera settles, the
        // preview is expected to name the city and enable the next button.
        map.onMapReady(hostMap());
        map.onCameraIdle();
        TextView preview = map.findViewById(R.id.text_address);
        waitFor(() -> map.findViewById(R.id.btn_next).isEnabled());
        assertTrue(preview.getText().toString().contains("Amsterdam"));
        map.findViewById(R.id.btn_next).performClick();
        waitFor(map::isFinishing);
        // The verification screen finishes with RESULT_OK, which is then handed to the wizard by
        // hand.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());

        // The result carries no data Intent.
        shadowOf(a).receiveResult(verify[0], Activity.RESULT_OK, null);
        step(a, RegistrationChildrenFragment.class);
        JsonObject me = me();
        assertEquals("Amsterdam", me.get("placeName").getAsString());
        // The saved latitude is compared within 0.001.
        assertEquals(52.3545, me.get("latitude").getAsDouble(), 0.001);
    }

    /** The Maps SDK's part: a map whose camera goes where it is moved; the test says when it settles. */
    static GoogleMap hostMap() {
        ClassLoader loader = RegistrationWizardTest.class.getClassLoader();
        // CameraUpdateFactory.zza installs the delegate that camera updates go through. The proxy
        // returns its argument array wrapped, so an update carries the LatLng or LatLngBounds it
        // was built from.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(loader,
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(args)));
        // A one-element array lets the handler remember the camera target between calls.
        LatLng[] camera = {new LatLng(0, 0)};
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class<?>[]{IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("moveCamera")) {
                        // Unwraps a camera update back into its argument array and takes the first
                        // argument, the target it was built from.
                        Object target = ((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]))[0];
                        // A bounds target moves the camera to its center, and a point target moves
                        // it to that point.
                        camera[0] = target instanceof LatLngBounds ? ((LatLngBounds) target).getCenter() : (LatLng) target;
                    } else if (method.getName().equals("getCameraPosition")) {
                        // Reports the remembered target with zoom 15, tilt 0 and bearing 0.
                        return new CameraPosition(camera[0], 15, 0, 0);
                    }
                    // Every other delegate call does nothing and returns null.
                    return null;
                }));
    }
}

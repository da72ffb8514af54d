/*
 * Checks the address screen opened from the edit-profile row: open() logs in, waits for the
 * profile's user, follows the row and builds EditAddressActivity from the intent that was started.
 * Tests type into the form and press continue, then compare the server-side user attributes with
 * what was typed, or, when input is refused, check that the screen stays open and the old address
 * is still stored. Both a place-first form and a form that starts with a postal code, then shows
 * the street fields, are covered.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address screen the edit-profile screen opens saves place, street and number. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set by open(); type() and the tests read views from it.
     */
    private EditAddressActivity mActivity;

    @Test
    public void aNewAddressIsSavedWithItsPlace() {
        open("anna@example.com", "parent123");

        type(R.id.city, "Utrecht");
        // the typed place is looked up after a pause and marked as known
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Wait for the check mark that marks the place as known before filling in the street.
        TestSession.waitFor(() -> mActivity.findViewById(R.id.check_city).getVisibility() == View.VISIBLE);
        type(R.id.street, "Oudegracht");
        type(R.id.street_number, "5");
        mActivity.findViewById(R.id.btn_continue).performClick();
        // The screen finishes only once the save succeeds.
        TestSession.waitFor(mActivity::isFinishing);

        JsonObject at = StandInUser.attributes();
        assertEquals("Utrecht", at.get("placeName").getAsString());
        assertEquals("Oudegracht", at.get("streetName").getAsString());
        assertEquals("5", at.get("houseNumber").getAsString());
        // Province and coordinates were never typed, so they come from the place lookup; a delta
        // of 0.01 accepts a latitude from 52.08 to 52.10.
        assertEquals("Utrecht", at.get("province").getAsString());
        assertEquals(52.09, at.get("latitude").getAsDouble(), 0.01);
    }

    @Test
    public void aStreetTheServerCannotPlaceOpensTheMapToShowWhere() {
        open("anna@example.com", "parent123");

        type(R.id.city, "Utrecht");
        type(R.id.street, "Nergensstraat");
        type(R.id.street_number, "1");
        // No wait for the place check here; the server cannot place this street, so nothing is
        // saved.
        mActivity.findViewById(R.id.btn_continue).performClick();

        // Instead of finishing, the screen starts the map screen for verifying the address.
        Ui.started(RegistrationVerifyAddressActivity.class.getName());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We can't find this street in Utrecht"));
        assertFalse(mActivity.isFinishing());
        // The stored street is still the old one.
        assertEquals("Vondelstraat", StandInUser.attributes().get("streetName").getAsString());
    }

    @Test
    public void withoutAStreetNothingIsSent() {
        open("anna@example.com", "parent123");

        type(R.id.city, "Utrecht");
        mActivity.findViewById(R.id.btn_continue).performClick();
        // Idle so a request, had one been posted, would have run before the checks.
        ShadowLooper.idleMainLooper();

        // The missing street shows as an error on its wrapper, with no request made.
        assertTrue(((com.google.android.material.textfield.TextInputLayout) mActivity.findViewById(R.id.street_wrapper)).isErrorEnabled());
        assertFalse(mActivity.isFinishing());
        // The stored place is unchanged.
        assertEquals("Amsterdam", StandInUser.attributes().get("placeName").getAsString());
    }

    @Test
    public void whereAddressesGoByPostalCodeTheCodeFindsTheStreetFirst() {
        // Joana lives in Brazil, where the form starts with the postal code
        open("joana@example.com", "parent123");

        // For this account the first field is the postal code, under the generic edit_text id.
        type(R.id.edit_text, "01310-100");
        mActivity.findViewById(R.id.btn_continue).performClick();
        // the postal code's street fills the address form that follows
        TestSession.waitFor(() -> mActivity.findViewById(R.id.street_number) != null
                && mActivity.findViewById(R.id.street_number).isShown());
        // The street is prefilled from the postal-code lookup.
        assertEquals("Avenida Paulista", ((EditText) mActivity.findViewById(R.id.street)).getText().toString());
        type(R.id.street_number, "1578");
        mActivity.findViewById(R.id.btn_continue).performClick();
        TestSession.waitFor(mActivity::isFinishing);

        JsonObject at = StandInUser.attributes();
        assertEquals("Avenida Paulista", at.get("streetName").getAsString());
        assertEquals("1578", at.get("houseNumber").getAsString());
        assertEquals("01310-100", at.get("postalCode").getAsString());
        // A delta of 0.01 accepts a latitude from -23.57 to -23.55.
        assertEquals(-23.56, at.get("latitude").getAsDouble(), 0.01);
    }

    @Test
    public void anUnknownPostalCodeIsShownOnTheField() {
        open("joana@example.com", "parent123");

        type(R.id.edit_text, "99999-999");
        mActivity.findViewById(R.id.btn_continue).performClick();
        com.google.android.material.textfield.TextInputLayout wrapper = mActivity.findViewById(R.id.edit_text_wrapper);
        // The error appears asynchronously, after the server refuses the code.
        TestSession.waitFor(() -> wrapper.getError() != null);

        assertEquals("Enter a postal code like 20000-000", wrapper.getError().toString());
        // The stored postal code is unchanged.
        assertEquals("01305-000", StandInUser.attributes().get("postalCode").getAsString());
    }

    /** Opens the address screen from the edit-profile screen's row, as the app does. */
    private void open(String email, String password) {
        TestSession.logIn(email, password);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        EditProfileFragment fragment = (EditProfileFragment) profile.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits until the profile has loaded its user before using its address row.
        TestSession.waitFor(() -> ViewModelProviders.of(fragment).get(EditProfileViewModel.class).getUser() != null);
        fragment.onAddressClick();
        // The address screen is built from the intent the row actually started.
        Intent intent = Ui.started(EditAddressActivity.class.getName());
        mActivity = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    /**
     * setText fires text watchers but no key or focus events.
     */
    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }
}

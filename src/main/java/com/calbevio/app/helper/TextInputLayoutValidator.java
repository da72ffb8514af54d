/*
 * Validates text in Material TextInputLayout fields, and spinner selections, against a rule chosen
 * by InputType. Each public method first gets a value: the trimmed text, or the entry at the
 * spinner's selected position. It passes that value to validateString. On failure it shows the
 * resolved error message on the layout and returns null; on success it clears the error and
 * returns the value. validateString returns a string resource id on failure and -1 on success, so
 * callers treat any result above -1 as an error.
 */
package com.calbevio.app.helper;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.model.SpinnerOption;
import com.calbevio.app.view.SpinnerInputEditText;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TextInputLayoutValidator {

    /**
     * TYPE_CONFIRM_PASSWORD and TYPE_REQUIRED_LENGTH also read possibleValues[0], so callers must
     * pass it for those types.
     */
    public enum InputType {
        TYPE_EMAIL, TYPE_PASSWORD, TYPE_CONFIRM_PASSWORD,
        TYPE_FIRST_NAME, TYPE_FAMILY_NAME, TYPE_COUNTRY,
        TYPE_ROLE, TYPE_CITY, TYPE_STREET, TYPE_STREET_NUMBER, TYPE_REQUIRED,
        TYPE_REQUIRED_LENGTH
    }

    @Inject
    public TextInputLayoutValidator() {
    }

    /**
     * Precondition: the layout must hold an EditText, because its text is read directly.
     */
    private static String getString(TextInputLayout textInputLayout) {
        return textInputLayout.getEditText().getText().toString();
    }

    public static String getTrimmedString(TextInputLayout textInputLayout) {
        return getString(textInputLayout).trim();
    }

    /**
     * Validates string. Returns the error string resource, or -1 when valid.
     */
    private int validateString(String string, InputType type, String... possibleValues) {
        switch (type) {
            case TYPE_EMAIL:
                if (!Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                    return R.string.input_error_email;
                }
                break;
            case TYPE_PASSWORD:
                // For example, "abc12" (5 characters) fails and "abc123" passes.
                if (TextUtils.isEmpty(string) || string.length() < 6)
                    return R.string.input_error_password;
                break;
            case TYPE_CONFIRM_PASSWORD:
                // This field's text was trimmed before the compare, but possibleValues[0] is used
                // exactly as given.
                if (!TextUtils.equals(string, possibleValues[0])) {
                    return R.string.input_error_passwords_not_equal;
                }
                break;
            case TYPE_FIRST_NAME:
            // Both types share the 2-character minimum and differ only in the message they return.
            case TYPE_REQUIRED:
                if (TextUtils.isEmpty(string) || string.length() < 2) {
                    return type == InputType.TYPE_FIRST_NAME ? R.string.input_error_first_name : R.string.input_error_required_field;
                }
                break;
            case TYPE_REQUIRED_LENGTH:
                // This parse runs before the empty check, so possibleValues[0] must be an integer
                // string even for empty input. For example, with "5", the input "1234" gets the
                // postal-code error.
                int length = Integer.valueOf(possibleValues[0]);
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_required_field;
                } else if (string.length() != length) {
                    return R.string.input_error_postal_code;
                }
                break;
            case TYPE_FAMILY_NAME:
                if (TextUtils.isEmpty(string) || string.length() < 2) {
                    return R.string.input_error_family_name;
                }
                break;
            case TYPE_COUNTRY:
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_country;
                }
                break;
            case TYPE_CITY:
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_city;
                }
                break;
            case TYPE_STREET:
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_street;
                }
                break;
            case TYPE_STREET_NUMBER:
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_street_number;
                }
                break;
            case TYPE_ROLE:
                if (TextUtils.isEmpty(string)) {
                    return R.string.input_error_role;
                }
                break;
        }
        return -1;
    }

    public String getValidatedString(TextInputLayout textInputLayout, InputType type, String... possibleValues) {
        String stringInput = getTrimmedString(textInputLayout);
        int validationResult = validateString(stringInput, type, possibleValues);
        // The resource id is resolved through the layout's resources and shown on it, and the
        // caller gets null.
        if (validationResult > -1) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(textInputLayout.getResources().getString(validationResult));
            return null;
        } else {
            // Clearing here removes any earlier message once the field is corrected.
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return stringInput;
        }
    }

    public String getValidatedSpinnerSelection(TextInputLayout textInputLayout, InputType inputType, String[] possibleValues) {
        // The layout's EditText must be a SpinnerInputEditText, or this cast throws
        // ClassCastException.
        SpinnerInputEditText spinner = (SpinnerInputEditText) textInputLayout.getEditText();

        int position = spinner.getSelectedItemPosition();

        String string;
        // Any position outside the array, such as -1, becomes null and is then judged by the
        // type's rule.
        if (position >= 0 && position < possibleValues.length)
            string = possibleValues[position];
        else
            string = null;

        // No possibleValues are passed on, so types that read possibleValues[0] do not fit this
        // path.
        int validationResult = validateString(string, inputType);
        if (validationResult > -1) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(textInputLayout.getResources().getString(validationResult));
            return null;
        }
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        return string;
    }

    public String getValidatedSpinnerSelection(TextInputLayout textInputLayout, InputType inputType, List<String> list) {
        // Copies the list into an array and reuses the array overload.
        return getValidatedSpinnerSelection(textInputLayout, inputType, list.toArray(new String[0]));
    }

    public String getValidatedSpinnerSelection(TextInputLayout textInputLayout, InputType inputType, SpinnerOption[] options) {
        SpinnerInputEditText spinner = (SpinnerInputEditText) textInputLayout.getEditText();

        int position = spinner.getSelectedItemPosition();

        String string;
        // Precondition: a non-negative position must also be below options.length, since it
        // indexes options directly and yields that option's code.
        if (position >= 0)
            string = options[position].getCode();
        else
            string = null;

        int validationResult = validateString(string, inputType);
        if (validationResult > -1) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(textInputLayout.getResources().getString(validationResult));
            return null;
        }
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        return string;
    }
}

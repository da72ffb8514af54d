/*
 * Shows a dialog with one text field, passes each edit and each positive-button press to the
 * target fragment for validation, and hands back the accepted text. newInstance packs the title,
 * message, hint, initial text, length limit and button labels into the arguments. onCreate reads
 * them on first creation, or restores only the hint, text and limit from saved state.
 * onBindDialogView wires the views, and onWillCloseDialog runs the final check. If the target
 * fragment implements Listener, it both validates and receives the result; a null or empty error
 * string means the text is valid.
 */
package com.calbevio.app.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EditTextDialogFragment extends BaseDialogFragment {
    /**
     * These keys serve both as argument keys in newInstance and as saved-state keys, so both paths
     * read the same names.
     */
    private static final String SAVE_STATE_HINT = "EditTextDialogFragment.hint";
    private static final String SAVE_STATE_MAX_NUM_CHARS = "EditTextDialogFragment.maxNumChars";
    private static final String SAVE_STATE_TEXT = "EditTextDialogFragment.text";
    
    /**
     * Limit on text length; 0 or a negative value means no limit, and a missing argument reads as
     * 0.
     */
    private int mMaxNumChars;
    private EditText mEditText;
    /**
     * Initial text for the field. It may be truncated in onBindDialogView but is not updated as
     * the user types, so saved state carries this value rather than the field's current content.
     */
    private CharSequence mText;
    private CharSequence mHint;
    private TextInputLayout mTextInputLayout;

    public static EditTextDialogFragment newInstance(CharSequence title, CharSequence message,
                                                     CharSequence hint, CharSequence text, int maxNumChars,
                                                     CharSequence positiveString, CharSequence negativeString) {
        EditTextDialogFragment editTextDialogFragment = new EditTextDialogFragment();
        // The capacity is only an initial size hint; the bundle grows to hold all seven entries.
        Bundle bundle = new Bundle(5);
        bundle.putCharSequence("BaseDialogFragment.title", title);
        bundle.putCharSequence("BaseDialogFragment.message", message);
        bundle.putCharSequence(SAVE_STATE_HINT, hint);
        bundle.putCharSequence(SAVE_STATE_TEXT, text);
        bundle.putInt(SAVE_STATE_MAX_NUM_CHARS, maxNumChars);
        bundle.putCharSequence("BaseDialogFragment.positiveText", positiveString);
        bundle.putCharSequence("BaseDialogFragment.negativeText", negativeString);
        editTextDialogFragment.setArguments(bundle);
        return editTextDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh instance reads the layout, title, message and button labels here; on
        // restore, just the text, hint and limit are read back.
        if (savedInstanceState == null) {
            mDialogLayoutRes = R.layout.dialog_edittext;

            Bundle bundle = getArguments();
            mDialogTitle = bundle.getCharSequence("BaseDialogFragment.title");
            mDialogMessage = bundle.getCharSequence("BaseDialogFragment.message");
            mMaxNumChars = bundle.getInt(SAVE_STATE_MAX_NUM_CHARS);
            mPositiveButtonText = bundle.getCharSequence("BaseDialogFragment.positiveText");
            mNegativeButtonText = bundle.getCharSequence("BaseDialogFragment.negativeText");
            mText = bundle.getCharSequence(SAVE_STATE_TEXT);
            mHint = bundle.getCharSequence(SAVE_STATE_HINT);
        } else {
            mText = savedInstanceState.getCharSequence(SAVE_STATE_TEXT);
            mHint = savedInstanceState.getCharSequence(SAVE_STATE_HINT);
            mMaxNumChars = savedInstanceState.getInt(SAVE_STATE_MAX_NUM_CHARS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(SAVE_STATE_TEXT, mText);
        outState.putCharSequence(SAVE_STATE_HINT, mHint);
        outState.putInt(SAVE_STATE_MAX_NUM_CHARS, mMaxNumChars);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        mTextInputLayout = view.findViewById(R.id.input_layout);
        mEditText = view.findViewById(android.R.id.edit);

        // The layout must contain both views; failing here stops null dereferences in the calls
        // and listeners below.
        if (mTextInputLayout == null || mEditText == null) {
            throw new IllegalStateException(
                    "Dialog view must contain an EditText with id @android:id/edit and a error TextView");
        }

        mTextInputLayout.setHint(mHint);

        if (mMaxNumChars > 0) {
            mEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(mMaxNumChars)});

            // Keeps mText within the limit so setText below shows it whole; for example, limit 5
            // and text "Babysitter" (10 chars) becomes "Babys".
            if (!TextUtils.isEmpty(mText) && mText.length() > mMaxNumChars) {
                mText = mText.subSequence(0, mMaxNumChars);
            }
        }

        // Starts with no error and no reserved error space; validation turns the error area on
        // after the first edit.
        mTextInputLayout.setError(null);
        mTextInputLayout.setErrorEnabled(false);

        if (TextUtils.isEmpty(mHint)) {
            mTextInputLayout.setHintEnabled(false);
        }
        
        // Without a message, the field's top margin is removed. The cast assumes the input layout
        // sits in a FrameLayout; otherwise it throws ClassCastException.
        if (TextUtils.isEmpty(mDialogMessage)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTextInputLayout.getLayoutParams();
            lp.topMargin = 0;
            mTextInputLayout.setLayoutParams(lp);
        }

        // The initial text is set before the watcher is attached, so it is not validated until the
        // user edits it.
        mEditText.setText(mText);
        mEditText.addTextChangedListener(new TextWatcher() {
            CharSequence watchedText;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // NOP
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-validates on every edit. The returned string becomes the error, and null
                // clears it while the error area stays enabled.
                if (getTargetFragment() instanceof EditTextDialogFragment.Listener) {
                    String editText = s.toString();
                    String error = ((EditTextDialogFragment.Listener) getTargetFragment()).onValidateDialogEditTextResult(getTargetRequestCode(), editText);
                    mTextInputLayout.setError(error);
                    mTextInputLayout.setErrorEnabled(true);
                }
            }
        });
    }

    @Override
    protected boolean needInputMethod() {
        // This is a dialog asking for text, open the keyboard.
        return true;
    }

    @Override
    public boolean onWillCloseDialog(int which) {
        // Only the positive button is checked. Other buttons, or a target that is not a Listener,
        // return true without delivering anything.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String editText = mEditText.getText().toString();
            if (getTargetFragment() instanceof EditTextDialogFragment.Listener) {
                String error = ((EditTextDialogFragment.Listener) getTargetFragment()).onValidateDialogEditTextResult(getTargetRequestCode(), editText);
                mTextInputLayout.setError(error);
                mTextInputLayout.setErrorEnabled(true);
                // Delivers the text only when validation returns null or empty; otherwise the
                // error stays shown and the method returns false.
                if (TextUtils.isEmpty(error)) {
                    ((EditTextDialogFragment.Listener) getTargetFragment()).onDialogEditTextResult(getTargetRequestCode(), editText);
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    public interface Listener {
        String onValidateDialogEditTextResult(int requestCode, String text);
        void onDialogEditTextResult(int requestCode, String text);
    }
}

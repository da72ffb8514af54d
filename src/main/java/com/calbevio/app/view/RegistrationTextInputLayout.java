/*
 * A Material text input layout that shows its error message in a separate TextView. setError
 * passes the message to the superclass, copies it into mErrorTextView, and then hides the parent
 * of the built-in textinput_error view, so the stock error area stays hidden after every call.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RegistrationTextInputLayout extends TextInputLayout {

    /**
     * Found by id at construction, so it is null if the superclass has not created that view yet;
     * setErrorView replaces it at any time.
     */
    private TextView mErrorTextView;

    public RegistrationTextInputLayout(Context context) {
        super(context);
        init();
    }

    public RegistrationTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegistrationTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mErrorTextView = findViewById(R.id.textinput_error);
    }

    public void setErrorView(TextView errorTextView) {
        mErrorTextView = errorTextView;
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);

        if (mErrorTextView != null) {
            mErrorTextView.setText(error);
            // A null or empty error hides the view with GONE, so clearing the error also frees the
            // space the message took.
            mErrorTextView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
        }

        // Looked up on every call rather than cached, because the superclass may create the error
        // view only after construction.
        View errorFrame = findViewById(R.id.textinput_error);
        if (errorFrame != null) {
            ((ViewGroup) errorFrame.getParent()).setVisibility(GONE);
        }
    }
}

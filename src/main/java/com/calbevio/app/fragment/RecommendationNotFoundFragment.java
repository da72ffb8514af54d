/*
 * Asks for a person's name through one text field and a continue button, then passes a validated
 * name to the hosting activity. The activity must implement IFragmentEventListener;
 * onActivityCreated casts it and onContinue calls it. A text watcher clears the field error on
 * each edit and tints the button by name length. TextInputLayoutValidator decides what counts as
 * an accepted name.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.util.ViewUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class RecommendationNotFoundFragment extends Fragment {

    @BindView(R.id.name_wrapper)
    TextInputLayout mNameWrapper;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    private IFragmentEventListener mListener;
    private Unbinder mUnbinder;

    @Inject
    TextInputLayoutValidator mTextInputValidator;

    public static RecommendationNotFoundFragment newInstance() {
        return new RecommendationNotFoundFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendation_not_found, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // Listeners are attached right after binding, because the bound fields are null before it.
        mBtnContinue.setOnClickListener(v -> onContinue());
        mNameView.addTextChangedListener(mNameWatcher);

        return view;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.recommendation_not_found_title);

        // Throws ClassCastException if the hosting activity does not implement
        // IFragmentEventListener.
        mListener = (IFragmentEventListener) getActivity();
    }

    private void onContinue() {
        // The keyboard is hidden on every press, whether or not the name passes validation.
        ViewUtils.hideKeyboard(getContext(), mNameView);
        String userName = mTextInputValidator.getValidatedString(mNameWrapper, TextInputLayoutValidator.InputType.TYPE_REQUIRED);
        // Only a non-empty result from the validator reaches the listener.
        if (!TextUtils.isEmpty(userName)) {
            mListener.onContinue(userName);
        }
    }

    /**
     * Initialised as a field when the fragment is constructed, so it exists before onCreateView
     * registers it on mNameView.
     */
    private TextWatcher mNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Nothing to do
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Nothing to do
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit removes a previous validation error from the wrapper.
            mNameWrapper.setError(null);
            // Uses the login accent while the name has fewer than two characters and the normal
            // accent from two on; e.g. "A" gives colorAccentLogin and "Al" gives colorAccent. The
            // tint does not block clicks.
            int colorId = s.length() < 2 ? R.color.colorAccentLogin : R.color.colorAccent;
            int color = ContextCompat.getColor(getContext(), colorId);
            mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    };

    /**
     * Implemented by the hosting activity, which receives the accepted name.
     */
    public interface IFragmentEventListener {
        void onContinue(String name);
    }

}

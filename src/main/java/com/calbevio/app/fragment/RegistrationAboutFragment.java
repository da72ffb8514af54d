/*
 * Registration step where the user writes an introduction. The field shows a hint as real text, a
 * live character counter, and can fetch a suggested text. refresh puts the loaded user's saved
 * introduction, or a babysitter- or parent-specific hint, into the field and records hint mode in
 * the view model. Each edit updates the counter, the button tint and the subtitle. The continue
 * button saves text that is long enough, refocuses the field for short text, and requests a
 * suggestion when the field is empty or in hint mode.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.common.SimpleTextWatcher;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.FontUtils;
import com.calbevio.app.viewmodel.RegistrationAboutViewModel;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import javax.inject.Inject;

public class RegistrationAboutFragment extends RegistrationFragment<RegistrationAboutViewModel> {

    @Inject TextInputLayoutValidator mTextInputLayoutValidator;

    @BindView(R.id.subtitle) TextView mSubtitleView;
    @BindView(R.id.subtitle_error) TextView mSubtitleErrorView;
    @BindView(R.id.introduction_wrapper) TextInputLayout mIntroductionWrapper;
    @BindView(R.id.introduction) EditText mIntroductionView;
    @BindView(R.id.introduction_counter) TextView mIntroductionCounterView;
    @BindView(R.id.btn_continue) FloatingActionButton mBtnContinue;

    /**
     * Fires for every text change after the watcher is added, including setText from
     * applyRegularMode and applyHintMode, so counter, tint and subtitle also react to hint and
     * suggestion text.
     */
    private final TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateCounter();
            updateButton();
            updateSubtitle();
        }
    };

    public static RegistrationAboutFragment newInstance() {
        return new RegistrationAboutFragment();
    }

    @Override
    public Class<RegistrationAboutViewModel> getViewModelClass() {
        return RegistrationAboutViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Caps the field at MAX_DESCRIPTION_CHARS, including text set in code, so the remaining
        // count shown by updateCounter never goes negative.
        mIntroductionView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RegistrationViewModel.MAX_DESCRIPTION_CHARS)});
        mIntroductionView.addTextChangedListener(mTextWatcher);
        mIntroductionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only on gaining focus while the view model was in hint mode and the text is
                // not yet marked cleared; then the hint is swapped for an empty field in normal
                // style.
                if (!hasFocus || !mViewModel.wasInHintMode() || mViewModel.textWasCleared()) {
                    return;
                }
                applyRegularMode(null);
                mViewModel.setHintMode(false);
                mViewModel.setTextCleared(true);
            }
        });
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySave();
            }
        });
        // Initial pass so counter and tint match the field's current text before any edit fires
        // the watcher.
        updateCounter();
        updateButton();
    }

    @Override
    public void onDestroyView() {
        // Removes the listeners so the old view no longer calls back into this fragment.
        mIntroductionView.setOnFocusChangeListener(null);
        mIntroductionView.removeTextChangedListener(mTextWatcher);
        mBtnContinue.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        // A non-empty saved introduction is shown as normal text. A null user or empty text falls
        // back to a hint, with the babysitter wording only for babysitters and the parent wording
        // otherwise.
        if (user != null && !TextUtils.isEmpty(user.getAbout())) {
            applyRegularMode(user.getAbout());
            mViewModel.setHintMode(false);
        } else {
            boolean isBabysitter = user != null && user.isBabysitter();
            int hintResId = isBabysitter ? R.string.registration_introduction_hint_babysitter
                    : R.string.registration_introduction_hint_parent;
            applyHintMode(getString(hintResId));
            mViewModel.setHintMode(true);
        }
        // A user who is neither parent nor babysitter keeps the subtitle text the layout already
        // has.
        if (user != null) {
            if (user.isParent()) {
                mSubtitleView.setText(R.string.registration_introduction_description_parent);
            } else if (user.isBabysitter()) {
                mSubtitleView.setText(R.string.registration_introduction_description_babysitter);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_introduction;
    }

    private void applyRegularMode(String description) {
        mIntroductionView.setText(description);
        // Marking the text cleared stops the focus listener from wiping real content that was set
        // here.
        mViewModel.setTextCleared(true);
        int color = ContextCompat.getColor(getContext(), R.color.text_color_default);
        mIntroductionView.setTextColor(color);
        Typeface typeface = FontUtils.getTypeface(getContext(), R.font.open_sans_regular);
        mIntroductionView.setTypeface(typeface);
    }

    /**
     * The hint is real text in accent colour and a light font, so updateCounter and updateButton
     * count its characters too; trySave checks hint mode to tell it apart from user input.
     */
    private void applyHintMode(String hint) {
        mIntroductionView.setText(hint);
        int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
        mIntroductionView.setTextColor(color);
        Typeface typeface = FontUtils.getTypeface(getContext(), R.font.open_sans_light);
        mIntroductionView.setTypeface(typeface);
    }

    /**
     * Any edit brings back the normal subtitle and hides the error subtitle that a successful
     * suggestion shows.
     */
    private void updateSubtitle() {
        mSubtitleView.setVisibility(View.VISIBLE);
        mSubtitleErrorView.setVisibility(View.GONE);
    }

    private void updateCounter() {
        // Skips the update when the bound counter view is null, as it is after unbinding.
        if (mIntroductionCounterView == null) {
            return;
        }
        Resources resources = getResources();
        String description = mIntroductionView.getText().toString().trim();
        // Whitespace-only text counts as empty; INVISIBLE hides the counter but keeps its space in
        // the layout. For trimmed length n below MIN_DESCRIPTION_CHARS, the counter shows MIN - n
        // still needed in the primary colour; otherwise it shows MAX - n left in a lighter colour.
        if (TextUtils.isEmpty(description)) {
            mIntroductionCounterView.setVisibility(View.INVISIBLE);
        } else {
            if (description.length() < RegistrationViewModel.MIN_DESCRIPTION_CHARS) {
                String counter = resources.getString(R.string.counter_min, RegistrationViewModel.MIN_DESCRIPTION_CHARS - description.length());
                int color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
                mIntroductionCounterView.setText(counter);
                mIntroductionCounterView.setTextColor(color);
            } else {
                String counter = resources.getString(R.string.counter_max, RegistrationViewModel.MAX_DESCRIPTION_CHARS - description.length());
                int color = ResourcesCompat.getColor(resources, R.color.text_color_lighter, null);
                mIntroductionCounterView.setText(counter);
                mIntroductionCounterView.setTextColor(color);
            }
            mIntroductionCounterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void updateUiState(boolean isLoading) {
        boolean isEnabled = !isLoading;
        // The suggestion observer is tied to the fragment, not its view, so a result can arrive
        // after the view is gone; this return keeps it away from unbound views.
        if (isViewDestroyed()) {
            return;
        }
        mIntroductionView.setEnabled(isEnabled);
        mBtnContinue.setEnabled(isEnabled);
    }

    private void updateButton() {
        String description = mIntroductionView.getText().toString().trim();
        // Below the minimum trimmed length the button gets the intro tint, and at or above it the
        // accent tint. The button stays clickable either way, and trySave decides what happens.
        int colorId = description.length() < RegistrationViewModel.MIN_DESCRIPTION_CHARS ? R.color.colorAccentIntro : R.color.colorAccent;
        int color = ContextCompat.getColor(getContext(), colorId);
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    private void trySave() {
        String description = mIntroductionView.getText().toString().trim();
        // Text is saved only when its trimmed length is at least MIN_DESCRIPTION_CHARS; shorter
        // text just moves focus back to the field. Both branches return early.
        if (!TextUtils.isEmpty(description) && !mViewModel.isHintMode()) {
            if (description.length() < RegistrationViewModel.MIN_DESCRIPTION_CHARS) {
                mIntroductionView.requestFocus();
            } else {
                startObservingUserChange();
                mViewModel.updateAbout(description);
            }
            return;
        }
        // empty or still the hint text, fetch a suggested introduction instead
        fetchIntroductionSuggestion();
    }

    private void fetchIntroductionSuggestion() {
        final LiveData<Resource<String>> suggestionResult = mViewModel.getAboutSuggestion();
        // Observed with the fragment as owner and removed by hand on the first non-loading result,
        // so one request yields one final result. While LOADING, only the field and button are
        // disabled.
        suggestionResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                boolean isLoading = resource.status == Resource.Status.LOADING;
                updateUiState(isLoading);
                if (resource.status != Resource.Status.LOADING) {
                    suggestionResult.removeObserver(this);
                }
                // On success the suggestion leaves hint mode and becomes normal editable text. On
                // error the controls are re-enabled and the field keeps its content.
                if (resource.status == Resource.Status.SUCCESS) {
                    mViewModel.setHintMode(false);
                    applyRegularMode(resource.data);
                    // The subtitle swap must come after applyRegularMode: its setText fires the
                    // watcher, whose updateSubtitle would otherwise hide the error subtitle again.
                    mSubtitleErrorView.setVisibility(View.VISIBLE);
                    mSubtitleView.setVisibility(View.GONE);
                }
            }
        });
    }
}

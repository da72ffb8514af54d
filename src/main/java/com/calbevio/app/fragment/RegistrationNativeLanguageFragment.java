/*
 * Registration step for picking a native language, either from a column of checkable buttons for
 * common languages or from a spinner of additional ones. onActivityCreated builds one button per
 * common option into mContainer, records each in mButtons, and fills the spinner. A button click,
 * or a spinner pick flagged as user interaction, reaches onLanguageSelected. That method updates
 * the checked buttons and asks the view model to store the language code. refresh mirrors the
 * stored language back into the buttons and spinner, and shows the continue button only once a
 * language is stored. Click and selection listeners are attached in onStart and removed in onStop.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.ViewUtils;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.view.SpinnerInputEditText;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class RegistrationNativeLanguageFragment extends RegistrationFragment<RegistrationLanguageViewModel> {

    @BindView(R.id.buttons_container)       LinearLayout mContainer;
    @BindView(R.id.other_language_wrapper)  TextInputLayout mOtherLanguageWrapper;
    @BindView(R.id.other_language)          SpinnerInputEditText mOtherLanguage;
    @BindView(R.id.invisible_focus)         EditText mInvisibleFocus;
    @BindView(R.id.btn_continue)            FloatingActionButton mBtnContinue;

    /**
     * Holds each common language's button, keyed by the Language from its wrapper. Checked and
     * enabled state are applied across all buttons by iterating this map.
     */
    private Map<Language, RegistrationCheckableButton> mButtons = new HashMap<>();

    public static RegistrationFragment newInstance() {
        return new RegistrationNativeLanguageFragment();
    }

    @Override
    public Class<RegistrationLanguageViewModel> getViewModelClass() {
        return RegistrationLanguageViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One button is added per common option, in the order the view model returns them.
        List<RegistrationLanguageViewModel.LanguageWrapper> commonOptions = mViewModel.getNativeLanguageCommonOptions();
        for (RegistrationLanguageViewModel.LanguageWrapper language : commonOptions) {
            addLanguageButton(language);
        }
        // The spinner lists only the additional options; the common ones appear as buttons
        // instead.
        ArrayAdapter<RegistrationLanguageViewModel.LanguageWrapper> adapter = new ArrayAdapter<>(
                getContext(), R.layout.styled_spinner_item, mViewModel.getNativeLanguageAdditionalOptions());
        mOtherLanguage.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtnContinue.setOnClickListener((v) -> continueToNextScreen());
        // A null item is logged and ignored. Selections reported with interaction false are also
        // ignored, so only those flagged as interaction trigger a save.
        mOtherLanguage.setOnItemSelectionListener((position, item, interaction) -> {
            Language language = item == null ? null : ((RegistrationLanguageViewModel.LanguageWrapper) item).language;
            if (language == null) {
                Timber.e("Selected language is null, must be something wrong");
                return;
            }
            if (interaction) {
                onLanguageSelected(language);
            }
        });
        // When focus moves to the hidden field, the soft keyboard is hidden.
        mInvisibleFocus.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewUtils.hideKeyboard(getActivity(), mInvisibleFocus);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing these listeners stops clicks and selections from triggering saves while the
        // fragment is stopped.
        mBtnContinue.setOnClickListener(null);
        mOtherLanguage.setOnItemSelectionListener(null);
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);

        // Each link of the chain is checked because the user, its foster properties or the
        // language may be null. Any null means no language is stored.
        boolean hasNativeLanguage = user != null && user.getFosterProperties() != null && user.getFosterProperties().getNativeLanguage() != null;
        mBtnContinue.setVisibility(hasNativeLanguage ? View.VISIBLE : View.GONE);
        // Passing null unchecks every button, as happens for a user without a native language.
        updateButtonsCheckedState(hasNativeLanguage ? user.getFosterProperties().getNativeLanguage() : null);
        if (!hasNativeLanguage) return;

        Language currentLanguage = user.getFosterProperties().getNativeLanguage();
        // Finds the spinner index whose language code equals the stored one. A result of -1 means
        // the stored language is not among the additional options, for example a common language
        // chosen by button, and the spinner is then left unchanged.
        int position = -1;
        List<RegistrationLanguageViewModel.LanguageWrapper> options = mViewModel.getNativeLanguageAdditionalOptions();
        for (int i = 0; i < options.size(); i++) {
            if (TextUtils.equals(options.get(i).language.getCode(), currentLanguage.getCode())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            mOtherLanguage.setSelectedItemPosition(position);
        }
    }

    private void updateButtonsCheckedState(Language selectedLanguage) {
        Set<Language> languages = mButtons.keySet();
        for (Language language : languages) {
            // Languages are matched by code through TextUtils.equals, not by object identity. A
            // null selection or null key leaves the button unchecked.
            boolean checked = selectedLanguage != null && language != null && TextUtils.equals(language.getCode(), selectedLanguage.getCode());
            RegistrationCheckableButton button = mButtons.get(language);
            button.setChecked(checked);
        }
    }

    private void addLanguageButton(RegistrationLanguageViewModel.LanguageWrapper language) {
        // The button gets its look by wrapping the context in the RegistrationButton style and
        // also passing that style as its default style.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.RegistrationButton);
        RegistrationCheckableButton button = new RegistrationCheckableButton(wrapper, null, R.style.RegistrationButton);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(layoutParams);
        button.setTag(language.language);
        // The listener captures this wrapper's Language, so each button saves its own language.
        button.setOnClickListener((v) -> onLanguageSelected(language.language));
        button.setText(language.toString());

        mContainer.addView(button);
        mButtons.put(language.language, button);
        // A Space half the vertical activity margin tall follows each button, so the container
        // alternates button and gap.
        Space space = new Space(getContext());
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin_half));
        space.setLayoutParams(params);
        mContainer.addView(space);
    }

    private void onLanguageSelected(@Nullable Language language) {
        // Buttons are updated before the null check, so a null language still clears every checked
        // button before returning.
        updateButtonsCheckedState(language);
        if (language == null) {
            Timber.e("No language selected, must be some error");
            return;
        }
        // The update sends the view model's current user together with the language code.
        startObservingUserChange();
        mViewModel.updateNativeLanguage(mViewModel.getUser(), language.getCode());
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean enabled = !loading;

        if (isViewDestroyed()) {
            return;
        }

        // Enables or disables every dynamically added button in mButtons, along with the spinner
        // and the continue button.
        Set<Language> languages = mButtons.keySet();

        for (Language language : languages) {
            RegistrationCheckableButton button = mButtons.get(language);
            button.setEnabled(enabled);
        }

        mOtherLanguage.setEnabled(enabled);

        mBtnContinue.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_native_language;
    }
}

/*
 * Builds a column of hourly-rate buttons at runtime from the options the view model supplies, and
 * saves the one tapped. Each option gets a themed checkable button and a spacer in the container,
 * and the option-to-button map is how later code finds them. A tap checks that button alone and
 * sends the option's value to updateRate. refresh checks the button whose value matches the stored
 * rate and shows continue only when a rate exists; continue moves on without saving again.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RegistrationHourlyRateFragment extends RegistrationFragment<RegistrationHourlyRatesViewModel> {

    /**
     * HashMap order is not display order, which does not matter because the map is only used to
     * toggle state.
     */
    private Map<RegistrationHourlyRatesViewModel.HourlyRateOption, RegistrationCheckableButton> mButtons = new HashMap<>();

    @BindView(R.id.buttons_container)
    LinearLayout mContainer;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    public static RegistrationHourlyRateFragment newInstance() {
        return new RegistrationHourlyRateFragment();
    }

    @Override
    public Class getViewModelClass() {
        return RegistrationHourlyRatesViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Buttons are built here because mViewModel is created in the super call just above.
        for (RegistrationHourlyRatesViewModel.HourlyRateOption option : mViewModel.getHourlyRatesOptions()) {
            addButton(option);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The continue listener is attached in onStart and removed in onStop, so taps while
        // stopped do nothing.
        mBtnContinue.setOnClickListener(view -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        mBtnContinue.setOnClickListener(null);
    }

    private void addButton(RegistrationHourlyRatesViewModel.HourlyRateOption option) {
        // The same style is passed both as the context theme and as the button's third constructor
        // argument.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.RegistrationButton);
        RegistrationCheckableButton btn = new RegistrationCheckableButton(themedContext, null, R.style.RegistrationButton);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        btn.setLayoutParams(btnParams);
        // Storing the option as the tag lets the click lambda read it back from whichever view was
        // tapped.
        btn.setTag(option);
        btn.setOnClickListener(view -> onRateSelected((RegistrationHourlyRatesViewModel.HourlyRateOption) view.getTag()));
        btn.setText(option.label);
        mContainer.addView(btn);

        Space space = new Space(getContext());
        // Each button is followed by a Space half the activity vertical margin tall, giving
        // button, space, button, space, including a trailing space after the last button.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin_half);
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, margin));
        mContainer.addView(space);
        mButtons.put(option, btn);
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        String rate = user != null && user.getFosterProperties() != null ? user.getFosterProperties().getAverageHourlyRate() : null;
        updateCheckedState(rate);
        // Tapping a rate does not change this visibility; only a later refresh with a stored rate
        // shows continue.
        mBtnContinue.setVisibility(rate == null ? View.GONE : View.VISIBLE);
    }

    private void onRateSelected(RegistrationHourlyRatesViewModel.HourlyRateOption option) {
        // The checked state changes before the save is sent, so the tapped button looks selected
        // while the request runs.
        updateCheckedState(option == null ? null : option.value);

        // A null tag clears every check, logs an error and sends nothing.
        if (option == null) {
            Timber.e("Something went wrong, rate should not be null");
            return;
        }

        startObservingUserChange();
        mViewModel.updateRate(mViewModel.getUser(), option.value);
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean uiEnabled = !loading;
        if (isViewDestroyed())
            return;
        for (RegistrationCheckableButton button : mButtons.values()) {
            button.setEnabled(uiEnabled);
        }
        mBtnContinue.setEnabled(uiEnabled);
    }

    private void updateCheckedState(String rate) {
        for (RegistrationHourlyRatesViewModel.HourlyRateOption option : mButtons.keySet()) {
            // For example, with a stored rate of "15" and options valued "10", "15" and "20", only
            // the "15" button ends up checked; a null rate unchecks all of them.
            boolean checked = rate != null && option != null && option.value.equals(rate);
            mButtons.get(option).setChecked(checked);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_hourly_rate;
    }
}

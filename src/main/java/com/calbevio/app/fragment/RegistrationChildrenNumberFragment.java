/*
 * Lets the user choose a maximum number of children from five buttons and saves it through the
 * view model as the max-num-children search preference. One shared listener maps each button id to
 * a number and calls trySaveChildrenNumber. That method checks the tapped button at once, starts
 * observing user changes and sends the update. refresh later sets the checked button and whether
 * continue shows from the saved preference. Listeners are attached in onStart and removed in
 * onStop.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationChildrenNumberFragment extends RegistrationFragment<RegistrationViewModel> {


    @BindView(R.id.btn_child_1)
    RegistrationCheckableButton mBtnChild1;

    @BindView(R.id.btn_children_2)
    RegistrationCheckableButton mBtnChildren2;

    @BindView(R.id.btn_children_3)
    RegistrationCheckableButton mBtnChildren3;

    @BindView(R.id.btn_children_4)
    RegistrationCheckableButton mBtnChildren4;

    @BindView(R.id.btn_children_4plus)
    RegistrationCheckableButton mBtnChildren4Plus;


    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;


    public static RegistrationChildrenNumberFragment newInstance() {
        return new RegistrationChildrenNumberFragment();
    }

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    /**
     * Example: the "children_4plus" button saves 5, while the other buttons save the number in
     * their id (1 to 4).
     */
    private final View.OnClickListener mBtnListener = v -> {
        // Stays null for an id not listed below, in which case nothing is saved.
        Integer maxNumChildren = null;

        switch (v.getId()) {
            case R.id.btn_child_1: {
                maxNumChildren = 1;
                trySaveChildrenNumber(maxNumChildren);
                break;
            }
            case R.id.btn_children_2: {
                maxNumChildren = 2;
                trySaveChildrenNumber(maxNumChildren);
                break;
            }
            case R.id.btn_children_3: {
                maxNumChildren = 3;
                trySaveChildrenNumber(maxNumChildren);
                break;
            }
            case R.id.btn_children_4: {
                maxNumChildren = 4;
                trySaveChildrenNumber(maxNumChildren);
                break;
            }
            case R.id.btn_children_4plus: {
                maxNumChildren = 5;
                trySaveChildrenNumber(maxNumChildren);
                break;
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        mBtnChild1.setOnClickListener(mBtnListener);
        mBtnChildren2.setOnClickListener(mBtnListener);
        mBtnChildren3.setOnClickListener(mBtnListener);
        mBtnChildren4.setOnClickListener(mBtnListener);
        mBtnChildren4Plus.setOnClickListener(mBtnListener);

        mBtnContinue.setOnClickListener(v -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        // Listeners are removed before super.onStop, so no click reaches a fragment that is
        // already stopping.
        mBtnChild1.setOnClickListener(null);
        mBtnChildren2.setOnClickListener(null);
        mBtnChildren3.setOnClickListener(null);
        mBtnChildren4.setOnClickListener(null);
        mBtnChildren4Plus.setOnClickListener(null);

        mBtnContinue.setOnClickListener(null);
        super.onStop();
    }

    private void trySaveChildrenNumber(int maxNumChildren) {
        // The tapped button is checked at once, before the save; refresh later replaces this with
        // the saved value.
        mBtnChild1.setChecked(maxNumChildren == 1);
        mBtnChildren2.setChecked(maxNumChildren == 2);
        mBtnChildren3.setChecked(maxNumChildren == 3);
        mBtnChildren4.setChecked(maxNumChildren == 4);
        mBtnChildren4Plus.setChecked(maxNumChildren == 5);
        startObservingUserChange();
        // Unlike the foster-location update, this call passes the current user along with the
        // number.
        mViewModel.updateMaxNumChildren(mViewModel.getUser(), maxNumChildren);
    }

    @Override
    protected void updateUiState(boolean enable) {
        // The flag is inverted because true means a save is loading, so every button is disabled
        // until it completes.
        enable = !enable;
        if (isViewDestroyed()) {
            return;
        }

        mBtnChild1.setEnabled(enable);
        mBtnChildren2.setEnabled(enable);
        mBtnChildren3.setEnabled(enable);
        mBtnChildren4.setEnabled(enable);
        mBtnChildren4Plus.setEnabled(enable);

        mBtnContinue.setEnabled(enable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_children_number;
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);

        // A null user, null preferences or null value all mean no choice has been made.
        Integer maxNumChildren = (user == null || user.getSearchPreferences() == null) ? null : user.getSearchPreferences().getMaxNumChildren();

        mBtnChild1.setChecked(maxNumChildren != null && maxNumChildren == 1);
        mBtnChildren2.setChecked(maxNumChildren != null && maxNumChildren == 2);
        mBtnChildren3.setChecked(maxNumChildren != null && maxNumChildren == 3);
        mBtnChildren4.setChecked(maxNumChildren != null && maxNumChildren == 4);
        // A saved value outside 1 to 5 checks no button.
        mBtnChildren4Plus.setChecked(maxNumChildren != null && maxNumChildren == 5);

        // Continue shows for any positive saved value; GONE also removes its space from the
        // layout.
        mBtnContinue.setVisibility(maxNumChildren != null && maxNumChildren > 0 ? View.VISIBLE : View.GONE);
    }
}

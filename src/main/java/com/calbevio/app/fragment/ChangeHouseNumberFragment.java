/*
 * Lets the user type a house number for an address passed in through the fragment arguments, then
 * sends that number with the address's city, street and postal code to the view model. The address
 * is read in onCreate and the views are bound in onCreateView. In onActivityCreated the fragment
 * gets the view model, subscribes to its live result, and wires up the text watcher and the
 * floating button. The done menu item and the floating button both lead to tryPerformSave.
 * updateUi keeps the button's enabled state and tint, and the menu item's visibility, in step with
 * the loading flag and whether the field is empty. The host activity's result stays canceled
 * unless an update succeeds, in which case it becomes OK and the activity finishes.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.common.AddressBundle;
import com.calbevio.app.common.SimpleTextWatcher;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ChangeHouseNumberViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ChangeHouseNumberFragment extends Fragment implements View.OnClickListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.address_layout)
    ViewGroup mAddressLayout;
    @BindView(R.id.street)
    TextView mStreetView;
    @BindView(R.id.postal_code)
    TextView mPostalCodeView;
    @BindView(R.id.city)
    TextView mCityView;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;
    /**
     * Address read from the "address" argument in onCreate; its city, street and postal code are
     * sent unchanged with every update, and only the house number comes from the user.
     */
    private AddressBundle mAddress;
    private Unbinder mUnbinder;

    protected ChangeHouseNumberViewModel mViewModel;

    /**
     * Stores the address under the same "address" key that onCreate reads back. A fragment created
     * without arguments makes onCreate throw.
     */
    public static ChangeHouseNumberFragment newInstance(AddressBundle address) {
        Bundle args = new Bundle();
        args.putParcelable("address", address);

        ChangeHouseNumberFragment fragment = new ChangeHouseNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory and mLogoutHelper are set
        // before any lifecycle code can use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(saveInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("ChangeStreetNumberFragment needs arguments");
        }

        mAddress = bundle.getParcelable("address");
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment, so the done item would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int idMenu = item.getItemId();
        if (idMenu == R.id.menu_item_done) {
            tryPerformSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.menu_item_done);
        // The done item uses the same rule as the floating button. Because the raw text is checked
        // untrimmed, a field holding only spaces still shows the item, and tryPerformSave then
        // just refocuses the field.
        item.setVisible(!mViewModel.isLoading() && !TextUtils.isEmpty(mEditText.getText()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_street_number, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no code may touch the views after this point.
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The result is set to canceled first, so leaving the screen any way other than through a
        // successful save reports canceled.
        getActivity().setResult(Activity.RESULT_CANCELED);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangeHouseNumberViewModel.class);

        startObservingUser();

        // The street, postal code and city rows are filled and shown only when the view model says
        // postal codes are used; otherwise the whole layout is gone and its views keep their
        // layout text.
        mAddressLayout.setVisibility(mViewModel.usePostalCodes() ? View.VISIBLE : View.GONE);
        if (mViewModel.usePostalCodes()) {
            mStreetView.setText(mAddress.getStreetName());
            mPostalCodeView.setText(mAddress.getPostalCode());
            mCityView.setText(mAddress.getCityName());
        }

        // Every edit recomputes the button state and the menu, so both react as soon as the field
        // becomes empty or non-empty.
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateUi();
            }
        });

        mBtnContinue.setOnClickListener(v -> tryPerformSave());
    }

    private void tryPerformSave() {
        // The text is trimmed, so " 12 " is sent as "12" and input made only of spaces counts as
        // empty.
        String number = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            mEditText.requestFocus();
        } else {
            mViewModel.updateAddress(mAddress.getCityName(), mAddress.getStreetName(), number, mAddress.getPostalCode());
        }
    }

    @Override
    public void onClick(View v) {
        tryPerformSave();
    }

    /**
     * Subscribes to the view model's result with this fragment as lifecycle owner. The
     * hasObservers check stops a second observer being added to a view model that already has one.
     */
    private void startObservingUser() {
        if (!mViewModel.getLiveResult().hasObservers()) {
            mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<User> resource) {
                    // The UI is refreshed on every status so that the button and menu follow the
                    // view model's loading flag as it changes.
                    updateUi();

                    // Only success closes the screen; any other status leaves it open for another
                    // attempt.
                    if (resource.status == Resource.Status.SUCCESS) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            });
        }
    }


    private void updateUi() {
        // For example, with loading false and the text "5" the button is enabled and tinted
        // colorAccent. With loading true, or an empty field, it is disabled and tinted
        // colorAccentIntro.
        mBtnContinue.setEnabled(!mViewModel.isLoading() && !TextUtils.isEmpty(mEditText.getText()));
        int colorId = mBtnContinue.isEnabled() ? R.color.colorAccent : R.color.colorAccentIntro;
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the done item follows the
        // same rule as the button.
        getActivity().invalidateOptionsMenu();
    }
}

/*
 * Drives an address-entry screen for a hosting Fragment, which must forward its lifecycle:
 * onAttachToHost, then onHostViewCreated to bind views, then onHostActivityCreated, which needs
 * both and wires up everything else. Typing in the city or street field is debounced through the
 * shared DelayHandler; when the delay fires, the pending search text goes to EditAddressViewModel
 * and the results fill the autocomplete adapters. Saving uses the subclass's validate and getters,
 * and a single observer on the view model's save result sends success to verification or to the
 * host Listener. A location link fills the fields from the device position through the view model.
 */
package com.calbevio.app.delegate;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.adapter.CityAutocompleteAdapter;
import com.calbevio.app.adapter.StreetAutocompleteAdapter;
import com.calbevio.app.common.Address;
import com.calbevio.app.common.SimpleTextWatcher;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.view.SpinnerInputEditText;
import com.calbevio.app.viewmodel.EditAddressViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses supply validation, the values sent on save and refreshView. This class registers
 * itself as the delay listener, so onDelayTimeReached is the one place where city and street
 * queries start.
 */
public abstract class AddressChangeDelegate implements IDelayTimer.Listener {
    /**
     * Request code passed to requestPermissions when fine location is not yet granted; the answer
     * reaches the host activity under this code.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Fragment argument keys: place and street prefill both the text fields and the view model,
     * while postal code and province go only to the view model.
     */
    public static final String KEY_PLACE = "place";
    public static final String KEY_STREET = "street";
    public static final String KEY_POSTAL_CODE = "postalCode";
    public static final String KEY_PROVINCE = "province";
    /**
     * Debounce in milliseconds: every keystroke cancels the pending delay and restarts it, so a
     * query is sent only after 500 ms without further typing.
     */
    private static final int SEARCH_DELAY = 500;
    protected TextInputLayoutValidator mTextInputLayoutValidator;
    protected DelayHandler mDelayHandler;
    protected IAddressViewSettingsProvider mAddressViewSettingsProvider;
    protected ILocalPreferencesProvider mLocalPreferencesProvider;
    protected LogoutHelper mLogoutHelper;
    /**
     * Bound by ButterKnife in onHostViewCreated, so these views are null before that call and
     * cleared again by unbind.
     */
    @BindView(R.id.city)
    AutoCompleteTextView mCityView;
    @BindView(R.id.city_wrapper)
    TextInputLayout mCityWrapper;
    @BindView(R.id.check_city)
    ImageView mImgCheckCity;
    @BindView(R.id.street)
    AutoCompleteTextView mStreetView;
    @BindView(R.id.street_number)
    EditText mStreetNumberView;
    @BindView(R.id.street_wrapper)
    TextInputLayout mStreetWrapper;
    @BindView(R.id.street_number_wrapper)
    TextInputLayout mStreetNumberWrapper;
    @BindView(R.id.check_street)
    ImageView mImgCheckStreet;
    @BindView(R.id.postal_code)
    EditText mPostalCodeView;
    @BindView(R.id.postal_code_wrapper)
    TextInputLayout mPostalCodeWrapper;
    @BindView(R.id.check_postal_code)
    ImageView mImgCheckPostalCode;
    @BindView(R.id.street_number_space)
    View mStreetNumberSpace;
    @BindView(R.id.address1_wrapper)
    TextInputLayout mAddress1Wrapper;
    @BindView(R.id.address2_wrapper)
    TextInputLayout mAddress2Wrapper;
    @BindView(R.id.province)
    SpinnerInputEditText mProvinceView;
    @BindView(R.id.province_wrapper)
    TextInputLayout mProvinceWrapper;
    @BindView(R.id.prefilled_address)
    TextView mPrefilledAddressView;
    @BindView(R.id.prefilled_place_name)
    TextView mPrefilledPlaceName;
    @BindView(R.id.prefilled_province)
    TextView mPrefilledProvince;
    @BindView(R.id.location_progress)
    ProgressBar mLocationProgress;
    @BindView(R.id.text_use_current_location)
    TextView mTextUseCurrentLocation;
    @BindView(R.id.layout_malaysia)
    View mAddressViewMalaysia;
    @BindView(R.id.layout_regular)
    View mAddressViewRegular;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;
    @BindView(R.id.postal_code_row_layout)
    ViewGroup mPostalCodeRowLayout;
    @BindView(R.id.city_row_layout)
    View mCityContainer;
    @BindView(R.id.container)
    View mContainer;
    /**
     * Set in onHostActivityCreated; every search, save and location method reads it, so none may
     * run before that call.
     */
    protected EditAddressViewModel mViewModel;
    protected AddressViewSettings mAddressViewSettings;
    protected Unbinder mUnbinder;
    protected ViewModelProvider.Factory mViewModelFactory;
    protected Fragment mHost;
    /**
     * Pending query texts. A non-null value means a search is waiting for the delay or newer
     * typing has arrived; each is nulled when its query is sent, and starting one kind of search
     * nulls the other.
     */
    private String mCitySearchString;
    private String mStreetSearchString;
    private final TextWatcher mCityTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Compares the raw text with the stored trimmed value, so re-setting the pending text
            // starts no new search, but text with surrounding spaces never matches: "Rome " stores
            // "Rome" and differs from it on the next compare.
            if (s.toString().equals(mCitySearchString)) {
                return;
            }
            AddressChangeDelegate.this.mCitySearchString = s.toString().trim();
            startCitySearch();
        }
    };
    private final TextWatcher mStreetTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().equals(mStreetSearchString)) {
                return;
            }
            // With street search disabled, nothing is stored and any pending city search keeps
            // running.
            if (!mAddressViewSettings.allowStreetSearch()) {
                return;
            }
            // Dropping the city text means a delay that is already running will now query streets
            // only.
            AddressChangeDelegate.this.mCitySearchString = null;
            AddressChangeDelegate.this.mStreetSearchString = s.toString().trim();
            startStreetSearch();
        }
    };
    /**
     * Shared by the city, street, house number, postal code and first address line fields, so
     * every edit re-runs the subclass's validateTexts.
     */
    private final TextWatcher mValidationtextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            validateTexts();
        }
    };

    /**
     * Only stores collaborators; views, settings and the view model stay null until the host calls
     * the lifecycle methods.
     */
    public AddressChangeDelegate(TextInputLayoutValidator textInputLayoutValidator, DelayHandler delayHandler,
                                 IAddressViewSettingsProvider addressViewSettingsProvider,
                                 ILocalPreferencesProvider localPreferencesProvider,
                                 LogoutHelper logoutHelper,
                                 ViewModelProvider.Factory viewModelFactory) {
        mTextInputLayoutValidator = textInputLayoutValidator;
        mDelayHandler = delayHandler;
        mAddressViewSettingsProvider = addressViewSettingsProvider;
        mLocalPreferencesProvider = localPreferencesProvider;
        mLogoutHelper = logoutHelper;
        mViewModelFactory = viewModelFactory;
    }

    /**
     * Must run before onHostActivityCreated, which reads the bound views. The prefill happens
     * before any text watcher is attached, so it starts no search.
     */
    public void onHostViewCreated(Fragment host, final View view) {
        mUnbinder = ButterKnife.bind(this, view);
        if (host.getArguments() != null) {
            mCityView.setText(host.getArguments().getString(KEY_PLACE));
            mStreetView.setText(host.getArguments().getString(KEY_STREET));
        }
    }

    public void onHostViewDestroyed() {
        mUnbinder.unbind();
    }

    public void onHostStart() {
    }

    /**
     * Cancels the pending debounce so onDelayTimeReached cannot fire while the host is stopped.
     */
    public void onHostStop() {
        mDelayHandler.cancel();
    }

    /**
     * Must run before onHostActivityCreated and every other method that reads mHost.
     */
    public void onAttachToHost(Fragment host) {
        mHost = host;
    }

    public void onDetachFromHost() {
        mHost = null;
    }

    /**
     * Needs mHost attached and the views bound. The view model is scoped to the host fragment, so
     * it keeps its state across that fragment's configuration changes.
     */
    public void onHostActivityCreated() {
        mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();
        mViewModel = ViewModelProviders.of(mHost, mViewModelFactory).get(EditAddressViewModel.class);
        if (mHost.getArguments() != null) {
            mViewModel.setCity(mHost.getArguments().getString(KEY_PLACE));
            mViewModel.setPostalCode(mHost.getArguments().getString(KEY_POSTAL_CODE));
            mViewModel.setStreet(mHost.getArguments().getString(KEY_STREET));
            mViewModel.setProvince(mHost.getArguments().getString(KEY_PROVINCE));
            mPrefilledAddressView.setText(mViewModel.getPrefilledAddress());
        }

        // The province field is shown only for a signed-in user (non-null auth token) when the
        // view model uses provinces; the spinner starts at the first province.
        if (mViewModel.getAuthToken() != null && mViewModel.useProvinces()) {
            mProvinceWrapper.setVisibility(View.VISIBLE);
            setupProvinceSpinner(null);
        }
        setupCityView();
        setupStreetView();
        boolean isPostalCodeBased = mViewModel.usePostalCodes();
        mPrefilledAddressView.setVisibility(isPostalCodeBased ? View.VISIBLE : View.GONE);
        // A postal-code-based address shows the prefilled text and hides the city, street and
        // postal code inputs; otherwise the postal code row follows the settings.
        if (isPostalCodeBased) {
            mCityContainer.setVisibility(View.GONE);
            mStreetWrapper.setVisibility(View.GONE);
            mPostalCodeView.setVisibility(View.GONE);
        } else {
            mPostalCodeRowLayout.setVisibility(mAddressViewSettings.showPostalCode() ? View.VISIBLE : View.GONE);
        }

        // The spacer beside the house number appears only when house numbers are shown and the
        // address isn't postal-code-based.
        mStreetNumberSpace.setVisibility(isPostalCodeBased || !mAddressViewSettings.showHouseNumber() ? View.GONE : View.VISIBLE);

        if (mStreetNumberWrapper != null) {
            mStreetNumberWrapper.setVisibility(mAddressViewSettings.showHouseNumber() ? View.VISIBLE : View.GONE);
        }

        // The regular layout is the one always shown here.
        mAddressViewMalaysia.setVisibility(View.GONE);
        mAddressViewRegular.setVisibility(View.VISIBLE);

        mStreetNumberView.addTextChangedListener(mValidationtextWatcher);
        mPostalCodeView.addTextChangedListener(mValidationtextWatcher);
        mAddress1Wrapper.getEditText().addTextChangedListener(mValidationtextWatcher);
        mTextUseCurrentLocation.setOnClickListener(v -> tryRequestCurrentLocation());
        mBtnContinue.setOnClickListener(v -> trySaveAddress());
        // Runs once so the initial state reflects the prefilled text before any edit.
        validateTexts();
        startObservingAddressChange();
    }

    public abstract void refreshView(User user);

    private void startObservingAddressChange() {
        // Only one observer is attached to the save result. A repeated call while one is attached
        // would otherwise handle each result twice.
        if (mViewModel.getLiveResult().hasObservers()) {
            return;
        }

        // The observer is bound to the host's lifecycle, so results are delivered only while the
        // host is started.
        mViewModel.getLiveResult().observe(mHost, new ResourceObserver<User>(mHost.getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                // Inputs stay disabled while LOADING and are enabled again for SUCCESS or ERROR.
                updateUiState(resource.status != Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    // The province is stored before either navigation path runs.
                    mLocalPreferencesProvider.setRegistrationProvince(mViewModel.getProvince());
                    // With forced verification, the saved user goes to the verification screen;
                    // otherwise the host is cast to Listener, so the host must implement it.
                    if (mAddressViewSettings.forceVerifyAddress()) {
                        ActivityStarter.startVerifyRegistrationAddressActivity(mHost, resource.data, ActivityStarter.REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS);
                    } else {
                        ((Listener) mHost).onAddressSaved(resource.data);
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    String cityText = mCityView.getText().toString();
                    // Only the first error is inspected; a null or empty list leaves nothing to
                    // act on.
                    ApiError apiError = resource.errors != null && !resource.errors.isEmpty() ? resource.errors.get(0) : null;
                    // Maps the place bounds into a RectF in compass order: left west, top north,
                    // right east, bottom south. For example, W 4.7, N 52.4, E 5.0, S 52.3 gives
                    // RectF(4.7, 52.4, 5.0, 52.3).
                    if (apiError != null && apiError.meta != null && apiError.meta.placeBounds != null) {
                        RectF srcRect = new RectF();
                        srcRect.left = apiError.meta.placeBounds.west;
                        srcRect.top = apiError.meta.placeBounds.north;
                        srcRect.right = apiError.meta.placeBounds.east;
                        srcRect.bottom = apiError.meta.placeBounds.south;
                        ActivityStarter.startVerifyRegistrationAddressActivity(mHost, null, srcRect, ActivityStarter.REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS);
                    } else if (mViewModel.isCityVerified(cityText)) {
                        ActivityStarter.startVerifyRegistrationAddressActivity(mHost, cityText, null, ActivityStarter.REQUEST_CODE_VERIFY_REGISTRATION_ADDRESS);
                    }
                }
            }
        });
    }

    /**
     * Picking a suggestion moves focus to the postal code when it is shown, otherwise to the
     * street, and marks the city verified without waiting for a lookup. A threshold of 1 lets the
     * dropdown open from the first typed character.
     */
    private void setupCityView() {
        CityAutocompleteAdapter autocompleteAdapter = new CityAutocompleteAdapter(mHost.getContext(), new ArrayList<>());
        mCityView.setAdapter(autocompleteAdapter);
        mCityView.setOnItemClickListener((parent, view, position, id) -> {
            if (mAddressViewSettings.showPostalCode()) {
                mPostalCodeView.requestFocus();
            } else {
                mStreetView.requestFocus();
            }
            onCityVerified();
        });
        mCityView.addTextChangedListener(mValidationtextWatcher);
        mCityView.addTextChangedListener(mCityTextWatcher);
        mCityView.setThreshold(1);
    }

    /**
     * Clears any pending street text so the fired delay queries cities only; cancelling and then
     * starting restarts the full 500 ms window.
     */
    private void startCitySearch() {
        mStreetSearchString = null;
        mDelayHandler.cancel();
        mDelayHandler.startDelay(SEARCH_DELAY, this);
    }

    /**
     * Picking a street moves focus to the house number and marks the street verified without a
     * lookup.
     */
    private void setupStreetView() {
        StreetAutocompleteAdapter autocompleteAdapter = new StreetAutocompleteAdapter(mHost.getContext(), new ArrayList<>());
        mStreetView.setAdapter(autocompleteAdapter);
        mStreetView.setOnItemClickListener((parent, view, position, id) -> {
            mStreetNumberView.requestFocus();
            onStreetVerified();
        });
        mStreetView.addTextChangedListener(mValidationtextWatcher);
        mStreetView.addTextChangedListener(mStreetTextWatcher);
        mStreetView.setThreshold(1);
    }

    private void startStreetSearch() {
        if (!mAddressViewSettings.allowStreetSearch()) {
            return;
        }
        mCitySearchString = null;
        mDelayHandler.cancel();
        mDelayHandler.startDelay(SEARCH_DELAY, this);
    }

    /**
     * Subclasses may override these hooks; the base class only shows the check icon.
     */
    protected void onCityVerified() {
        mImgCheckCity.setVisibility(View.VISIBLE);
    }

    protected void onStreetVerified() {
        mImgCheckStreet.setVisibility(View.VISIBLE);
    }

    protected abstract void validateTexts();

    /**
     * Street is checked before city. In normal use only one of the two strings is set, because
     * starting either search clears the other.
     */
    @Override
    public void onDelayTimeReached() {
        if (mStreetSearchString != null) {
            getStreetsForAutoComplete(mStreetSearchString);
        }

        if (mCitySearchString != null) {
            getCitiesForAutoComplete(mCitySearchString);
        }
    }

    /**
     * Nulls the city text first, so anything typed while the query runs sets it again and marks
     * this result as stale.
     */
    private void getCitiesForAutoComplete(String cityPart) {
        mCitySearchString = null;
        LiveData<Resource<List<City>>> liveData = mViewModel.getCitiesForAutoComplete(cityPart);
        // An observer already on the same LiveData handles its updates; adding a second one would
        // process each result twice.
        if (liveData.hasObservers()) {
            return;
        }
        liveData.observe(mHost, new ResourceObserver<List<City>>(mHost.getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<City>> resource) {
                // Drops results that arrive after newer typing, which has left a non-null search
                // string.
                if (mCitySearchString != null) {
                    return;
                }
                mCitySearchString = null;
                // A failed or empty result leaves the previous suggestions and check icon
                // unchanged.
                if (resource.status == Resource.Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                    updateCityAdapter(resource.data);
                    validateCity();
                }
            }
        });
    }

    /**
     * The check icon is shown only when the view model recognises the typed city and the address
     * isn't postal-code-based; INVISIBLE keeps the icon's layout space.
     */
    private void validateCity() {
        String city = mCityView.getText().toString();
        boolean isCityVerified = mViewModel.isCityVerified(city);
        boolean cityConfirmed = isCityVerified && !mViewModel.usePostalCodes();
        mImgCheckCity.setVisibility(cityConfirmed ? View.VISIBLE : View.INVISIBLE);
        if (cityConfirmed) {
            onCityVerified();
        }
    }

    /**
     * Street suggestions are scoped to the current city text. With an empty city no query is sent,
     * and the street text is still discarded.
     */
    private void getStreetsForAutoComplete(String streetPart) {
        mStreetSearchString = null;
        String cityName = mCityView.getText().toString();
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        LiveData<Resource<List<Street>>> liveData = mViewModel.getStreetsForAutoComplete(cityName, streetPart);
        if (liveData.hasObservers()) {
            return;
        }
        liveData.observe(mHost, new ResourceObserver<List<Street>>(mHost.getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<Street>> resource) {
                if (mStreetSearchString != null) {
                    return;
                }
                mStreetSearchString = null;
                if (resource.status == Resource.Status.SUCCESS && resource.data != null && !resource.data.isEmpty()) {
                    updateStreetAdapter(resource.data);
                    validateStreet();
                }
            }
        });
    }

    private void validateStreet() {
        String street = mStreetView.getText().toString();
        boolean isStreetVerified = mViewModel.isStreetVerified(street);
        boolean streetConfirmed = isStreetVerified && !mViewModel.usePostalCodes();
        mImgCheckStreet.setVisibility(streetConfirmed ? View.VISIBLE : View.INVISIBLE);
        if (streetConfirmed) {
            onStreetVerified();
        }
    }

    /**
     * Ignored unless the host is resumed, so a result that arrives while the host is paused leaves
     * the inputs as they were. The postal code and province fields are never toggled here.
     */
    protected void updateUiState(boolean enabled) {
        if (!mHost.isResumed()) {
            return;
        }
        mBtnContinue.setEnabled(enabled);
        mCityView.setEnabled(enabled);
        mStreetView.setEnabled(enabled);
        mStreetNumberView.setEnabled(enabled);
        mTextUseCurrentLocation.setEnabled(enabled);
    }

    /**
     * Only tints the continue button and does not change whether it is enabled; trySaveAddress
     * checks validate on its own.
     */
    protected void updateButton(boolean enabled) {
        int colorId = enabled ? R.color.colorAccent : R.color.colorAccentIntro;
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mHost.getContext(), colorId)));
    }

    protected abstract boolean validate();

    /**
     * Nothing is sent unless the subclass's validate passes; the outcome arrives through the save
     * result observer.
     */
    private void trySaveAddress() {
        if (!validate()) {
            return;
        }
        mViewModel.updateAddress(getCityForSave(), getStreetForSave(), getHouseNumberForSave(), getPostalCodeForSave(), getProvinceForSave());
    }

    /**
     * With a null bundle, as onHostActivityCreated passes, the first province is selected; a saved
     * value would be read under the country_code key.
     */
    private void setupProvinceSpinner(Bundle savedInstanceState) {
        List<String> provinceList = Arrays.asList(mHost.getResources().getStringArray(R.array.argentine_provinces));
        ArrayAdapter<String> spinnerArrayAdapter =
                new ArrayAdapter<>(mHost.getContext(), R.layout.styled_spinner_item, provinceList);
        mProvinceView.setAdapter(spinnerArrayAdapter);
        String savedProvince = savedInstanceState != null && savedInstanceState.getString("country_code") != null ? savedInstanceState.getString("country_code") : null;
        mProvinceView.setSelectedItemPosition(TextUtils.isEmpty(savedProvince) ? 0 : provinceList.indexOf(savedProvince));
    }

    /**
     * Replaces the adapter's items in place; the cast relies on the adapter installed in
     * setupCityView.
     */
    private void updateCityAdapter(List<City> cities) {
        CityAutocompleteAdapter cityAdapter = (CityAutocompleteAdapter) mCityView.getAdapter();
        cityAdapter.setItems(cities);
        cityAdapter.notifyDataSetChanged();
    }

    private void updateStreetAdapter(List<Street> streets) {
        StreetAutocompleteAdapter streetAdapter = (StreetAutocompleteAdapter) mStreetView.getAdapter();
        streetAdapter.setItems(streets);
        streetAdapter.notifyDataSetChanged();
    }

    protected abstract String getPostalCodeForSave();

    protected abstract String getProvinceForSave();

    protected abstract String getHouseNumberForSave();

    protected abstract String getStreetForSave();

    protected abstract String getCityForSave();

    /**
     * A found address fills the city, street and house number and marks both verified. Setting
     * these texts also fires the city and street watchers, and because the street is set last, the
     * pending search is for streets when street search is allowed. An error clears all three
     * fields and hides both check icons, and the observer removes itself after the first
     * non-LOADING result.
     */
    private void requestAddress(Location location) {
        LiveData<Resource<Address>> liveData = mViewModel.getAddressByLocation(location.getLatitude(), location.getLongitude());
        liveData.observe(mHost, new Observer<Resource<Address>>() {
            @Override
            public void onChanged(Resource<Address> resource) {
                if (resource.status == Resource.Status.SUCCESS) {
                    Address address = resource.data;
                    if (address != null && address.isFound()) {
                        mCityView.setText(address.getCity());
                        mStreetView.setText(address.getStreet());
                        mStreetNumberView.setText(address.getHouseNumber());
                        onCityVerified();
                        onStreetVerified();
                    }
                }
                if (resource.status == Resource.Status.ERROR) {
                    mCityView.setText(null);
                    mStreetView.setText(null);
                    mStreetNumberView.setText(null);
                    mImgCheckCity.setVisibility(View.INVISIBLE);
                    mImgCheckStreet.setVisibility(View.INVISIBLE);
                }
                if (resource.status != Resource.Status.LOADING) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * A successful location fix is passed to requestAddress. The observer detaches after the first
     * non-LOADING result, so an error ends the flow with no further action.
     */
    public void requestLocation() {
        LiveData<Resource<Location>> liveData = mViewModel.fetchCurrentLocation();
        liveData.observe(mHost, new Observer<Resource<Location>>() {
            @Override
            public void onChanged(Resource<Location> resource) {
                if (resource.status == Resource.Status.SUCCESS) {
                    requestAddress(resource.data);
                }
                if (resource.status != Resource.Status.LOADING) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * With fine location granted, the lookup starts at once; otherwise only the permission request
     * is made.
     */
    private void tryRequestCurrentLocation() {
        if (ContextCompat.checkSelfPermission(mHost.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(mHost.getActivity(), permissions, REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * The host fragment must implement this when address verification isn't forced; it receives
     * the saved user.
     */
    public interface Listener {
        void onAddressSaved(User user);
    }

    /**
     * Settings are read from IAddressViewSettingsProvider in onHostActivityCreated. They decide
     * which fields are visible, whether street search runs and whether a save goes to
     * verification.
     */
    public interface AddressViewSettings {
        boolean allowStreetSearch();

        boolean isBasedOnPostalCode();

        boolean showPostalCode();

        boolean showHouseNumber();

        int getPostalCodeLength();

        String getPostalCodeFormat();

        String getPostalCodeDigits();

        boolean forceVerifyAddress();
    }
}

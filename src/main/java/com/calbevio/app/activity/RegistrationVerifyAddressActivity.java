/*
 * Keeps the map camera and an address lookup in step. onCreate attaches or reuses the map fragment
 * and asks for the map, onMapReady places the camera only on a fresh start, and every onCameraIdle
 * starts a new lookup whose answer fills the preview. The found address is held in mAddress, and
 * the next button is enabled only while one is held; saveAddress sends it and closes with
 * RESULT_OK on success. mLastLookup ties each answer to the newest camera position, so lookups for
 * quick successive moves may overlap.
 */
package com.calbevio.app.activity;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.calbevio.app.R;
import com.calbevio.app.common.Address;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Lets the user point out their address on a map when the typed address could not be placed.
 * The map starts on the place bounds the server sent ("bounds") or on the user's position
 * ("latitude", "longitude"). Wherever the map stops, the address there is looked up and shown;
 * "next" saves it with its coordinates and returns RESULT_OK to the address screen.
 */
public class RegistrationVerifyAddressActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Used only when the camera is centred on a single point; the bounds case picks its own zoom
     * to fit.
     */
    private static final float CAMERA_ZOOM = 15f;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.subtitle)
    TextView mSubtitleView;
    @BindView(R.id.text_address)
    TextView mAddressPreview;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.address_preview)
    View mAddressPreviewContainer;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    JsonUserParser mUserParser;

    RegistrationAddressViewModel mViewModel;

    /**
     * Null until onMapReady; onCameraIdle reads it, and the idle listener is registered only after
     * it is assigned.
     */
    private GoogleMap mGoogleMap;
    /**
     * True only on a fresh start, when onMapReady positions the camera from the intent extras.
     */
    private boolean mPlaceCamera;
    /**
     * The most recent lookup; each observer compares its own LiveData with this to tell whether a
     * newer camera position has started another lookup.
     */
    private LiveData<Resource<Address>> mLastLookup;
    /**
     * Address at the last settled camera position with its coordinates filled in, or null when
     * none was found; saveAddress does nothing while it is null.
     */
    private Address mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before the view
        // model is created below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_verify_address);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationAddressViewModel.class);

        // Without a city name the subtitle keeps the text the layout gives it.
        String cityName = getIntent().getStringExtra("city_name");
        if (!TextUtils.isEmpty(cityName)) {
            mSubtitleView.setText(getString(R.string.registration_verify_address_subtitle, cityName));
        }

        // Nothing is shown and next stays disabled until a lookup finds an address.
        mAddressPreviewContainer.setVisibility(View.GONE);
        mBtnNext.setEnabled(false);
        mBtnNext.setOnClickListener(v -> saveAddress());

        // After recreation the map fragment keeps its own camera position.
        mPlaceCamera = savedInstanceState == null;
        // On recreation the fragment manager restores the existing map fragment; a new one is
        // added only when none is found, so a second map is not stacked on top.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, mapFragment)
                    .commit();
        }
        // onMapReady is called back once the map exists.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Registered before the early return, so camera moves are looked up after recreation too.
        mGoogleMap.setOnCameraIdleListener(this);
        if (!mPlaceCamera) {
            return;
        }

        // The bounds hold west/east in left/right and north/south in top/bottom.
        RectF bounds = getIntent().getParcelableExtra("bounds");
        // A missing extra reads as 0, so the exact point 0,0 counts as no position and leaves the
        // camera where the map starts.
        double latitude = getIntent().getDoubleExtra("latitude", 0d);
        double longitude = getIntent().getDoubleExtra("longitude", 0d);
        if (bounds != null) {
            // LatLngBounds takes the south-west corner, then the north-east one; left 13.0, bottom
            // 52.3, right 13.7, top 52.7 gives south-west (52.3, 13.0) and north-east (52.7,
            // 13.7).
            LatLngBounds latLngBounds = new LatLngBounds(new LatLng(bounds.bottom, bounds.left), new LatLng(bounds.top, bounds.right));
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The size is passed explicitly with no padding because the map may not be laid out
            // yet; the screen size stands in for the map's size.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, metrics.widthPixels, metrics.heightPixels, 0));
        } else if (latitude != 0d || longitude != 0d) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), CAMERA_ZOOM));
        }
    }

    @Override
    public void onCameraIdle() {
        // The target is captured now because the camera may have moved on by the time the answer
        // arrives.
        final LatLng target = mGoogleMap.getCameraPosition().target;
        // Disabled while the new position is looked up, so an address for the old position cannot
        // be saved meanwhile.
        mBtnNext.setEnabled(false);

        final LiveData<Resource<Address>> lookup = mViewModel.getAddressByLocation(target.latitude, target.longitude);
        mLastLookup = lookup;
        lookup.observe(this, resource -> {
            if (resource.status == Resource.Status.LOADING) {
                return;
            }
            // The first non-loading result ends the observation, so each lookup is handled once.
            lookup.removeObservers(this);
            // An answer for an older map position is dropped.
            if (lookup != mLastLookup) {
                return;
            }
            // An error is treated the same as an address that was not found.
            Address address = resource.status == Resource.Status.SUCCESS ? resource.data : null;
            if (address != null && address.isFound()) {
                // The camera target's coordinates replace any on the returned address, so the
                // saved position is exactly where the map stopped.
                address.setLatitude(target.latitude);
                address.setLongitude(target.longitude);
                mAddress = address;
                mAddressPreview.setText(formatAddress(address));
                mAddressPreviewContainer.setVisibility(View.VISIBLE);
                mBtnNext.setEnabled(true);
            } else {
                // Clearing mAddress keeps saveAddress from sending a previous position; next has
                // stayed disabled since this lookup began.
                mAddress = null;
                mAddressPreviewContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds up to two lines: street Main St, number 5, postal code 12345, city Springfield gives
     * "Main St 5" and "12345 Springfield"; with no street and no number only the second line is
     * returned.
     */
    private static String formatAddress(Address address) {
        String streetLine = join(address.getStreet(), address.getHouseNumber());
        String placeLine = join(address.getPostalCode(), address.getCity());
        return TextUtils.isEmpty(streetLine) ? placeLine : streetLine + "\n" + placeLine;
    }

    /**
     * Joins with one space and drops empty parts: null and null give "", an empty first gives
     * second alone, an empty second gives first alone.
     */
    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }

    private void saveAddress() {
        if (mAddress == null) {
            return;
        }
        // Each tap starts a new update with its own observer.
        final LiveData<Resource<User>> result = mViewModel.updateAddress(mAddress);
        result.observe(this, resource -> {
            // Disabled while loading and enabled on any other status, so a failed save can be
            // retried.
            mBtnNext.setEnabled(resource.status != Resource.Status.LOADING);
            if (resource.status == Resource.Status.SUCCESS) {
                result.removeObservers(this);
                setResult(RESULT_OK);
                finish();
            } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.LOGOUT) {
                result.removeObservers(this);
                Toast.makeText(this, ApiError.resolveErrorMessage(this, resource.errors), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

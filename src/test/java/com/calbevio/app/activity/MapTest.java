/*
 * Tests the map search without the real Maps host by faking the map's delegates with dynamic
 * proxies. openMap logs in, waits for the search tab to list its two sitters, presses the map
 * switch and builds MapActivity from the intent started for a result. cameraStopsOver then hands
 * the map a fake GoogleMap and fires the camera-idle callback that makes it load users for the
 * visible bounds. The fields keep the main screen, the map intent and the map controller, so the
 * filters test can pass results back up the chain: from filters to map, then from map to main.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The map search, its users fetched for the camera's bounds. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * A JUnit rule, applied around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** Central Amsterdam, where Lisa and Emma live. */
    private static final LatLngBounds AMSTERDAM = new LatLngBounds(new LatLng(52.33, 4.85), new LatLng(52.40, 4.95));

    /**
     * Set by openMap, so each test calls it before anything else.
     */
    private MainActivity mMain;
    private Intent mMapIntent;
    private ActivityController<MapActivity> mController;

    private void openMap() {
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        mMain = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSession.waitFor(() -> Screens.texts(mMain.findViewById(R.id.content_container), R.id.first_name).size() == 2);
        mMain.findViewById(R.id.overview_switch_map).performClick();
        // The map is started for a result, and the intent is kept so the result can later be
        // handed back to the main screen with it.
        mMapIntent = shadowOf(mMain).getNextStartedActivityForResult().intent;
        mController = Robolectric.buildActivity(MapActivity.class, mMapIntent).setup();
    }

    /** Google's part: the map is ready, then its camera stops over the bounds. */
    private void cameraStopsOver(LatLngBounds bounds) {
        MapActivity map = mController.get();
        // The fake map reports zoom 15.4 through the CameraPosition its delegate returns.
        map.onMapReady(googleMap(bounds, 15.4f));
        // Called after onMapReady, so the activity already has a map to read the camera and the
        // visible region from.
        map.onCameraIdle();
        // One second of fake time lets the work queued by the idle callback run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private List<String> cards() {
        RecyclerView list = mController.get().findViewById(R.id.recycler_view);
        // Copied into a new list so the sort never touches the list Screens.texts returned.
        List<String> names = new ArrayList<>(Screens.texts(list, R.id.first_name));
        Collections.sort(names);
        return names;
    }

    @Test
    public void mapListsTheUsersInTheCameraBounds() {
        openMap();
        assertEquals(MapActivity.class.getName(), mMapIntent.getComponent().getClassName());
        cameraStopsOver(AMSTERDAM);
        TestSession.waitFor(() -> cards().equals(Arrays.asList("Emma", "Lisa")));
    }

    @Test
    public void filtersFromTheMapReloadItAndThenTheSearch() {
        openMap();
        cameraStopsOver(AMSTERDAM);
        TestSession.waitFor(() -> cards().size() == 2);

        mController.get().findViewById(R.id.overview_switch_filters).performClick();
        Intent intent = shadowOf(mController.get()).getNextStartedActivityForResult().intent;
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
        TextView button = filters.findViewById(R.id.btn_see_results);
        // The count shown on the button is fetched, so the test polls its text; 2 matches the two
        // sitters inside the bounds.
        TestSession.waitFor(() -> "Show 2 babysitters".equals(String.valueOf(button.getText())));
        // Clicking the references preference must narrow the count to one sitter.
        Screens.fragment(filters, FiltersPrefsFragment.class).findPreference("pref_references").performClick();
        TestSession.waitFor(() -> "Show 1 babysitter".equals(String.valueOf(button.getText())));
        button.performClick();

        // the map reloads its bounds with the new filters, and tells the search tab they changed
        shadowOf(mController.get()).receiveResult(intent, shadowOf(filters).getResultCode(), null);
        TestSession.waitFor(() -> cards().equals(Collections.singletonList("Lisa")));
        mController.get().finish();
        // The map must finish with RESULT_OK, which is the result passed on to the main screen
        // next.
        assertEquals(Activity.RESULT_OK, shadowOf(mController.get()).getResultCode());
        shadowOf(mMain).receiveResult(mMapIntent, Activity.RESULT_OK, null);
        TestSession.waitFor(() -> Screens.texts(mMain.findViewById(R.id.content_container), R.id.first_name)
                .equals(Collections.singletonList("Lisa")));
    }

    /** A GoogleMap whose delegate answers as the Maps host would: a camera over the bounds, markers accepted. */
    private static GoogleMap googleMap(LatLngBounds bounds, float zoom) {
        // CameraPosition takes target, zoom, tilt and bearing, and tilt and bearing are 0 here.
        // For AMSTERDAM the target is the midpoint (52.365, 4.90).
        CameraPosition camera = new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        // VisibleRegion takes near-left, near-right, far-left, far-right and the bounds, with near
        // as south and left as west. For AMSTERDAM the corners are (52.33, 4.85), (52.33, 4.95),
        // (52.40, 4.85) and (52.40, 4.95).
        VisibleRegion region = new VisibleRegion(bounds.southwest, new LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                new LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds);
        // Each delegate here is a proxy from host sharing the same camera and region, so every
        // answer agrees with the bounds.
        BitmapDescriptorFactory.zza(host(com.google.android.gms.internal.maps.zze.class, camera, region));
        CameraUpdateFactory.zza(host(ICameraUpdateFactoryDelegate.class, camera, region));
        return new GoogleMap(host(IGoogleMapDelegate.class, camera, region));
    }

    private static <T> T host(Class<T> type, CameraPosition camera, VisibleRegion region) {
        // The handler picks its answer from the method's return type alone, whatever method or
        // arguments were called.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == CameraPosition.class) {
                return camera;
            } else if (r == VisibleRegion.class) {
                return region;
            } else if (r == boolean.class) {
                // A proxy method with a primitive return type throws a NullPointerException if the
                // handler returns null, so boolean, int and float get fixed values.
                return true;
            } else if (r == int.class || r == float.class) {
                // The casts to Object stop the conditional from promoting both branches to float.
                // Without them an int method would get a Float and fail its cast.
                return r == int.class ? (Object) 0 : (Object) 0f;
            } else if (r.isInterface() && r != android.os.IBinder.class) {
                // Any other interface return type gets another proxy built the same way, so
                // chained calls also answer.
                return host(r, camera, region);
            }
            // Everything else, including void methods and class types, gets null.
            return null;
        }));
    }
}
